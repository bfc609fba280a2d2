// Stand-in for the Five ad base interface.
package com.elvovia.ad;

public interface FiveAdInterface {
}

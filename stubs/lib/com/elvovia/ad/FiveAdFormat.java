// Stand-in for the Five ad formats.
package com.elvovia.ad;

public enum FiveAdFormat {
    CUSTOM_LAYOUT
}

/*
 * Generic interface over an ad type and a second type; it declares no methods.
 */
package com.dorvatix.sdklib.ad;

public interface Binder<T extends Ad, E extends Object> {
}

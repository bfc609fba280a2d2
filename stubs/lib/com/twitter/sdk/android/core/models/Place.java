// Stand-in for the Twitter REST place model (used only as a type).
package com.twitter.sdk.android.core.models;

public class Place {
}

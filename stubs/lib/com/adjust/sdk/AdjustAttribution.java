// Stand-in for Adjust attribution data.
package com.adjust.sdk;

public class AdjustAttribution {
    public String creative;
}

// Stand-in for the Five ad SDK configuration.
package com.elvovia.ad;

import java.util.EnumSet;

public class FiveAdConfig {
    public final String appId;
    public EnumSet<FiveAdFormat> formats = EnumSet.noneOf(FiveAdFormat.class);
    public boolean testMode = false;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}

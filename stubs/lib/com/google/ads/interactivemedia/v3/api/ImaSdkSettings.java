// Stand-in for IMA SDK settings.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
    public void setLanguage(String language) {
    }
}

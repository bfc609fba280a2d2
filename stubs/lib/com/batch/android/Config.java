// Stand-in for the Batch SDK configuration.
package com.batch.android;

public class Config {
    public Config(String apiKey) {
    }
}

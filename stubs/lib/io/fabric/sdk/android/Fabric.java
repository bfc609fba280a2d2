// Stand-in for Fabric: starts no kits and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * with initialises no kits and returns its argument, not a shared instance.
 */
public class Fabric {
    public static Fabric with(Fabric fabric) {
        return fabric;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}

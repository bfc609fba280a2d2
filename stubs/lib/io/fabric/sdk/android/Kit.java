// Stand-in for Fabric's kit base class.
package io.fabric.sdk.android;

public abstract class Kit {
}

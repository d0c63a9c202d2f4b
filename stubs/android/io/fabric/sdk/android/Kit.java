// Stand-in for Fabric's SDK (io.fabric.sdk.android): the base of the kits that Fabric.with starts.
// Crash reporting is an outside service, so this does nothing.
package io.fabric.sdk.android;

public abstract class Kit {
}

// Stand-in for Fabric's SDK (io.fabric.sdk.android): Fabric.with starts nothing, since crash
// reporting is an outside service; it only lets the app's start run.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}

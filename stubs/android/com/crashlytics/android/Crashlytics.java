// Stand-in for Crashlytics (com.crashlytics.android), the crash-reporting kit handed to
// Fabric.with. Crash reporting is an outside service, so this kit does nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}

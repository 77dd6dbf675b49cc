/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/** Crash reporting: nothing is reported anywhere. */
public class Crashlytics extends Kit {
}

/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.startapp.android.publish.adsCommon;

/** An ad that was asked for. */
public class Ad {
    String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}

/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}

/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Interstitials show no screen, only a log line. A rewarded video loads at once and plays through
 * as soon as it is shown.
 */
public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    private VideoListener videoListener;
    private AdMode mode;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "interstitial for " + context.getClass().getSimpleName());
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void loadAd(AdMode adMode, AdEventListener listener) {
        mode = adMode;
        listener.onReceiveAd(this);
    }

    public void showAd() {
        Log.i("StartAppAd", "showing " + mode);
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
    }
}

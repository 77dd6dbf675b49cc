/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.crashlytics.android.answers;

import android.util.Log;

/** Analytics: each event is written to the log, and sent nowhere. */
public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    private void log(AnswersEvent<?> event) {
        Log.i("Answers", event.toString());
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logLevelStart(LevelStartEvent event) {
        log(event);
    }

    public void logLevelEnd(LevelEndEvent event) {
        log(event);
    }

    public void logShare(ShareEvent event) {
        log(event);
    }

    public void logPurchase(PurchaseEvent event) {
        log(event);
    }
}

/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.crashlytics.android.answers;

public class LevelEndEvent extends AnswersEvent<LevelEndEvent> {
    public LevelEndEvent putLevelName(String levelName) {
        return put("levelName", levelName);
    }

    public LevelEndEvent putScore(Number score) {
        return put("score", score);
    }
}

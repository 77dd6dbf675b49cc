/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.crashlytics.android.answers;

public class LevelStartEvent extends AnswersEvent<LevelStartEvent> {
    public LevelStartEvent putLevelName(String levelName) {
        return put("levelName", levelName);
    }

}

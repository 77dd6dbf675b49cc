/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {
    private final String eventName;

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    String name() {
        return eventName;
    }
}

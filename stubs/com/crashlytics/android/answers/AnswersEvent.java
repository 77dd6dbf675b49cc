/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/** An analytics event: a name and its attributes. */
public abstract class AnswersEvent<T extends AnswersEvent> {
    final Map<String, Object> attributes = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    T put(String key, Object value) {
        attributes.put(key, value);
        return (T) this;
    }

    public T putCustomAttribute(String key, String value) {
        return put(key, value);
    }

    String name() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return name() + " " + attributes;
    }
}

/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.crashlytics.android.answers;

public class ShareEvent extends AnswersEvent<ShareEvent> {
}

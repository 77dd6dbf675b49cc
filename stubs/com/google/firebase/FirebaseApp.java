/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {
    public static void initializeApp(Context context) {
        Log.i("FirebaseApp", "initialised for " + context.getPackageName());
    }
}

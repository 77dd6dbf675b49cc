/*
 * Static helpers that read and write string values in the app's default SharedPreferences, one key
 * per setting. Getters supply defaults when a key is absent, and every setter commits with
 * apply().
 */
package com.selviro.www.fifaquiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SaveSharedPreference {
    static String PREF_RATE = "rate";
    static String PREF_ADS = "Ad";
    static String PREF_CONSENT = "consent";
    /**
     * Indexed by player slot 0–3; any other slot throws ArrayIndexOutOfBoundsException.
     */
    static String[] PREF_NAMES = {"Player1", "Player2", "Player3", "Player4"};
    /**
     * Indexed by game type 0–6; Scores reads index 6, the "10" key.
     */
    static String[] PREF_HIGHSCORES = {"SP", "TI", "WSI", "UC", "UD", "UP", "10"};

    static SharedPreferences getSharedPreferences(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    public static void setName(Integer slot, Context ctx, String nameText) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_NAMES[slot], nameText);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public static String getName(Integer slot, Context ctx) {
        // Unset slots fall back to a numbered name: slot 2 gives "Player3".
        return getSharedPreferences(ctx).getString(PREF_NAMES[slot], "Player" + (slot + 1));
    }

    public static void setHighscore(Integer gametype, Context ctx, String highscore) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_HIGHSCORES[gametype], highscore);
        editor.apply();
    }

    public static String getHighscore(Integer gametype, Context ctx) {
        return getSharedPreferences(ctx).getString(PREF_HIGHSCORES[gametype], "0");
    }

    //set value true if ads should show
    public static void setAds(Context ctx, String show) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_ADS, show);
        editor.apply();
    }

    public static String getAds(Context ctx) {
        // Defaults to "true", so ads show until a different value is stored.
        return getSharedPreferences(ctx).getString(PREF_ADS, "true");
    }

    //set value true if consent given
    public static void setConsent(Context ctx, String consent) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_CONSENT, consent);
        editor.apply();
    }

    public static String getConsent(Context ctx) {
        // The default is the four-letter string "null", not a Java null, so callers compare
        // strings.
        return getSharedPreferences(ctx).getString(PREF_CONSENT, "null");
    }

    //store the user's rating state
    public static void setRate(Context ctx, String rating) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_RATE, rating);
        editor.apply();
    }

    public static String getRate(Context ctx) {
        return getSharedPreferences(ctx).getString(PREF_RATE, "null");
    }


}

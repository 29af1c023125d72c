/*
 * Keeps one boolean in a private SharedPreferences file; setFirst only ever writes false, so the
 * flag never turns back to true.
 */
package com.armored.dialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers across launches whether the player is still on a first run, that is, has not yet
 * liked the Facebook page.
 */
public class MyPrefs {
    private static final String PREFS_NAME = "MyPrefs";
    private static final String KEY_FIRST = "isFirst";

    private final SharedPreferences prefs;

    public MyPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isFirst() {
        // An absent key reads as true, so a fresh install or cleared app data counts as a first
        // run.
        return prefs.getBoolean(KEY_FIRST, true);
    }

    public void setFirst() {
        prefs.edit().putBoolean(KEY_FIRST, false).apply();
    }
}

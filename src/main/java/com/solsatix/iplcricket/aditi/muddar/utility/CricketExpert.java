/*
 * Application subclass that keeps a static handle to itself and one default SharedPreferences,
 * both set by init(), which onCreate calls.
 */
package com.solsatix.iplcricket.aditi.muddar.utility;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application. Screens reach its one SharedPreferences through getInstance(), and each screen
 * calls init() when it is created.
 */
public class CricketExpert extends Application {
    public static CricketExpert instance;
    public SharedPreferences preferences;

    /**
     * Returns null until init() has run at least once.
     */
    public static CricketExpert getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    /**
     * A repeated call only sets instance again; preferences is fetched once, while it is still
     * null.
     */
    public void init() {
        instance = this;
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
    }
}

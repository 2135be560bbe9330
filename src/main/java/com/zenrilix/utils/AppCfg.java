/*
 * Wraps one private SharedPreferences file named app_cfg behind typed getters and setters, shared
 * through a single cached instance. getInstatce keys the cache on the application context and
 * builds a new instance only when none exists or that context differs. Each setter writes one key
 * with apply, which updates the in-memory values at once and saves to disk in the background.
 */
package com.zenrilix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class AppCfg {

    private static final String NAME = "app_cfg";
    private static AppCfg instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    private AppCfg(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static Context app(Context context) {
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        return appContext == null ? context : appContext;
    }

    public static synchronized AppCfg getInstatce(Context context) {
        // The comparison is by identity, so any call from the same application gets the cached
        // object. synchronized keeps two concurrent first calls from each building one.
        if (instance == null || instance.appContext != app(context)) {
            instance = new AppCfg(app(context));
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void removeCfgItem(String key) {
        preferences.edit().remove(key).apply();
    }
}

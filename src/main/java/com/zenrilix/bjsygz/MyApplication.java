package com.zenrilix.bjsygz;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.Logger;

/**
 * The application: keeps the application context for code that has no other context.
 */
public class MyApplication extends Application {

    private static Context mContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.init("bjsygz");
    }

    public static Context getmContext() {
        return mContext;
    }
}

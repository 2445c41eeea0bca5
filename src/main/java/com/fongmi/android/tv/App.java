/*
 * Keeps the running Application in a static field and lets any thread queue work onto the main
 * thread through one shared Handler.
 */
package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class App extends Application {

    public static App instance;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}

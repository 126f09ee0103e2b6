package com.dorderia.unicode;

import android.app.Application;
import android.content.Context;

/**
 * Bu sınıf uygulama genelinde context (bağlam) bilgisini getirir/alır
 */

public class App extends Application {
    public static Context appContext;
    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before any activity is created, so MainActivity can read resources through
        // it.
        appContext = this;
    }

}

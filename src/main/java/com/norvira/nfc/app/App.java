package com.norvira.nfc.app;

public final class App extends BaseApplication {
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so instance is still null while base setup runs.
        instance = this;
    }
}

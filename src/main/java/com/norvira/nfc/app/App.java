package com.norvira.nfc.app;

import com.norvira.nfc.app.activities.ProductCatalog;
import com.norvira.nfc.core.NativeMapping;

public final class App extends BaseApplication {
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so instance is still null while base setup runs.
        instance = this;
        // The property map and the product catalogs are read once, for every screen.
        NativeMapping.init(this);
        ProductCatalog.load(this);
    }
}

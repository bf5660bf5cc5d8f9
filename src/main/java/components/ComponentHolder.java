/*
 * Keeps the app's single component: it starts null, is built from factory while holding lock, and
 * volatile lets readers see it without locking.
 */
package components;

import com.norvira.nfc.app.AppHelpers;

/**
 * Holds the Application's component, made once from the factory (BaseApplication.onCreate creates
 * it under lock).
 */
public final class ComponentHolder {
    public volatile AppHelpers component;
    public final Object lock = new Object();
    public final Object factory;

    public ComponentHolder(Object factory) {
        this.factory = factory;
    }
}

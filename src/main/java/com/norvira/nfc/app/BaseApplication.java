/*
 * Builds the app-wide helper component once, during the first onCreate, under double-checked
 * locking on its holder, then runs the platform onCreate.
 */
package com.norvira.nfc.app;

import android.app.Application;

import androidx.lifecycle.e0_2;

import components.ComponentHolder;

public abstract class BaseApplication extends Application {
    public boolean initialized = false;
    public final ComponentHolder componentHolder = new ComponentHolder(new e0_2(4, this));

    @Override
    public void onCreate() {
        // Later onCreate calls skip setup yet still reach super.onCreate.
        if (!this.initialized) {
            this.initialized = true;
            ComponentHolder component_holder = this.componentHolder;
            if (component_holder.component == null) {
                synchronized (component_holder.lock) {
                    // The second check inside the lock stops a second thread from replacing a
                    // component another thread just created.
                    if (component_holder.component == null) {
                        // getClass throws if the factory is null; its result is unused.
                        component_holder.factory.getClass();
                        component_holder.component = new AppHelpers();
                    }
                }
            }

            AppHelpers component = component_holder.component;
            // The cast requires this to be the App; the component itself is only null-checked.
            App app = (App) this;
            component.getClass();
        }

        super.onCreate();
    }
}

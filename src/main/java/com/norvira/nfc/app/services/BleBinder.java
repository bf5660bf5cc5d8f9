/*
 * The service reference is set once in the constructor and is final, so a bound client always gets
 * that same instance.
 */
package com.norvira.nfc.app.services;

import android.os.Binder;


/**
 * The binder BleService returns from onBind: it hands the bound activity the service itself.
 */
public final class BleBinder extends Binder {
    public final BleService service;

    public BleBinder(BleService service) {
        this.service = service;
    }
}

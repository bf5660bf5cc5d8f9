/*
 * Interval and length are both SCAN_PERIOD (10 s), so onTick has nothing to do and only onFinish
 * acts, calling stopScan on the captured service.
 */
package com.norvira.nfc.app.services;

import android.os.CountDownTimer;


/**
 * Ends a scan after SCAN_PERIOD ms; startScan starts it again and stopScan cancels it.
 */
public final class ScanTimer extends CountDownTimer {
    public static final long SCAN_PERIOD = 10000;
    public final BleService service;

    public ScanTimer(BleService service) {
        super(SCAN_PERIOD, SCAN_PERIOD);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        service.stopScan();
    }
}

/*
 * Holds the BLE activity and its view; each call writes the window's status bar colour, then sets
 * the light-status-bar flag through WindowCompat's insets controller for that view.
 */
package com.norvira.nfc.app.activities.interfaces

import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat

/**
 * The side effect renderContent runs after each composition: the status bar takes the screen's
 * white, with dark icons on it.
 */
internal class BleStatusBarLambda(
    private val activity: BleActivity,
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        activity.window.statusBarColor = Color.WHITE
        WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = true
    }
}

// Stands in for BleActivity (the Bluetooth screen, another issue) while interfaces/BleActivity.kt is pending: the home screen's Bluetooth tile only starts it. Delete when that file compiles.
package com.norvira.nfc.app.activities.interfaces

class BleActivity : androidx.activity.ComponentActivity()

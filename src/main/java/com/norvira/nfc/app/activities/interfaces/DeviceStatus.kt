/*
 * Each state carries a fixed integer code: 0, 1 and 2 in declaration order.
 */
package com.norvira.nfc.app.activities.interfaces

/**
 * The state of BleActivity's worker (its status): RUNNING polls the reader for a tag each second,
 * PAUSE waits, STOP ends the loop.
 */
enum class DeviceStatus(val value: Int) {
    RUNNING_STATUS(0),
    PAUSE_STATUS(1),
    STOP_STATUS(2),
}

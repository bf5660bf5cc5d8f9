/*
 * Turns named device events into a running or paused value in the BleActivity's status field. On
 * "show" it also starts the activity's worker thread. Event names other than the five handled
 * leave the status unchanged.
 */
package com.norvira.nfc.app.activities.interfaces;

import events.DeviceEvent;
import evbezo.ResponseCode;
import kotlin.jvm.internal.Intrinsics;

public final class BleActivityStatusListener {
     public final BleActivity activity;

     public BleActivityStatusListener(BleActivity activity) {
          this.activity = activity;
     }

     public final void handleEvent(DeviceEvent event) {
          if (Intrinsics.areEqual(event.getEventName(), "show")) {
               activity.status = DeviceStatus.RUNNING_STATUS.getValue();
               // Checking isAlive keeps a repeated "show" from calling start on a thread that is
               // already running.
               if (!activity.workerThread.isAlive()) {
                    activity.workerThread.start();
               }
          } else if (Intrinsics.areEqual(event.getEventName(), "hide") || Intrinsics.areEqual(event.getEventName(), "onWrite")) {
               activity.status = DeviceStatus.PAUSE_STATUS.getValue();
          } else if (Intrinsics.areEqual(event.getEventName(), "read_report")) {
               // A read report with the OK code pauses; any other code sets the status back to
               // running.
               if (event.code == ResponseCode.OK.getCode()) {
                    activity.status = DeviceStatus.PAUSE_STATUS.getValue();
               } else {
                    activity.status = DeviceStatus.RUNNING_STATUS.getValue();
               }
          } else if (Intrinsics.areEqual(event.getEventName(), "write_report")) {
               activity.status = DeviceStatus.PAUSE_STATUS.getValue();
          }
     }
}

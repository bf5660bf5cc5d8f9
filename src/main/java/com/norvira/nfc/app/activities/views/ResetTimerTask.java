/*
 * Timer task that returns a read or write NFC view to its starting state (error cleared, progress
 * zero, step one) and then closes it.
 */
package com.norvira.nfc.app.activities.views;

import java.util.TimerTask;

public final class ResetTimerTask extends TimerTask {
   public final int type;
   public final Object target;

   public ResetTimerTask(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      // Type 0 expects target to be an NfcReadScreen; any other type casts it to NfcWriteView, so
      // a mismatched pair throws ClassCastException.
      switch (type) {
         case 0:
            NfcReadScreen nfcReadScreen = (NfcReadScreen)target;
            nfcReadScreen.getShowError().setValue(Boolean.FALSE);
            nfcReadScreen.getProgress().setFloatValue(0.0F);
            nfcReadScreen.getStep().setIntValue(1);
            nfcReadScreen.closeDialog();
            break;
         default:
            NfcWriteView nfcWriteView = (NfcWriteView)target;
            nfcWriteView.getHasError().setValue(Boolean.FALSE);
            nfcWriteView.getProgress().setFloatValue(0.0F);
            nfcWriteView.getStage().setIntValue(1);
            nfcWriteView.hide();
      }
   }
}

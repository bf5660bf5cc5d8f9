/*
 * Wraps the current Tag as NfcV and exchanges one command with it, returning the response body or
 * null.
 */
package com.norvira.nfc.app.adapters;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcV;
import android.util.Log;


import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class NfcVTagReader {
     public final Context context;
     public final String logTag = "TAG:"+NfcVTagReader.class.getName();
     public NfcAdapter nfcAdapter;
     public Tag tag;

     public NfcVTagReader(Context context) {
          this.context = context;
     }


     /**
      * 获取卡片
      * @return NfcV
      */
     public NfcV getNfcV() {
          // NfcV.get returns null when the tag lacks NfcV, and readPayload's null check then
          // throws NullPointerException.
          return NfcV.get(tag);
     }

     /**
      * 发送指令并读取返回数据，失败时返回null
      * @return byte[]
      */
     public byte[] readPayload(byte []cmd){
          byte[] resp = null;
          byte[] payLoad = null;
          String TAG = logTag;
          try {
               NfcV nfcV = getNfcV();
               Intrinsics.checkNotNull(nfcV);
               resp = nfcV.transceive(cmd);
               // A first byte of zero is the only case that yields a payload; any other value is
               // logged and null is returned.
               if(resp[0] == 0x00){
                    Log.w(TAG,"NFC read payload size: "+resp.length);
                    // A response of five bytes or fewer loses only its first byte, so five bytes
                    // give four; a longer one also loses its last four bytes, so nine bytes give
                    // four.
                    if(resp.length <= 5){
                         // 去掉首字节
                         payLoad = new byte[resp.length - 1];
                         System.arraycopy(resp,1,payLoad,0,resp.length - 1);
                    } else {
                         // 去掉首字节和末尾4字节
                         payLoad = new byte[resp.length - 1 - 4];
                         Log.w(TAG,"NFC read payload size: "+resp.length);
                         System.arraycopy(resp,1,payLoad,0,resp.length - 1 - 4);
                    }
               }else{
                    Log.w(TAG,"返回的数据帧有错误！"+resp[0]);
               }
          } catch (IOException tagLosException) {
               // I/O and state failures are logged and also return null, so callers cannot tell
               // them apart from a nonzero status byte.
               Log.e(TAG,"tagLosException");
          } catch (IllegalStateException e) {
               Log.e(TAG,"IllegalStateException");
          }
          return payLoad;
     }
}

/*
 * Splits a raw NFC frame into header, length, address, command, flag, offset and payload,
 * overwriting the earlier values on each call.
 */
package com.norvira.nfc.app.adapters;

import kotlin.collections.ArraysKt;

import kotlin.ranges.RangesKt;

/**
 * 解析NFC设备发来的基础帧
 */
public final class NfcFrameParser {
     public byte address;
     /**
      * 帧头
      */
     public byte header;
     /**
      * 长度域 2字节 L
      */
     public int length;
     /**
      * 控制域 1字节 C
      */
     public byte command;
     /**
      * 标志域 1字节 F
      * 0x00表示起始帧
      * 0x01表示非起始帧
      */
     public byte flag = 1;
     //偏移域，起始帧有效，只有在F为00时存在
     public int offset;
     /**
      * 数据域
      */
     public byte[] payload = new byte[0];

     public final void parseFrame(byte[] rec) {
          // Frames shorter than eight bytes leave every field as it was.
          if (rec.length < 8) {
               return;
          }
          header = rec[0];
          address = rec[3];
          command = rec[4];
          flag = rec[5];
          Object[] lengthBytes = { rec[1], rec[2] };
          // Each byte becomes two unsigned hex digits, so bytes 0x01 and 0x20 give "0120", which
          // is 288.
          int hexDecimal = length = Integer.parseInt(String.format("%02x%02x", lengthBytes), 16);
          if (flag == 0) {
               // Only a start frame sets offset; other frames keep the earlier value.
               offset = hexDecimal - 8;
          }

          payload = ArraysKt.sliceArray(rec, RangesKt.until(6, rec.length - 2));
          byte checksumH = rec[rec.length - 2];
          byte checksumL = rec[rec.length - 1];
     }
}

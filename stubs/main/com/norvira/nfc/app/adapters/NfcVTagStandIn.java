// Stands in for an NFC-V (ISO 15693) tag held to the phone: the NFC service behind a Tag, its blocks in memory.
package com.norvira.nfc.app.adapters;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.NfcV;
import android.nfc.tech.TagTechnology;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Arrays;

/**
 * tag() gives the Tag an NFC adapter would deliver (EXTRA_TAG), connected to NFC-V;
 * NfcV.get(tag).transceive reaches transceive here, which answers the read (0x20) and write (0x21)
 * single-block requests from blocks, 4 bytes a block, in the tag's memory order. An addressed
 * request for another UID gets no answer; an unknown command or block gets the error flag and an
 * error code.
 */
public final class NfcVTagStandIn implements INfcTag {
    public final byte[] uid;
    public final byte[] blocks;
    private final Binder binder = new Binder();

    /**
     * uid as Tag.getId() gives it, least significant byte first (byte 7 is 0xE0).
     */
    public NfcVTagStandIn(byte[] uid, int blockCount) {
        this.uid = uid;
        this.blocks = new byte[blockCount * 4];
    }

    public Tag tag() {
        Bundle extras = new Bundle();
        extras.putByte(NfcV.EXTRA_RESP_FLAGS, (byte) 0);
        extras.putByte(NfcV.EXTRA_DSFID, (byte) 0);
        Tag tag = new Tag(uid, new int[]{TagTechnology.NFC_V}, new Bundle[]{extras}, 1, 1L, this);
        // Robolectric's NfcV.connect() does not mark the Tag connected, which transceive checks, so
        // the tag comes connected to NFC-V.
        tag.setConnectedTechnology(TagTechnology.NFC_V);
        return tag;
    }

    @Override
    public TransceiveResult transceive(int nativeHandle, byte[] data, boolean raw) {
        boolean addressed = (data[0] & 0x20) != 0;
        if (addressed && !Arrays.equals(Arrays.copyOfRange(data, 2, 10), uid)) {
            return new TransceiveResult(TransceiveResult.RESULT_TAGLOST, null);
        }
        // The option flag is ignored, so a read never puts the block security status byte ahead of
        // the data, as an ISO 15693 tag does when that flag is set.
        int at = addressed ? 10 : 2;
        int block = data[at] & 0xFF;
        if (data[1] != 0x20 && data[1] != 0x21) {
            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, new byte[]{0x01, 0x01});
        }
        if (block * 4 + 4 > blocks.length) {
            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, new byte[]{0x01, 0x10});
        }
        if (data[1] == 0x21) {
            System.arraycopy(data, at + 1, blocks, block * 4, 4);
            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, new byte[]{0x00});
        }
        byte[] answer = new byte[5];
        System.arraycopy(blocks, block * 4, answer, 1, 4);
        return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, answer);
    }

    @Override
    public int connect(int nativeHandle, int technology) {
        return 0;
    }

    @Override
    public int reconnect(int nativeHandle) {
        return 0;
    }

    @Override
    public int[] getTechList(int nativeHandle) {
        return new int[]{TagTechnology.NFC_V};
    }

    @Override
    public boolean isNdef(int nativeHandle) {
        return false;
    }

    @Override
    public boolean isPresent(int nativeHandle) {
        return true;
    }

    @Override
    public NdefMessage ndefRead(int nativeHandle) {
        return null;
    }

    @Override
    public int ndefWrite(int nativeHandle, NdefMessage msg) {
        return -1;
    }

    @Override
    public int ndefMakeReadOnly(int nativeHandle) {
        return -1;
    }

    @Override
    public boolean ndefIsWritable(int nativeHandle) {
        return false;
    }

    @Override
    public int formatNdef(int nativeHandle, byte[] key) {
        return -1;
    }

    @Override
    public Tag rediscover(int nativeHandle) {
        return tag();
    }

    @Override
    public int setTimeout(int technology, int timeout) {
        return 0;
    }

    @Override
    public int getTimeout(int technology) {
        return 0;
    }

    @Override
    public void resetTimeouts() {
    }

    @Override
    public boolean canMakeReadOnly(int ndefType) {
        return false;
    }

    @Override
    public int getMaxTransceiveLength(int technology) {
        return 253;
    }

    @Override
    public boolean getExtendedLengthApdusSupported() {
        return false;
    }

    @Override
    public boolean isTagUpToDate(long cookie) {
        return true;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}

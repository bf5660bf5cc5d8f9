/*
 * Builds the BLE reader's pass-through commands by putting one command byte in front of the NFC-V
 * single-block requests from NfcVFrames. It also helps with replies: splitBlocks cuts a byte array
 * into fixed-size chunks, and printBytes logs bytes as hex. The caller decides whether requests
 * are addressed and what order the UID and data bytes are in; nothing here reverses them.
 */
package frames;

import android.util.Log;

import java.util.ArrayList;

import arrays.ByteArrays;

/**
 * Commands for the BLE card reader: each is the reader's command byte followed by the ISO 15693
 * request it passes on to the tag (NativeMapping.getBLECmd wraps it in a frame). The reader
 * answers with the same command byte, a status byte, and for a read the frame count, the bytes per
 * frame and each frame: the tag's response flags byte, then the block's bytes last to first.
 */
public final class BleFrames {
    /** Reader command: pass an ISO 15693 request to the tag in the field. */
    private static final byte TAG_COMMAND = 0x72;

    /**
     * Reads one block; addressed requests carry the UID as the reader's scan reported it.
     */
    public static byte[] readCommand(byte block, byte[] uid, boolean addressed) {
        return ByteArrays.concat(new byte[]{TAG_COMMAND}, NfcVFrames.readSingleBlock(block, uid, addressed));
    }

    /**
     * Writes data, one block's bytes last to first, to the block.
     */
    public static byte[] writeCommand(byte block, byte[] uid, byte[] data, boolean addressed) {
        return ByteArrays.concat(new byte[]{TAG_COMMAND}, NfcVFrames.writeSingleBlock(block, uid, data, addressed));
    }

    /**
     * Cuts data into lists of size bytes; the last one holds what is left.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList[] splitBlocks(int size, Byte[] data) {
        // Ceiling division: 10 bytes in chunks of 4 give 3 lists holding 4, 4 and 2 bytes. An
        // empty array gives no lists, and a size of 0 throws ArithmeticException.
        int count = (data.length + size - 1) / size;
        ArrayList<Byte>[] blocks = new ArrayList[count];
        for (int i = 0; i < count; i++) {
            blocks[i] = new ArrayList<>();
            for (int j = i * size; j < Math.min(data.length, (i + 1) * size); j++) {
                blocks[i].add(data[j]);
            }
        }
        return blocks;
    }

    public static void printBytes(byte[] data) {
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            // Each byte becomes two uppercase hex digits and a space, so 0x0A logs as 0A; trim
            // removes the trailing space.
            text.append(String.format("%02X ", b));
        }
        Log.d("BleFrames", text.toString().trim());
    }
}

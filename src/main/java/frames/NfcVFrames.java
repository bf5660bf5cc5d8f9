/*
 * Lays out NFC-V request frames as flags, command, the optional UID, the block number and, for a
 * write, the data. The same frames go straight to the tag over NFC and, after BleFrames adds its
 * prefix, through the BLE reader.
 */
package frames;

import arrays.ByteArrays;

/**
 * ISO 15693 requests to an NFC-V tag: read or write one block. Addressed requests carry the tag's
 * UID in the order the link passes on to the tag; a write carries the block's bytes in the order
 * the link expects.
 */
public final class NfcVFrames {
    private static final byte READ_SINGLE_BLOCK = 0x20;
    private static final byte WRITE_SINGLE_BLOCK = 0x21;

    public static byte[] readSingleBlock(byte block, byte[] uid, boolean addressed) {
        return ByteArrays.concat(request(READ_SINGLE_BLOCK, uid, addressed), new byte[]{block});
    }

    public static byte[] writeSingleBlock(byte block, byte[] uid, byte[] data, boolean addressed) {
        byte[] head = ByteArrays.concat(request(WRITE_SINGLE_BLOCK, uid, addressed), new byte[]{block});
        // data is appended as given, so its length sets how many bytes are written; with an 8-byte
        // UID and 4 data bytes, an addressed write is 2+8+1+4 = 15 bytes.
        return ByteArrays.concat(head, data);
    }

    private static byte[] request(byte command, byte[] uid, boolean addressed) {
        // Request flags: high data rate, and the address flag when the UID follows.
        byte flags = (byte) (addressed ? 0x22 : 0x02);
        byte[] head = new byte[]{flags, command};
        return addressed ? ByteArrays.concat(head, uid) : head;
    }
}

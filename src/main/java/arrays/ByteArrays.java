/*
 * Static helpers for byte frames; concat and slice build new arrays, while reverse alone changes
 * its argument.
 */
package arrays;

import java.util.Arrays;

import ranges.IntRange;

/**
 * Byte array helpers for the BLE frames.
 */
public final class ByteArrays {

    public static byte[] concat(byte[] first, byte[] second) {
        // copyOf keeps first and zero-pads it to the full length, then arraycopy fills the tail:
        // [1,2] and [3] give [1,2,3].
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * The bytes at range.first through range.last; an empty array when last is before first.
     */
    public static byte[] slice(byte[] data, IntRange range) {
        if (range.last < range.first) {
            return new byte[0];
        }
        // The end index of copyOfRange is exclusive, hence last + 1: range 1..2 of [5,6,7] gives
        // [6,7].
        return Arrays.copyOfRange(data, range.first, range.last + 1);
    }

    /**
     * Reverses the array in place.
     */
    public static void reverse(byte[] data) {
        for (int i = 0, j = data.length - 1; i < j; i++, j--) {
            byte b = data[i];
            data[i] = data[j];
            data[j] = b;
        }
    }
}

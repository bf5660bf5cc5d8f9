/*
 * Keeps one property map in static state, shared by every caller, and converts between a
 * property's raw tag bytes and JSON. init must run first: every other map method reads the current
 * layout, so calling one before init throws a NullPointerException. Callers find where a property
 * lies with getNFCProductPropertiesJsonByName, decode the bytes read with
 * getJsonValuesFromDataByName and encode changes with updateValuesFromOldDataByName; getBLECmd and
 * the CRC helper stand apart, framing reader commands.
 */
package com.norvira.nfc.core;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvira.nfc.app.products.ProductMappings;
import com.norvira.nfc.app.products.models.JsonDataItem;
import com.norvira.nfc.app.products.models.PropJsonType;
import com.norvira.nfc.app.types.AddressMappingItemType;
import com.norvira.nfc.app.types.AddressMappingItemsObjBitsType;
import com.norvira.nfc.app.types.AddressMappingItemsObjType;
import com.norvira.nfc.app.types.AddressMappingType;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The product's property map and the BLE reader's frames.
 *
 * The map (assets/mapping/address_mapping.json) is a list of layouts, one per ProductMode (its
 * "type"). Each names the tag's properties with their start address and byte count, and each
 * property's items with the bytes they take (first byte least significant for a "little"
 * byteOrder) and, for a bit field, the named bits. The tag is read and written in 4-byte blocks.
 */
public final class NativeMapping {
    private static final String MAP_ASSET = "mapping/address_mapping.json";
    private static final int BLOCK_SIZE = 4;

    private static List<AddressMappingType> mappings = new ArrayList<>();
    private static AddressMappingType current;

    /**
     * Loads the property map; the first layout is used until setMappingType picks another.
     */
    public static void init(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(MAP_ASSET), StandardCharsets.UTF_8)) {
            mappings = new Gson().fromJson(reader, new TypeToken<List<AddressMappingType>>() {}.getType());
        } catch (IOException e) {
            // A read failure becomes unchecked, so the caller of init fails instead of running
            // with no map.
            throw new IllegalStateException("Cannot read " + MAP_ASSET, e);
        }
        // The asset must hold at least one layout; an empty list makes get(0) throw.
        current = mappings.get(0);
    }

    public static void setMappingType(String type) {
        // No break: with two layouts of the same type the last one wins, and an unknown type
        // leaves current as it was.
        for (AddressMappingType mapping : mappings) {
            if (mapping.getType().equals(type)) {
                current = mapping;
            }
        }
    }

    public static String getVersion() {
        return current.getVersion();
    }

    /**
     * Where a property lies on the tag, as ProductMappings.NFCPropJson. A name the current layout
     * lacks gets zero blocks, so reading it yields no data.
     */
    public static String getNFCProductPropertiesJsonByName(String name) {
        AddressMappingItemType property = find(name);
        // Integer.decode takes decimal, 0x-prefixed hex or leading-zero octal, so "0x10" gives 16;
        // other text throws NumberFormatException.
        int startAddress = property == null ? 0 : Integer.decode(property.getStartAddress());
        int byteCount = property == null ? 0 : property.getByteCount();
        ProductMappings.NFCPropJson json = new ProductMappings.NFCPropJson(current.getVersion(), name,
                startAddress, startAddress / BLOCK_SIZE, byteCount, (byteCount + BLOCK_SIZE - 1) / BLOCK_SIZE);
        return new Gson().toJson(json);
    }

    /**
     * Decodes a property's bytes, as read from its first block on, into a JSON array of
     * JsonDataItem: one per item, or one "binary" item per named bit of a bit field. An "array"
     * item gives its bytes as hex in arrayValue.
     */
    public static String getJsonValuesFromDataByName(String name, byte[] data) {
        // A name the current layout lacks leaves this empty, so the result is "[]".
        List<JsonDataItem> values = new ArrayList<>();
        AddressMappingItemType property = find(name);
        if (property != null) {
            for (AddressMappingItemsObjType item : property.items) {
                if ("array".equals(item.getDataType())) {
                    StringBuilder hex = new StringBuilder();
                    // Indices are offsets into data, so data must reach the largest one or this
                    // throws. Bytes [0, 1] holding 0x12 0x34 give "1234".
                    for (int index : item.bytes) {
                        hex.append(String.format("%02X", data[index]));
                    }
                    values.add(new JsonDataItem(item.getDataType(), item.getName(), 0, hex.toString()));
                } else if (item.getBits() != null) {
                    // The field is read once as a whole number; each named bit then yields 0 or 1,
                    // e.g. value 5 gives bit 0 = 1, bit 1 = 0, bit 2 = 1.
                    int value = readValue(item, data);
                    for (AddressMappingItemsObjBitsType bit : item.getBits()) {
                        values.add(new JsonDataItem(bit.getDataType(), bit.getName(), (value >> bit.getBit()) & 1, null));
                    }
                } else {
                    values.add(new JsonDataItem(item.getDataType(), item.getName(), readValue(item, data), null));
                }
            }
        }
        return new Gson().toJson(values);
    }

    /**
     * Puts the values of json (an array of PropJsonType, by item or bit name) into the property's
     * bytes. keepOldValues starts from oldData, else from zeros; wholeBlocks gives whole blocks,
     * else byteCount bytes. A bitValue sets that bit on top of the value given. Names the property
     * lacks are left out.
     */
    public static byte[] updateValuesFromOldDataByName(String name, String json, byte[] oldData,
                                                       boolean keepOldValues, boolean wholeBlocks) {
        AddressMappingItemType property = find(name);
        int byteCount = property == null ? 0 : property.getByteCount();
        // Example for 6 bytes: whole blocks give (6 + 3) / 4 * 4 = 8 bytes, else 6; an unknown
        // name gives an empty array either way.
        byte[] data = new byte[wholeBlocks ? (byteCount + BLOCK_SIZE - 1) / BLOCK_SIZE * BLOCK_SIZE : byteCount];
        if (keepOldValues) {
            // Copies the shorter of the two lengths: extra old bytes are dropped, and a short
            // oldData leaves the tail zero.
            System.arraycopy(oldData, 0, data, 0, Math.min(oldData.length, data.length));
        }
        if (property == null) {
            return data;
        }
        // Props apply in array order against every item, so a later entry for the same name
        // overwrites an earlier one.
        PropJsonType[] props = new Gson().fromJson(json, PropJsonType[].class);
        for (PropJsonType prop : props) {
            for (AddressMappingItemsObjType item : property.items) {
                if (item.getName().equals(prop.getPropName())) {
                    if ("array".equals(item.getDataType())) {
                        String hex = prop.getArrayValue() == null ? "" : prop.getArrayValue();
                        // Stops at the item's byte count or the last whole hex pair: "ABC" into
                        // two bytes writes only 0xAB.
                        for (int i = 0; i < item.bytes.size() && 2 * i + 2 <= hex.length(); i++) {
                            data[item.bytes.get(i)] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
                        }
                    } else {
                        int value = prop.getValue();
                        if (prop.getBitValue() != null) {
                            // For example, value 0 with bitValue 3 gives 8.
                            value |= 1 << prop.getBitValue();
                        }
                        // Only the item's byte count is written, so higher bits drop: 0x1234 into
                        // one byte stores 0x34.
                        writeValue(item, data, value);
                    }
                } else if (item.getBits() != null) {
                    for (AddressMappingItemsObjBitsType bit : item.getBits()) {
                        if (bit.getName().equals(prop.getPropName())) {
                            int value = readValue(item, data);
                            value = prop.getValue() != 0 ? value | (1 << bit.getBit()) : value & ~(1 << bit.getBit());
                            writeValue(item, data, value);
                        }
                    }
                }
            }
        }
        return data;
    }

    /**
     * Frames a reader command: 0x02, the frame's length (two bytes, high first), 0x00, the
     * command, then the CRC16 of all that, high byte first.
     */
    public static byte[] getBLECmd(byte[] command) {
        // Four header bytes plus two CRC bytes: a 3-byte command makes a 9-byte frame starting 02
        // 00 09 00.
        int length = command.length + 6;
        byte[] frame = new byte[length];
        frame[0] = 0x02;
        frame[1] = (byte) (length >> 8);
        frame[2] = (byte) length;
        frame[3] = 0x00;
        System.arraycopy(command, 0, frame, 4, command.length);
        byte[] body = new byte[length - 2];
        System.arraycopy(frame, 0, body, 0, body.length);
        byte[] crc = getCalcCRC16Result(body);
        // getCalcCRC16Result returns the low byte first, so swapping puts the high byte first: CRC
        // 0x1234 ends the frame 0x12 0x34.
        frame[length - 2] = crc[1];
        frame[length - 1] = crc[0];
        return frame;
    }

    /**
     * CRC-16/MODBUS (polynomial 0xA001 reflected, start 0xFFFF), low byte first.
     */
    public static byte[] getCalcCRC16Result(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            // Masking with 0xFF keeps a negative byte from spreading sign bits into crc; crc never
            // leaves 16 bits, and empty data returns 0xFFFF as FF FF.
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return new byte[]{(byte) crc, (byte) (crc >> 8)};
    }

    private static AddressMappingItemType find(String name) {
        for (AddressMappingItemType property : current.mapping) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        return null;
    }

    private static boolean littleEndian() {
        // Any other byteOrder, null included, reads and writes the high byte first.
        return "little".equals(current.getByteOrder());
    }

    private static int readValue(AddressMappingItemsObjType item, byte[] data) {
        int value = 0;
        int count = item.bytes.size();
        for (int i = 0; i < count; i++) {
            // Example: bytes [4, 5] with data[4] = 0x34 and data[5] = 0x12 give 0x1234
            // little-endian and 0x3412 otherwise; a four-byte value with its top bit set comes out
            // negative.
            int shift = 8 * (littleEndian() ? i : count - 1 - i);
            value |= (data[item.bytes.get(i)] & 0xFF) << shift;
        }
        return value;
    }

    private static void writeValue(AddressMappingItemsObjType item, byte[] data, int value) {
        int count = item.bytes.size();
        for (int i = 0; i < count; i++) {
            // Uses the same byte order as readValue, so reading an item back returns the low bytes
            // of the value written.
            int shift = 8 * (littleEndian() ? i : count - 1 - i);
            data[item.bytes.get(i)] = (byte) (value >> shift);
        }
    }
}

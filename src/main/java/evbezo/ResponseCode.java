/*
 * Two result codes, 0 for success and -1 for failure; DeviceEvent.code holds them as plain ints.
 */
package evbezo;

/**
 * Result code of a device read or write, carried as DeviceEvent.code.
 */
public enum ResponseCode {
    OK(0),
    ERROR(-1);

    private final int code;

    ResponseCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}

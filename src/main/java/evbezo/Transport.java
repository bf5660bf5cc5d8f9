/*
 * The two links; the NFC bridge's getTransport always returns NFC.
 */
package evbezo;

/**
 * The link a device talks over; its name is handed to the web page as window.readerType.
 */
public enum Transport {
    BLE,
    NFC
}

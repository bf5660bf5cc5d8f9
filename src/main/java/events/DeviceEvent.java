/*
 * A mutable result holder: the bridge fills code, data and json directly, while eventName goes
 * through its accessors. data and json start null and stay null after a failed read, so callers
 * must check code before using them.
 */
package events;

import evbezo.ResponseCode;

/**
 * Result of a device read or write, and the events the dialogs send to the activity. code is a
 * ResponseCode value, data the raw bytes, json the decoded values (or an error text) and eventName
 * what happened ("show", "hide", "onWrite", "read_report", "write_report").
 */
public final class DeviceEvent {
    // An event nobody filled in is not a success.
    public int code = ResponseCode.ERROR.getCode();
    public byte[] data;
    public String json;
    private String eventName;

    public String getEventName() {
        return this.eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}

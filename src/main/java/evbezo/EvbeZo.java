/*
 * Device contract: read and write named product data as DeviceEvent, report transport, and push
 * updates and commands outward.
 */
package evbezo;

import events.DeviceEvent;

public interface EvbeZo {

    DeviceEvent readProduct(String propName);
    DeviceEvent writeProduct(String name, String json);

    Transport getTransport();

    void notifyUpdate(String json);

    void notifyWriteFinished();

    void dispatchEvent(String methodName, String params);
}

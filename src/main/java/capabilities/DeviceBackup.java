/*
 * Holds a device's capability bits and product status, both created with the object and never
 * replaced, plus a reassignable connection.
 */
package capabilities;

import com.norvira.nfc.app.products.models.DeviceCapabilitiesFunctionBitsData;

import productinfo.ProductInfo;
import evbezo.EvbeZo;

public final class DeviceBackup {
    public final DeviceCapabilitiesFunctionBitsData capabilities = new DeviceCapabilitiesFunctionBitsData();
    public EvbeZo connection;
    public final ProductInfo status = new ProductInfo();
}

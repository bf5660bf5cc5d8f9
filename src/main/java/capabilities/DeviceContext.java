package capabilities;

import com.norvira.nfc.app.products.models.DeviceCapabilitiesFunctionBitsData;

import productinfo.ProductInfo;
import evbezo.EvbeZo;

/**
 * Capabilities and status are created with the object and never replaced; connection and maxCurrent can
 * be reassigned.
 */
public final class DeviceContext {
    public final DeviceCapabilitiesFunctionBitsData capabilities = new DeviceCapabilitiesFunctionBitsData();
    public EvbeZo connection;
    public int maxCurrent;
    public final ProductInfo status = new ProductInfo();
}

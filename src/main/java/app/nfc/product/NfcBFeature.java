package app.nfc.product;

import com.norvira.nfc.app.types.ProductFeature;
import com.norvira.nfc.app.types.ProductFeatureNFCBExtensions;

/**
 * Adds no members. It only fixes the type argument of Gson's TypeToken.
 */
public final class NfcBFeature extends com.google.gson.reflect.TypeToken<ProductFeature<ProductFeatureNFCBExtensions>> {

}

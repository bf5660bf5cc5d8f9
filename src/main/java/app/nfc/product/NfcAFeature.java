package app.nfc.product;

import com.norvira.nfc.app.types.ProductFeature;
import com.norvira.nfc.app.types.ProductFeatureNFCAExtensions;

/**
 * Adds no members. It only fixes the type argument of Gson's TypeToken.
 */
public final class NfcAFeature extends com.google.gson.reflect.TypeToken<ProductFeature<ProductFeatureNFCAExtensions>> {

}

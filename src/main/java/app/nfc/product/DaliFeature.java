package app.nfc.product;

import com.norvira.nfc.app.types.ProductFeature;
import com.norvira.nfc.app.types.ProductFeatureDALIExtensions;

/**
 * Adds no members. It only fixes the type argument of Gson's TypeToken.
 */
public final class DaliFeature extends com.google.gson.reflect.TypeToken<ProductFeature<ProductFeatureDALIExtensions>> {

}

package app.nfc.product;

import com.norvira.nfc.app.types.ProductFeature;
import com.norvira.nfc.app.types.ProductFeatureDMXExtensions;

/**
 * Adds no members. It only fixes the type argument of o4.a_2.
 */
public final class DmxFeature extends o4.a_2<ProductFeature<ProductFeatureDMXExtensions>> {

}

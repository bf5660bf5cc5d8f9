package app.nfc.product;

import com.norvira.nfc.app.types.ProductFeature;
import com.norvira.nfc.app.types.ProductFeatureNFCBExtensions;

/**
 * Adds no members. It only fixes the type argument of o4.a_2.
 */
public final class NfcBFeature extends o4.a_2<ProductFeature<ProductFeatureNFCBExtensions>> {

}

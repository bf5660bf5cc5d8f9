package app.nfc.product;

import com.norvira.nfc.app.types.ProductFeature;
import com.norvira.nfc.app.types.ProductFeatureNFCAExtensions;

/**
 * Adds no members. It only fixes the type argument of o4.a_2.
 */
public final class NfcAFeature extends o4.a_2<ProductFeature<ProductFeatureNFCAExtensions>> {

}

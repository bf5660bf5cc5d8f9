/*
 * A plain mutable holder whose fields stay zero until something fills them.
 */
package productinfo;

/**
 * A driver's identity as read from its identification block: product type and subtype.
 */
public final class ProductInfo {
    public int deviceType;
    public int deviceSubtype;
}

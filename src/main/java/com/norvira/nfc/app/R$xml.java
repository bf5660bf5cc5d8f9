package com.norvira.nfc.app;

/**
 * XML resource IDs; no instances are ever created.
 */
public final class R$xml {
    public static int backup_rules = 2132017152;
    public static int data_extraction_rules = 2132017153;
    public static int network_security_config = 2132017154;
    public static int nfc_techlist = 2132017155;

    private R$xml() {
    }
}

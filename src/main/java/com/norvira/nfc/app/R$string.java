package com.norvira.nfc.app;

/**
 * String resource IDs. The fields are static but not final, so code reads whatever value is
 * current rather than a compile-time constant. Names such as disagren and nfc_is_not_avaliable are
 * the resource names as spelled and have to stay that way to resolve. The private constructor
 * keeps the class from being instantiated.
 */
public final class R$string {
    public static int agree = 2131820571;
    public static int app_name = 2131820573;
    public static int ble_disconnected = 2131820575;
    public static int bluetooth_interface = 2131820576;
    public static int cancel = 2131820594;
    public static int confirm = 2131820602;
    public static int connected_to = 2131820603;
    public static int data_collection_and_policy = 2131820605;
    public static int disagren = 2131820640;
    public static int dont_support_this_product = 2131820641;
    public static int feature_is_comming = 2131820651;
    public static int feedback = 2131820652;
    public static int finish_scan_ble = 2131820656;
    public static int got_it = 2131820657;
    public static int granted_to_agreement = 2131820658;
    public static int help = 2131820659;
    public static int home_page_name = 2131820661;
    public static int init_ble_service_failed = 2131820665;
    public static int language = 2131820667;
    public static int nfc_is_not_avaliable = 2131820770;
    public static int nfc_read_write_tips = 2131820771;
    public static int operation_was_completed = 2131820775;
    public static int operation_was_failed = 2131820776;
    public static int options = 2131820777;
    public static int personal_information_protection_policy = 2131820791;
    public static int please_enable_your_bluetooth = 2131820792;
    public static int pls_enable_ble_setting = 2131820793;
    public static int pls_enable_nfc = 2131820794;
    public static int read_config = 2131820797;
    public static int read_failed = 2131820798;
    public static int read_mode = 2131820799;
    public static int reading = 2131820800;
    public static int save = 2131820801;
    public static int save_config = 2131820802;
    public static int save_failed = 2131820803;
    public static int save_mode = 2131820804;
    public static int saving = 2131820805;
    public static int scan = 2131820806;
    public static int scan_ble_dev = 2131820807;
    public static int select_ble_dev = 2131820813;
    public static int settings = 2131820815;
    public static int stm_dny_limit_responsibility = 2131820820;
    public static int title_activity_bleactivity = 2131820837;
    public static int title_activity_config_main = 2131820838;
    public static int title_activity_feedback = 2131820839;
    public static int title_activity_function_aocactivity = 2131820840;
    public static int title_activity_function_cloactivity = 2131820841;
    public static int title_activity_help = 2131820842;
    public static int title_activity_language = 2131820843;
    public static int title_activity_main2 = 2131820844;
    public static int title_activity_more_features = 2131820845;
    public static int title_activity_nfcread = 2131820846;
    public static int title_activity_setting = 2131820847;
    public static int tool_introduce = 2131820848;
    public static int version_code = 2131820853;
    public static int write = 2131820854;
    public static int write_options = 2131820855;
    public static int writing = 2131820856;

    private R$string() {
    }
}

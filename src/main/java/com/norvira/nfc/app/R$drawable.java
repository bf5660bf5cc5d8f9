package com.norvira.nfc.app;

/**
 * Drawable resource IDs. The fields are static but not final, so code reads whatever value is
 * current rather than a compile-time constant. Names must match the resource names to resolve.
 */
public final class R$drawable {
    public static int ic_app_logo = 2131165319;
    public static int ic_bluetooth = 2131165321;
    public static int ic_bluetooth_icon = 2131165322;
    public static int ic_circle_minus_icon = 2131165329;
    public static int ic_circle_plus_icon = 2131165330;
    public static int ic_close = 2131165333;
    public static int ic_download_icon = 2131165334;
    public static int ic_driver_type_dali = 2131165335;
    public static int ic_driver_type_dmx = 2131165336;
    public static int ic_driver_type_floorlamp = 2131165337;
    public static int ic_driver_type_pwm = 2131165338;
    public static int ic_driver_type_pwm2 = 2131165339;
    public static int ic_edit_icon = 2131165340;
    public static int ic_error = 2131165341;
    public static int ic_error_icon = 2131165342;
    public static int ic_error_line = 2131165343;
    public static int ic_exit_icon = 2131165344;
    public static int ic_help_black = 2131165345;
    public static int ic_help_icon = 2131165346;
    public static int ic_info = 2131165347;
    public static int ic_launcher_background = 2131165349;
    public static int ic_launcher_foreground = 2131165350;
    public static int ic_mail = 2131165354;
    public static int ic_mail_icon = 2131165355;
    public static int ic_more_icon = 2131165356;
    public static int ic_nfc = 2131165361;
    public static int ic_nfc_device = 2131165362;
    public static int ic_nfc_icon = 2131165363;
    public static int ic_pdf_icon = 2131165364;
    public static int ic_play_icon = 2131165365;
    public static int ic_plus_icon = 2131165366;
    public static int ic_plus_white_icon = 2131165367;
    public static int ic_region = 2131165368;
    public static int ic_right_arrow_icon = 2131165369;
    public static int ic_right_arrow_icon_gray = 2131165370;
    public static int ic_right_icon = 2131165371;
    public static int ic_setting_icon = 2131165373;
    public static int ic_success = 2131165374;
    public static int ic_sync_icon = 2131165375;
    public static int ic_warning = 2131165376;
    public static int ic_web_icon = 2131165377;

    private R$drawable() {
    }
}

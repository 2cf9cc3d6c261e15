/*
 * Holds a long table of named int fields whose values fall into runs, one per name prefix, where
 * value order follows the ASCII order of the names rather than the order of the lines. The fields
 * are static but not final, so none is a compile-time constant: they can't serve as switch case
 * labels, and any assignment changes what every later read sees.
 */
package unnamed;

public final class StringIds {
    /**
     * The 56 AP_ fields cover 2131886080 through 2131886135 with none skipped or repeated, lowest
     * AP_ADJUST_APP_TOKEN and highest AP_VUNGLE_NATIVE_ID. ASCII puts 'M' before '_', so every
     * AP_ADMOB_ name sorts ahead of the AP_AD_ names: AP_ADMOB_SMARTBANNER_ID holds 2131886097 and
     * AP_AD_LOG 2131886098.
     */
    public static int AP_ADMOB_NATIVE_BANNER_ID = 2131886088;
    public static int AP_VUNGLE_NATIVE_ID = 2131886135;
    public static int AP_VUNGLE_LARGE_BANNER_ID = 2131886132;
    public static int AP_UNITY_INTERSTITIAL_ID = 2131886126;
    public static int AP_VUNGLE_APP_OPEN_ID = 2131886129;
    public static int AP_VUNGLE_NATIVE_BANNER_ID = 2131886134;
    public static int AP_PANGLE_BANNER_ID = 2131886116;
    public static int AP_ADMOB_OPEN_AD_UNLIMITED = 2131886093;
    public static int AP_PANGLE_APP_ID = 2131886114;
    public static int AP_VUNGLE_BANNER_ID = 2131886130;
    public static int AP_AD_TIMEOUT = 2131886101;
    public static int AP_APP_TIMEOUT = 2131886103;
    public static int AP_ADMOB_INTERSTITIAL_ID = 2131886086;
    public static int AP_ADMOB_NATIVE_EXIT_ID = 2131886089;
    public static int AP_ADMOB_IMPRESSIONS = 2131886085;
    public static int AP_ADMOB_APP_OPEN_ID = 2131886083;
    public static int AP_VUNGLE_APP_ID = 2131886128;
    public static int AP_INTERSTITIAL_FREQUENCY = 2131886108;
    public static int AP_PANGLE_NATIVE_ID = 2131886121;
    public static int AP_CHECK_APP_GAD = 2131886104;
    public static int AP_ADJUST_APP_TOKEN = 2131886080;
    public static int AP_PANGLE_LARGE_BANNER_ID = 2131886118;
    public static int AP_PANGLE_INTERSTITIAL_ID = 2131886117;
    public static int AP_UNITY_BANNER_ID = 2131886124;
    public static int AP_STORE_URL = 2131886123;
    /**
     * Listed among the AP_ lines, but its value, 2131886235, lies outside their run, so line order
     * says nothing about value order.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886235;
    public static int AP_ADMOB_NATIVE_ID = 2131886090;
    public static int AP_PANGLE_MEDIUM_BANNER_ID = 2131886119;
    public static int AP_AD_RELEASE_TIME = 2131886100;
    public static int AP_ADMOB_OPEN_AD_TIMEOUT = 2131886092;
    public static int AP_AD_RELEASE = 2131886099;
    public static int AP_MAX_REWARDED = 2131886113;
    public static int AP_ANALYTICS_TIME = 2131886102;
    public static int AP_INTERSTITIAL_LEVEL = 2131886109;
    public static int AP_ADMOB_LIMIT = 2131886087;
    public static int AP_FIRST_AD_CACHE = 2131886106;
    public static int AP_UNITY_REWARDED_ID = 2131886127;
    public static int AP_VUNGLE_INTERSTITIAL_ID = 2131886131;
    public static int AP_VUNGLE_MEDIUM_BANNER_ID = 2131886133;
    public static int AP_IGNORE_APP_OPEN_AD = 2131886107;
    public static int AP_ADMOB_APP_ID = 2131886082;
    public static int AP_ADJUST_ENABLE = 2131886081;
    public static int AP_PANGLE_APP_OPEN_ID = 2131886115;
    public static int AP_ADMOB_REWARDED_ID = 2131886096;
    public static int AP_FEEDBACK = 2131886105;
    public static int AP_PRIVACY_URL = 2131886122;
    public static int AP_AD_LOG = 2131886098;
    public static int AP_INTERSTITIAL_MAX_CLICK = 2131886110;
    public static int AP_ADMOB_REQUEST_CONSENT = 2131886095;
    public static int AP_ADMOB_IDLE_TIME = 2131886084;
    public static int AP_INTERSTITIAL_RATE = 2131886111;
    public static int AP_ADMOB_NATIVE_LANGUAGE_ID = 2131886091;
    public static int AP_ADMOB_SMARTBANNER_ID = 2131886097;
    public static int AP_PANGLE_NATIVE_BANNER_ID = 2131886120;
    public static int AP_UNITY_GAME_ID = 2131886125;
    public static int AP_ADMOB_PUBLISHER_ID = 2131886094;
    public static int AP_INTERSTITIAL_THRESHOLD = 2131886112;
    /**
     * The four toast_ fields, app_not_found through select_at_least_2_images, hold 2131886654 to
     * 2131886657; with title_notification at 2131886653 before them and the 29 tool_ fields at
     * 2131886658 to 2131886686 after, they make one unbroken run.
     */
    public static int toast_select_at_least_2_images = 2131886657;
    /**
     * The 22 label_ fields hold 2131886402 through 2131886423, from label_all_photos up to
     * label_try_now; label_share at 2131886420 precedes label_share_to at 2131886421 because a
     * name that is a prefix of another sorts first.
     */
    public static int label_for_you = 2131886406;
    public static int label_images = 2131886410;
    /**
     * The five setting_ fields run from setting_feedback at 2131886622 to setting_share at
     * 2131886626.
     */
    public static int setting_more_apps = 2131886623;
    public static int label_select_photos = 2131886419;
    public static int dialog_save_success = 2131886275;
    /**
     * The iap_feature_ fields hold 2131886375 for suffix 1 up to 2131886379 for suffix 5.
     */
    public static int iap_feature_1 = 2131886375;
    /**
     * Though listed early, the value 2131886685 falls between tool_sticker (2131886684) and
     * tool_v_flip (2131886686), its place by name.
     */
    public static int tool_text = 2131886685;
    public static int iap_feature_3 = 2131886377;
    /**
     * This value sits directly below the google_ run of 2131886365 to 2131886368, since "gcm"
     * sorts before "google".
     */
    public static int gcm_defaultSenderId = 2131886364;
    public static int iap_feature_2 = 2131886376;
    public static int waist = 2131886810;
    /**
     * The 16 dialog_ fields hold 2131886265 to 2131886280: the button_ names first, then the
     * message_ names, save_success, and the title_ names.
     */
    public static int dialog_button_exit = 2131886266;
    public static int label_done = 2131886404;
    public static int label_path = 2131886414;
    public static int iap_feature_4 = 2131886378;
    public static int iap_feature_5 = 2131886379;
    public static int dialog_title_pinch_zoom = 2131886280;
    public static int tool_gradient = 2131886670;
    public static int setting_privacy_policy = 2131886624;
    public static int tool_magic = 2131886673;
    public static int setting_share = 2131886626;
    public static int hips = 2131886370;
    public static int dialog_button_got_it = 2131886267;
    public static int tool_change = 2131886665;
    public static int setting_feedback = 2131886622;
    public static int project_id = 2131886610;
    public static int tool_bg = 2131886661;
    public static int tool_adjust = 2131886658;
    public static int title_notification = 2131886653;
    public static int tool_beauty = 2131886660;
    public static int tool_shape = 2131886681;
    public static int tool_layout = 2131886672;
    public static int tool_overlay = 2131886676;
    public static int dialog_button_settings = 2131886270;
    public static int label_hint_text = 2131886408;
    public static int tool_ratio = 2131886679;
    public static int boobs = 2131886213;
    public static int label_my_photos = 2131886412;
    /**
     * The six cpv_ fields hold 2131886256 to 2131886261, cpv_custom lowest and cpv_transparency
     * highest; the two default_ fields continue at 2131886262 and 2131886263.
     */
    public static int cpv_default_title = 2131886258;
    public static int tool_color = 2131886666;
    public static int label_loading = 2131886411;
    public static int label_share_to = 2131886421;
    public static int tool_border = 2131886663;
    public static int label_all_photos = 2131886402;
    public static int tool_mosaic = 2131886674;
    public static int cpv_select = 2131886260;
    public static int tool_blur = 2131886662;
    public static int dialog_title_get_notified = 2131886278;
    public static int label_try_now = 2131886423;
    public static int tool_crop = 2131886667;
    public static int default_web_client_id = 2131886263;
    /**
     * This value is one below facebook_app_id and two below facebook_client_token, as the shorter
     * prefix sorts first.
     */
    public static int face = 2131886357;
    public static int dialog_button_share = 2131886271;
    public static int tool_splash = 2131886682;
    public static int label_premium = 2131886415;
    public static int label_collage = 2131886403;
    public static int cpv_presets = 2131886259;
    public static int content_notification = 2131886254;
    public static int label_home = 2131886409;
    public static int toast_app_not_found = 2131886654;
    public static int dialog_button_delete = 2131886265;
    public static int cpv_default = 2131886257;
    public static int label_gallery = 2131886407;
    /**
     * Among the iap_sub_ buttons, life_time (2131886389), month (2131886390) and year (2131886391)
     * are adjacent, while iap_sub_year_dialog holds 2131886395.
     */
    public static int iap_sub_btn_year = 2131886391;
    public static int app_name = 2131886211;
    public static int setting_rate = 2131886625;
    public static int label_promo_more = 2131886416;
    /**
     * The seven adjust_ fields hold 2131886164 (adjust_brightness) through 2131886170
     * (adjust_whitebalance), none skipped.
     */
    public static int adjust_vignette = 2131886169;
    public static int tool_square = 2131886683;
    public static int dialog_button_ok = 2131886268;
    public static int iap_sub_btn_life_time = 2131886389;
    public static int dialog_button_reset = 2131886269;
    public static int dialog_title_draw_photo = 2131886277;
    public static int label_retry = 2131886417;
    public static int adjust_whitebalance = 2131886170;
    public static int default_notification_channel_id = 2131886262;
    public static int dialog_message_storage_permission = 2131886274;
    public static int toast_limited_9_images = 2131886656;
    public static int google_api_key = 2131886365;
    public static int adjust_contrast = 2131886165;
    public static int adjust_sharpen = 2131886168;
    public static int dialog_message_get_notified = 2131886273;
    public static int dialog_title_congratulations = 2131886276;
    public static int tool_pattern = 2131886677;
    public static int tool_draw = 2131886668;
    public static int adjust_exposure = 2131886166;
    public static int label_share_via = 2131886422;
    public static int google_crash_reporting_api_key = 2131886367;
    public static int tool_background = 2131886659;
    public static int tool_v_flip = 2131886686;
    public static int tool_pencil = 2131886678;
    public static int toast_error = 2131886655;
    public static int label_share = 2131886420;
    public static int dialog_title_permissions = 2131886279;
    public static int google_storage_bucket = 2131886368;
    public static int google_app_id = 2131886366;
    public static int tool_h_flip = 2131886671;
    public static int label_editor = 2131886405;
    public static int adjust_saturation = 2131886167;
    public static int dialog_message_delete = 2131886272;
    public static int iap_sub_year_dialog = 2131886395;
    public static int label_save = 2131886418;
    public static int adjust_brightness = 2131886164;
    public static int tool_brush = 2131886664;
    public static int iap_sub_btn_month = 2131886390;
    public static int facebook_app_id = 2131886358;
    public static int tool_neon = 2131886675;
    public static int tool_filter = 2131886669;
    public static int cpv_transparency = 2131886261;
    public static int facebook_client_token = 2131886359;
    public static int cpv_custom = 2131886256;
    public static int label_no = 2131886413;
    public static int tool_rotate = 2131886680;
    public static int tool_sticker = 2131886684;
}

/*
 * Holds a flat table of named integer values, one public static int per name, read by other code
 * through the class name. The fields are not final, so Java does not fold them into callers at
 * compile time: each read fetches the field's current value, and any code may overwrite a value
 * for every reader at once, with no synchronization around such writes. Listed in sorted order of
 * the name strings, each value is larger than the one above it, so no two names share a value. The
 * class declares no methods and does nothing with the values itself.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed, but since no constructor is written, Java still
 * gives it an implicit public no-argument constructor, so instances can be created even though
 * every member is static.
 */
public final class DrawableIds {
    /**
     * Because the values rise strictly down the table, this first value, 2131230842, is the
     * smallest and waise_instruction at the end, 2131231700, is the largest, so every field is
     * positive and well inside the int range.
     */
    public static int angry = 2131230842;
    /**
     * Values are not consecutive across the table: angry is 2131230842 and b1 is 2131230858, a
     * step of 16, while b1 to b1_icon is a step of 1.
     */
    public static int b1 = 2131230858;
    public static int b1_icon = 2131230859;
    public static int b2 = 2131230860;
    public static int b3 = 2131230861;
    public static int background_photo_editor_selector = 2131230862;
    public static int background_price_selector = 2131230863;
    public static int background_white_save = 2131230864;
    public static int banner_header_splash = 2131230865;
    public static int banner_home = 2131230866;
    public static int banner_save = 2131230867;
    public static int bb2_icon = 2131230868;
    /**
     * Names compare character by character, so bb2_icon (2131230868) comes before bb_1
     * (2131230869): the character '2' sorts below '_'; likewise bb_icon follows bb_4 because 'i'
     * sorts above '4'.
     */
    public static int bb_1 = 2131230869;
    public static int bb_2 = 2131230870;
    public static int bb_3 = 2131230871;
    public static int bb_4 = 2131230872;
    public static int bb_icon = 2131230873;
    public static int bear_1 = 2131230874;
    public static int bear_2 = 2131230875;
    public static int bear_3 = 2131230876;
    public static int bear_4 = 2131230877;
    public static int bear_5 = 2131230878;
    public static int bear_icon = 2131230879;
    public static int beauty_1 = 2131230880;
    public static int beauty_2 = 2131230881;
    public static int beauty_3 = 2131230882;
    public static int beauty_premium = 2131230883;
    public static int bg_border_circle = 2131230884;
    public static int bg_highlight_bottom = 2131230885;
    public static int bg_number_picker = 2131230886;
    public static int bg_piece = 2131230887;
    public static int bg_text_sticker = 2131230888;
    public static int bird_1 = 2131230889;
    public static int bird_2 = 2131230890;
    public static int bird_3 = 2131230891;
    public static int bird_4 = 2131230892;
    public static int bird_5 = 2131230893;
    public static int bird_6 = 2131230894;
    public static int bird_7 = 2131230895;
    public static int bird_8 = 2131230896;
    public static int bird_icon = 2131230897;
    public static int blue_mosoic = 2131230898;
    public static int blur_1 = 2131230899;
    /**
     * blur_10 (2131230900) sits between blur_1 and blur_2 because of string order, and blur_7 is
     * 2131230905, directly after blur_5 at 2131230904, so a value cannot be worked out from a
     * name's numeric suffix.
     */
    public static int blur_10 = 2131230900;
    public static int blur_2 = 2131230901;
    public static int blur_3 = 2131230902;
    public static int blur_4 = 2131230903;
    public static int blur_5 = 2131230904;
    public static int blur_7 = 2131230905;
    public static int blur_8 = 2131230906;
    public static int blur_9 = 2131230907;
    public static int boobs_instruction = 2131230908;
    /**
     * Another gap: boobs_instruction is 2131230908 and this value is 2131230914, a step of 6.
     */
    public static int btn_preview_photo_selector = 2131230914;
    public static int button_1 = 2131230919;
    public static int button_2 = 2131230920;
    public static int button_3 = 2131230921;
    public static int button_4 = 2131230922;
    public static int button_selector_1 = 2131230923;
    public static int chin = 2131230924;
    public static int circle = 2131230925;
    /**
     * circle is 2131230925 and cpv_alpha is 2131230946, a step of 21; the five cpv_ names then
     * take the consecutive values 2131230946 to 2131230950.
     */
    public static int cpv_alpha = 2131230946;
    public static int cpv_btn_background = 2131230947;
    public static int cpv_btn_background_pressed = 2131230948;
    public static int cpv_ic_arrow_right_black_24dp = 2131230949;
    public static int cpv_preset_checked = 2131230950;
    public static int cry = 2131230951;
    public static int cry_icon = 2131230952;
    public static int custom_thumb_seekbar = 2131230953;
    public static int default_image_rectangle = 2131230954;
    public static int drawable_line = 2131230961;
    /**
     * drawable_line is 2131230961 and face_instruction is 2131231041, a step of 80, the first
     * large jump in the table.
     */
    public static int face_instruction = 2131231041;
    public static int flower_1 = 2131231042;
    public static int flower_2 = 2131231043;
    public static int flower_3 = 2131231044;
    public static int flower_4 = 2131231045;
    public static int flower_5 = 2131231046;
    public static int flower_icon = 2131231047;
    public static int gift_1 = 2131231048;
    public static int gift_2 = 2131231049;
    public static int gift_3 = 2131231050;
    public static int gift_4 = 2131231051;
    public static int gift_5 = 2131231052;
    public static int gift_6 = 2131231053;
    public static int gift_7 = 2131231054;
    public static int gift_8 = 2131231055;
    public static int gift_icon = 2131231056;
    public static int gradient_1 = 2131231059;
    public static int gradient_10 = 2131231060;
    public static int gradient_11 = 2131231061;
    /**
     * The 14 gradient_ fields take consecutive values 2131231059 to 2131231072 in string order of
     * their names, so gradient_13 is 2131231062, not 2131231059 plus 12, which would be
     * 2131231071.
     */
    public static int gradient_13 = 2131231062;
    public static int gradient_14 = 2131231063;
    public static int gradient_16 = 2131231064;
    public static int gradient_17 = 2131231065;
    public static int gradient_18 = 2131231066;
    public static int gradient_2 = 2131231067;
    public static int gradient_3 = 2131231068;
    public static int gradient_4 = 2131231069;
    public static int gradient_5 = 2131231070;
    public static int gradient_6 = 2131231071;
    public static int gradient_7 = 2131231072;
    public static int heart = 2131231073;
    public static int heart_icon = 2131231074;
    public static int hip_1 = 2131231075;
    public static int hip_instruction = 2131231076;
    /**
     * The iap_ names come before the ic_ names because 'a' sorts below 'c'.
     */
    public static int iap_check_normal = 2131231077;
    public static int iap_check_selected = 2131231078;
    public static int iap_check_selector = 2131231079;
    public static int iap_text_title_selector = 2131231080;
    public static int ic_access_time_black_64dp = 2131231081;
    public static int ic_adjust_2 = 2131231082;
    public static int ic_adjust_brightness = 2131231083;
    public static int ic_adjust_contrast = 2131231084;
    public static int ic_adjust_exposure = 2131231085;
    public static int ic_adjust_saturation = 2131231086;
    public static int ic_adjust_sharpen = 2131231087;
    public static int ic_adjust_vignette = 2131231088;
    public static int ic_adjust_whiteblance = 2131231089;
    public static int ic_app_language = 2131231090;
    public static int ic_arrow_gray = 2131231092;
    public static int ic_arrow_right = 2131231093;
    public static int ic_back_arrow = 2131231094;
    public static int ic_baseline_delete_24dp = 2131231095;
    public static int ic_baseline_edit_24dp = 2131231096;
    public static int ic_baseline_open_in_full_24dp = 2131231097;
    public static int ic_baseline_redo_24dp = 2131231098;
    public static int ic_baseline_refresh_24dp = 2131231099;
    public static int ic_baseline_screen_rotation_24dp = 2131231100;
    public static int ic_baseline_share_24dp = 2131231101;
    public static int ic_baseline_undo_24dp = 2131231102;
    public static int ic_bgr_blur = 2131231103;
    public static int ic_boobs = 2131231104;
    public static int ic_cancel_24dp = 2131231111;
    public static int ic_close_black_24dp = 2131231114;
    public static int ic_collage = 2131231115;
    public static int ic_draw_finger = 2131231116;
    public static int ic_edit_black_18dp = 2131231117;
    public static int ic_editor_image = 2131231118;
    public static int ic_erase_24dp = 2131231119;
    public static int ic_face = 2131231120;
    public static int ic_facebook = 2131231121;
    public static int ic_feedback = 2131231122;
    /**
     * ic_feedback is 2131231122 and ic_flip_horizontal_24dp is 2131231155, a step of 33 inside the
     * ic_ run.
     */
    public static int ic_flip_horizontal_24dp = 2131231155;
    public static int ic_format_align_center_black_24dp = 2131231156;
    public static int ic_format_align_justify_black_24dp = 2131231157;
    public static int ic_format_align_left_black_24dp = 2131231158;
    public static int ic_format_align_right_black_24dp = 2131231159;
    public static int ic_format_bold_black_24dp = 2131231160;
    public static int ic_format_color_fill_bottom_black_24dp = 2131231161;
    public static int ic_format_color_fill_top_black_24dp = 2131231162;
    public static int ic_format_color_text_black_24dp = 2131231163;
    public static int ic_format_italic_black_24dp = 2131231164;
    public static int ic_format_strikethrough_black_24dp = 2131231165;
    public static int ic_format_underlined_black_24dp = 2131231166;
    public static int ic_gallery = 2131231167;
    public static int ic_hand = 2131231168;
    public static int ic_hips = 2131231169;
    public static int ic_home = 2131231170;
    public static int ic_icon_default = 2131231171;
    public static int ic_image_default = 2131231172;
    public static int ic_instagram = 2131231173;
    public static int ic_menu_24dp = 2131231178;
    public static int ic_messenger = 2131231179;
    public static int ic_more = 2131231180;
    public static int ic_more_app = 2131231181;
    public static int ic_my_photo = 2131231186;
    public static int ic_noel_iap = 2131231187;
    public static int ic_pinch_zoom = 2131231188;
    public static int ic_premium = 2131231189;
    public static int ic_privacy = 2131231190;
    public static int ic_rate = 2131231191;
    public static int ic_remove_photo = 2131231192;
    public static int ic_replay_black_24dp = 2131231193;
    public static int ic_setting = 2131231195;
    public static int ic_share = 2131231196;
    public static int ic_sort_down = 2131231197;
    public static int ic_tiktok = 2131231198;
    public static int ic_tool_adjust = 2131231199;
    public static int ic_tool_beauty = 2131231200;
    public static int ic_tool_bg = 2131231201;
    public static int ic_tool_blur = 2131231202;
    public static int ic_tool_border = 2131231203;
    public static int ic_tool_border_2 = 2131231204;
    public static int ic_tool_brush = 2131231205;
    public static int ic_tool_change_photo = 2131231206;
    public static int ic_tool_close = 2131231207;
    public static int ic_tool_close_white = 2131231208;
    public static int ic_tool_crop_2 = 2131231209;
    public static int ic_tool_done = 2131231210;
    public static int ic_tool_filter_2 = 2131231211;
    public static int ic_tool_h_flip = 2131231212;
    public static int ic_tool_layout = 2131231213;
    public static int ic_tool_mosaic = 2131231214;
    public static int ic_tool_overlay = 2131231215;
    public static int ic_tool_plus = 2131231216;
    public static int ic_tool_ratio = 2131231217;
    public static int ic_tool_rotate = 2131231218;
    public static int ic_tool_splash = 2131231219;
    public static int ic_tool_square = 2131231220;
    public static int ic_tool_sticker_2 = 2131231221;
    public static int ic_tool_text_2 = 2131231222;
    public static int ic_tool_v_flip = 2131231223;
    public static int ic_twitter = 2131231224;
    public static int ic_waist = 2131231225;
    public static int ic_wechat = 2131231226;
    public static int ic_youtube = 2131231227;
    public static int icon_angry = 2131231228;
    public static int icon_splash = 2131231229;
    public static int logo_splash = 2131231232;
    public static int love_1 = 2131231233;
    public static int love_2 = 2131231234;
    public static int love_3 = 2131231235;
    public static int love_4 = 2131231236;
    public static int love_icon = 2131231237;
    /**
     * m1 to m3 take consecutive values 2131231238 to 2131231240, but m4 jumps to 2131231252, 12
     * higher.
     */
    public static int m1 = 2131231238;
    public static int m2 = 2131231239;
    public static int m3 = 2131231240;
    public static int m4 = 2131231252;
    /**
     * mosaic_10 is 2131231437, 185 above m4, and mosaic_1010 falls between mosaic_10 and mosaic_2
     * by string order; each doubled-digit name directly follows its single-digit one, as mosaic_3
     * at 2131231440 then mosaic_33 at 2131231441.
     */
    public static int mosaic_10 = 2131231437;
    public static int mosaic_1010 = 2131231438;
    public static int mosaic_2 = 2131231439;
    public static int mosaic_3 = 2131231440;
    public static int mosaic_33 = 2131231441;
    public static int mosaic_4 = 2131231442;
    public static int mosaic_44 = 2131231443;
    public static int mosaic_5 = 2131231444;
    public static int mosaic_55 = 2131231445;
    public static int mosaic_6 = 2131231446;
    public static int mosaic_66 = 2131231447;
    public static int mosaic_7 = 2131231448;
    public static int mosaic_77 = 2131231449;
    public static int mosaic_8 = 2131231450;
    public static int mosaic_88 = 2131231451;
    public static int mosaic_9 = 2131231452;
    public static int mosaic_99 = 2131231453;
    /**
     * noel_1 is 2131231518, 65 above mosaic_99 at 2131231453; noel_10 and noel_11 again sort
     * before noel_2.
     */
    public static int noel_1 = 2131231518;
    public static int noel_10 = 2131231519;
    public static int noel_11 = 2131231520;
    public static int noel_2 = 2131231521;
    public static int noel_3 = 2131231522;
    public static int noel_4 = 2131231523;
    public static int noel_5 = 2131231524;
    public static int noel_6 = 2131231525;
    public static int noel_7 = 2131231526;
    public static int noel_8 = 2131231527;
    public static int noel_9 = 2131231528;
    public static int noel_icon = 2131231529;
    /**
     * ratio_16_9 comes first because '6' sorts below '_'; the 11 ratio_ fields take consecutive
     * values 2131231545 to 2131231555, with ratio_free last.
     */
    public static int ratio_16_9 = 2131231545;
    public static int ratio_1_1 = 2131231546;
    public static int ratio_1_2 = 2131231547;
    public static int ratio_2_3 = 2131231548;
    public static int ratio_3_2 = 2131231549;
    public static int ratio_3_4 = 2131231550;
    public static int ratio_4_3 = 2131231551;
    public static int ratio_4_5 = 2131231552;
    public static int ratio_5_4 = 2131231553;
    public static int ratio_9_16 = 2131231554;
    public static int ratio_free = 2131231555;
    public static int sale_50_off = 2131231557;
    /**
     * sale_50_off is 2131231557 and smile is 2131231587, a step of 30.
     */
    public static int smile = 2131231587;
    public static int smile_icon = 2131231588;
    public static int splash01 = 2131231589;
    public static int splash02 = 2131231590;
    public static int splash03 = 2131231591;
    public static int splash04 = 2131231592;
    public static int splash05 = 2131231593;
    public static int splash06 = 2131231594;
    public static int splash07 = 2131231595;
    public static int splash08 = 2131231596;
    public static int splash09 = 2131231597;
    public static int splash11 = 2131231598;
    public static int splash12 = 2131231599;
    public static int splash14 = 2131231600;
    public static int splash17 = 2131231601;
    public static int splash18 = 2131231602;
    /**
     * splash7 (2131231603) comes after splash18 (2131231602) because its second-to-last character
     * '7' sorts above '1', even though the zero-padded splash07 sits earlier in the run.
     */
    public static int splash7 = 2131231603;
    /**
     * The last and largest value, 97 above splash7.
     */
    public static int waise_instruction = 2131231700;
}

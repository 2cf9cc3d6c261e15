package androidx.appcompat.app.langsupport;

public final class R {

    public static final class array {
        public static int language_code = 2130903042;
        public static int language_display = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static int ap_language_background = 2131099704;

        private color() {
        }
    }

    public static final class dimen {
        public static int ap_lang_height_media_view = 2131165270;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ap_ad_ic_choose_language = 2131230844;
        public static int ap_ad_ic_done_language = 2131230845;
        public static int ic_flag_ar = 2131231123;
        public static int ic_flag_auto = 2131231124;
        public static int ic_flag_cn = 2131231125;
        public static int ic_flag_cn_hk = 2131231126;
        public static int ic_flag_cn_tw = 2131231127;
        public static int ic_flag_cs = 2131231128;
        public static int ic_flag_da = 2131231129;
        public static int ic_flag_de = 2131231130;
        public static int ic_flag_en_gb = 2131231131;
        public static int ic_flag_es = 2131231132;
        public static int ic_flag_fa = 2131231133;
        public static int ic_flag_fi = 2131231134;
        public static int ic_flag_fr = 2131231135;
        public static int ic_flag_hi = 2131231136;
        public static int ic_flag_hu = 2131231137;
        public static int ic_flag_id = 2131231138;
        public static int ic_flag_it = 2131231139;
        public static int ic_flag_ja = 2131231140;
        public static int ic_flag_ko = 2131231141;
        public static int ic_flag_nl = 2131231142;
        public static int ic_flag_no = 2131231143;
        public static int ic_flag_pl = 2131231144;
        public static int ic_flag_pt = 2131231145;
        public static int ic_flag_pt_br = 2131231146;
        public static int ic_flag_ro = 2131231147;
        public static int ic_flag_ru = 2131231148;
        public static int ic_flag_sv = 2131231149;
        public static int ic_flag_th = 2131231150;
        public static int ic_flag_tl = 2131231151;
        public static int ic_flag_tr = 2131231152;
        public static int ic_flag_uk = 2131231153;
        public static int ic_flag_vi = 2131231154;

        private drawable() {
        }
    }

    public static final class id {
        public static int adGroup = 2131361865;
        public static int adLangContainer = 2131361866;
        public static int checkTextView = 2131361988;
        public static int ivDone = 2131362215;
        public static int ivIcon = 2131362221;
        public static int langProgressBar = 2131362241;
        public static int mad_ad_body = 2131362277;
        public static int mad_ad_cta = 2131362278;
        public static int mad_ad_icon = 2131362279;
        public static int mad_ad_image = 2131362280;
        public static int mad_ad_title = 2131362283;
        public static int mad_child_player_view = 2131362288;
        public static int mad_media_view = 2131362291;
        public static int mad_player_view = 2131362292;
        public static int mad_volume_off = 2131362295;
        public static int mad_volume_up = 2131362296;
        public static int native_ad_advertiser = 2131362582;
        public static int native_ad_body = 2131362583;
        public static int native_ad_call_to_action = 2131362584;
        public static int native_ad_headline = 2131362585;
        public static int native_ad_icon = 2131362586;
        public static int native_ad_media = 2131362587;
        public static int pangle_ad_body = 2131362630;
        public static int pangle_ad_choices = 2131362631;
        public static int pangle_ad_cta = 2131362632;
        public static int pangle_ad_icon = 2131362633;
        public static int pangle_ad_media = 2131362634;
        public static int pangle_ad_title = 2131362636;
        public static int recyclerView = 2131362670;
        public static int toolbar = 2131362831;
        public static int tvTitle = 2131362861;
        public static int vungle_ad_body = 2131362881;
        public static int vungle_ad_cta = 2131362882;
        public static int vungle_ad_icon = 2131362883;
        public static int vungle_ad_media = 2131362884;
        public static int vungle_ad_title = 2131362885;

        private id() {
        }
    }

    public static final class layout {
        public static int ap_activity_lang_support = 2131558440;
        public static int ap_ad_language_item = 2131558451;
        public static int ap_ad_language_mad_media_view = 2131558452;
        public static int ap_ad_language_mad_native_large = 2131558453;
        public static int ap_ad_language_mad_native_medium = 2131558454;
        public static int ap_ad_language_pangle_native_large = 2131558455;
        public static int ap_ad_language_pangle_native_medium = 2131558456;
        public static int ap_ad_language_unified_large = 2131558457;
        public static int ap_ad_language_unified_medium = 2131558458;
        public static int ap_ad_language_vungle_medium = 2131558459;
        public static int ap_ad_language_vungle_native_large = 2131558460;
        public static int ap_language_shimmer_native_large = 2131558491;
        public static int ap_language_shimmer_native_medium = 2131558492;
        public static int ap_layout_native_language_large = 2131558493;
        public static int ap_layout_native_language_medium = 2131558494;

        private layout() {
        }
    }

    public static final class string {
        public static int ap_label_language = 2131886205;
        public static int ap_label_language_auto = 2131886206;

        private string() {
        }
    }

    public static final class style {
        public static int AppAdLanguageTheme = 2131951633;
        public static int AppAdProgressBarWhite = 2131951634;

        private style() {
        }
    }

    private R() {
    }
}

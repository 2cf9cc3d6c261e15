/*
 * Holds int identifiers for views, one public static non-final field per name, for code that looks
 * views up by constant. Values rise strictly with the names in case-sensitive character order,
 * with upper-case names first, so no two fields share a value. Many values in between are unused,
 * so positions cannot be inferred from neighbours. Being non-final, the fields can be reassigned
 * anywhere and cannot serve as switch case labels.
 */
package unnamed;

public final class ViewIds3 {
    /**
     * The four upper-case names come first because upper-case letters sort before lower-case ones;
     * their values 2131361793, 2131361799, 2131361801 and 2131361809 are not adjacent.
     */
    public static int ALWAYS = 2131361793;
    public static int NEVER = 2131361799;
    public static int OVER = 2131361801;
    public static int UNDER = 2131361809;
    public static int actionView = 2131361845;
    public static int adView = 2131361867;
    public static int ad_recycler_view = 2131361868;
    public static int ad_unit = 2131361869;
    public static int adjustControl = 2131361871;
    public static int adjustLevel = 2131361872;
    public static int adjust_fragment = 2131361873;
    public static int albumRecyclerView = 2131361876;
    public static int background_fragment = 2131361902;
    /**
     * banner1 to banner3 are consecutive, 2131361903 to 2131361905, each one more than the last.
     */
    public static int banner1 = 2131361903;
    public static int banner2 = 2131361904;
    public static int banner3 = 2131361905;
    public static int bgBtnLifeTime = 2131361916;
    public static int bgBtnMonth = 2131361917;
    public static int bgBtnYear = 2131361918;
    public static int blurRecyclerView = 2131361920;
    public static int borderSize = 2131361922;
    public static int bottomBar = 2131361925;
    public static int brushIntensity = 2131361933;
    public static int brushSize = 2131361934;
    public static int brushView = 2131361935;
    /**
     * The btn names run from 2131361936 to 2131361965 without gaps, thirty values in name order.
     */
    public static int btnCancel = 2131361936;
    public static int btnCollage = 2131361937;
    public static int btnDone = 2131361938;
    public static int btnEdit = 2131361939;
    public static int btnFeedback = 2131361940;
    public static int btnFillColor = 2131361941;
    public static int btnGallery = 2131361942;
    public static int btnLanguage = 2131361943;
    public static int btnLifeTime = 2131361944;
    public static int btnMoreApp = 2131361945;
    public static int btnMyPhoto = 2131361946;
    /**
     * btnOK and btnOk differ only in case and are separate fields with separate values, 2131361947
     * and 2131361948; one name does not reach the other's view.
     */
    public static int btnOK = 2131361947;
    public static int btnOk = 2131361948;
    public static int btnPlus = 2131361949;
    public static int btnPremium = 2131361950;
    public static int btnPrivacy = 2131361951;
    public static int btnRate = 2131361952;
    public static int btnReset = 2131361953;
    public static int btnRestore = 2131361954;
    public static int btnRetry = 2131361955;
    public static int btnSave = 2131361956;
    public static int btnSetting = 2131361957;
    public static int btnShareApp = 2131361958;
    public static int btnSub = 2131361959;
    public static int btnSubMonth = 2131361960;
    public static int btnSubYear = 2131361961;
    public static int btnTextColor = 2131361962;
    public static int btnTryNow = 2131361963;
    public static int btn_close = 2131361964;
    public static int btn_exit = 2131361965;
    public static int changeBorder = 2131361987;
    public static int checkTextView = 2131361988;
    public static int chooseRecyclerView = 2131361993;
    public static int circle = 2131361995;
    public static int circleView = 2131361996;
    public static int circle_square = 2131361998;
    public static int civBrush = 2131361999;
    public static int colorRecyclerView = 2131362006;
    public static int confirmToolbar = 2131362008;
    /**
     * The cpv_ names take seven consecutive values, 2131362017 to 2131362023.
     */
    public static int cpv_arrow_right = 2131362017;
    public static int cpv_color_image_view = 2131362018;
    public static int cpv_color_panel_new = 2131362019;
    public static int cpv_color_panel_old = 2131362020;
    public static int cpv_color_panel_view = 2131362021;
    public static int cpv_color_picker_view = 2131362022;
    public static int cpv_hex = 2131362023;
    public static int crop_view = 2131362025;
    public static int custom = 2131362026;
    public static int dotLoader = 2131362050;
    public static int drawable_sticker_fragment = 2131362057;
    public static int edit_text_view = 2131362065;
    public static int eraseSize = 2131362074;
    public static int filter_fragment = 2131362134;
    public static int fit_image = 2131362141;
    public static int fl_button_view = 2131362145;
    public static int frNoData = 2131362150;
    public static int fragment_container = 2131362151;
    public static int free = 2131362154;
    public static int gpuImageView = 2131362160;
    public static int gpuViewport = 2131362161;
    public static int gradientRecyclerView = 2131362162;
    public static int gridView = 2131362165;
    /**
     * guideline, guideline1 and guideline2 are consecutive, 2131362168 to 2131362170, with the
     * unnumbered name first.
     */
    public static int guideline = 2131362168;
    public static int guideline1 = 2131362169;
    public static int guideline2 = 2131362170;
    public static int imageRecyclerView = 2131362185;
    public static int imgStateMonth = 2131362190;
    public static int imgStateOneTime = 2131362191;
    public static int imgStateYear = 2131362192;
    public static int imgThumb = 2131362193;
    public static int includeAd = 2131362194;
    public static int intensitySeekBar = 2131362197;
    /**
     * The iv names, from ivAddSticker to iv_cover, fill 2131362204 to 2131362237 without gaps, 34
     * values.
     */
    public static int ivAddSticker = 2131362204;
    public static int ivAlignCenter = 2131362205;
    public static int ivAlignLeft = 2131362206;
    public static int ivAlignRight = 2131362207;
    public static int ivArrow = 2131362208;
    public static int ivBack = 2131362209;
    public static int ivBackground = 2131362210;
    public static int ivBlur = 2131362211;
    public static int ivClose = 2131362212;
    public static int ivCompare = 2131362213;
    public static int ivDelete = 2131362214;
    public static int ivDone = 2131362215;
    public static int ivEdit = 2131362216;
    public static int ivEraseOff = 2131362217;
    public static int ivEraseOn = 2131362218;
    public static int ivFillColor = 2131362219;
    public static int ivHand = 2131362220;
    public static int ivIcon = 2131362221;
    public static int ivImage = 2131362222;
    public static int ivLeftRotate = 2131362223;
    public static int ivMosaic = 2131362224;
    public static int ivRedo = 2131362225;
    public static int ivRemove = 2131362226;
    public static int ivRightRotate = 2131362227;
    public static int ivRotate = 2131362228;
    public static int ivShare = 2131362229;
    public static int ivSplash = 2131362230;
    public static int ivTextBold = 2131362231;
    public static int ivTextColor = 2131362232;
    public static int ivTextItalic = 2131362233;
    public static int ivTextStrikethrough = 2131362234;
    public static int ivTextUnderlined = 2131362235;
    public static int ivUndo = 2131362236;
    public static int iv_cover = 2131362237;
    public static int layoutControl = 2131362243;
    public static int layoutSplash = 2131362244;
    public static int layout_fragment = 2131362245;
    /**
     * The ll names, from llAction to ll_reset, fill 18 consecutive values, 2131362256 to
     * 2131362273.
     */
    public static int llAction = 2131362256;
    public static int llBorderView = 2131362257;
    public static int llBottomView = 2131362258;
    public static int llFacebook = 2131362259;
    public static int llInstagram = 2131362260;
    public static int llMainView = 2131362261;
    public static int llMessenger = 2131362262;
    public static int llMore = 2131362263;
    public static int llNumber = 2131362264;
    public static int llShareView = 2131362265;
    public static int llSticker = 2131362266;
    public static int llTempView = 2131362267;
    public static int llTiktok = 2131362268;
    public static int llTwitter = 2131362269;
    public static int llUndoRedoView = 2131362270;
    public static int llWechat = 2131362271;
    public static int llYoutube = 2131362272;
    public static int ll_reset = 2131362273;
    /**
     * The mad_ names skip some values; for example, mad_ad_image 2131362280 is followed by
     * mad_ad_stars 2131362282.
     */
    public static int mad_ad_body = 2131362277;
    public static int mad_ad_cta = 2131362278;
    public static int mad_ad_icon = 2131362279;
    public static int mad_ad_image = 2131362280;
    public static int mad_ad_stars = 2131362282;
    public static int mad_ad_title = 2131362283;
    public static int mad_card_ad_icon = 2131362287;
    public static int mad_child_player_view = 2131362288;
    public static int mad_media_view = 2131362291;
    public static int mad_player_view = 2131362292;
    public static int mad_volume_off = 2131362295;
    public static int mad_volume_up = 2131362296;
    /**
     * The value jumps from 2131362296 to 2131362522 here, the widest gap in the class.
     */
    public static int mosaicView = 2131362522;
    /**
     * The mp_ names are in name order but not adjacent; for example, mp_back 2131362525 is
     * followed by mp_close 2131362528.
     */
    public static int mp_ad_container = 2131362524;
    public static int mp_back = 2131362525;
    public static int mp_close = 2131362528;
    public static int mp_count = 2131362529;
    public static int mp_cover = 2131362530;
    public static int mp_exit = 2131362535;
    public static int mp_more_pick = 2131362536;
    public static int mp_multi_check = 2131362537;
    public static int mp_name = 2131362538;
    public static int mp_open_file = 2131362540;
    public static int mp_open_storage = 2131362541;
    public static int mp_progress_bar = 2131362547;
    public static int mp_recently = 2131362550;
    public static int mp_recycler_gridView = 2131362551;
    public static int mp_recycler_listView = 2131362552;
    public static int mp_skip = 2131362553;
    public static int mp_text_done = 2131362555;
    public static int mp_title = 2131362556;
    /**
     * The nine native_ad_ names are consecutive, 2131362582 to 2131362590.
     */
    public static int native_ad_advertiser = 2131362582;
    public static int native_ad_body = 2131362583;
    public static int native_ad_call_to_action = 2131362584;
    public static int native_ad_headline = 2131362585;
    public static int native_ad_icon = 2131362586;
    public static int native_ad_media = 2131362587;
    public static int native_ad_price = 2131362588;
    public static int native_ad_stars = 2131362589;
    public static int native_ad_store = 2131362590;
    public static int not_show = 2131362602;
    public static int overlay_fragment = 2131362628;
    /**
     * These seven ad names are consecutive, 2131362630 to 2131362636.
     */
    public static int pangle_ad_body = 2131362630;
    public static int pangle_ad_choices = 2131362631;
    public static int pangle_ad_cta = 2131362632;
    public static int pangle_ad_icon = 2131362633;
    public static int pangle_ad_media = 2131362634;
    public static int pangle_ad_stars = 2131362635;
    public static int pangle_ad_title = 2131362636;
    public static int parentPuzzleView = 2131362640;
    public static int parent_ad_view = 2131362642;
    public static int progressBar = 2131362655;
    public static int puzzle = 2131362658;
    public static int puzzleList = 2131362659;
    public static int puzzleView = 2131362660;
    public static int ratioLayout = 2131362664;
    /**
     * The ratio_ names sort as text, so ratio_16_9 precedes ratio_3_4; they fill 2131362665 to
     * 2131362668.
     */
    public static int ratio_16_9 = 2131362665;
    public static int ratio_3_4 = 2131362666;
    public static int ratio_4_3 = 2131362667;
    public static int ratio_9_16 = 2131362668;
    /**
     * The rv names take fifteen consecutive values, 2131362683 to 2131362697.
     */
    public static int rvAdjustView = 2131362683;
    public static int rvBackgroundView = 2131362684;
    public static int rvBorderView = 2131362685;
    public static int rvColorView = 2131362686;
    public static int rvFilter = 2131362687;
    public static int rvFilterView = 2131362688;
    public static int rvMagicView = 2131362689;
    public static int rvMosaicView = 2131362690;
    public static int rvPatternView = 2131362691;
    public static int rvPhoto = 2131362692;
    public static int rvPieces = 2131362693;
    public static int rvRatio = 2131362694;
    public static int rvRatioView = 2131362695;
    public static int rvSplashView = 2131362696;
    public static int rvTools = 2131362697;
    public static int scrollView = 2131362706;
    public static int seekBorder = 2131362719;
    public static int seekRadius = 2131362720;
    public static int seekbar = 2131362721;
    public static int seekbarAlpha = 2131362722;
    public static int seekbarSize = 2131362723;
    public static int shades_divider = 2131362727;
    public static int shades_layout = 2131362728;
    public static int show_always = 2131362734;
    public static int show_on_touch = 2131362735;
    public static int spinFont = 2131362760;
    public static int spinTextSize = 2131362761;
    public static int splashView = 2131362762;
    public static int square = 2131362768;
    public static int stickerControl = 2131362780;
    public static int stickerLayout = 2131362781;
    public static int stickerView = 2131362782;
    public static int swipeRefresh = 2131362789;
    public static int tabIndicator = 2131362790;
    public static int tabLayout = 2131362791;
    public static int text_editor_root = 2131362813;
    public static int text_sticker_fragment = 2131362817;
    public static int toolView = 2131362830;
    public static int top_view = 2131362835;
    public static int transparency_layout = 2131362847;
    public static int transparency_seekbar = 2131362848;
    public static int transparency_text = 2131362849;
    public static int transparency_title = 2131362850;
    /**
     * The tv names, from tvFolder to tv_path, take thirteen consecutive values, 2131362852 to
     * 2131362864; tv_path sorts last because the underscore follows upper-case letters.
     */
    public static int tvFolder = 2131362852;
    public static int tvMonth = 2131362853;
    public static int tvName = 2131362854;
    public static int tvNumber = 2131362855;
    public static int tvOneTime = 2131362856;
    public static int tvSubMonth = 2131362857;
    public static int tvSubOneTime = 2131362858;
    public static int tvSubYearSaleOff = 2131362859;
    public static int tvTerms = 2131362860;
    public static int tvTitle = 2131362861;
    public static int tvTotalImages = 2131362862;
    public static int tvYear = 2131362863;
    public static int tv_path = 2131362864;
    public static int viewPager = 2131362872;
    public static int vpSticker = 2131362880;
    public static int wrapLayout = 2131362893;
    public static int wrapPuzzleView = 2131362894;
    public static int wrapStickerList = 2131362895;
}

/*
 * Maps 273 names to int values as public static int fields, with no methods, no instance state and
 * no logic of its own. Fields are declared in character-code order of their names, and each value
 * is larger than the one before it, running from 2130968576 to 2130969938. The values are not
 * contiguous: that range holds 1363 numbers, so most numbers in it have no field here. Because the
 * fields are not final, Java does not fold them into callers at compile time. Every read fetches
 * the current field value, and any code in the program may assign a new one.
 */
package unnamed;

/**
 * Has only the implicit public no-argument constructor, so instances can be created, but every
 * field is static and one copy is shared by all readers.
 */
public final class AttrIds2 {

    /**
     * Smallest value in the class. Each of the next 33 fields, through actionProviderClass, adds
     * exactly one, so that run ends at 2130968609.
     */
    public static int actionBarDivider = 2130968576;

    public static int actionBarItemBackground = 2130968577;

    public static int actionBarPopupTheme = 2130968578;

    public static int actionBarSize = 2130968579;

    public static int actionBarSplitStyle = 2130968580;

    public static int actionBarStyle = 2130968581;

    public static int actionBarTabBarStyle = 2130968582;

    public static int actionBarTabStyle = 2130968583;

    public static int actionBarTabTextStyle = 2130968584;

    public static int actionBarTheme = 2130968585;

    public static int actionBarWidgetTheme = 2130968586;

    public static int actionButtonStyle = 2130968587;

    public static int actionDropDownStyle = 2130968588;

    public static int actionLayout = 2130968589;

    public static int actionMenuTextAppearance = 2130968590;

    public static int actionMenuTextColor = 2130968591;

    public static int actionModeBackground = 2130968592;

    public static int actionModeCloseButtonStyle = 2130968593;

    public static int actionModeCloseContentDescription = 2130968594;

    public static int actionModeCloseDrawable = 2130968595;

    public static int actionModeCopyDrawable = 2130968596;

    public static int actionModeCutDrawable = 2130968597;

    public static int actionModeFindDrawable = 2130968598;

    public static int actionModePasteDrawable = 2130968599;

    public static int actionModePopupWindowStyle = 2130968600;

    public static int actionModeSelectAllDrawable = 2130968601;

    public static int actionModeShareDrawable = 2130968602;

    public static int actionModeSplitBackground = 2130968603;

    public static int actionModeStyle = 2130968604;

    public static int actionModeTheme = 2130968605;

    public static int actionModeWebSearchDrawable = 2130968606;

    public static int actionOverflowButtonStyle = 2130968607;

    public static int actionOverflowMenuStyle = 2130968608;

    public static int actionProviderClass = 2130968609;

    /**
     * The value jumps by two from actionProviderClass (2130968609 to 2130968611), so no field
     * holds 2130968610; activityChooserViewStyle then skips 2130968612 as well.
     */
    public static int actionViewClass = 2130968611;

    public static int activityChooserViewStyle = 2130968613;

    /**
     * The step from 2130968613 to 2130968628 leaves fourteen numbers, 2130968614 through
     * 2130968627, that no field in this class holds.
     */
    public static int alertDialogButtonGroupStyle = 2130968628;

    public static int alertDialogCenterButtons = 2130968629;

    public static int alertDialogStyle = 2130968630;

    public static int alertDialogTheme = 2130968631;

    public static int allowStacking = 2130968632;

    public static int alphabeticModifiers = 2130968634;

    public static int arrowHeadLength = 2130968645;

    public static int arrowShaftLength = 2130968646;

    public static int autoCompleteTextViewStyle = 2130968649;

    public static int autoSizeMaxTextSize = 2130968651;

    public static int autoSizeMinTextSize = 2130968652;

    public static int autoSizePresetSizes = 2130968653;

    public static int autoSizeStepGranularity = 2130968654;

    public static int autoSizeTextType = 2130968655;

    /**
     * Three numbers, 2130968656 to 2130968658, lie between autoSizeTextType and this field and
     * have no name here.
     */
    public static int background = 2130968659;

    public static int backgroundSplit = 2130968666;

    public static int backgroundStacked = 2130968667;

    public static int backgroundTint = 2130968668;

    public static int backgroundTintMode = 2130968669;

    public static int barLength = 2130968687;

    public static int borderlessButtonStyle = 2130968708;

    /**
     * The four buttonBar*ButtonStyle fields and buttonBarStyle take the consecutive values
     * 2130968729 to 2130968733, and buttonCompat and buttonGravity continue that run to
     * 2130968735.
     */
    public static int buttonBarButtonStyle = 2130968729;

    public static int buttonBarNegativeButtonStyle = 2130968730;

    public static int buttonBarNeutralButtonStyle = 2130968731;

    public static int buttonBarPositiveButtonStyle = 2130968732;

    public static int buttonBarStyle = 2130968733;

    public static int buttonCompat = 2130968734;

    public static int buttonGravity = 2130968735;

    public static int buttonIconDimen = 2130968737;

    public static int buttonPanelSideLayout = 2130968740;

    public static int buttonStyle = 2130968742;

    public static int buttonStyleSmall = 2130968743;

    public static int buttonTint = 2130968744;

    public static int buttonTintMode = 2130968745;

    /**
     * checkMarkCompat sorts before checkboxStyle because uppercase M has a lower character code
     * than lowercase b. The values follow the same order: 2130968757, then the two checkMarkTint
     * fields, then 2130968760.
     */
    public static int checkMarkCompat = 2130968757;

    public static int checkMarkTint = 2130968758;

    public static int checkMarkTintMode = 2130968759;

    public static int checkboxStyle = 2130968760;

    public static int checkedTextViewStyle = 2130968771;

    public static int closeIcon = 2130968800;

    public static int closeItemLayout = 2130968807;

    public static int collapseContentDescription = 2130968808;

    public static int collapseIcon = 2130968809;

    public static int color = 2130968819;

    public static int colorAccent = 2130968820;

    public static int colorBackgroundFloating = 2130968821;

    public static int colorButtonNormal = 2130968822;

    /**
     * colorButtonNormal is 2130968822 and this field is 2130968824, so 2130968823 has no field in
     * this class.
     */
    public static int colorControlActivated = 2130968824;

    public static int colorControlHighlight = 2130968825;

    public static int colorControlNormal = 2130968826;

    public static int colorError = 2130968827;

    /**
     * The step from colorError (2130968827) to 2130968852 skips 24 numbers. colorPrimaryDark then
     * skips 2130968853.
     */
    public static int colorPrimary = 2130968852;

    public static int colorPrimaryDark = 2130968854;

    public static int colorSwitchThumbNormal = 2130968876;

    public static int commitIcon = 2130968881;

    public static int contentDescription = 2130968889;

    public static int contentInsetEnd = 2130968890;

    public static int contentInsetEndWithActions = 2130968891;

    public static int contentInsetLeft = 2130968892;

    public static int contentInsetRight = 2130968893;

    public static int contentInsetStart = 2130968894;

    public static int contentInsetStartWithNavigation = 2130968895;

    public static int controlBackground = 2130968905;

    public static int customNavigationLayout = 2130968944;

    public static int defaultQueryHint = 2130968967;

    public static int dialogCornerRadius = 2130968974;

    public static int dialogPreferredPadding = 2130968975;

    public static int dialogTheme = 2130968976;

    public static int displayOptions = 2130968977;

    public static int divider = 2130968978;

    public static int dividerHorizontal = 2130968980;

    public static int dividerPadding = 2130968983;

    public static int dividerVertical = 2130968985;

    /**
     * The ten fields from drawableBottomCompat through drawerArrowStyle hold the consecutive
     * values 2130968999 to 2130969008, one per field in declaration order.
     */
    public static int drawableBottomCompat = 2130968999;

    public static int drawableEndCompat = 2130969000;

    public static int drawableLeftCompat = 2130969001;

    public static int drawableRightCompat = 2130969002;

    public static int drawableSize = 2130969003;

    public static int drawableStartCompat = 2130969004;

    public static int drawableTint = 2130969005;

    public static int drawableTintMode = 2130969006;

    public static int drawableTopCompat = 2130969007;

    public static int drawerArrowStyle = 2130969008;

    /**
     * dropDownListViewStyle comes before dropdownListPreferredItemHeight because uppercase D sorts
     * before lowercase d, and its value is one lower (2130969012 against 2130969013).
     */
    public static int dropDownListViewStyle = 2130969012;

    public static int dropdownListPreferredItemHeight = 2130969013;

    public static int editTextBackground = 2130969016;

    public static int editTextColor = 2130969017;

    public static int editTextStyle = 2130969018;

    public static int elevation = 2130969019;

    public static int emojiCompatEnabled = 2130969023;

    public static int expandActivityOverflowButtonDrawable = 2130969046;

    public static int firstBaselineToTopHeight = 2130969079;

    public static int fontFamily = 2130969118;

    public static int fontVariationSettings = 2130969127;

    public static int gapBetweenBars = 2130969133;

    public static int goIcon = 2130969135;

    public static int height = 2130969140;

    public static int hideOnContentScroll = 2130969148;

    public static int homeAsUpIndicator = 2130969156;

    public static int homeLayout = 2130969157;

    public static int icon = 2130969161;

    public static int iconTint = 2130969167;

    public static int iconTintMode = 2130969168;

    public static int iconifiedByDefault = 2130969169;

    public static int imageButtonStyle = 2130969172;

    public static int indeterminateProgressStyle = 2130969174;

    public static int initialActivityCount = 2130969182;

    public static int isLightTheme = 2130969184;

    public static int itemPadding = 2130969198;

    public static int lastBaselineToBottomHeight = 2130969227;

    public static int layout = 2130969229;

    /**
     * lineHeight sits 70 above layout (2130969229), leaving 69 unused numbers between them, the
     * widest gap in the class.
     */
    public static int lineHeight = 2130969299;

    /**
     * The sixteen fields from listChoiceBackgroundIndicator through logo hold the unbroken run
     * 2130969304 to 2130969319.
     */
    public static int listChoiceBackgroundIndicator = 2130969304;

    public static int listChoiceIndicatorMultipleAnimated = 2130969305;

    public static int listChoiceIndicatorSingleAnimated = 2130969306;

    public static int listDividerAlertDialog = 2130969307;

    public static int listItemLayout = 2130969308;

    public static int listLayout = 2130969309;

    public static int listMenuViewStyle = 2130969310;

    public static int listPopupWindowStyle = 2130969311;

    public static int listPreferredItemHeight = 2130969312;

    public static int listPreferredItemHeightLarge = 2130969313;

    public static int listPreferredItemHeightSmall = 2130969314;

    public static int listPreferredItemPaddingEnd = 2130969315;

    public static int listPreferredItemPaddingLeft = 2130969316;

    public static int listPreferredItemPaddingRight = 2130969317;

    public static int listPreferredItemPaddingStart = 2130969318;

    public static int logo = 2130969319;

    public static int logoDescription = 2130969321;

    public static int maxButtonHeight = 2130969397;

    public static int measureWithLargestChild = 2130969413;

    public static int menu = 2130969414;

    public static int multiChoiceItemLayout = 2130969466;

    public static int navigationContentDescription = 2130969467;

    public static int navigationIcon = 2130969468;

    public static int navigationMode = 2130969470;

    public static int numericModifiers = 2130969479;

    public static int overlapAnchor = 2130969487;

    public static int paddingBottomNoButtons = 2130969489;

    public static int paddingEnd = 2130969491;

    public static int paddingStart = 2130969494;

    public static int paddingTopNoTitle = 2130969496;

    public static int panelBackground = 2130969498;

    public static int panelMenuListTheme = 2130969499;

    public static int panelMenuListWidth = 2130969500;

    public static int popupMenuStyle = 2130969523;

    public static int popupTheme = 2130969524;

    public static int popupWindowStyle = 2130969525;

    public static int preserveIconSpacing = 2130969529;

    public static int progressBarPadding = 2130969531;

    public static int progressBarStyle = 2130969532;

    public static int queryBackground = 2130969534;

    public static int queryHint = 2130969535;

    public static int radioButtonStyle = 2130969538;

    public static int ratingBarStyle = 2130969540;

    public static int ratingBarStyleIndicator = 2130969541;

    public static int ratingBarStyleSmall = 2130969542;

    public static int searchHintIcon = 2130969592;

    public static int searchIcon = 2130969593;

    public static int searchViewStyle = 2130969595;

    public static int seekBarStyle = 2130969596;

    public static int selectableItemBackground = 2130969597;

    public static int selectableItemBackgroundBorderless = 2130969598;

    /**
     * Thirty-eight numbers, 2130969599 through 2130969636, lie between
     * selectableItemBackgroundBorderless and showAsAction with no field here.
     */
    public static int showAsAction = 2130969637;

    public static int showDividers = 2130969640;

    public static int showText = 2130969645;

    public static int showTitle = 2130969646;

    public static int singleChoiceItemLayout = 2130969677;

    public static int spinBars = 2130969686;

    public static int spinnerDropDownItemStyle = 2130969687;

    public static int spinnerStyle = 2130969688;

    public static int splitTrack = 2130969689;

    public static int srcCompat = 2130969690;

    /**
     * The only name with underscores. It still follows the character-code order, landing after
     * srcCompat because t sorts after r, and its value 2130969700 is above srcCompat's 2130969690.
     */
    public static int state_above_anchor = 2130969700;

    public static int subMenuArrow = 2130969715;

    public static int submitBackground = 2130969720;

    public static int subtitle = 2130969721;

    public static int subtitleTextAppearance = 2130969723;

    public static int subtitleTextColor = 2130969724;

    public static int subtitleTextStyle = 2130969725;

    public static int suggestionRowLayout = 2130969729;

    public static int switchMinWidth = 2130969731;

    public static int switchPadding = 2130969732;

    public static int switchStyle = 2130969733;

    public static int switchTextAppearance = 2130969734;

    /**
     * The step from switchTextAppearance (2130969734) to 2130969772 leaves 37 numbers without a
     * field.
     */
    public static int textAllCaps = 2130969772;

    public static int textAppearanceLargePopupMenu = 2130969795;

    public static int textAppearanceListItem = 2130969797;

    public static int textAppearanceListItemSecondary = 2130969798;

    public static int textAppearanceListItemSmall = 2130969799;

    public static int textAppearancePopupMenuHeader = 2130969801;

    public static int textAppearanceSearchResultSubtitle = 2130969802;

    public static int textAppearanceSearchResultTitle = 2130969803;

    public static int textAppearanceSmallPopupMenu = 2130969804;

    public static int textColorAlertDialogListItem = 2130969810;

    public static int textColorSearchUrl = 2130969811;

    public static int textLocale = 2130969821;

    public static int theme = 2130969823;

    public static int thickness = 2130969824;

    public static int thumbTextPadding = 2130969835;

    public static int thumbTint = 2130969836;

    public static int thumbTintMode = 2130969837;

    public static int tickMark = 2130969843;

    public static int tickMarkTint = 2130969844;

    public static int tickMarkTintMode = 2130969845;

    public static int tint = 2130969850;

    public static int tintMode = 2130969851;

    public static int title = 2130969853;

    public static int titleMargin = 2130969857;

    public static int titleMarginBottom = 2130969858;

    public static int titleMarginEnd = 2130969859;

    public static int titleMarginStart = 2130969860;

    public static int titleMarginTop = 2130969861;

    public static int titleMargins = 2130969862;

    public static int titleTextAppearance = 2130969864;

    public static int titleTextColor = 2130969865;

    public static int titleTextStyle = 2130969867;

    public static int toolbarNavigationButtonStyle = 2130969870;

    public static int toolbarStyle = 2130969871;

    /**
     * tooltipFrameBackground is 2130969874 and tooltipText is 2130969876, so 2130969875 has no
     * name in this class.
     */
    public static int tooltipForegroundColor = 2130969873;

    public static int tooltipFrameBackground = 2130969874;

    public static int tooltipText = 2130969876;

    /**
     * trackTint is twelve above track, so the eleven numbers 2130969883 to 2130969893 have no
     * field here.
     */
    public static int track = 2130969882;

    public static int trackTint = 2130969894;

    public static int trackTintMode = 2130969895;

    public static int viewInflaterClass = 2130969919;

    public static int voiceIcon = 2130969921;

    /**
     * The ten window* fields hold the consecutive values 2130969929 to 2130969938. windowNoTitle
     * is both the last field and the largest value, 1362 above actionBarDivider.
     */
    public static int windowActionBar = 2130969929;

    public static int windowActionBarOverlay = 2130969930;

    public static int windowActionModeOverlay = 2130969931;

    public static int windowFixedHeightMajor = 2130969932;

    public static int windowFixedHeightMinor = 2130969933;

    public static int windowFixedWidthMajor = 2130969934;

    public static int windowFixedWidthMinor = 2130969935;

    public static int windowMinWidthMajor = 2130969936;

    public static int windowMinWidthMinor = 2130969937;

    public static int windowNoTitle = 2130969938;

}

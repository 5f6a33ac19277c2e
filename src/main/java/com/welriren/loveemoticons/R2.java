/*
 * Gives fixed names to 286 int values, all gathered in the nested id class, so other code can
 * refer to a value by name rather than by the raw number. Each value is a static final int set
 * from a literal, which makes it a compile-time constant: Java copies the number into every class
 * that reads it, so changing a value here only takes effect in callers after they are recompiled
 * too. Taken together, the constants cover every integer from 2131230720 to 2131231005 exactly
 * once, with no duplicates and no holes. Most appear in ascending order, and the few values
 * skipped in that run are declared at the end of the class.
 */
package com.welriren.loveemoticons;

/**
 * Declared final, so it cannot be subclassed; its only member is the nested id class, and all
 * lookups go through that class's static fields.
 */
public final class R2 {
	/**
	 * Static nested class, so its constants are reached as R2.id.name without creating an R2 or id
	 * object; because the fields are constant expressions, they can also serve as case labels in a
	 * switch.
	 */
	public static final class id{

        /**
         * The ascending run starts here and steps by one per line, so a name's value can be
         * checked against its neighbours: action0 is 2131230721 and action_bar is 2131230722.
         */
        public static final int action0 = 2131230721;
        public static final int action_bar = 2131230722;
        public static final int action_bar_activity_content = 2131230723;
        public static final int action_bar_container = 2131230724;
        public static final int action_bar_root = 2131230725;
        public static final int action_bar_spinner = 2131230726;
        public static final int action_bar_subtitle = 2131230727;
        public static final int action_bar_title = 2131230728;
        public static final int action_container = 2131230729;
        public static final int action_context_bar = 2131230730;
        public static final int action_divider = 2131230731;
        public static final int action_image = 2131230732;
        public static final int action_menu_divider = 2131230733;
        public static final int action_menu_presenter = 2131230734;
        public static final int action_mode_bar = 2131230735;
        public static final int action_mode_bar_stub = 2131230736;
        public static final int action_mode_close_button = 2131230737;
        public static final int action_text = 2131230738;
        public static final int actions = 2131230739;
        public static final int activity_chooser_view_content = 2131230740;
        public static final int adCtaContainerRelativeLayout = 2131230741;
        public static final int add = 2131230742;
        public static final int adjust_height = 2131230743;
        public static final int adjust_width = 2131230744;
        public static final int ads_info_relative_layout = 2131230745;
        public static final int alertTitle = 2131230746;
        public static final int all = 2131230747;
        public static final int always = 2131230748;
        public static final int auto = 2131230749;
        public static final int bannerLayout = 2131230750;
        public static final int beginning = 2131230751;
        public static final int bottom = 2131230752;
        public static final int bottomContainer = 2131230753;
        public static final int buttonPanel = 2131230754;
        /**
         * Ends the first unbroken stretch at 2131230755; the next value, 2131230756, is not used
         * here but goes to cancelButton near the end of the class.
         */
        public static final int calligraphy_tag_id = 2131230755;
        /**
         * Resumes the run at 2131230757, one past the gap left for cancelButton, and continues by
         * one per line up to icon.
         */
        public static final int cancel_action = 2131230757;
        public static final int center = 2131230758;
        public static final int center_horizontal = 2131230759;
        public static final int center_vertical = 2131230760;
        public static final int checkbox = 2131230761;
        public static final int chronometer = 2131230762;
        public static final int clip_horizontal = 2131230763;
        public static final int clip_vertical = 2131230764;
        public static final int closeImageView = 2131230765;
        public static final int closeRelativeLayout = 2131230766;
        public static final int collapseActionView = 2131230767;
        public static final int container = 2131230768;
        public static final int containerFrameLayout = 2131230769;
        public static final int contentPanel = 2131230770;
        public static final int control = 2131230771;
        public static final int coordinator = 2131230772;
        public static final int cta_button = 2131230773;
        public static final int custom = 2131230774;
        public static final int customAdsAdActivityFragmentContainer = 2131230775;
        public static final int customAdsGiftCircleRelativeLayout = 2131230776;
        public static final int customAdsGiftCloseImageView = 2131230777;
        public static final int customAdsGiftContainerRelativeLayout = 2131230778;
        public static final int customBannerAdImageContainerRelativeLayout = 2131230779;
        public static final int customBannerAdImageView = 2131230780;
        public static final int customBannerAdSimpleBlock1DescriptionTextView = 2131230781;
        public static final int customBannerAdSimpleBlock1TitleTextView = 2131230782;
        public static final int customBannerAdSimpleBlock2TitleTextView = 2131230783;
        public static final int customBannerAdSimpleBlock3Line1TextView = 2131230784;
        public static final int customBannerAdSimpleBlock3Line2TextView = 2131230785;
        public static final int customBannerAdSimpleCTATextView = 2131230786;
        public static final int customBannerAdSimpleContainerRelativeLayout = 2131230787;
        public static final int customBannerAdSimpleLogoImageView = 2131230788;
        public static final int customBannerAdSimpleTextBlock1LinearLayout = 2131230789;
        public static final int customBannerAdSimpleTextBlock2LinearLayout = 2131230790;
        public static final int customBannerAdSimpleTextBlock3LinearLayout = 2131230791;
        public static final int customBannerAdSimpleTextBlockContainerRelativeLayout = 2131230792;
        public static final int customInterstitialAdInterstitialContainerRelativeLayout = 2131230793;
        public static final int customInterstitialAdInterstitialListWithActionActionButton = 2131230794;
        public static final int customInterstitialAdInterstitialListWithActionCloseImageView = 2131230795;
        public static final int customInterstitialAdInterstitialListWithActionCloseRelativeLayout = 2131230796;
        public static final int customInterstitialAdInterstitialListWithActionDescriptionTextView = 2131230797;
        public static final int customInterstitialAdInterstitialListWithActionDownloadItemsListView = 2131230798;
        public static final int customInterstitialAdInterstitialListWithActionItemDescriptionTextView = 2131230799;
        public static final int customInterstitialAdInterstitialListWithActionItemFreeTextView = 2131230800;
        public static final int customInterstitialAdInterstitialListWithActionItemLogoImageView = 2131230801;
        public static final int customInterstitialAdInterstitialListWithActionItemLogoProgressBar = 2131230802;
        public static final int customInterstitialAdInterstitialListWithActionItemTitleTextView = 2131230803;
        public static final int customInterstitialAdInterstitialListWithActionOptionsLinearLayout = 2131230804;
        public static final int customInterstitialAdInterstitialListWithActionProgressBar = 2131230805;
        public static final int customInterstitialAdSimpleCloseImageView = 2131230806;
        public static final int customInterstitialAdSimpleContainerLinearLayout = 2131230807;
        public static final int customInterstitialAdSimpleDescriptionTextView = 2131230808;
        public static final int customInterstitialAdSimpleFreeTextView = 2131230809;
        public static final int customInterstitialAdSimpleInstallButtonRelativeLayout = 2131230810;
        public static final int customInterstitialAdSimpleInstallIconImageView = 2131230811;
        public static final int customInterstitialAdSimpleInstallTextView = 2131230812;
        public static final int customInterstitialAdSimpleLogoImageView = 2131230813;
        public static final int customInterstitialAdSimplePreviewImageView = 2131230814;
        public static final int customInterstitialAdSimpleProgressBar = 2131230815;
        public static final int customInterstitialAdSimpleTitle2TextView = 2131230816;
        public static final int customInterstitialAdSimpleTitleTextView = 2131230817;
        public static final int customInterstitialAdYesOrNotContainerLinearLayout = 2131230818;
        public static final int customPanel = 2131230819;
        public static final int customSliderAdSimpleContainerFrameLayout = 2131230820;
        public static final int customSliderAdSimpleDrawerLayout = 2131230821;
        public static final int customSliderAdSimpleDrawerListView = 2131230822;
        public static final int customSliderAdSimpleItemElementLogoImageView = 2131230823;
        public static final int customSliderAdSimpleItemElementLogoProgressBar = 2131230824;
        public static final int customSliderAdSimpleItemElementMoreThanImageView = 2131230825;
        public static final int customSliderAdSimpleItemElementTitleTextView = 2131230826;
        public static final int customSliderAdSimpleItemSectionTitleTextView = 2131230827;
        public static final int customSliderAdSimpleSliderTabImageButton = 2131230828;
        public static final int custom_ads_interstitial_subscribe_email_edit_text = 2131230829;
        public static final int custom_ads_interstitial_yes_or_not_not_relative_layout = 2131230830;
        public static final int custom_ads_interstitial_yes_or_not_yes_relative_layout = 2131230831;
        public static final int custom_ads_policies_body_text_view = 2131230832;
        public static final int custom_ads_privacy_policies_close_relative_layout = 2131230833;
        public static final int dark = 2131230834;
        public static final int decor_content_parent = 2131230835;
        public static final int default_activity_button = 2131230836;
        public static final int design_bottom_sheet = 2131230837;
        public static final int design_menu_item_action_area = 2131230838;
        public static final int design_menu_item_action_area_stub = 2131230839;
        public static final int design_menu_item_text = 2131230840;
        public static final int design_navigation_view = 2131230841;
        public static final int dialog_custom_ads_subscribe_email_edit_text = 2131230842;
        public static final int dialog_custom_ads_subscribe_no_button = 2131230843;
        public static final int dialog_custom_ads_subscribe_yes_button = 2131230844;
        public static final int disableHome = 2131230845;
        public static final int downloadItemsListView = 2131230846;
        public static final int drawerLayout = 2131230847;
        public static final int drawerListView = 2131230848;
        public static final int edit_query = 2131230849;
        public static final int end = 2131230850;
        public static final int end_padder = 2131230851;
        public static final int enterAlways = 2131230852;
        public static final int enterAlwaysCollapsed = 2131230853;
        public static final int exitUntilCollapsed = 2131230854;
        public static final int expand_activities_button = 2131230855;
        public static final int expanded_menu = 2131230856;
        public static final int ffwd = 2131230857;
        public static final int fill = 2131230858;
        public static final int fill_horizontal = 2131230859;
        public static final int fill_vertical = 2131230860;
        public static final int fit = 2131230861;
        public static final int fixed = 2131230862;
        public static final int fixed_height = 2131230863;
        public static final int fixed_width = 2131230864;
        public static final int freeTextView = 2131230865;
        public static final int gender_female = 2131230866;
        public static final int gender_male = 2131230867;
        public static final int giftIconImageView = 2131230868;
        public static final int giftLine1TextView = 2131230869;
        public static final int giftLine2TextView = 2131230870;
        public static final int giftLine3TextView = 2131230871;
        public static final int home = 2131230872;
        public static final int homeAsUp = 2131230873;
        /**
         * Ends at 2131230874; the run then jumps to 2131230876 because 2131230875 belongs to
         * iconImageView further down.
         */
        public static final int icon = 2131230874;
        public static final int icon_group = 2131230876;
        public static final int icon_only = 2131230877;
        public static final int ifRoom = 2131230878;
        public static final int image = 2131230879;
        public static final int info = 2131230880;
        public static final int item_touch_helper_previous_elevation = 2131230881;
        public static final int largeLabel = 2131230882;
        public static final int laterButton = 2131230883;
        public static final int left = 2131230884;
        public static final int light = 2131230885;
        public static final int line1 = 2131230886;
        public static final int line3 = 2131230887;
        public static final int listMode = 2131230888;
        public static final int list_item = 2131230889;
        public static final int logoImageView = 2131230890;
        public static final int masked = 2131230891;
        public static final int media_actions = 2131230892;
        public static final int mediacontroller_progress = 2131230893;
        public static final int middle = 2131230894;
        public static final int mini = 2131230895;
        /**
         * Ends the stretch at 2131230896; the next values alternate between entries here and
         * entries at the end of the class, so 2131230897 goes to
         * nativeAdBodyBodyContainerLinearLayout.
         */
        public static final int multiply = 2131230896;
        /**
         * Takes 2131230898, between the values given to nativeAdBodyBodyContainerLinearLayout
         * (2131230897) and nativeAdCtaTextView (2131230899).
         */
        public static final int nativeAdContainerRelativeLayout = 2131230898;
        /**
         * Takes 2131230900; the next three values, 2131230901 to 2131230903, go to the
         * description, logo and title constants below.
         */
        public static final int nativeAdDescriptionContainerRelativeLayout = 2131230900;
        /**
         * Resumes at 2131230904 after the native-ad block, and from here the run climbs by one per
         * line to tabMode.
         */
        public static final int navigation_header_container = 2131230904;
        public static final int never = 2131230905;
        public static final int next = 2131230906;
        public static final int noButton = 2131230907;
        public static final int none = 2131230908;
        public static final int normal = 2131230909;
        public static final int notification_background = 2131230910;
        public static final int notification_main_column = 2131230911;
        public static final int notification_main_column_container = 2131230912;
        public static final int optionsLinearLayout = 2131230913;
        public static final int parallax = 2131230914;
        public static final int parentPanel = 2131230915;
        public static final int pin = 2131230916;
        public static final int play = 2131230917;
        public static final int prev = 2131230918;
        public static final int progress_circular = 2131230919;
        public static final int progress_horizontal = 2131230920;
        public static final int radio = 2131230921;
        public static final int radioGroupNotification = 2131230922;
        public static final int radioNotificationDaily = 2131230923;
        public static final int radioNotificationNone = 2131230924;
        public static final int radioNotificationWeekly = 2131230925;
        public static final int recommendationItemImage = 2131230926;
        public static final int recommendationLogoImageView = 2131230927;
        public static final int recommendationTitleTextView = 2131230928;
        public static final int recommentationItemTitle = 2131230929;
        public static final int recyclerView = 2131230930;
        public static final int rew = 2131230931;
        public static final int right = 2131230932;
        public static final int right_icon = 2131230933;
        public static final int right_side = 2131230934;
        public static final int saveButton = 2131230935;
        public static final int screen = 2131230936;
        public static final int scroll = 2131230937;
        public static final int scrollIndicatorDown = 2131230938;
        public static final int scrollIndicatorUp = 2131230939;
        public static final int scrollView = 2131230940;
        public static final int scrollable = 2131230941;
        public static final int search_badge = 2131230942;
        public static final int search_bar = 2131230943;
        public static final int search_button = 2131230944;
        public static final int search_close_btn = 2131230945;
        public static final int search_edit_frame = 2131230946;
        public static final int search_go_btn = 2131230947;
        public static final int search_mag_icon = 2131230948;
        public static final int search_plate = 2131230949;
        public static final int search_src_text = 2131230950;
        public static final int search_voice_btn = 2131230951;
        public static final int sectionTitleTextView = 2131230952;
        public static final int select_dialog_listview = 2131230953;
        public static final int shareButton = 2131230954;
        public static final int shortcut = 2131230955;
        public static final int showCustom = 2131230956;
        public static final int showHome = 2131230957;
        public static final int showTitle = 2131230958;
        public static final int shutter = 2131230959;
        public static final int smallLabel = 2131230960;
        public static final int snackbar_action = 2131230961;
        public static final int snackbar_text = 2131230962;
        public static final int snap = 2131230963;
        public static final int spacer = 2131230964;
        public static final int split_action_bar = 2131230965;
        public static final int src_atop = 2131230966;
        public static final int src_in = 2131230967;
        public static final int src_over = 2131230968;
        public static final int standard = 2131230969;
        public static final int start = 2131230970;
        public static final int status_bar_latest_event_content = 2131230971;
        public static final int submenuarrow = 2131230972;
        public static final int submit_area = 2131230973;
        public static final int subtitles = 2131230974;
        /**
         * Ends at 2131230975; 2131230976 and 2131230977 go to the two termsOfService constants at
         * the end, so text starts at 2131230978.
         */
        public static final int tabMode = 2131230975;
        /**
         * Resumes at 2131230978 and runs unbroken by one per line to yesButton.
         */
        public static final int text = 2131230978;
        public static final int text2 = 2131230979;
        public static final int textDialog = 2131230980;
        public static final int textDialog2 = 2131230981;
        public static final int textSpacerNoButtons = 2131230982;
        public static final int textSpacerNoTitle = 2131230983;
        public static final int text_input_password_toggle = 2131230984;
        public static final int textinput_counter = 2131230985;
        public static final int textinput_error = 2131230986;
        public static final int time = 2131230987;
        public static final int time_current = 2131230988;
        public static final int title = 2131230989;
        public static final int titleDividerNoCustom = 2131230990;
        public static final int title_template = 2131230991;
        public static final int top = 2131230992;
        public static final int topPanel = 2131230993;
        public static final int touch_outside = 2131230994;
        public static final int transition_current_scene = 2131230995;
        public static final int transition_scene_layoutid_cache = 2131230996;
        public static final int up = 2131230997;
        public static final int useLogo = 2131230998;
        public static final int video_frame = 2131230999;
        public static final int view_offset_helper = 2131231000;
        public static final int visible = 2131231001;
        public static final int wide = 2131231002;
        public static final int withText = 2131231003;
        public static final int wrap_content = 2131231004;
        /**
         * Highest value in the class, 2131231005; every lower value down to 2131230720 is already
         * used, so a new constant given a value inside that range would collide with an existing
         * name.
         */
        public static final int yesButton = 2131231005;
        /**
         * Lowest value in the class, 2131230720, one below action0, declared out of order after
         * the ascending run.
         */
        public static final int acceptButton = 2131230720;
        /**
         * Fills the one-value gap between calligraphy_tag_id (2131230755) and cancel_action
         * (2131230757).
         */
        public static final int cancelButton = 2131230756;

        /**
         * Fills the one-value gap between icon (2131230874) and icon_group (2131230876).
         */
        public static final int iconImageView = 2131230875;

        /**
         * Takes 2131230899, between nativeAdContainerRelativeLayout (2131230898) and
         * nativeAdDescriptionContainerRelativeLayout (2131230900).
         */
        public static final int nativeAdCtaTextView = 2131230899;
        /**
         * This and the next two constants take 2131230901 to 2131230903 in turn, closing the gap
         * below navigation_header_container (2131230904).
         */
        public static final int nativeAdDescriptionTextView = 2131230901;
        public static final int nativeAdLogoImageView = 2131230902;
        public static final int nativeAdTitleTextView = 2131230903;
        /**
         * Takes 2131230897, the value between multiply (2131230896) and
         * nativeAdContainerRelativeLayout (2131230898), even though it is declared after the other
         * native-ad constants.
         */
        public static final int nativeAdBodyBodyContainerLinearLayout = 2131230897;

        /**
         * This and the next line take 2131230976 and 2131230977, closing the gap between tabMode
         * (2131230975) and text (2131230978), so the range from 2131230720 to 2131231005 has no
         * unused values left.
         */
        public static final int termsOfServiceSubtitleTextView = 2131230976;
        public static final int termsOfServiceTextView = 2131230977;
    }

}

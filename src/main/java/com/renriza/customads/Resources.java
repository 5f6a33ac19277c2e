/*
 * Holds named integer identifiers, grouped into nested classes by kind: layouts, integer values,
 * strings, dimensions and view ids. Every member is a public static final int set from a
 * hexadecimal literal, so each is a compile-time constant that javac copies into any class that
 * reads it; a class compiled against an older value keeps that value until it is rebuilt. Nothing
 * here is computed, there is no mutable state, and no call order is required: callers read a field
 * such as Resources.Layouts.view_custom_banner_ad_simple and pass the number on. Within each
 * nested class the constants share one upper 16-bit prefix, so values from different classes never
 * coincide, and no two constants in the file hold the same value.
 */
package com.renriza.customads;

/**
 * Serves only as a namespace for the nested classes and declares no fields or methods of its own,
 * so every name is written with two levels, for example Resources.Strings.accept.
 */
public final class Resources {
    /**
     * Layout identifiers, all with the upper half 0x7f0a. Declaration order is not value order:
     * activity_custom_ads_ad (0x7f0a001c) comes first, and the next-lowest value listed is
     * 0x7f0a0031 further down. Never infer one constant from its neighbour's position.
     */
    public static final class Layouts {
		public static final int activity_custom_ads_ad = 0x7f0a001c;

		/**
		 * A declaration split across lines is still one constant, and the wrapped literal is its
		 * whole value. Here that value is 0x7f0a0036, just below the two listview item layouts
		 * that follow (0x7f0a0037 and 0x7f0a0038).
		 */
		public static final int drawer_layout_custom_slider_ad_simple =
				0x7f0a0036;
		public static final int drawer_layout_custom_slider_ad_simple_listview_item_element =
				0x7f0a0037;
		public static final int drawer_layout_custom_slider_ad_simple_listview_item_section =
				0x7f0a0038;
		public static final int dialog_custom_ads_policies = 0x7f0a0031;
		public static final int dialog_custom_ads_subscribe = 0x7f0a0032;

		public static final int fragment_custom_interstitial_ad_interstitial_list_with_action
				= 0x7f0a003b;
		public static final int fragment_custom_interstitial_ad_interstitial_list_with_action_listview_item
				= 0x7f0a003c;
		public static final int fragment_custom_interstitial_ad_interstitial_yes_or_not
				= 0x7f0a003d;
		public static final int fragment_custom_interstitial_ad_simple = 0x7f0a003e;
		public static final int fragment_custom_interstitial_ad_subscribe = 0x7f0a003f;

		public static final int fragment_tutorial_discovery_page_1 = 0x7f0a0043;

		public static final int view_custom_banner_ad_image = 0x7f0a0058;
		public static final int view_custom_banner_ad_simple = 0x7f0a0059;

		public static final int view_custom_app_of_the_day = 0x7f0a0057;
	}

	/**
	 * Integer-value identifiers sharing the upper half 0x7f09. The three values are 0x7f090008,
	 * 0x7f090005 and 0x7f090006, again not in ascending line order.
	 */
	public static final class Integers {
		public static final int google_play_services_version = 0x7f090008;

		/**
		 * Shares its simple name with Dimens.custom_banner_ad_simple_height but holds a different
		 * value (0x7f090005 against 0x7f060051). If both nested classes are statically imported on
		 * demand, the bare name is ambiguous and will not compile, so qualify it with its class.
		 */
		public static final int custom_banner_ad_simple_height = 0x7f090005;
		public static final int custom_banner_ad_simple_height_50 = 0x7f090006;
	}

	/**
	 * String identifiers with the upper half 0x7f0c. Blank lines group entries by name prefix, not
	 * by value range. For example, create_calendar_message (0x7f0c0037) is declared near the end,
	 * yet its value lies between common_signin_button_text_long (0x7f0c0036) and
	 * custom_ads_banner_ad_simple_block_3_line_1 (0x7f0c0039).
	 */
	public static final class Strings {
		public static final int accept = 0x7f0c001f;
		public static final int decline = 0x7f0c005c;

		/**
		 * Within this common_ block alone, values rise with line order, from 0x7f0c0026 up to
		 * 0x7f0c0036.
		 */
		public static final int common_google_play_services_enable_button = 0x7f0c0026;
		public static final int common_google_play_services_enable_text = 0x7f0c0027;
		public static final int common_google_play_services_enable_title = 0x7f0c0028;
		public static final int common_google_play_services_install_button = 0x7f0c0029;
		public static final int common_google_play_services_install_title = 0x7f0c002b;
		public static final int common_google_play_services_notification_ticker = 0x7f0c002c;
		public static final int common_google_play_services_unknown_issue = 0x7f0c002d;
		public static final int common_google_play_services_unsupported_text = 0x7f0c002e;
		public static final int common_google_play_services_update_button = 0x7f0c002f;
		public static final int common_google_play_services_update_text = 0x7f0c0030;
		public static final int common_google_play_services_update_title = 0x7f0c0031;
		public static final int common_google_play_services_updating_text = 0x7f0c0032;
		public static final int common_google_play_services_wear_update_text = 0x7f0c0033;
		public static final int common_open_on_phone = 0x7f0c0034;
		public static final int common_signin_button_text = 0x7f0c0035;
		public static final int common_signin_button_text_long = 0x7f0c0036;

		/**
		 * Here the order breaks. custom_ads_best_apps_of_today is 0x7f0c003c, which is above the
		 * three banner strings after it (0x7f0c0039 to 0x7f0c003b). The sequence then resumes at
		 * 0x7f0c003d with custom_ads_cta_info_default.
		 */
		public static final int custom_ads_best_apps_of_today = 0x7f0c003c;
		public static final int custom_ads_banner_ad_simple_block_3_line_1 = 0x7f0c0039;
		public static final int custom_ads_banner_ad_simple_block_3_line_2 = 0x7f0c003a;
		public static final int custom_ads_banner_ad_simple_description = 0x7f0c003b;
		public static final int custom_ads_cta_info_default = 0x7f0c003d;
		public static final int custom_ads_download_for_free_here = 0x7f0c003e;
		public static final int custom_ads_download_free_text = 0x7f0c003f;
		public static final int custom_ads_download_text = 0x7f0c0040;
		public static final int custom_ads_error_downloading = 0x7f0c0041;
		public static final int custom_ads_error_internet_connection = 0x7f0c0042;
		public static final int custom_ads_error_unknown = 0x7f0c0043;
		public static final int custom_ads_gift_app_of_the_day_line_1 = 0x7f0c0044;
		public static final int custom_ads_gift_app_of_the_day_line_2 = 0x7f0c0045;
		public static final int custom_ads_gift_app_of_the_day_line_3 = 0x7f0c0046;
		public static final int custom_ads_image_content_description = 0x7f0c0047;
		public static final int custom_ads_install_text = 0x7f0c0048;
		public static final int custom_ads_interstitial_ad_yes_or_not_description = 0x7f0c0049;
		public static final int custom_ads_interstitial_ad_yes_or_not_not = 0x7f0c004a;
		public static final int custom_ads_interstitial_ad_yes_or_not_title = 0x7f0c004b;
		public static final int custom_ads_interstitial_ad_yes_or_not_yes = 0x7f0c004c;

		public static final int custom_ads_policies_body = 0x7f0c004d;
		public static final int custom_ads_policies_link = 0x7f0c004e;

		public static final int custom_ads_slider_simple_items_empty_text = 0x7f0c004f;

		public static final int custom_ads_ssl_store_pass = 0x7f0c0050;

		public static final int custom_ads_subscribe_description = 0x7f0c0051;
		public static final int custom_ads_subscribe_enter_you_email = 0x7f0c0052;
		public static final int custom_ads_subscribe_enter_you_name = 0x7f0c0053;
		public static final int custom_ads_subscribe_no = 0x7f0c0054;
		public static final int custom_ads_subscribe_successfully_subscribe = 0x7f0c0055;
		public static final int custom_ads_subscribe_title = 0x7f0c0056;
		public static final int custom_ads_subscribe_yes = 0x7f0c0057;

		public static final int create_calendar_message = 0x7f0c0037;
		public static final int create_calendar_title = 0x7f0c0038;
		/**
		 * store_picture_message and store_picture_title hold the two highest string values in the
		 * class, 0x7f0c008b and 0x7f0c008c, well above the custom_ads_ block that ends at
		 * 0x7f0c0057.
		 */
		public static final int store_picture_message = 0x7f0c008b;
		public static final int store_picture_title = 0x7f0c008c;
	}

    /**
     * Dimension identifiers with the upper half 0x7f06. activity_horizontal_margin (0x7f06004a)
     * sits first. After it, values climb with line order from 0x7f06004c to 0x7f0600a7, with one
     * jump from 0x7f06006e to 0x7f060095 where the dialog_ entries begin.
     */
    public static final class Dimens {
		public static final int activity_horizontal_margin = 0x7f06004a;

		public static final int custom_banner_ad_simple_block_3_line_text_size = 0x7f06004c;
		public static final int custom_banner_ad_simple_cta_padding_left = 0x7f06004d;
		public static final int custom_banner_ad_simple_cta_padding_right = 0x7f06004e;
		public static final int custom_banner_ad_simple_cta_text_size = 0x7f06004f;
		public static final int custom_banner_ad_simple_description_text_size = 0x7f060050;
		public static final int custom_banner_ad_simple_height = 0x7f060051;
		public static final int custom_banner_ad_simple_logo_height = 0x7f060052;
		public static final int custom_banner_ad_simple_logo_padding_bottom = 0x7f060053;
		public static final int custom_banner_ad_simple_logo_padding_left = 0x7f060054;
		public static final int custom_banner_ad_simple_logo_padding_right = 0x7f060055;
		public static final int custom_banner_ad_simple_logo_padding_top = 0x7f060056;
		public static final int custom_banner_ad_simple_logo_width = 0x7f060057;
		public static final int custom_banner_ad_simple_star_height = 0x7f060058;
		public static final int custom_banner_ad_simple_star_width = 0x7f060059;
		public static final int custom_banner_ad_simple_text_container_padding_left = 0x7f06005a;
		public static final int custom_banner_ad_simple_title_text_size = 0x7f06005b;

		/**
		 * Some declarations break the type, name and literal over several lines. Each still
		 * declares exactly one int, and the public static final modifiers apply to it exactly as
		 * they do to a single-line constant.
		 */
		public static final int
				custom_interstitial_yes_or_not_container_margin_left =
				0x7f06005c;
		public static final int
				custom_interstitial_yes_or_not_container_margin_right =
				0x7f06005d;
		public static final int custom_interstitial_yes_or_not_container_margin_top = 0x7f06005e;

		public static final int custom_interstitial_yes_or_not_description_margin_left =
				0x7f06005f;
		public static final int
				custom_interstitial_yes_or_not_description_margin_right =
				0x7f060060;
		public static final int custom_interstitial_yes_or_not_description_margin_top =
				0x7f060061;
		public static final int custom_interstitial_yes_or_not_description_padding =
				0x7f060062;
		public static final int
				custom_interstitial_yes_or_not_description_text_size = 0x7f060063;
		public static final int custom_interstitial_yes_or_not_description_width =
				0x7f060064;
		public static final int custom_interstitial_yes_or_not_not_margin_height =
				0x7f060065;
		public static final int custom_interstitial_yes_or_not_not_margin_left =
				0x7f060066;
		public static final int custom_interstitial_yes_or_not_not_margin_top =
				0x7f060067;
		public static final int custom_interstitial_yes_or_not_not_margin_width =
				0x7f060068;
		public static final int custom_interstitial_yes_or_not_not_text_size =
				0x7f060069;
		public static final int custom_interstitial_yes_or_not_title_text_size =
				0x7f06006a;
		public static final int custom_interstitial_yes_or_not_yes_margin_height =
				0x7f06006b;
		public static final int custom_interstitial_yes_or_not_yes_margin_top =
				0x7f06006c;
		public static final int custom_interstitial_yes_or_not_yes_margin_width =
				0x7f06006d;
		public static final int custom_interstitial_yes_or_not_yes_text_size =
				0x7f06006e;

		/**
		 * The dialog_ entries from here on run consecutively, one value per constant, from
		 * 0x7f060095 to 0x7f0600a7.
		 */
		public static final int
				dialog_custom_interstitial_ad_list_with_action_item_description_text_size =
				0x7f060095;
		public static final int dialog_custom_interstitial_ad_list_with_action_item_logo_size =
				0x7f060096;

		public static final int
				dialog_custom_interstitial_ad_list_with_action_item_title_text_size =
				0x7f060097;
		/**
		 * This name contains a double underscore and is a separate constant (0x7f060098) from
		 * dialog_custom_interstitial_ad_simple_download_button_icon_size (0x7f06009a). The two are
		 * not interchangeable, and one underscore more or less in a reference selects the other
		 * value.
		 */
		public static final int
				dialog_custom_interstitial_ad_simple__download_button_icon_size = 0x7f060098;
		public static final int dialog_custom_interstitial_ad_simple_description_text_size =
				0x7f060099;
		public static final int dialog_custom_interstitial_ad_simple_download_button_icon_size =
				0x7f06009a;

		public static final int
				dialog_custom_interstitial_ad_simple_download_button_margin_top =
				0x7f06009b;
		public static final int
				dialog_custom_interstitial_ad_simple_download_button_padding_left =
				0x7f06009c;
		public static final int
				dialog_custom_interstitial_ad_simple_download_button_padding_right =
				0x7f06009d;
		public static final int
				dialog_custom_interstitial_ad_simple_download_button_text_size =
				0x7f06009e;
		public static final int dialog_custom_interstitial_ad_simple_free_text_size =
				0x7f06009f;
		public static final int dialog_custom_interstitial_ad_simple_logo_height =
				0x7f0600a0;
		public static final int dialog_custom_interstitial_ad_simple_logo_width =
				0x7f0600a1;
		public static final int
				dialog_custom_interstitial_ad_simple_screenshots_height = 0x7f0600a2;
		public static final int
				dialog_custom_interstitial_ad_simple_screenshots_width = 0x7f0600a3;
		public static final int dialog_custom_interstitial_ad_simple_star_height =
				0x7f0600a4;
		public static final int dialog_custom_interstitial_ad_simple_star_width =
				0x7f0600a5;
		public static final int dialog_custom_interstitial_ad_simple_title2_text_size =
				0x7f0600a6;
		public static final int dialog_custom_interstitial_ad_simple_title_text_size =
				0x7f0600a7;
	}

    /**
     * View identifiers with the upper half 0x7f08. Names mix lowerCamelCase and snake_case. The
     * case style carries no meaning; only the value does.
     */
    public static final class Ids {
		/**
		 * The first group holds short names such as auto, dark and wide, with values rising from
		 * 0x7f080017 to 0x7f08011c. The next line, ads_info_relative_layout, drops back to
		 * 0x7f080019, between adjust_width and auto.
		 */
		public static final int adjust_height = 0x7f080017;
		public static final int adjust_width = 0x7f080018;
		public static final int auto = 0x7f08001d;
		public static final int cta_button = 0x7f080035;
		public static final int dark = 0x7f080072;
		public static final int gender_female = 0x7f080092;
		public static final int gender_male = 0x7f080093;
		public static final int giftIconImageView = 0x7f080094;
		public static final int giftLine1TextView = 0x7f080095;
		public static final int giftLine2TextView = 0x7f080096;
		public static final int giftLine3TextView = 0x7f080097;
		public static final int icon_only = 0x7f08009d;
		public static final int light = 0x7f0800a5;
		public static final int none = 0x7f0800bc;
		public static final int normal = 0x7f0800bd;
		public static final int standard = 0x7f0800f9;
		public static final int wide = 0x7f08011a;
		public static final int wrap_content = 0x7f08011c;

		public static final int ads_info_relative_layout = 0x7f080019;

		/**
		 * The four customAds ids take 0x7f080037 to 0x7f08003a, directly after cta_button's
		 * 0x7f080035 except for one skipped value.
		 */
		public static final int customAdsAdActivityFragmentContainer = 0x7f080037;
		public static final int customAdsGiftCircleRelativeLayout = 0x7f080038;
		public static final int customAdsGiftCloseImageView = 0x7f080039;
		public static final int customAdsGiftContainerRelativeLayout = 0x7f08003a;

		/**
		 * From here through customSliderAdSimpleSliderTabImageButton (0x7f08006c), values rise by
		 * one per declared line, with blank lines not counted. There is a single step of two, from
		 * 0x7f080062 to 0x7f080064. For example, 0x7f08003b to 0x7f080048 covers the fourteen
		 * banner ids.
		 */
		public static final int customBannerAdImageContainerRelativeLayout = 0x7f08003b;
		public static final int customBannerAdImageView = 0x7f08003c;
		public static final int customBannerAdSimpleBlock1DescriptionTextView = 0x7f08003d;
		public static final int customBannerAdSimpleBlock1TitleTextView = 0x7f08003e;
		public static final int customBannerAdSimpleBlock2TitleTextView = 0x7f08003f;
		public static final int customBannerAdSimpleBlock3Line1TextView = 0x7f080040;
		public static final int customBannerAdSimpleBlock3Line2TextView = 0x7f080041;
		public static final int customBannerAdSimpleCTATextView = 0x7f080042;
		public static final int customBannerAdSimpleContainerRelativeLayout = 0x7f080043;
		public static final int customBannerAdSimpleLogoImageView = 0x7f080044;
		public static final int customBannerAdSimpleTextBlock1LinearLayout = 0x7f080045;
		public static final int customBannerAdSimpleTextBlock2LinearLayout = 0x7f080046;
		public static final int customBannerAdSimpleTextBlock3LinearLayout = 0x7f080047;
		public static final int customBannerAdSimpleTextBlockContainerRelativeLayout = 0x7f080048;

		/**
		 * The interstitial ids run from 0x7f080049 to 0x7f080062, which is twenty-six consecutive
		 * values for the twenty-six constants in this block.
		 */
		public static final int customInterstitialAdInterstitialContainerRelativeLayout = 0x7f080049;
		public static final int customInterstitialAdInterstitialListWithActionActionButton = 0x7f08004a;
		public static final int customInterstitialAdInterstitialListWithActionCloseImageView = 0x7f08004b;

		public static final int customInterstitialAdInterstitialListWithActionCloseRelativeLayout = 0x7f08004c;
		public static final int customInterstitialAdInterstitialListWithActionDescriptionTextView = 0x7f08004d;
		public static final int customInterstitialAdInterstitialListWithActionDownloadItemsListView = 0x7f08004e;
		public static final int customInterstitialAdInterstitialListWithActionItemDescriptionTextView = 0x7f08004f;
		public static final int customInterstitialAdInterstitialListWithActionItemFreeTextView = 0x7f080050;
		public static final int customInterstitialAdInterstitialListWithActionItemLogoImageView = 0x7f080051;
		public static final int customInterstitialAdInterstitialListWithActionItemLogoProgressBar = 0x7f080052;
		public static final int customInterstitialAdInterstitialListWithActionItemTitleTextView = 0x7f080053;
		public static final int customInterstitialAdInterstitialListWithActionOptionsLinearLayout = 0x7f080054;
		public static final int customInterstitialAdInterstitialListWithActionProgressBar = 0x7f080055;
		public static final int customInterstitialAdSimpleCloseImageView = 0x7f080056;
		public static final int customInterstitialAdSimpleContainerLinearLayout = 0x7f080057;
		public static final int customInterstitialAdSimpleDescriptionTextView = 0x7f080058;
		public static final int customInterstitialAdSimpleFreeTextView = 0x7f080059;
		public static final int customInterstitialAdSimpleInstallButtonRelativeLayout = 0x7f08005a;
		public static final int customInterstitialAdSimpleInstallIconImageView = 0x7f08005b;
		public static final int customInterstitialAdSimpleInstallTextView = 0x7f08005c;
		public static final int customInterstitialAdSimpleLogoImageView = 0x7f08005d;
		public static final int customInterstitialAdSimplePreviewImageView = 0x7f08005e;
		public static final int customInterstitialAdSimpleProgressBar = 0x7f08005f;
		public static final int customInterstitialAdSimpleTitle2TextView = 0x7f080060;
		public static final int customInterstitialAdSimpleTitleTextView = 0x7f080061;
		public static final int customInterstitialAdYesOrNotContainerLinearLayout = 0x7f080062;

		public static final int customSliderAdSimpleContainerFrameLayout = 0x7f080064;
		public static final int customSliderAdSimpleDrawerLayout = 0x7f080065;
		public static final int customSliderAdSimpleDrawerListView = 0x7f080066;
		public static final int customSliderAdSimpleItemElementLogoImageView = 0x7f080067;
		public static final int customSliderAdSimpleItemElementLogoProgressBar = 0x7f080068;
		public static final int customSliderAdSimpleItemElementMoreThanImageView = 0x7f080069;
		public static final int customSliderAdSimpleItemElementTitleTextView = 0x7f08006a;
		public static final int customSliderAdSimpleItemSectionTitleTextView = 0x7f08006b;
		public static final int customSliderAdSimpleSliderTabImageButton = 0x7f08006c;

		/**
		 * These snake_case ids continue the camelCase run without a gap, taking 0x7f08006d to
		 * 0x7f080071.
		 */
		public static final int custom_ads_interstitial_subscribe_email_edit_text = 0x7f08006d;
		public static final int custom_ads_interstitial_yes_or_not_not_relative_layout = 0x7f08006e;
		public static final int custom_ads_interstitial_yes_or_not_yes_relative_layout = 0x7f08006f;
		public static final int custom_ads_policies_body_text_view = 0x7f080070;
		public static final int custom_ads_privacy_policies_close_relative_layout = 0x7f080071;
		/**
		 * The dialog_custom_ads_subscribe_ ids (0x7f08007a to 0x7f08007c) are distinct values from
		 * custom_ads_interstitial_subscribe_email_edit_text (0x7f08006d) above, despite the
		 * similar names. Pick the one whose value matches the layout in use.
		 */
		public static final int dialog_custom_ads_subscribe_email_edit_text = 0x7f08007a;
		public static final int dialog_custom_ads_subscribe_no_button = 0x7f08007b;
		public static final int dialog_custom_ads_subscribe_yes_button = 0x7f08007c;
	}
}

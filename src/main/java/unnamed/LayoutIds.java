/*
 * Integer identifiers, one per name, declared as public static final int constants. The names run
 * in alphabetical order and the hex values rise with them, but many numbers in between are
 * skipped, so no value can be worked out from its position or its neighbour. Each is a
 * compile-time constant, so javac copies the value into every class that reads it. A changed value
 * therefore reaches those classes only once they are recompiled. The constants can also serve as
 * switch case labels.
 */
package unnamed;

public final class LayoutIds {
	/**
	 * The a3ds2_ names take the eleven consecutive values 0x7f0d0000 through 0x7f0d000a.
	 */
	public static final int a3ds2_view_challenge_container = 0x7f0d0000;

	public static final int a3ds2_view_challenge_html_container = 0x7f0d0001;

	public static final int a3ds2_view_challenge_loading = 0x7f0d0002;

	public static final int a3ds2_view_challenge_native_container = 0x7f0d0003;

	public static final int a3ds2_view_challenge_out_of_band = 0x7f0d0004;

	public static final int a3ds2_view_challenge_select = 0x7f0d0005;

	public static final int a3ds2_view_challenge_text = 0x7f0d0006;

	public static final int a3ds2_view_multi_select_item = 0x7f0d0007;

	public static final int a3ds2_view_single_select_item = 0x7f0d0008;

	public static final int a3ds2_widget_expandable_info_text = 0x7f0d0009;

	public static final int a3ds2_widget_toolbar = 0x7f0d000a;

	/**
	 * The abc_ names continue without a gap from 0x7f0d000b to 0x7f0d0026, and activity_main
	 * follows directly at 0x7f0d0027.
	 */
	public static final int abc_action_bar_title_item = 0x7f0d000b;

	public static final int abc_action_bar_up_container = 0x7f0d000c;

	public static final int abc_action_menu_item_layout = 0x7f0d000d;

	public static final int abc_action_menu_layout = 0x7f0d000e;

	public static final int abc_action_mode_bar = 0x7f0d000f;

	public static final int abc_action_mode_close_item_material = 0x7f0d0010;

	public static final int abc_activity_chooser_view = 0x7f0d0011;

	public static final int abc_activity_chooser_view_list_item = 0x7f0d0012;

	public static final int abc_alert_dialog_button_bar_material = 0x7f0d0013;

	public static final int abc_alert_dialog_material = 0x7f0d0014;

	public static final int abc_alert_dialog_title_material = 0x7f0d0015;

	public static final int abc_cascading_menu_item_layout = 0x7f0d0016;

	public static final int abc_dialog_title_material = 0x7f0d0017;

	public static final int abc_expanded_menu_layout = 0x7f0d0018;

	public static final int abc_list_menu_item_checkbox = 0x7f0d0019;

	public static final int abc_list_menu_item_icon = 0x7f0d001a;

	public static final int abc_list_menu_item_layout = 0x7f0d001b;

	public static final int abc_list_menu_item_radio = 0x7f0d001c;

	public static final int abc_popup_menu_header_item_layout = 0x7f0d001d;

	public static final int abc_popup_menu_item_layout = 0x7f0d001e;

	public static final int abc_screen_content_include = 0x7f0d001f;

	public static final int abc_screen_simple = 0x7f0d0020;

	public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0021;

	public static final int abc_screen_toolbar = 0x7f0d0022;

	public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0023;

	public static final int abc_search_view = 0x7f0d0024;

	public static final int abc_select_dialog_material = 0x7f0d0025;

	public static final int abc_tooltip = 0x7f0d0026;

	public static final int activity_main = 0x7f0d0027;

	/**
	 * The value jumps from 0x7f0d0027 to 0x7f0d0029; no constant here holds 0x7f0d0028.
	 */
	public static final int amu_info_window = 0x7f0d0029;

	public static final int amu_text_bubble = 0x7f0d002a;

	public static final int amu_webview = 0x7f0d002b;

	/**
	 * After 0x7f0d002b the next value is 0x7f0d0032, leaving 0x7f0d002c through 0x7f0d0031
	 * unassigned in this class.
	 */
	public static final int browser_actions_context_menu_page = 0x7f0d0032;

	public static final int browser_actions_context_menu_row = 0x7f0d0033;

	public static final int custom_dialog = 0x7f0d0034;

	public static final int custom_number_keyboard_list_item = 0x7f0d0035;

	public static final int design_bottom_navigation_item = 0x7f0d0036;

	public static final int design_bottom_sheet_dialog = 0x7f0d0037;

	public static final int design_layout_snackbar = 0x7f0d0038;

	public static final int design_layout_snackbar_include = 0x7f0d0039;

	public static final int design_layout_tab_icon = 0x7f0d003a;

	public static final int design_layout_tab_text = 0x7f0d003b;

	public static final int design_menu_item_action_area = 0x7f0d003c;

	public static final int design_navigation_item = 0x7f0d003d;

	public static final int design_navigation_item_header = 0x7f0d003e;

	public static final int design_navigation_item_separator = 0x7f0d003f;

	public static final int design_navigation_item_subheader = 0x7f0d0040;

	public static final int design_navigation_menu = 0x7f0d0041;

	public static final int design_navigation_menu_item = 0x7f0d0042;

	public static final int design_text_input_password_icon = 0x7f0d0043;

	/**
	 * 0x7f0d0044 is skipped between the previous constant and this one.
	 */
	public static final int dialog_date_time_picker = 0x7f0d0045;

	public static final int dialog_date_time_picker_date_picker = 0x7f0d0046;

	/**
	 * 0x7f0d0047 through 0x7f0d004b are not assigned here, so this value is five higher than a
	 * count would suggest.
	 */
	public static final int fingerprint_dialog_content = 0x7f0d004c;

	/**
	 * The fragment_ names start after a gap of nine values, 0x7f0d004d through 0x7f0d0055. This
	 * block skips single values and runs of values throughout.
	 */
	public static final int fragment_bottom_actionsheet_dialog = 0x7f0d0056;

	public static final int fragment_bottomsheet_dialog = 0x7f0d0058;

	public static final int fragment_change_password_form = 0x7f0d005a;

	public static final int fragment_corporate_rate = 0x7f0d005d;

	public static final int fragment_credits = 0x7f0d005f;

	public static final int fragment_custom_dialog = 0x7f0d0060;

	public static final int fragment_custom_notification_dialog = 0x7f0d0061;

	/**
	 * 0x7f0d0062 through 0x7f0d0069, eight values, are not assigned between the custom
	 * notification dialog and this one.
	 */
	public static final int fragment_dialog_recycler = 0x7f0d006a;

	public static final int fragment_double_message_dialog = 0x7f0d006b;

	public static final int fragment_email_change_form = 0x7f0d006d;

	public static final int fragment_email_change_request_sent = 0x7f0d006e;

	public static final int fragment_express_checkin = 0x7f0d006f;

	/**
	 * 0x7f0d0070 through 0x7f0d0073 are skipped here.
	 */
	public static final int fragment_holidays_details = 0x7f0d0074;

	public static final int fragment_home = 0x7f0d0075;

	public static final int fragment_home_map = 0x7f0d0076;

	public static final int fragment_import_reservation = 0x7f0d0078;

	public static final int fragment_item_picker = 0x7f0d0079;

	public static final int fragment_item_picker_dialog = 0x7f0d007a;

	public static final int fragment_login = 0x7f0d007c;

	/**
	 * 0x7f0d007d through 0x7f0d0083 are skipped between login and this constant.
	 */
	public static final int fragment_password_forgot = 0x7f0d0084;

	public static final int fragment_password_reset = 0x7f0d0085;

	public static final int fragment_payment_method_selection = 0x7f0d0086;

	public static final int fragment_payment_method_variant = 0x7f0d0087;

	public static final int fragment_payment_sepa_details = 0x7f0d0088;

	public static final int fragment_pdf_view = 0x7f0d0089;

	public static final int fragment_phone_number_change = 0x7f0d008a;

	public static final int fragment_pin_code = 0x7f0d008b;

	public static final int fragment_price_details = 0x7f0d008c;

	public static final int fragment_products_overview = 0x7f0d008d;

	public static final int fragment_profile_entry = 0x7f0d008f;

	public static final int fragment_progress_dialog = 0x7f0d0091;

	/**
	 * 0x7f0d0092 through 0x7f0d0096 are not assigned in this class.
	 */
	public static final int fragment_searchable_list = 0x7f0d0097;

	public static final int fragment_sixt_card_add_cardnumber_form = 0x7f0d0099;

	public static final int fragment_sixt_card_add_lastname_form = 0x7f0d009a;

	public static final int fragment_station_details = 0x7f0d009c;

	public static final int fragment_supported_credit_cards = 0x7f0d009d;

	public static final int fragment_user_account = 0x7f0d009e;

	public static final int fragment_user_add_email = 0x7f0d009f;

	public static final int fragment_user_add_profile = 0x7f0d00a0;

	public static final int fragment_user_address_template = 0x7f0d00a1;

	public static final int fragment_user_dashboard = 0x7f0d00a2;

	public static final int fragment_user_email_confirmation = 0x7f0d00a3;

	public static final int fragment_user_email_selection = 0x7f0d00a4;

	public static final int fragment_user_migration_oboarding = 0x7f0d00a5;

	public static final int fragment_user_onboarding_email = 0x7f0d00a6;

	public static final int fragment_user_onboarding_initial = 0x7f0d00a7;

	public static final int fragment_user_onboarding_login = 0x7f0d00a8;

	public static final int fragment_user_onboarding_payment_details = 0x7f0d00a9;

	public static final int fragment_user_onboarding_phone_number = 0x7f0d00aa;

	public static final int fragment_user_onboarding_register_name = 0x7f0d00ab;

	public static final int fragment_user_onboarding_register_password = 0x7f0d00ac;

	public static final int fragment_user_payment_details = 0x7f0d00ad;

	public static final int fragment_user_profile = 0x7f0d00ae;

	public static final int fragment_user_profile_selection_dialog = 0x7f0d00af;

	public static final int fragment_user_registration = 0x7f0d00b0;

	public static final int fragment_validate_driving_license = 0x7f0d00b1;

	public static final int fragment_vehicle_details = 0x7f0d00b3;

	public static final int fragment_voucher_apply = 0x7f0d00b4;

	public static final int fragment_web_view = 0x7f0d00b6;

	/**
	 * The generic_ names run from 0x7f0d00b8 to 0x7f0d00d0 with only one gap.
	 */
	public static final int generic_item_action = 0x7f0d00b8;

	public static final int generic_item_text_input_layout_with_edit_text = 0x7f0d00b9;

	public static final int generic_list_item_button = 0x7f0d00ba;

	public static final int generic_list_item_button_inverse = 0x7f0d00bb;

	public static final int generic_list_item_checkbox = 0x7f0d00bc;

	public static final int generic_list_item_core_layout = 0x7f0d00bd;

	public static final int generic_list_item_default = 0x7f0d00be;

	public static final int generic_list_item_default_accent_layout = 0x7f0d00bf;

	public static final int generic_list_item_divider = 0x7f0d00c0;

	public static final int generic_list_item_header_shimmer = 0x7f0d00c1;

	public static final int generic_list_item_label = 0x7f0d00c2;

	public static final int generic_list_item_left_right_text = 0x7f0d00c3;

	public static final int generic_list_item_linkify = 0x7f0d00c4;

	/**
	 * That gap is 0x7f0d00c5, between the linkify item and this one.
	 */
	public static final int generic_list_item_number_picker = 0x7f0d00c6;

	public static final int generic_list_item_radio_group = 0x7f0d00c7;

	public static final int generic_list_item_range_seekbar = 0x7f0d00c8;

	public static final int generic_list_item_seek_bar = 0x7f0d00c9;

	public static final int generic_list_item_seek_value_bar = 0x7f0d00ca;

	public static final int generic_list_item_space = 0x7f0d00cb;

	public static final int generic_list_item_sub_recycler_view = 0x7f0d00cc;

	public static final int generic_list_item_sub_view_container = 0x7f0d00cd;

	public static final int generic_list_item_switch = 0x7f0d00ce;

	public static final int generic_list_item_teaser = 0x7f0d00cf;

	public static final int generic_list_item_text_image_tile = 0x7f0d00d0;

	public static final int keyboard_popup = 0x7f0d00d1;

	public static final int layout_progress_overlay = 0x7f0d00d2;

	/**
	 * The value jumps from 0x7f0d00d2 past eleven numbers to 0x7f0d00de. From here through
	 * support_simple_spinner_dropdown_item at 0x7f0d00ec, the values are consecutive.
	 */
	public static final int mtrl_layout_snackbar = 0x7f0d00de;

	public static final int mtrl_layout_snackbar_include = 0x7f0d00df;

	public static final int notification_action = 0x7f0d00e0;

	public static final int notification_action_tombstone = 0x7f0d00e1;

	public static final int notification_template_custom_big = 0x7f0d00e2;

	public static final int notification_template_icon_group = 0x7f0d00e3;

	public static final int notification_template_part_chronometer = 0x7f0d00e4;

	public static final int notification_template_part_time = 0x7f0d00e5;

	public static final int onboarding_item = 0x7f0d00e6;

	public static final int recycler_list_with_image = 0x7f0d00e7;

	public static final int select_dialog_item_material = 0x7f0d00e8;

	public static final int select_dialog_multichoice_material = 0x7f0d00e9;

	public static final int select_dialog_singlechoice_material = 0x7f0d00ea;

	public static final int spinner_list_with_image = 0x7f0d00eb;

	public static final int support_simple_spinner_dropdown_item = 0x7f0d00ec;

	/**
	 * The view_ names begin after 0x7f0d00ed through 0x7f0d00f0 are skipped, and their values have
	 * several gaps below.
	 */
	public static final int view_alternate_offers = 0x7f0d00f1;

	public static final int view_app_bar = 0x7f0d00f2;

	public static final int view_app_bar_menu_custom_action_text_view = 0x7f0d00f3;

	/**
	 * 0x7f0d00f4 through 0x7f0d00f8 are skipped before this constant.
	 */
	public static final int view_booking_reminder_view_pager = 0x7f0d00f9;

	public static final int view_booking_reminder_view_pager_item = 0x7f0d00fa;

	public static final int view_camera_capture_bottom_container = 0x7f0d00fb;

	public static final int view_camera_preview_bottom_container = 0x7f0d00fc;

	public static final int view_carousel_greetings_item = 0x7f0d00fd;

	public static final int view_carousel_promotion_item = 0x7f0d00fe;

	public static final int view_carousel_view_pager = 0x7f0d00ff;

	/**
	 * 0x7f0d0100 through 0x7f0d0104 are not assigned between the carousel pager and this item.
	 */
	public static final int view_credit_card_list_item = 0x7f0d0105;

	public static final int view_damage_details_viewpager_image = 0x7f0d0108;

	public static final int view_divider_vertical = 0x7f0d010d;

	public static final int view_dropdown_spinner = 0x7f0d010e;

	public static final int view_dropdown_spinner_item = 0x7f0d010f;

	public static final int view_dropdown_spinner_selected_item = 0x7f0d0110;

	public static final int view_form_country_input = 0x7f0d0115;

	public static final int view_form_credit_card = 0x7f0d0116;

	public static final int view_form_line = 0x7f0d0117;

	public static final int view_form_linkify_info_item = 0x7f0d0118;

	public static final int view_form_sepa = 0x7f0d0119;

	public static final int view_form_text_input = 0x7f0d011a;

	public static final int view_haptic_button = 0x7f0d011c;

	public static final int view_list_bottom_sheet_error = 0x7f0d011f;

	public static final int view_list_item_dialog = 0x7f0d0120;

	public static final int view_list_item_header = 0x7f0d0121;

	public static final int view_list_search_item_header = 0x7f0d0122;

	public static final int view_map_button = 0x7f0d0123;

	public static final int view_noneditable_dropdown_item = 0x7f0d0125;

	public static final int view_offer_price_bottom_container = 0x7f0d0127;

	public static final int view_onboarding_list_item = 0x7f0d012a;

	public static final int view_payment_supported_credit_card_types = 0x7f0d0131;

	public static final int view_profile_selected_list_item = 0x7f0d0136;

	/**
	 * The widest gap in the view_ block is here: 0x7f0d0137 through 0x7f0d013f.
	 */
	public static final int view_so_seek_bar = 0x7f0d0140;

	public static final int view_tab = 0x7f0d0141;

	public static final int view_timepicker = 0x7f0d0143;

	public static final int view_timepicker_list_item = 0x7f0d0144;

	/**
	 * 0x7f0d0145 through 0x7f0d0147 are skipped. The constant below holds the highest value in the
	 * class, 0x7f0d0149.
	 */
	public static final int view_value_picker_list_item = 0x7f0d0148;

	public static final int view_valuepicker = 0x7f0d0149;
}

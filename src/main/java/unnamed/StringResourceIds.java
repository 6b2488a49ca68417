package unnamed;

import androidx.annotation.StringRes;

/*
 * Integer identifiers of the app's string resources.
 */
@SuppressWarnings("all")
public final class StringResourceIds {
  @StringRes
  public static final int a3ds2_content_description_info_text_indicator = 2131886080;

  @StringRes
  public static final int a3ds2_content_description_issuer_logo = 2131886081;

  @StringRes
  public static final int a3ds2_content_description_scheme_logo = 2131886082;

  @StringRes
  public static final int a3ds2_content_description_state_indicator_icon = 2131886083;

  @StringRes
  public static final int abc_action_bar_home_description = 2131886084;

  @StringRes
  public static final int abc_action_bar_up_description = 2131886085;

  @StringRes
  public static final int abc_action_menu_overflow_description = 2131886086;

  @StringRes
  public static final int abc_action_mode_done = 2131886087;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131886088;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131886089;

  @StringRes
  public static final int abc_capital_off = 2131886090;

  @StringRes
  public static final int abc_capital_on = 2131886091;

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131886092;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131886093;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131886094;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131886095;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131886096;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131886097;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131886098;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131886099;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131886100;

  @StringRes
  public static final int abc_prepend_shortcut_label = 2131886101;

  @StringRes
  public static final int abc_search_hint = 2131886102;

  @StringRes
  public static final int abc_searchview_description_clear = 2131886103;

  @StringRes
  public static final int abc_searchview_description_query = 2131886104;

  @StringRes
  public static final int abc_searchview_description_search = 2131886105;

  @StringRes
  public static final int abc_searchview_description_submit = 2131886106;

  @StringRes
  public static final int abc_searchview_description_voice = 2131886107;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131886108;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131886109;

  @StringRes
  public static final int abc_toolbar_collapse_description = 2131886110;

  @StringRes
  public static final int activation_feedback_title = 2131886111;

  @StringRes
  public static final int activation_notification_channel_id = 2131886112;

  @StringRes
  public static final int address_building = 2131886113;

  @StringRes
  public static final int address_business = 2131886114;

  @StringRes
  public static final int address_city = 2131886115;

  @StringRes
  public static final int address_company_name = 2131886116;

  @StringRes
  public static final int address_gps_hint = 2131886117;

  @StringRes
  public static final int address_gps_prefill = 2131886118;

  @StringRes
  public static final int address_number = 2131886119;

  @StringRes
  public static final int address_private = 2131886120;

  @StringRes
  public static final int address_street = 2131886121;

  @StringRes
  public static final int address_zip_code = 2131886122;

  @StringRes
  public static final int anchor_bottom_sheet_behavior = 2131886123;

  @StringRes
  public static final int app_force_update_message = 2131886124;

  @StringRes
  public static final int app_force_update_open_store = 2131886125;

  @StringRes
  public static final int app_force_update_title = 2131886126;

  @StringRes
  public static final int app_google_play_link = 2131886127;

  @StringRes
  public static final int app_name = 2131886128;

  @StringRes
  public static final int app_name_release = 2131886130;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131886131;

  @StringRes
  public static final int approov_request_token_invalid_error;

  @StringRes
  public static final int benefits_promotion_section_title = 2131886133;

  @StringRes
  public static final int benefits_title = 2131886134;

  @StringRes
  public static final int benefits_voucher_action_apply = 2131886135;

  @StringRes
  public static final int benefits_voucher_action_copy = 2131886136;

  @StringRes
  public static final int benefits_voucher_action_copy_success = 2131886137;

  @StringRes
  public static final int benefits_voucher_add = 2131886138;

  @StringRes
  public static final int benefits_voucher_add_description = 2131886139;

  @StringRes
  public static final int benefits_voucher_discount = 2131886140;

  @StringRes
  public static final int benefits_voucher_empty_description = 2131886141;

  @StringRes
  public static final int benefits_voucher_section_title = 2131886142;

  @StringRes
  public static final int biometric_authentication_dialog_changed_subtitle = 2131886143;

  @StringRes
  public static final int biometric_authentication_dialog_changed_title = 2131886144;

  @StringRes
  public static final int biometric_authentication_dialog_error_multiple_attempts = 2131886145;

  @StringRes
  public static final int biometric_authentication_dialog_error_not_recognized = 2131886146;

  @StringRes
  public static final int biometric_authentication_dialog_how_to_use_subtitle = 2131886147;

  @StringRes
  public static final int biometric_authentication_dialog_how_to_use_title = 2131886148;

  @StringRes
  public static final int biometric_authentication_dialog_subtitle = 2131886149;

  @StringRes
  public static final int biometric_authentication_dialog_success = 2131886150;

  @StringRes
  public static final int biometric_authentication_dialog_title = 2131886151;

  @StringRes
  public static final int biometric_authentication_dialog_use_subtitle = 2131886152;

  @StringRes
  public static final int biometric_authentication_disable_dialog_subtitle = 2131886153;

  @StringRes
  public static final int biometric_authentication_disable_dialog_title = 2131886154;

  @StringRes
  public static final int biometric_authentication_enroll_dialog_subtitle = 2131886155;

  @StringRes
  public static final int biometric_authentication_type_faceId = 2131886156;

  @StringRes
  public static final int biometric_authentication_type_fingerprint = 2131886157;

  @StringRes
  public static final int biometric_authentication_type_touchId = 2131886158;

  @StringRes
  public static final int biometric_enroll_dialog_subtitle = 2131886159;

  @StringRes
  public static final int biometric_enrolled_failure_title = 2131886160;

  @StringRes
  public static final int biometric_enrolled_success_title = 2131886161;

  @StringRes
  public static final int bonus_program_most_popular_title = 2131886162;

  @StringRes
  public static final int bonus_program_note = 2131886163;

  @StringRes
  public static final int booking_activities_empty_title = 2131886164;

  @StringRes
  public static final int booking_activities_not_logged_in_description = 2131886165;

  @StringRes
  public static final int booking_activities_not_logged_in_title = 2131886166;

  @StringRes
  public static final int booking_activities_rent_empty_cta_title = 2131886167;

  @StringRes
  public static final int booking_activities_rent_empty_description = 2131886168;

  @StringRes
  public static final int booking_activities_ride_empty_description = 2131886169;

  @StringRes
  public static final int booking_activities_share_empty_cta_title = 2131886170;

  @StringRes
  public static final int booking_activities_share_empty_description = 2131886171;

  @StringRes
  public static final int booking_activities_title = 2131886172;

  @StringRes
  public static final int booking_detail_extended_time_title = 2131886173;

  @StringRes
  public static final int booking_detail_payment_billing_title = 2131886174;

  @StringRes
  public static final int booking_detail_redeemed_voucher_title = 2131886175;

  @StringRes
  public static final int booking_details_journey_extended_reservation_title = 2131886176;

  @StringRes
  public static final int booking_state_active = 2131886177;

  @StringRes
  public static final int booking_state_current = 2131886178;

  @StringRes
  public static final int booking_state_upcoming = 2131886179;

  @StringRes
  public static final int bottom_sheet_behavior = 2131886180;

  @StringRes
  public static final int bullet_character_code = 2131886181;

  @StringRes
  public static final int calendar_choose_pickup_date = 2131886182;

  @StringRes
  public static final int calendar_choose_return_date = 2131886183;

  @StringRes
  public static final int calendar_choose_time = 2131886184;

  @StringRes
  public static final int calendar_confirm_dates = 2131886185;

  @StringRes
  public static final int calendar_error_no_calendar_available = 2131886186;

  @StringRes
  public static final int character_counter_content_description = 2131886187;

  @StringRes
  public static final int character_counter_pattern = 2131886188;

  @StringRes
  public static final int common_abbr_not_available = 2131886190;

  @StringRes
  public static final int common_account;

  @StringRes
  public static final int common_account_exists = 2131886192;

  @StringRes
  public static final int common_adapt_filter_settings = 2131886193;

  @StringRes
  public static final int common_add_new_address = 2131886194;

  @StringRes
  public static final int common_agree = 2131886195;

  @StringRes
  public static final int common_agree_and_continue = 2131886196;

  @StringRes
  public static final int common_ampersand = 2131886197;

  @StringRes
  public static final int common_bonus_program = 2131886198;

  @StringRes
  public static final int common_book_now_postpaid = 2131886199;

  @StringRes
  public static final int common_book_now_prepaid = 2131886200;

  @StringRes
  public static final int common_bullet = 2131886201;

  @StringRes
  public static final int common_call;

  @StringRes
  public static final int common_call_support = 2131886203;

  @StringRes
  public static final int common_cancel = 2131886204;

  @StringRes
  public static final int common_change = 2131886205;

  @StringRes
  public static final int common_change_pickup;

  @StringRes
  public static final int common_choose_mail_app = 2131886207;

  @StringRes
  public static final int common_clear = 2131886208;

  @StringRes
  public static final int common_clear_all = 2131886209;

  @StringRes
  public static final int common_close = 2131886210;

  @StringRes
  public static final int common_code = 2131886211;

  @StringRes
  public static final int common_colon = 2131886212;

  @StringRes
  public static final int common_complete = 2131886213;

  @StringRes
  public static final int common_confirm = 2131886214;

  @StringRes
  public static final int common_contact_details = 2131886215;

  @StringRes
  public static final int common_contact_support = 2131886216;

  @StringRes
  public static final int common_continue;

  @StringRes
  public static final int common_continue_anyway = 2131886218;

  @StringRes
  public static final int common_corporate_card = 2131886219;

  @StringRes
  public static final int common_country = 2131886220;

  @StringRes
  public static final int common_country_code = 2131886221;

  @StringRes
  public static final int common_customer_support = 2131886222;

  @StringRes
  public static final int common_day = 2131886223;

  @StringRes
  public static final int common_days = 2131886224;

  @StringRes
  public static final int common_delete = 2131886225;

  @StringRes
  public static final int common_description = 2131886226;

  @StringRes
  public static final int common_destination = 2131886227;

  @StringRes
  public static final int common_destination_date = 2131886228;

  @StringRes
  public static final int common_details = 2131886229;

  @StringRes
  public static final int common_dismiss;

  @StringRes
  public static final int common_do_not_ask_again = 2131886231;

  @StringRes
  public static final int common_do_not_show_again = 2131886232;

  @StringRes
  public static final int common_done = 2131886233;

  @StringRes
  public static final int common_drivenow = 2131886234;

  @StringRes
  public static final int common_edit = 2131886235;

  @StringRes
  public static final int common_email = 2131886236;

  @StringRes
  public static final int common_email_address = 2131886237;

  @StringRes
  public static final int common_enable_bluetooth = 2131886238;

  @StringRes
  public static final int common_enable_gps = 2131886239;

  @StringRes
  public static final int common_enable_push_notifications = 2131886240;

  @StringRes
  public static final int common_end = 2131886241;

  @StringRes
  public static final int common_erase = 2131886242;

  @StringRes
  public static final int common_error = 2131886243;

  @StringRes
  public static final int common_error_alpha_numeric = 2131886244;

  @StringRes
  public static final int common_error_connection_problem;

  @StringRes
  public static final int common_error_connection_title = 2131886246;

  @StringRes
  public static final int common_error_date_not_earlier = 2131886247;

  @StringRes
  public static final int common_error_date_not_later_as = 2131886248;

  @StringRes
  public static final int common_error_device_cant_send_emails_description = 2131886249;

  @StringRes
  public static final int common_error_device_cant_send_emails_title = 2131886250;

  @StringRes
  public static final int common_error_download = 2131886251;

  @StringRes
  public static final int common_error_form_invalid_value_for;

  @StringRes
  public static final int common_error_form_lowercase_required_check = 2131886253;

  @StringRes
  public static final int common_error_form_maximum_length_check = 2131886254;

  @StringRes
  public static final int common_error_form_minimum_length_check;

  @StringRes
  public static final int common_error_form_number_or_char_required_check = 2131886256;

  @StringRes
  public static final int common_error_form_required_placeholder;

  @StringRes
  public static final int common_error_form_required_your_placeholder = 2131886258;

  @StringRes
  public static final int common_error_form_same_email;

  @StringRes
  public static final int common_error_form_uppercase_required_check = 2131886260;

  @StringRes
  public static final int common_error_general_message;

  @StringRes
  public static final int common_error_general_title;

  @StringRes
  public static final int common_error_no_internet = 2131886263;

  @StringRes
  public static final int common_error_numeric = 2131886264;

  @StringRes
  public static final int common_error_required = 2131886265;

  @StringRes
  public static final int common_error_unexpected = 2131886266;

  @StringRes
  public static final int common_error_webview_load_failed;

  @StringRes
  public static final int common_favorite = 2131886268;

  @StringRes
  public static final int common_feedback = 2131886269;

  @StringRes
  public static final int common_filter = 2131886270;

  @StringRes
  public static final int common_filter_apply = 2131886271;

  @StringRes
  public static final int common_finish = 2131886272;

  @StringRes
  public static final int common_first_name = 2131886273;

  @StringRes
  public static final int common_for_placeholder = 2131886274;

  @StringRes
  public static final int common_from = 2131886275;

  @StringRes
  public static final int common_google_play_services_enable_button = 2131886276;

  @StringRes
  public static final int common_google_play_services_enable_text = 2131886277;

  @StringRes
  public static final int common_google_play_services_enable_title = 2131886278;

  @StringRes
  public static final int common_google_play_services_install_button = 2131886279;

  @StringRes
  public static final int common_google_play_services_install_text = 2131886280;

  @StringRes
  public static final int common_google_play_services_install_title = 2131886281;

  @StringRes
  public static final int common_google_play_services_notification_channel_name = 2131886282;

  @StringRes
  public static final int common_google_play_services_notification_ticker = 2131886283;

  @StringRes
  public static final int common_google_play_services_unknown_issue = 2131886284;

  @StringRes
  public static final int common_google_play_services_unsupported_text = 2131886285;

  @StringRes
  public static final int common_google_play_services_update_button = 2131886286;

  @StringRes
  public static final int common_google_play_services_update_text = 2131886287;

  @StringRes
  public static final int common_google_play_services_update_title = 2131886288;

  @StringRes
  public static final int common_google_play_services_updating_text = 2131886289;

  @StringRes
  public static final int common_google_play_services_wear_update_text = 2131886290;

  @StringRes
  public static final int common_guest = 2131886291;

  @StringRes
  public static final int common_help = 2131886292;

  @StringRes
  public static final int common_history = 2131886293;

  @StringRes
  public static final int common_holidays;

  @StringRes
  public static final int common_hours = 2131886295;

  @StringRes
  public static final int common_image = 2131886296;

  @StringRes
  public static final int common_in_days = 2131886297;

  @StringRes
  public static final int common_invalid_location;

  @StringRes
  public static final int common_invalid_match = 2131886299;

  @StringRes
  public static final int common_last_name = 2131886300;

  @StringRes
  public static final int common_legal = 2131886301;

  @StringRes
  public static final int common_list = 2131886302;

  @StringRes
  public static final int common_loading = 2131886303;

  @StringRes
  public static final int common_loading_taking_longer = 2131886304;

  @StringRes
  public static final int common_location = 2131886305;

  @StringRes
  public static final int common_locked = 2131886306;

  @StringRes
  public static final int common_login;

  @StringRes
  public static final int common_logout = 2131886308;

  @StringRes
  public static final int common_m_dash = 2131886309;

  @StringRes
  public static final int common_mail_app_missing = 2131886310;

  @StringRes
  public static final int common_map_provider_apple = 2131886311;

  @StringRes
  public static final int common_map_provider_google = 2131886312;

  @StringRes
  public static final int common_minutes = 2131886313;

  @StringRes
  public static final int common_mobile_phone_number = 2131886314;

  @StringRes
  public static final int common_more = 2131886315;

  @StringRes
  public static final int common_more_information = 2131886316;

  @StringRes
  public static final int common_multiplication = 2131886317;

  @StringRes
  public static final int common_name = 2131886318;

  @StringRes
  public static final int common_navigate;

  @StringRes
  public static final int common_navigation_app = 2131886320;

  @StringRes
  public static final int common_need_help = 2131886321;

  @StringRes
  public static final int common_next = 2131886322;

  @StringRes
  public static final int common_no = 2131886323;

  @StringRes
  public static final int common_no_contact_support = 2131886324;

  @StringRes
  public static final int common_no_offers = 2131886325;

  @StringRes
  public static final int common_not_available = 2131886326;

  @StringRes
  public static final int common_notice = 2131886327;

  @StringRes
  public static final int common_number = 2131886328;

  @StringRes
  public static final int common_ok;

  @StringRes
  public static final int common_okay = 2131886330;

  @StringRes
  public static final int common_old_password = 2131886331;

  @StringRes
  public static final int common_open = 2131886332;

  @StringRes
  public static final int common_open_on_phone = 2131886333;

  @StringRes
  public static final int common_others = 2131886334;

  @StringRes
  public static final int common_passport = 2131886335;

  @StringRes
  public static final int common_password = 2131886336;

  @StringRes
  public static final int common_personal_details = 2131886337;

  @StringRes
  public static final int common_phone_number = 2131886338;

  @StringRes
  public static final int common_pickup = 2131886339;

  @StringRes
  public static final int common_power_kw = 2131886340;

  @StringRes
  public static final int common_privacy_policy;

  @StringRes
  public static final int common_privacy_policy_pdf = 2131886342;

  @StringRes
  public static final int common_profile = 2131886343;

  @StringRes
  public static final int common_profile_selection = 2131886344;

  @StringRes
  public static final int common_quit = 2131886345;

  @StringRes
  public static final int common_read_more = 2131886346;

  @StringRes
  public static final int common_register = 2131886347;

  @StringRes
  public static final int common_register_login = 2131886348;

  @StringRes
  public static final int common_rent_share_ride = 2131886349;

  @StringRes
  public static final int common_rental_conditions = 2131886350;

  @StringRes
  public static final int common_resend = 2131886351;

  @StringRes
  public static final int common_reservation_date = 2131886352;

  @StringRes
  public static final int common_reserve = 2131886353;

  @StringRes
  public static final int common_reserve_now = 2131886354;

  @StringRes
  public static final int common_reset = 2131886355;

  @StringRes
  public static final int common_retake = 2131886356;

  @StringRes
  public static final int common_retry = 2131886357;

  @StringRes
  public static final int common_return = 2131886358;

  @StringRes
  public static final int common_salutation = 2131886359;

  @StringRes
  public static final int common_salutation_mr = 2131886360;

  @StringRes
  public static final int common_salutation_ms = 2131886361;

  @StringRes
  public static final int common_save = 2131886362;

  @StringRes
  public static final int common_search_with_dots;

  @StringRes
  public static final int common_seconds = 2131886364;

  @StringRes
  public static final int common_select;

  @StringRes
  public static final int common_select_country;

  @StringRes
  public static final int common_selected = 2131886367;

  @StringRes
  public static final int common_settings = 2131886368;

  @StringRes
  public static final int common_sign_up = 2131886369;

  @StringRes
  public static final int common_sign_up_agreement = 2131886370;

  @StringRes
  public static final int common_signin_button_text = 2131886371;

  @StringRes
  public static final int common_signin_button_text_long = 2131886372;

  @StringRes
  public static final int common_sixt = 2131886373;

  @StringRes
  public static final int common_sixt_rent = 2131886374;

  @StringRes
  public static final int common_sixt_ride;

  @StringRes
  public static final int common_sixt_share = 2131886376;

  @StringRes
  public static final int common_skip = 2131886377;

  @StringRes
  public static final int common_sort = 2131886378;

  @StringRes
  public static final int common_start = 2131886379;

  @StringRes
  public static final int common_station = 2131886380;

  @StringRes
  public static final int common_submit = 2131886381;

  @StringRes
  public static final int common_support = 2131886382;

  @StringRes
  public static final int common_support_call = 2131886383;

  @StringRes
  public static final int common_terms_of_use = 2131886384;

  @StringRes
  public static final int common_thank_you = 2131886385;

  @StringRes
  public static final int common_today = 2131886386;

  @StringRes
  public static final int common_today_at;

  @StringRes
  public static final int common_tomorrow = 2131886388;

  @StringRes
  public static final int common_tomorrow_at;

  @StringRes
  public static final int common_understood = 2131886390;

  @StringRes
  public static final int common_unknown = 2131886391;

  @StringRes
  public static final int common_unlocked = 2131886392;

  @StringRes
  public static final int common_use_photo = 2131886393;

  @StringRes
  public static final int common_vehicle_types = 2131886394;

  @StringRes
  public static final int common_view_details = 2131886395;

  @StringRes
  public static final int common_voucher = 2131886396;

  @StringRes
  public static final int common_voucher_apply = 2131886397;

  @StringRes
  public static final int common_voucher_apply_button_title = 2131886398;

  @StringRes
  public static final int common_voucher_apply_title = 2131886399;

  @StringRes
  public static final int common_voucher_code_hint = 2131886400;

  @StringRes
  public static final int common_yes;

  @StringRes
  public static final int content_description_app_bar = 2131886402;

  @StringRes
  public static final int content_description_back_button;

  @StringRes
  public static final int context_key_action_back = 2131886404;

  @StringRes
  public static final int context_key_activation_country_code = 2131886405;

  @StringRes
  public static final int context_key_activation_image_name = 2131886406;

  @StringRes
  public static final int context_key_activation_products = 2131886407;

  @StringRes
  public static final int context_key_app_environment = 2131886408;

  @StringRes
  public static final int context_key_app_flow = 2131886409;

  @StringRes
  public static final int context_key_bluetooth_enabled = 2131886410;

  @StringRes
  public static final int context_key_booking_list_item_state = 2131886411;

  @StringRes
  public static final int context_key_booking_list_product = 2131886412;

  @StringRes
  public static final int context_key_common_error_code = 2131886413;

  @StringRes
  public static final int context_key_common_source = 2131886414;

  @StringRes
  public static final int context_key_common_use_case = 2131886415;

  @StringRes
  public static final int context_key_device_id = 2131886416;

  @StringRes
  public static final int context_key_drivenow_app_open_destination = 2131886417;

  @StringRes
  public static final int context_key_feedback_message_id = 2131886418;

  @StringRes
  public static final int context_key_has_payment_method = 2131886419;

  @StringRes
  public static final int context_key_http_connectivity = 2131886420;

  @StringRes
  public static final int context_key_invoice_address_editable = 2131886421;

  @StringRes
  public static final int context_key_invoice_address_mandatory = 2131886422;

  @StringRes
  public static final int context_key_is_user_corporate_profile = 2131886423;

  @StringRes
  public static final int context_key_items = 2131886424;

  @StringRes
  public static final int context_key_journey_driving_minutes = 2131886425;

  @StringRes
  public static final int context_key_journey_extended_reservation_minutes = 2131886426;

  @StringRes
  public static final int context_key_journey_minutes = 2131886427;

  @StringRes
  public static final int context_key_journey_protection_option_always_enabled = 2131886428;

  @StringRes
  public static final int context_key_journey_protection_option_enabled = 2131886429;

  @StringRes
  public static final int context_key_journey_protection_option_id = 2131886430;

  @StringRes
  public static final int context_key_journey_vehicle_fuel_level = 2131886431;

  @StringRes
  public static final int context_key_journey_vehicle_id = 2131886432;

  @StringRes
  public static final int context_key_journey_vehicle_position_latitude = 2131886433;

  @StringRes
  public static final int context_key_journey_vehicle_position_longitude = 2131886434;

  @StringRes
  public static final int context_key_journey_vehicle_price_per_minute = 2131886435;

  @StringRes
  public static final int context_key_journey_vehicle_price_per_minute_currency = 2131886436;

  @StringRes
  public static final int context_key_new_pickup_date = 2131886437;

  @StringRes
  public static final int context_key_new_pickup_time = 2131886438;

  @StringRes
  public static final int context_key_new_pickup_weekday = 2131886439;

  @StringRes
  public static final int context_key_new_return_date = 2131886440;

  @StringRes
  public static final int context_key_new_return_time = 2131886441;

  @StringRes
  public static final int context_key_new_return_weekday = 2131886442;

  @StringRes
  public static final int context_key_offer_charge_id = 2131886443;

  @StringRes
  public static final int context_key_offer_details_payment_option = 2131886444;

  @StringRes
  public static final int context_key_offer_list_filter_car_type = 2131886445;

  @StringRes
  public static final int context_key_offer_list_filter_category = 2131886446;

  @StringRes
  public static final int context_key_offer_list_filter_driver_age = 2131886447;

  @StringRes
  public static final int context_key_offer_list_filter_equipment = 2131886448;

  @StringRes
  public static final int context_key_offer_list_filter_passengers = 2131886449;

  @StringRes
  public static final int context_key_offer_list_filter_val_automatic_only = 2131886450;

  @StringRes
  public static final int context_key_offer_list_filter_val_gps_navigation = 2131886451;

  @StringRes
  public static final int context_key_offer_list_filter_val_large_baggage = 2131886452;

  @StringRes
  public static final int context_key_offer_list_filter_value = 2131886453;

  @StringRes
  public static final int context_key_offer_list_sort_type = 2131886454;

  @StringRes
  public static final int context_key_offer_payment_card_type = 2131886455;

  @StringRes
  public static final int context_key_offer_payment_option = 2131886456;

  @StringRes
  public static final int context_key_offer_total_price = 2131886457;

  @StringRes
  public static final int context_key_offer_vehicle_type = 2131886458;

  @StringRes
  public static final int context_key_offerlist_configuration_error_code = 2131886459;

  @StringRes
  public static final int context_key_pickup_date = 2131886460;

  @StringRes
  public static final int context_key_pickup_location_type = 2131886461;

  @StringRes
  public static final int context_key_pickup_station_id = 2131886462;

  @StringRes
  public static final int context_key_pickup_time = 2131886463;

  @StringRes
  public static final int context_key_pickup_weekday = 2131886464;

  @StringRes
  public static final int context_key_product = 2131886465;

  @StringRes
  public static final int context_key_product_type_fastlane = 2131886466;

  @StringRes
  public static final int context_key_product_type_sac = 2131886467;

  @StringRes
  public static final int context_key_quick_checkout = 2131886468;

  @StringRes
  public static final int context_key_rent_summary = 2131886469;

  @StringRes
  public static final int context_key_reservation_acriss_code = 2131886470;

  @StringRes
  public static final int context_key_reservation_bonus_program_id = 2131886471;

  @StringRes
  public static final int context_key_reservation_cancel_price = 2131886472;

  @StringRes
  public static final int context_key_reservation_comments_field = 2131886473;

  @StringRes
  public static final int context_key_reservation_distance_to_vehicle = 2131886474;

  @StringRes
  public static final int context_key_reservation_error_reason = 2131886475;

  @StringRes
  public static final int context_key_reservation_flight_field = 2131886476;

  @StringRes
  public static final int context_key_reservation_id = 2131886477;

  @StringRes
  public static final int context_key_reservation_state = 2131886478;

  @StringRes
  public static final int context_key_reservation_state_basic_vehicle_selection = 2131886479;

  @StringRes
  public static final int context_key_reservation_state_close_rental = 2131886480;

  @StringRes
  public static final int context_key_reservation_state_fastlane_vehicle_selection = 2131886481;

  @StringRes
  public static final int context_key_reservation_state_start_rental = 2131886482;

  @StringRes
  public static final int context_key_reservation_state_unlock_car = 2131886483;

  @StringRes
  public static final int context_key_reservation_type = 2131886484;

  @StringRes
  public static final int context_key_reservation_use_case_type = 2131886485;

  @StringRes
  public static final int context_key_reservation_vehicle_detail_information = 2131886486;

  @StringRes
  public static final int context_key_reservation_vehicle_list_count = 2131886487;

  @StringRes
  public static final int context_key_reservation_vehicle_list_information = 2131886488;

  @StringRes
  public static final int context_key_reset_password_error_code = 2131886489;

  @StringRes
  public static final int context_key_reset_password_type = 2131886490;

  @StringRes
  public static final int context_key_return_date = 2131886491;

  @StringRes
  public static final int context_key_return_location_type = 2131886492;

  @StringRes
  public static final int context_key_return_station_id = 2131886493;

  @StringRes
  public static final int context_key_return_time = 2131886494;

  @StringRes
  public static final int context_key_return_weekday = 2131886495;

  @StringRes
  public static final int context_key_ride_brand = 2131886496;

  @StringRes
  public static final int context_key_ride_brand_1 = 2131886497;

  @StringRes
  public static final int context_key_ride_brand_2 = 2131886498;

  @StringRes
  public static final int context_key_ride_currency = 2131886499;

  @StringRes
  public static final int context_key_ride_destination_city = 2131886500;

  @StringRes
  public static final int context_key_ride_eta = 2131886501;

  @StringRes
  public static final int context_key_ride_eta_min = 2131886502;

  @StringRes
  public static final int context_key_ride_location_city = 2131886503;

  @StringRes
  public static final int context_key_ride_location_country = 2131886504;

  @StringRes
  public static final int context_key_ride_miles = 2131886505;

  @StringRes
  public static final int context_key_ride_on_demand = 2131886506;

  @StringRes
  public static final int context_key_ride_origin_city = 2131886507;

  @StringRes
  public static final int context_key_ride_price_amount = 2131886508;

  @StringRes
  public static final int context_key_ride_profile = 2131886509;

  @StringRes
  public static final int context_key_ride_reservation_source = 2131886510;

  @StringRes
  public static final int context_key_ride_source = 2131886511;

  @StringRes
  public static final int context_key_ride_voucher = 2131886512;

  @StringRes
  public static final int context_key_ride_voucher_amount = 2131886513;
}

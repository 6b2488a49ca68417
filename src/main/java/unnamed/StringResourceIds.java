/*
 * Holds the int identifiers the app uses to refer to its string resources, one public static final
 * field per entry, named by a feature or screen prefix such as common_, context_key_, event_,
 * offer_, ride_ or user_. Nothing is computed at run time beyond plain assignment: most fields get
 * a literal value where they are declared, and the rest are blank finals that the static
 * initializer at the end of the class sets once, when the class is first initialized. The two
 * kinds behave differently for callers. A literal-initialized field is a compile-time constant, so
 * javac copies its value into any class that reads it. A field set in the static block is read
 * from this class at run time and cannot appear where Java demands a constant expression. Callers
 * only read these fields, and the class has no methods and no mutable state.
 */
package unnamed;

import androidx.annotation.StringRes;

/*
 * Integer identifiers of the app's string resources.
 */
@SuppressWarnings("all")
public class StringResourceIds {
  @StringRes
  public static final int a3ds2_content_description_info_text_indicator = 2131886080;

  @StringRes
  public static final int a3ds2_content_description_issuer_logo = 2131886081;

  @StringRes
  public static final int a3ds2_content_description_scheme_logo = 2131886082;

  @StringRes
  public static final int a3ds2_content_description_state_indicator_icon = 2131886083;

  /**
   * Each abc_ constant from here on takes the next id in declaration order, from 2131886084
   * through 2131886110. Every value is a literal, so an entry inserted into this run would not
   * shift the others and must be given its own number by hand.
   */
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

  /**
   * Like every field in this class, this holds a number that identifies the text, not the text
   * itself. Logging or comparing it gives 2131886111, and the wording is available only by
   * resolving the id against the app's Resources.
   */
  @StringRes
  public static final int activation_feedback_title = 2131886111;

  /**
   * Holds the resource id of the channel-id string, not the channel id. Code that needs the actual
   * channel id text has to resolve 2131886112 first. Passing the int where a String is expected
   * would not compile.
   */
  @StringRes
  public static final int activation_notification_channel_id = 2131886112;

  /**
   * The address_ ids are separate resources with no arithmetic link to any matching fields
   * elsewhere. For example, address_city (2131886115) and ride_add_address_city (2131887629) are
   * distinct ids, so switching a screen from one to the other changes which text it shows.
   */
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

  /**
   * app_name_release (2131886130) and app_name (2131886128) are two independent ids. Nothing in
   * this class picks between them, so any choice between the two has to be made by the code that
   * reads them.
   */
  @StringRes
  public static final int app_name_release = 2131886130;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131886131;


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

  /**
   * The biometric_authentication_dialog_ ids run consecutively from 2131886143 to 2131886152 in
   * declaration order. Even so, each value is a literal, so no id here should be derived by adding
   * an offset to another.
   */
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

  /**
   * The three authentication-type labels take consecutive ids: faceId 2131886156, fingerprint
   * 2131886157, touchId 2131886158. A caller mapping a sensor kind to its label has to name the
   * matching field. Reaching the next one by adding 1 to the first works only while these three
   * stay adjacent in the numbering.
   */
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

  /**
   * booking_state_active, _current and _upcoming (2131886177 to 2131886179) are different ids from
   * context_value_reservation_state_current, _history and _upcoming (2131886549 to 2131886551). A
   * check for one family will not match an id from the other.
   */
  @StringRes
  public static final int booking_state_active = 2131886177;

  @StringRes
  public static final int booking_state_current = 2131886178;

  @StringRes
  public static final int booking_state_upcoming = 2131886179;

  @StringRes
  public static final int bottom_sheet_behavior = 2131886180;

  /**
   * bullet_character_code (2131886181) and common_bullet (2131886201) are separate resources
   * despite their similar names. Using one in place of the other changes which string is looked
   * up.
   */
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

  /**
   * Both character_counter_ ids are compile-time constants, so either can serve as a case label in
   * a switch over resource ids.
   */
  @StringRes
  public static final int character_counter_content_description = 2131886187;

  @StringRes
  public static final int character_counter_pattern = 2131886188;

  /**
   * Three separate ids cover similar wording: common_abbr_not_available 2131886190,
   * common_not_available 2131886326 and offer_not_available 2131887296. Comparing an id with only
   * one of them will not match the others.
   */
  @StringRes
  public static final int common_abbr_not_available = 2131886190;


  /**
   * The common_ prefix is split across two places in this class. common_account (2131886191) sits
   * in the block near the end, although its value falls between common_abbr_not_available
   * (2131886190) and common_account_exists (2131886192). A search for a common_ id must cover both
   * places.
   */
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

  /**
   * common_bullet is another literal constant in the common_ run. The constants that bracket this
   * spot in numbering, such as common_call (2131886202), are declared in the block near the end.
   */
  @StringRes
  public static final int common_bullet = 2131886201;


  @StringRes
  public static final int common_call_support = 2131886203;

  /**
   * common_cancel (2131886204) is a compile-time constant, while ride_text_cancel gets 2131888011
   * only in the static block. So only common_cancel can be used as a switch case label or an
   * annotation value.
   */
  @StringRes
  public static final int common_cancel = 2131886204;

  @StringRes
  public static final int common_change = 2131886205;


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


  /**
   * common_continue_anyway is 2131886218. The related common_continue (2131886217) is declared
   * near the end of the class.
   */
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

  /**
   * The common_error_ group is interleaved with the block near the end. For example,
   * common_error_connection_problem (2131886245) is declared there, while
   * common_error_connection_title (2131886246) is declared just below.
   */
  @StringRes
  public static final int common_error = 2131886243;

  @StringRes
  public static final int common_error_alpha_numeric = 2131886244;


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


  /**
   * The form-check ids alternate between two places. lowercase 2131886253, maximum_length
   * 2131886254, number_or_char 2131886256, required_your_placeholder 2131886258 and uppercase
   * 2131886260 are here. invalid_value_for 2131886252, minimum_length 2131886255,
   * required_placeholder 2131886257 and same_email 2131886259 are in the end block.
   */
  @StringRes
  public static final int common_error_form_lowercase_required_check = 2131886253;

  @StringRes
  public static final int common_error_form_maximum_length_check = 2131886254;


  @StringRes
  public static final int common_error_form_number_or_char_required_check = 2131886256;


  @StringRes
  public static final int common_error_form_required_your_placeholder = 2131886258;


  @StringRes
  public static final int common_error_form_uppercase_required_check = 2131886260;



  /**
   * common_error_no_internet (2131886263) and ride_text_no_internet (2131888046) are independent
   * ids, so a test for one will not catch the other.
   */
  @StringRes
  public static final int common_error_no_internet = 2131886263;

  @StringRes
  public static final int common_error_numeric = 2131886264;

  @StringRes
  public static final int common_error_required = 2131886265;

  @StringRes
  public static final int common_error_unexpected = 2131886266;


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

  /**
   * common_guest (2131886291) and context_value_user_type_guest (2131886564) are different
   * resources. The second belongs to the context_value_ family, not to the common_ one.
   */
  @StringRes
  public static final int common_guest = 2131886291;

  @StringRes
  public static final int common_help = 2131886292;

  @StringRes
  public static final int common_history = 2131886293;


  @StringRes
  public static final int common_hours = 2131886295;

  @StringRes
  public static final int common_image = 2131886296;

  @StringRes
  public static final int common_in_days = 2131886297;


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


  /**
   * Three "ok"-style ids coexist: common_okay 2131886330 here, common_ok 2131886329 in the end
   * block, and ride_text_ok, which the static block sets to 2131888051. The first two compile as
   * switch case labels, but ride_text_ok does not, because it is not a constant expression.
   */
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

  /**
   * The salutation ids are split across prefixes. common_salutation_mr is 2131886360 and
   * common_salutation_ms is 2131886361, while ride_text_salutation_mr (2131888067), _mrs
   * (2131888068) and _company (2131888066) are blank finals set in the static block.
   */
  @StringRes
  public static final int common_salutation_mr = 2131886360;

  @StringRes
  public static final int common_salutation_ms = 2131886361;

  @StringRes
  public static final int common_save = 2131886362;


  @StringRes
  public static final int common_seconds = 2131886364;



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

  /**
   * common_today (2131886386), common_today_at (2131886387), common_tomorrow (2131886388) and
   * common_tomorrow_at (2131886389) are consecutive in value. The two _at ids, however, are
   * declared in the block near the end, not next to these.
   */
  @StringRes
  public static final int common_today = 2131886386;


  @StringRes
  public static final int common_tomorrow = 2131886388;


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
  public static final int content_description_app_bar = 2131886402;


  /**
   * A context_key_ field holds the resource id, not the key text. Putting it straight into a map
   * or a log gives the number, here 2131886404, and the key string comes only from resolving the
   * id against Resources.
   */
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

  /**
   * The three context_key_offer_list_filter_val_ ids (2131886450 to 2131886452) are not the same
   * resources as the filter_ labels with similar names. For example, filter_offer_automatic_only
   * is 2131886956.
   */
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

  /**
   * The two context_key_product_type_ ids here (2131886466 and 2131886467) are a separate set from
   * the context_value_product_type_ ids (2131886541 to 2131886544) further down.
   */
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

  /**
   * The context_key_reservation_state_ ids with step suffixes run from 2131886479 to 2131886483 in
   * declaration order. context_key_reservation_state itself is 2131886478.
   */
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

  /**
   * context_key_ride_brand (2131886496), _1 (2131886497) and _2 (2131886498) are three separate
   * resources. The numeric suffix is part of each name, not an index, so code needs the named
   * field rather than ride_brand plus an offset.
   */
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

    public static final int context_key_search_result_id = 2131886514;
    public static final int context_key_search_result_title = 2131886515;
    public static final int context_key_search_result_type = 2131886516;
    public static final int context_key_source = 2131886517;
    public static final int context_key_spot_id = 2131886518;
    public static final int context_key_station_id = 2131886519;
    public static final int context_key_station_name = 2131886520;
    public static final int context_key_teaser_product = 2131886521;
    public static final int context_key_user_position_latitude = 2131886522;
    public static final int context_key_user_position_longitude = 2131886523;
    public static final int context_key_user_type = 2131886524;
    public static final int context_key_vehicle_unlock_connectivity = 2131886525;
    /**
     * As with context_key_, each context_value_ field is only the id. Code that needs the value
     * text must resolve it; comparing the int with a string compiles only as a type error.
     */
    public static final int context_value_auto_login = 2131886526;
    public static final int context_value_common_none = 2131886527;
    /**
     * The declaration spans two source lines. It is still one literal initializer, 2131886528, so
     * the field remains a compile-time constant.
     */
    public static final int context_value_location_search_use_case_location =
            2131886528;
    public static final int context_value_location_search_use_case_return_station =
            2131886529;
    public static final int context_value_map_screen = 2131886530;
    public static final int context_value_not_shown = 2131886531;
    public static final int context_value_not_used = 2131886532;
    public static final int context_value_offer_details_screen = 2131886533;
    public static final int context_value_on_boarding = 2131886534;
    /**
     * The context_value_product_ ids are split. product_rent (2131886537) is here, while the ids
     * 2131886535, 2131886536 and 2131886538 to 2131886540 of the same prefix are declared in the
     * block near the end.
     */
    public static final int context_value_product_rent = 2131886537;
    public static final int context_value_product_type_ride_journey = 2131886541;
    public static final int context_value_product_type_sac_journey = 2131886542;
    public static final int context_value_product_type_sac_paid_reservation =
            2131886543;
    public static final int context_value_product_type_tier_journey = 2131886544;
    public static final int context_value_profile_entry_screen = 2131886545;
    public static final int context_value_reservation_app_flow = 2131886546;
    public static final int context_value_reservation_extra = 2131886547;
    public static final int context_value_reservation_fee = 2131886548;
    /**
     * These three reservation-state values are consecutive (2131886549 current, 2131886550
     * history, 2131886551 upcoming). Their order in numbering is alphabetical by suffix, not the
     * order of a booking's lifecycle.
     */
    public static final int context_value_reservation_state_current = 2131886549;
    public static final int context_value_reservation_state_history = 2131886550;
    public static final int context_value_reservation_state_upcoming = 2131886551;
    public static final int context_value_reservation_use_case_type_basic = 2131886552;
    public static final int context_value_reservation_use_case_type_fastlane =
            2131886553;
    public static final int context_value_reservation_vehicle = 2131886554;
    public static final int context_value_ride_profile = 2131886555;
    public static final int context_value_search_type_place = 2131886556;
    public static final int context_value_search_type_station = 2131886557;
    public static final int context_value_transaction_id_ride = 2131886558;
    public static final int context_value_transaction_id_sac = 2131886559;
    public static final int context_value_transaction_id_tier = 2131886560;
    public static final int context_value_used = 2131886561;
    public static final int context_value_user_dashboard_screen = 2131886562;
    /**
     * The three user-type values follow alphabetical order: corporate 2131886563, guest
     * 2131886564, private 2131886565. Any mapping from a user type to its id has to name the
     * field, not rely on an index.
     */
    public static final int context_value_user_type_corporate = 2131886563;
    public static final int context_value_user_type_guest = 2131886564;
    public static final int context_value_user_type_private = 2131886565;
    /**
     * vehicle_unlock_connectivity_bluetooth is 2131886566 and _gsm is 2131886567. The key they go
     * with, context_key_vehicle_unlock_connectivity, is the separate id 2131886525.
     */
    public static final int context_value_vehicle_unlock_connectivity_bluetooth =
            2131886566;
    public static final int context_value_vehicle_unlock_connectivity_gsm = 2131886567;
    public static final int credits_title = 2131886568;
    public static final int debug_message_bluetooth_give_up = 2131886570;
    public static final int debug_message_lock_state = 2131886571;
    public static final int debug_message_theft_alarm_state = 2131886572;
    /**
     * Holds the resource id of a notification channel-id string. The channel id itself is the text
     * behind 2131886579.
     */
    public static final int default_notification_channel_id = 2131886579;
    public static final int default_web_client_id = 2131886580;
    public static final int drivenow_open_in_app = 2131886581;
    public static final int driver_additional_information_comments_hint = 2131886582;
    public static final int driver_additional_information_comments_placeholder =
            2131886583;
    public static final int driver_additional_information_flight_number_hint =
            2131886584;
    public static final int driver_additional_information_flight_number_placeholder =
            2131886585;
    public static final int driver_additional_information_flight_number_required =
            2131886586;
    public static final int driver_additional_information_train_number_hint = 2131886587;
    public static final int driver_additional_information_train_number_placeholder =
            2131886588;
    public static final int driver_details_bonus_program = 2131886589;
    public static final int driver_details_optional_information = 2131886590;
    public static final int driver_details_reference_fields = 2131886591;
    public static final int environment_switch = 2131886592;
    /**
     * The event_ fields are resource ids like the rest. Each distinct name has its own literal
     * value, so two events are told apart by comparing ints, not by their wording.
     */
    public static final int event_action_add_corporate_rate = 2131886593;
    public static final int event_action_add_corporate_rate_profile_save = 2131886594;
    public static final int event_action_enter_pin = 2131886595;
    public static final int event_action_enter_pin_privacy_clicked = 2131886596;
    public static final int event_action_extras_continue = 2131886597;
    public static final int event_action_give_feedback = 2131886598;
    public static final int event_action_journey_call_support = 2131886599;
    public static final int event_action_journey_damages_clicked = 2131886600;
    public static final int event_action_journey_ended = 2131886601;
    public static final int event_action_journey_refueling_started = 2131886602;
    public static final int event_action_journey_reservation_cancelled = 2131886603;
    public static final int event_action_journey_reservation_created = 2131886604;
    public static final int event_action_journey_reservation_extended = 2131886605;
    public static final int event_action_journey_started = 2131886606;
    public static final int event_action_journey_terms_clicked = 2131886607;
    public static final int event_action_login = 2131886608;
    public static final int event_action_offer_change_payment_option = 2131886609;
    public static final int event_action_offer_change_return_station = 2131886610;
    public static final int event_action_offer_details_change_datetime = 2131886611;
    public static final int event_action_offer_list_change_datetime = 2131886612;
    public static final int event_action_offer_list_filter_add = 2131886613;
    public static final int event_action_offer_list_more_information = 2131886614;
    public static final int event_action_offer_show_more_charges = 2131886615;
    public static final int event_action_offerlist_create_error = 2131886616;
    public static final int event_action_payment_more_information = 2131886617;
    public static final int event_action_refer_a_friend = 2131886618;
    public static final int event_action_refer_a_friend_invite_friends = 2131886619;
    public static final int event_action_reservation_add_to_calendar = 2131886620;
    public static final int event_action_reservation_bluetooth_allowed = 2131886621;
    public static final int event_action_reservation_bluetooth_declined = 2131886622;
    public static final int event_action_reservation_calendar_clear = 2131886623;
    public static final int event_action_reservation_call_support = 2131886624;
    public static final int event_action_reservation_cancel = 2131886625;
    public static final int event_action_reservation_contract_share = 2131886626;
    public static final int event_action_reservation_end_error = 2131886627;
    public static final int event_action_reservation_end_failure = 2131886628;
    public static final int event_action_reservation_end_success = 2131886629;
    public static final int event_action_reservation_feedback_clicked = 2131886630;
    public static final int event_action_reservation_gps_allowed = 2131886631;
    public static final int event_action_reservation_gps_declined = 2131886632;
    public static final int event_action_reservation_how_to_end_rental = 2131886633;
    public static final int event_action_reservation_invoice_share = 2131886634;
    public static final int event_action_reservation_lead_generation_bmw = 2131886635;
    public static final int event_action_reservation_navigate = 2131886636;
    public static final int event_action_reservation_parking_direction_navigate =
            2131886637;
    public static final int event_action_reservation_payment_changed = 2131886638;
    public static final int event_action_reservation_pin_entered = 2131886639;
    public static final int event_action_reservation_privacy_clicked = 2131886640;
    public static final int event_action_reservation_start_failure = 2131886641;
    public static final int event_action_reservation_start_success = 2131886642;
    public static final int event_action_reservation_terms_clicked = 2131886643;
    public static final int event_action_reservation_unlock_attempt = 2131886644;
    public static final int event_action_reservation_unlock_failure = 2131886645;
    public static final int event_action_reservation_unlock_success = 2131886646;
    public static final int event_action_reservation_vehicle_detail = 2131886647;
    public static final int event_action_reservation_vehicle_selected = 2131886648;
    public static final int event_action_scan_credit_card = 2131886649;
    public static final int event_action_settings_call_customer_support = 2131886650;
    public static final int event_action_settings_call_rac_damage_support = 2131886651;
    public static final int event_action_settings_call_sac_damage_support = 2131886652;
    public static final int event_action_settings_call_sac_support = 2131886653;
    public static final int event_action_settings_mail_customer_support = 2131886654;
    public static final int event_action_settings_mail_rental_support = 2131886655;
    public static final int event_action_settings_mail_sac_support = 2131886656;
    public static final int event_action_signup = 2131886657;
    public static final int event_action_teaser_redirected = 2131886658;
    public static final int event_action_third_party_journey_terms_clicked = 2131886659;
    public static final int event_action_tier_journey_terms_clicked = 2131886660;
    /**
     * The activation id-scanning events for the front and back of each document type are separate
     * ids with no shared base. For example, event_activation_id_scanning_back is 2131886665 and
     * _front is 2131886666.
     */
    public static final int event_activation_dlcs_scanning = 2131886661;
    public static final int event_activation_dlcs_scanning_back = 2131886662;
    public static final int event_activation_dlcs_scanning_front = 2131886663;
    public static final int event_activation_flow_completed = 2131886664;
    public static final int event_activation_id_scanning_back = 2131886665;
    public static final int event_activation_id_scanning_front = 2131886666;
    public static final int event_add_corporate_rate_success = 2131886667;
    public static final int event_add_corporate_rate_validation_failure = 2131886668;
    public static final int event_add_corporate_rate_validation_success = 2131886669;
    public static final int event_already_registered_error = 2131886670;
    public static final int event_already_registered_error_show_login = 2131886671;
    public static final int event_app_onboarding_animation_close = 2131886672;
    public static final int event_app_onboarding_back = 2131886673;
    public static final int event_app_onboarding_close = 2131886674;
    public static final int event_app_onboarding_login = 2131886675;
    public static final int event_app_onboarding_register = 2131886676;
    public static final int event_app_onboarding_show = 2131886677;
    public static final int event_app_onboarding_skip = 2131886678;
    public static final int event_app_profile_entry_login = 2131886679;
    public static final int event_app_profile_entry_register = 2131886680;
    public static final int event_app_profile_entry_settings = 2131886681;
    public static final int event_app_profile_entry_show = 2131886682;
    public static final int event_approov_full_attestation_failure = 2131886683;
    public static final int event_approov_initial_token_fetch_failure = 2131886684;
    public static final int event_approov_initial_token_fetch_success = 2131886685;
    public static final int event_approov_single_attestation_failure = 2131886686;
    public static final int event_approov_token_fetch_failure = 2131886687;
    public static final int event_biometric_authentication_disabled = 2131886688;
    public static final int event_biometric_authentication_enrolled = 2131886689;
    public static final int event_biometric_authentication_not_preferred = 2131886690;
    public static final int event_booking_list_booking_selected = 2131886691;
    public static final int event_booking_list_product_selected = 2131886692;
    public static final int event_bottom_sheet_navigation_profile_selected_event =
            2131886693;
    public static final int event_bottom_sheet_navigation_rent_selected_event =
            2131886694;
    public static final int event_bottom_sheet_navigation_ride_selected_event =
            2131886695;
    public static final int event_bottom_sheet_navigation_share_selected_event =
            2131886696;
    public static final int event_deep_link_station_selected = 2131886697;
    public static final int event_deep_linking_station_highlighted = 2131886698;
    public static final int event_deep_linking_station_tapped = 2131886699;
    public static final int event_dismiss_offer_details = 2131886700;
    public static final int event_dismiss_offer_extras = 2131886701;
    public static final int event_dismiss_offer_list = 2131886702;
    /**
     * Each activation step has three unrelated ids for its done, show and skip events. For
     * birth_date these are 2131886703 (done), 2131886826 (show) and 2131886908 (skip). Mapping a
     * step to its event means naming all three fields.
     */
    public static final int event_done_activation_birth_date = 2131886703;
    public static final int event_done_activation_driver_license = 2131886704;
    public static final int event_done_activation_home_address = 2131886705;
    public static final int event_done_activation_payment_method = 2131886706;
    public static final int event_done_activation_personal_document = 2131886707;
    public static final int event_done_activation_phone_number = 2131886708;
    public static final int event_done_activation_pin_code = 2131886709;
    public static final int event_done_activation_selfie = 2131886710;
    public static final int event_drivenow_app_open = 2131886711;
    public static final int event_email_confirmed = 2131886712;
    public static final int event_input_voucher_shown = 2131886713;
    public static final int event_journey_details_invoice_unavailable = 2131886714;
    public static final int event_login_close_flow = 2131886715;
    public static final int event_login_failed = 2131886716;
    public static final int event_login_success = 2131886717;
    public static final int event_map_filtered_out_station_selected = 2131886718;
    public static final int event_map_selected_freefloating = 2131886719;
    public static final int event_map_selected_spot_for_drop_off = 2131886720;
    public static final int event_map_selected_spot_for_pickup = 2131886721;
    public static final int event_map_station_selected = 2131886722;
    public static final int event_notifications_disabled = 2131886723;
    public static final int event_notifications_enabled = 2131886724;
    public static final int event_offer_charge_add = 2131886725;
    public static final int event_offer_charge_protection_confirmed = 2131886726;
    public static final int event_offer_charge_protection_selected = 2131886727;
    public static final int event_offer_secondary_protections_confirmed = 2131886728;
    public static final int event_one_way_reservation = 2131886729;
    public static final int event_payback_added_success = 2131886730;
    public static final int event_payback_do_not_show_again = 2131886731;
    public static final int event_payment_add_failed = 2131886732;
    public static final int event_payment_add_success = 2131886733;
    public static final int event_payment_delete_failed = 2131886734;
    public static final int event_payment_delete_success = 2131886735;
    /**
     * The five event_payment_sca_ ids are consecutive, from 2131886736 (challenge_required) to
     * 2131886740 (redirect_required), in alphabetical order of their suffixes.
     */
    public static final int event_payment_sca_challenge_required = 2131886736;
    public static final int event_payment_sca_failed = 2131886737;
    public static final int event_payment_sca_identify_required = 2131886738;
    public static final int event_payment_sca_not_required = 2131886739;
    public static final int event_payment_sca_redirect_required = 2131886740;
    public static final int event_rac_action_offer_list_sort = 2131886741;
    public static final int event_rac_action_offer_list_vehicle_selected = 2131886742;
    public static final int event_rac_action_protection_confirmed = 2131886743;
    public static final int event_rac_action_protection_selected = 2131886744;
    public static final int event_rac_action_protection_selection_add = 2131886745;
    public static final int event_rac_action_protection_selection_continue = 2131886746;
    public static final int event_rac_action_protection_selection_dismiss = 2131886747;
    public static final int event_rac_action_secondary_protections_confirmed =
            2131886748;
    public static final int event_rac_show_extra_details_protection_options =
            2131886749;
    public static final int event_rac_show_offer_list_configuration = 2131886750;
    public static final int event_rac_show_offer_list_filter = 2131886751;
    public static final int event_rac_show_offer_list_sort = 2131886752;
    /**
     * Several event_registration_onboarding_ declarations wrap onto a second line. Each still has
     * a single literal initializer and is a compile-time constant.
     */
    public static final int event_registration_onboarding_payment_back_pressed =
            2131886753;
    public static final int event_registration_onboarding_payment_scan = 2131886754;
    public static final int event_registration_onboarding_payment_scan_success =
            2131886755;
    public static final int event_registration_onboarding_payment_show = 2131886756;
    public static final int event_registration_onboarding_payment_skip = 2131886757;
    public static final int event_registration_onboarding_payment_submit = 2131886758;
    public static final int event_registration_onboarding_payment_submit_empty =
            2131886759;
    public static final int event_registration_onboarding_payment_success = 2131886760;
    public static final int event_registration_onboarding_phone_number_back_pressed =
            2131886761;
    public static final int event_registration_onboarding_phone_number_country_selected =
            2131886762;
    public static final int event_registration_onboarding_phone_number_show =
            2131886763;
    public static final int event_registration_onboarding_phone_number_skip =
            2131886764;
    public static final int event_remote_config_failed = 2131886765;
    public static final int event_remove_ukrainian_currency = 2131886766;
    public static final int event_rent_reservation = 2131886767;
    public static final int event_reservation_confirmation_dismiss = 2131886768;
    public static final int event_reservation_dislike = 2131886769;
    public static final int event_reservation_like = 2131886770;
    public static final int event_reservation_rating_cancel = 2131886771;
    public static final int event_reset_calendar_on_invalid_dates = 2131886772;
    public static final int event_ride_add_inform_opened = 2131886773;
    public static final int event_ride_add_inform_saved = 2131886774;
    public static final int event_ride_add_to_calendar = 2131886775;
    public static final int event_ride_add_voucher_opened = 2131886776;
    public static final int event_ride_address_search_my_location = 2131886777;
    public static final int event_ride_address_search_saved = 2131886778;
    public static final int event_ride_address_selection_opened = 2131886779;
    public static final int event_ride_book_ride_clicked = 2131886780;
    public static final int event_ride_booking_options_clicked = 2131886781;
    public static final int event_ride_cancel_ride_clicked = 2131886782;
    public static final int event_ride_connect_flight_opened = 2131886783;
    public static final int event_ride_contact_us_opened = 2131886784;
    public static final int event_ride_duration_selected = 2131886785;
    public static final int event_ride_edit_ride_opened = 2131886786;
    public static final int event_ride_edit_ride_saved = 2131886787;
    public static final int event_ride_home_change_pickup = 2131886788;
    public static final int event_ride_home_enter_destination = 2131886789;
    public static final int event_ride_hourly_picker_opened = 2131886790;
    public static final int event_ride_not_there_yet_opened = 2131886791;
    public static final int event_ride_offer_benefits_opened = 2131886792;
    public static final int event_ride_offer_details_opened = 2131886793;
    public static final int event_ride_offers_loaded = 2131886794;
    public static final int event_ride_offers_no_offers = 2131886795;
    public static final int event_ride_offers_opened = 2131886796;
    public static final int event_ride_ondemand_call_driver = 2131886797;
    public static final int event_ride_ondemand_ongoing_ride = 2131886798;
    public static final int event_ride_ondemand_ride_cancelled = 2131886799;
    public static final int event_ride_ondemand_ride_collapsed = 2131886800;
    public static final int event_ride_ondemand_searching_for_ride = 2131886801;
    public static final int event_ride_pick_on_map_opened = 2131886802;
    public static final int event_ride_pick_on_map_selected = 2131886803;
    public static final int event_ride_pick_up_points_opened = 2131886804;
    public static final int event_ride_pickup_time_opened = 2131886805;
    public static final int event_ride_privacy_opened_tracking = 2131886806;
    public static final int event_ride_rate_your_ride_opened = 2131886807;
    public static final int event_ride_rate_your_ride_submitted = 2131886808;
    public static final int event_ride_reservation = 2131886809;
    public static final int event_ride_ride_details_book_again = 2131886810;
    public static final int event_ride_ride_details_call_driver = 2131886811;
    public static final int event_ride_ride_details_opened = 2131886812;
    public static final int event_ride_search_dropoff_selected = 2131886813;
    public static final int event_ride_search_pick_up_selected = 2131886814;
    public static final int event_ride_t_c_opened = 2131886815;
    public static final int event_ride_thank_you_view_details = 2131886816;
    public static final int event_ride_tracking_disabled = 2131886817;
    public static final int event_ride_voucher_added = 2131886818;
    public static final int event_search_result_added_to_favorite = 2131886819;
    public static final int event_search_result_reselected = 2131886820;
    public static final int event_search_station_selected = 2131886821;
    public static final int event_settings_currency_selected = 2131886822;
    public static final int event_settings_tracking_disabled = 2131886823;
    public static final int event_settings_tracking_enabled = 2131886824;
    public static final int event_share_reservation = 2131886825;
    /**
     * The event_show_activation_ ids run from 2131886826 to 2131886835. pin_code_re_enter
     * (2131886834) sits between pin_code (2131886833) and selfie (2131886835).
     */
    public static final int event_show_activation_birth_date = 2131886826;
    public static final int event_show_activation_driver_license = 2131886827;
    public static final int event_show_activation_home_address = 2131886828;
    public static final int event_show_activation_overview = 2131886829;
    public static final int event_show_activation_payment_method = 2131886830;
    public static final int event_show_activation_personal_document = 2131886831;
    public static final int event_show_activation_phone_number = 2131886832;
    public static final int event_show_activation_pin_code = 2131886833;
    public static final int event_show_activation_pin_code_re_enter = 2131886834;
    public static final int event_show_activation_selfie = 2131886835;
    public static final int event_show_additional_information = 2131886836;
    public static final int event_show_barcode_scanner = 2131886837;
    public static final int event_show_bonus_program_list = 2131886838;
    public static final int event_show_bonus_program_number_form = 2131886839;
    public static final int event_show_currency_switcher = 2131886840;
    public static final int event_show_driver_license_back_preview_screen =
            2131886841;
    public static final int event_show_driver_license_country_screen = 2131886842;
    public static final int event_show_driver_license_front_preview_screen =
            2131886843;
    public static final int event_show_feedback_message = 2131886844;
    public static final int event_show_force_update = 2131886845;
    public static final int event_show_forgot_password = 2131886846;
    public static final int event_show_id_back_preview_screen = 2131886847;
    public static final int event_show_id_country_screen = 2131886848;
    public static final int event_show_id_front_preview_screen = 2131886849;
    public static final int event_show_journey_invoice = 2131886850;
    public static final int event_show_login = 2131886851;
    public static final int event_show_offer_billing_address = 2131886852;
    public static final int event_show_offer_calendar = 2131886853;
    public static final int event_show_offer_details = 2131886854;
    public static final int event_show_offer_driver_details = 2131886855;
    public static final int event_show_offer_extras = 2131886856;
    public static final int event_show_offer_list = 2131886857;
    public static final int event_show_offer_payment_details = 2131886858;
    public static final int event_show_offer_price_details = 2131886859;
    public static final int event_show_offer_reservation_confirmation = 2131886860;
    public static final int event_show_offer_summary = 2131886861;
    public static final int event_show_offer_vehicle_details = 2131886862;
    public static final int event_show_pin_code_forgot = 2131886863;
    public static final int event_show_pin_journey = 2131886864;
    public static final int event_show_privacy_policy = 2131886865;
    public static final int event_show_refer_a_friend_details = 2131886866;
    public static final int event_show_refer_a_friend_email_not_confirmed =
            2131886867;
    public static final int event_show_registration_onboarding_phone_number_submit =
            2131886868;
    public static final int event_show_registration_onboarding_phone_number_success =
            2131886869;
    public static final int event_show_rental_vehicle_detail = 2131886870;
    public static final int event_show_rental_vehicle_detail_features = 2131886871;
    public static final int event_show_reservation_bluetooth_dialog = 2131886872;
    public static final int event_show_reservation_connectivity_dialog = 2131886873;
    public static final int event_show_reservation_detail = 2131886874;
    public static final int event_show_reservation_express_checkin = 2131886875;
    public static final int event_show_reservation_fastlane_parking_direction =
            2131886876;
    public static final int event_show_reservation_gps_dialog = 2131886877;
    public static final int event_show_reservation_invoice = 2131886878;
    public static final int event_show_reservation_list = 2131886879;
    public static final int event_show_reservation_no_vehicle_dialog = 2131886880;
    public static final int event_show_reservation_rental_contract = 2131886881;
    public static final int event_show_reservation_station = 2131886882;
    public static final int event_show_reservation_vehicle_damage = 2131886883;
    public static final int event_show_reservation_vehicle_list = 2131886884;
    public static final int event_show_reservation_vehicle_out_of_range = 2131886885;
    public static final int event_show_search = 2131886886;
    public static final int event_show_selfie_camera_screen = 2131886887;
    public static final int event_show_selfie_preview_screen = 2131886888;
    public static final int event_show_settings = 2131886889;
    public static final int event_show_settings_about_app = 2131886890;
    public static final int event_show_settings_about_sixt = 2131886891;
    public static final int event_show_signup = 2131886892;
    public static final int event_show_sixtcard_contact_support = 2131886893;
    public static final int event_show_sixtcard_error_blocked_profile = 2131886894;
    public static final int event_show_sixtcard_error_different_email = 2131886895;



    /**
     * This run of event_show_ ids continues the numbering of the previous lines without a break:
     * error_different_email is 2131886895, and error_invalid_last_name is 2131886896.
     */
    public static final int event_show_sixtcard_error_invalid_last_name = 2131886896;

    public static final int event_show_sixtcard_error_no_email_found = 2131886897;

    public static final int event_show_sixtcard_input_card_number = 2131886898;

    public static final int event_show_sixtcard_input_last_name = 2131886899;

    public static final int event_show_sixtcard_successful_change = 2131886900;

    public static final int event_show_summary_additional_information = 2131886901;

    public static final int event_show_summary_billing_address = 2131886902;

    public static final int event_show_summary_driver_details = 2131886903;

    public static final int event_show_summary_payment_details = 2131886904;

    public static final int event_show_user_select_email_screen = 2131886905;

    public static final int event_show_welcome_screen = 2131886906;

    public static final int event_signup_completed = 2131886907;

    /**
     * The event_skip_activation_ ids run from 2131886908 to 2131886915, one per step, in the same
     * alphabetical step order as the done and show groups.
     */
    public static final int event_skip_activation_birth_date = 2131886908;

    public static final int event_skip_activation_driver_license = 2131886909;

    public static final int event_skip_activation_home_address = 2131886910;

    public static final int event_skip_activation_payment_method = 2131886911;

    public static final int event_skip_activation_personal_document = 2131886912;

    public static final int event_skip_activation_phone_number = 2131886913;

    public static final int event_skip_activation_pin_code = 2131886914;

    public static final int event_skip_activation_selfie = 2131886915;

    public static final int event_tier_barcode_scan_failure = 2131886916;

    public static final int event_tier_barcode_scan_success = 2131886917;

    public static final int event_tier_journey_ended = 2131886918;

    public static final int event_tier_journey_ended_error = 2131886919;

    public static final int event_tier_journey_started = 2131886920;

    public static final int event_tier_journey_started_error = 2131886921;

    public static final int event_tier_manual_scan_failure = 2131886922;

    public static final int event_tier_manual_scan_success = 2131886923;

    public static final int event_update_offer_list = 2131886924;

    public static final int event_user_action_startup_login_skip = 2131886925;

    public static final int event_user_add_new_email = 2131886926;

    public static final int event_user_change_selected_email = 2131886927;

    public static final int event_user_payment_method_added = 2131886928;

    public static final int event_user_payment_method_deleted = 2131886929;

    public static final int event_user_profile_name_change = 2131886930;

    public static final int event_user_profile_removed = 2131886931;

    public static final int event_user_reset_password = 2131886932;

    public static final int event_user_reset_password_failed = 2131886933;

    public static final int event_user_reset_password_successful = 2131886934;

    public static final int event_user_show_login_password = 2131886935;

    public static final int event_user_show_login_register = 2131886936;

    public static final int event_user_show_register_name = 2131886937;

    public static final int event_user_show_register_password = 2131886938;

    public static final int event_user_show_startup_login = 2131886939;

    public static final int event_vehicle_type_changed = 2131886940;

    public static final int event_voucher_added_success = 2131886941;

    public static final int event_voucher_removed_success = 2131886942;

    public static final int fab_transformation_scrim_behavior = 2131886943;

    public static final int fab_transformation_sheet_behavior = 2131886944;

    public static final int fcm_fallback_notification_channel_label = 2131886945;

    public static final int filter_driver_age_title = 2131886946;

    public static final int filter_equipment_title = 2131886947;

    /**
     * filter_fuel (2131886948) is one id, and its three values are separate ids from 2131886949 to
     * 2131886951. They are not the same resources as vehicle_features_diesel, _electric and
     * _gasoline (2131888510 to 2131888512).
     */
    public static final int filter_fuel = 2131886948;

    public static final int filter_fuel_diesel = 2131886949;

    public static final int filter_fuel_electric = 2131886950;

    public static final int filter_fuel_gasoline = 2131886951;

    public static final int filter_fuel_level = 2131886952;

    public static final int filter_gps_navigation = 2131886953;

    public static final int filter_manufacturers = 2131886954;

    public static final int filter_number_of_passengers = 2131886955;

    public static final int filter_offer_automatic_only = 2131886956;

    public static final int filter_offer_car_configuration_title = 2131886957;

    public static final int filter_offer_empty_results = 2131886958;

    public static final int filter_offer_large_baggage = 2131886959;

    public static final int filter_show_cars = 2131886960;

    public static final int filter_show_scooters = 2131886961;

    public static final int filter_transmission = 2131886962;

    /**
     * Four unrelated ids concern automatic transmission: filter_transmission_automatic 2131886963,
     * filter_offer_automatic_only 2131886956, vehicle_features_automatic 2131888508 and
     * vehicle_features_automatic_gearbox 2131888509. Matching on one does not cover the others.
     */
    public static final int filter_transmission_automatic = 2131886963;

    public static final int filter_transmission_manual = 2131886964;

    /**
     * The longer names from here on are declared on a single line. The value is still one literal,
     * so the field remains a compile-time constant.
     */
    public static final int finalize_account_overview_screen_contact_details = 2131886965;

    public static final int finalize_account_overview_screen_description = 2131886966;

    public static final int finalize_account_overview_screen_identity_verification = 2131886967;

    public static final int finalize_account_overview_screen_payment_method = 2131886968;

    public static final int finalize_account_scan_scanning = 2131886969;

    public static final int finalize_account_scan_start_scanning = 2131886970;

    public static final int finalize_account_scan_take_picture_manually = 2131886971;

    public static final int finalize_account_scan_try_again = 2131886972;

    public static final int finalize_account_scanned_failed_tip = 2131886973;

    public static final int finalize_account_scanned_failed_title = 2131886974;

    public static final int finalize_account_scanned_tip = 2131886975;

    public static final int finalize_account_scanning_tip = 2131886976;

    public static final int fingerprint_dialog_hint = 2131886977;

    public static final int firebase_database_url = 2131886978;

    public static final int gcm_defaultSenderId = 2131886979;

    public static final int google_api_key = 2131886980;

    public static final int google_app_id = 2131886981;

    public static final int google_crash_reporting_api_key = 2131886982;

    public static final int google_storage_bucket = 2131886984;

    /**
     * The help_and_contact_ ids are split. help_and_contact_customer_support_faq_title
     * (2131886987) is declared in the end block, between the call_title (2131886986) here and the
     * for_title (2131886988) below.
     */
    public static final int help_and_contact_car_sharing_title = 2131886985;

    public static final int help_and_contact_customer_support_call_title = 2131886986;


    public static final int help_and_contact_customer_support_for_title = 2131886988;

    public static final int help_and_contact_customer_support_subtitle = 2131886989;

    public static final int help_and_contact_customer_support_title = 2131886990;

    public static final int help_and_contact_damage_support_title = 2131886991;

    public static final int help_and_contact_germany_charge_message = 2131886992;

    public static final int help_and_contact_one_support_call_title = 2131886993;

    public static final int help_and_contact_one_support_title = 2131886994;

    public static final int help_and_contact_rent_a_car_title = 2131886995;

    public static final int help_and_contact_rental_support_subtitle = 2131886996;

    public static final int help_and_contact_rental_support_title = 2131886997;

    public static final int hide_bottom_view_on_scroll_behavior = 2131886998;

    public static final int import_reservation_add_reservation = 2131887000;

    public static final int import_reservation_canceled_reservation = 2131887001;

    public static final int import_reservation_description = 2131887002;

    public static final int import_reservation_generic_error = 2131887003;

    public static final int import_reservation_reservation_number = 2131887004;

    public static final int import_reservation_security_code = 2131887005;

    public static final int import_reservation_title = 2131887006;

    public static final int journey_active_rental_activity = 2131887007;

    public static final int journey_authorize_payment = 2131887008;

    public static final int journey_call_support = 2131887009;

    public static final int journey_can_end_with_vst = 2131887010;

    public static final int journey_can_end_without_vst = 2131887011;

    public static final int journey_cancel = 2131887012;

    public static final int journey_cancel_additional_information = 2131887013;

    public static final int journey_cancel_short = 2131887014;

    public static final int journey_canceled = 2131887015;

    public static final int journey_carsharing_not_available_description = 2131887016;

    public static final int journey_carsharing_not_available_title = 2131887017;

    public static final int journey_complete_experience = 2131887018;

    public static final int journey_complete_feedback = 2131887019;

    public static final int journey_complete_subtitle = 2131887020;

    public static final int journey_complete_title = 2131887021;

    public static final int journey_confirm_cancel = 2131887022;

    public static final int journey_damages_confirmation = 2131887023;

    public static final int journey_driving_continue_message = 2131887024;

    /**
     * journey_dual_end_bt and journey_dual_end_gsm are distinct ids (2131887025 and 2131887026).
     * Which one is shown depends on the caller, since nothing here links them.
     */
    public static final int journey_dual_end_bt = 2131887025;

    public static final int journey_dual_end_gsm = 2131887026;

    public static final int journey_end_rental_activity = 2131887027;

    public static final int journey_end_rental_activity_at_branch_message = 2131887028;

    public static final int journey_end_rental_activity_fees_message = 2131887029;

    public static final int journey_end_rental_activity_message = 2131887030;

    public static final int journey_end_rental_at_branch_message = 2131887031;

    public static final int journey_end_rental_at_branch_title = 2131887032;

    public static final int journey_end_rental_at_branch_with_fee_message = 2131887033;

    public static final int journey_end_rental_at_branch_with_fees_message = 2131887034;

    public static final int journey_end_rental_at_branch_without_fee_message = 2131887035;

    public static final int journey_end_rental_return_key_confirm_message = 2131887036;

    public static final int journey_end_rental_return_key_message = 2131887037;

    public static final int journey_end_rental_return_key_title = 2131887038;

    public static final int journey_end_ride = 2131887039;

    public static final int journey_end_ride_title = 2131887040;

    public static final int journey_end_with_vst = 2131887041;

    public static final int journey_end_without_vst = 2131887042;

    public static final int journey_ended_car_active_message = 2131887043;

    public static final int journey_ended_car_active_title = 2131887044;

    public static final int journey_ending_rental_message = 2131887045;

    public static final int journey_ending_rental_progress_title = 2131887046;

    public static final int journey_ending_rental_title = 2131887047;

    public static final int journey_error_lock_unlock_location_title = 2131887048;

    public static final int journey_error_lock_unlock_location_too_far = 2131887049;

    public static final int journey_error_lock_unlock_no_location = 2131887050;

    public static final int journey_error_polling_timeout = 2131887051;

    /**
     * The journey_lock_ ids start at 2131887054 and are literals like the rest. A new journey_
     * entry would need its own unused number, not one computed from its neighbours.
     */
    public static final int journey_lock = 2131887054;

    public static final int journey_lock_and_park = 2131887055;

    public static final int journey_lock_end_ride = 2131887056;

    public static final int journey_no_scooter_button_title = 2131887057;

    public static final int journey_no_scooter_message = 2131887058;

    public static final int journey_no_scooter_title = 2131887059;

    public static final int journey_onboading_confirm_button = 2131887060;

    public static final int journey_onboarding_end_rental_message = 2131887061;

    public static final int journey_onboarding_end_rental_title = 2131887062;

    public static final int journey_onboarding_fuel_message = 2131887063;

    public static final int journey_onboarding_fuel_title = 2131887064;

    public static final int journey_onboarding_parking_message = 2131887065;

    public static final int journey_onboarding_parking_title = 2131887066;

    public static final int journey_onboarding_price_message = 2131887067;

    public static final int journey_onboarding_price_title = 2131887068;

    public static final int journey_onboarding_title = 2131887069;

    public static final int journey_park = 2131887070;

    public static final int journey_park_car = 2131887071;

    public static final int journey_parking = 2131887072;

    public static final int journey_parking_information = 2131887073;

    public static final int journey_parking_message = 2131887074;

    public static final int journey_parking_mode = 2131887075;

    public static final int journey_parking_title = 2131887076;

    public static final int journey_privacy_agreement_url = 2131887077;

    public static final int journey_prolong = 2131887078;

    public static final int journey_prolong_confirm_cancel = 2131887079;

    public static final int journey_prolong_message = 2131887080;

    public static final int journey_prolong_title = 2131887081;

    public static final int journey_prolonged = 2131887082;

    public static final int journey_provided_by_tier = 2131887083;

    public static final int journey_qr_input_code_title = 2131887084;

    public static final int journey_qr_scan_title = 2131887085;

    public static final int journey_qr_scan_torch_off_title = 2131887086;

    public static final int journey_qr_scan_torch_on_title = 2131887087;

    public static final int journey_recharge = 2131887088;

    public static final int journey_recharge_after_rental_message = 2131887089;

    public static final int journey_recharge_after_rental_title = 2131887090;

    public static final int journey_refuel = 2131887091;

    public static final int journey_refuel_away_message = 2131887092;

    public static final int journey_refuel_away_title = 2131887093;

    public static final int journey_refuel_cancel = 2131887094;

    public static final int journey_refuel_cancelled_message = 2131887095;

    public static final int journey_refuel_cancelled_title = 2131887096;

    public static final int journey_refuel_completed_message = 2131887097;

    public static final int journey_refuel_completed_title = 2131887098;

    public static final int journey_refuel_enable_gps = 2131887099;

    public static final int journey_refuel_fueling_active = 2131887100;

    public static final int journey_refuel_only_use_fuel_type = 2131887101;

    public static final int journey_refuel_select_pump_message = 2131887102;

    public static final int journey_refuel_show_stations = 2131887103;

    public static final int journey_refuel_station_24_hours_open = 2131887104;

    public static final int journey_refuel_station_instruction_message = 2131887105;

    public static final int journey_refuel_successfully_ended_message = 2131887106;

    public static final int journey_refuel_successfully_ended_title = 2131887107;

    public static final int journey_refuel_use_pump = 2131887108;

    public static final int journey_reservation_details_title = 2131887109;

    public static final int journey_reservation_message = 2131887110;

    public static final int journey_reserved_message = 2131887111;

    public static final int journey_reserved_title = 2131887112;

    public static final int journey_scooter_navigate = 2131887113;

    public static final int journey_scooter_onboarding_end_label = 2131887114;

    public static final int journey_scooter_onboarding_end_title = 2131887115;

    public static final int journey_scooter_onboarding_safety_label = 2131887116;

    public static final int journey_scooter_onboarding_safety_title = 2131887117;

    public static final int journey_scooter_onboarding_start_label = 2131887118;

    public static final int journey_scooter_onboarding_start_title = 2131887119;

    public static final int journey_scooter_onboarding_title = 2131887120;

    public static final int journey_scooter_onboarding_unlock_label = 2131887121;

    public static final int journey_scooter_onboarding_unlock_title = 2131887122;

    public static final int journey_show_onboarding = 2131887123;

    public static final int journey_sixt_share_unavailable_alternative = 2131887124;

    public static final int journey_sixt_share_unavailable_message = 2131887125;

    public static final int journey_sixt_share_unavailable_title = 2131887126;

    public static final int journey_start_rental = 2131887127;

    public static final int journey_terms_and_conditions_url = 2131887128;

    public static final int journey_terms_of_use = 2131887129;

    public static final int journey_third_party_terms_and_conditions_url = 2131887130;

    public static final int journey_tier_end_ride = 2131887131;

    /**
     * The journey_tier_error_lock_unlock_ ids (2131887132 to 2131887134) are separate from the
     * journey_error_lock_unlock_ ids above (2131887048 to 2131887050), although the suffixes
     * match.
     */
    public static final int journey_tier_error_lock_unlock_location_title = 2131887132;

    public static final int journey_tier_error_lock_unlock_location_too_far = 2131887133;

    public static final int journey_tier_error_lock_unlock_no_location = 2131887134;

    public static final int journey_tier_invoice_info = 2131887135;

    public static final int journey_tier_start_ride = 2131887136;

    public static final int journey_tier_terms_and_conditions_url = 2131887137;

    public static final int journey_tier_unlock_confirm_message = 2131887138;

    public static final int journey_tier_unlock_confirm_title = 2131887139;

    public static final int journey_tier_unlock_terms_of_use = 2131887140;

    public static final int journey_trip_duration = 2131887141;

    public static final int journey_tutorial_keys_glove_box = 2131887142;

    public static final int journey_tutorial_start_engine = 2131887143;

    public static final int journey_tutorial_title = 2131887144;

    public static final int journey_unlock = 2131887145;

    public static final int journey_unlock_car = 2131887146;

    public static final int journey_unlock_information = 2131887147;

    public static final int journey_unlock_terms_of_use = 2131887148;

    public static final int journey_user_activate_for_escooters = 2131887149;

    public static final int journey_user_activate_for_sixt_share_subtitle = 2131887150;

    public static final int journey_user_activate_for_sixt_share_title = 2131887151;

    public static final int journey_vehicle_add_voucher = 2131887152;

    public static final int journey_vehicle_bluetooth_enable_message = 2131887153;

    public static final int journey_vehicle_bluetooth_enable_title = 2131887154;

    public static final int journey_vehicle_charging_included_message = 2131887155;

    public static final int journey_vehicle_choose_voucher = 2131887156;

    public static final int journey_vehicle_fuel_included_message = 2131887157;

    public static final int journey_vehicle_fuel_range = 2131887158;

    /**
     * The names keep their mixed-case suffixes BT and GSM. The lock ids are 2131887159 and
     * 2131887160, and the matching unlock ids further down are 2131887204 and 2131887205.
     */
    public static final int journey_vehicle_lock_via_BT = 2131887159;

    public static final int journey_vehicle_lock_via_GSM = 2131887160;

    public static final int journey_vehicle_loss_damage_waiver_message = 2131887161;

    public static final int journey_vehicle_max = 2131887162;

    public static final int journey_vehicle_more_nearby_title = 2131887163;

    /**
     * These three fields are named as they stand, with "messqage". Renaming them changes every
     * reference but not the value, which stays 2131887164 to 2131887166.
     */
    public static final int journey_vehicle_offer_included_fuel_messqage = 2131887164;

    public static final int journey_vehicle_offer_included_parking_messqage = 2131887165;

    public static final int journey_vehicle_offer_included_reservation_messqage = 2131887166;

    public static final int journey_vehicle_offer_included_title = 2131887167;

    public static final int journey_vehicle_price_from = 2131887168;

    public static final int journey_vehicle_pricing_additional = 2131887169;

    public static final int journey_vehicle_pricing_additional_fees = 2131887170;

    public static final int journey_vehicle_pricing_additional_km = 2131887171;

    /**
     * The journey_vehicle_pricing_ ids run consecutively from 2131887169 (additional) to
     * 2131887182 (title), in alphabetical order of suffix rather than the order in which prices
     * appear on screen.
     */
    public static final int journey_vehicle_pricing_daily_cap = 2131887172;

    public static final int journey_vehicle_pricing_driving = 2131887173;

    public static final int journey_vehicle_pricing_driving_parking = 2131887174;

    public static final int journey_vehicle_pricing_included_km = 2131887175;

    public static final int journey_vehicle_pricing_one_way_fees = 2131887176;

    public static final int journey_vehicle_pricing_other = 2131887177;

    public static final int journey_vehicle_pricing_parking = 2131887178;

    public static final int journey_vehicle_pricing_per_minute = 2131887179;

    public static final int journey_vehicle_pricing_pickup_fee = 2131887180;

    public static final int journey_vehicle_pricing_prolong_reservation = 2131887181;

    public static final int journey_vehicle_pricing_title = 2131887182;

    public static final int journey_vehicle_primary_fuel_tank_error = 2131887183;

    /**
     * Each add/remove pair of protection labels has separate ids. For example, add_button_title is
     * 2131887184 and remove_button_title is 2131887194, so the two are not derived from one base.
     */
    public static final int journey_vehicle_protection_add_button_title = 2131887184;

    public static final int journey_vehicle_protection_add_for_future_title = 2131887185;

    public static final int journey_vehicle_protection_add_message = 2131887186;

    public static final int journey_vehicle_protection_add_title = 2131887187;

    public static final int journey_vehicle_protection_added_title = 2131887188;

    public static final int journey_vehicle_protection_details_title = 2131887189;

    public static final int journey_vehicle_protection_details_url = 2131887190;

    public static final int journey_vehicle_protection_loading_failed_title = 2131887191;

    public static final int journey_vehicle_protection_loading_title = 2131887192;

    public static final int journey_vehicle_protection_package_title = 2131887193;

    public static final int journey_vehicle_protection_remove_button_title = 2131887194;

    public static final int journey_vehicle_protection_remove_for_future_title = 2131887195;

    public static final int journey_vehicle_protection_remove_message = 2131887196;

    public static final int journey_vehicle_protection_remove_title = 2131887197;

    public static final int journey_vehicle_protection_unavailable_title = 2131887198;

    public static final int journey_vehicle_return_at_branch_message = 2131887199;

    public static final int journey_vehicle_third_party_insurance_message = 2131887200;

    public static final int journey_vehicle_unknown_filter_feature = 2131887201;

    public static final int journey_vehicle_unknown_fuel_type = 2131887202;

    public static final int journey_vehicle_unknown_slider_usecase = 2131887203;

    public static final int journey_vehicle_unlock_via_BT = 2131887204;

    public static final int journey_vehicle_unlock_via_GSM = 2131887205;

    public static final int journey_vehicle_waiting = 2131887206;

    public static final int journey_virtual_key_error_message = 2131887207;

    public static final int journey_virtual_key_requested_message = 2131887208;

    public static final int journey_virtual_key_update_message = 2131887209;

    public static final int legal_privacy_subtitle = 2131887210;

    public static final int legal_privacy_title = 2131887211;

    /**
     * The two library-license ids are 2131887212 and 2131887213. locale (2131887214), which
     * follows them in numbering, is declared in the end block.
     */
    public static final int library_license_apache_v2 = 2131887212;

    public static final int library_license_bsd = 2131887213;


    public static final int marketing_notification_channel_name = 2131887215;

    public static final int master_agreement_url = 2131887216;

    /**
     * All the mqtt_debug_ ids are literal constants from 2131887217 to 2131887227, so any of them
     * can be a switch case label.
     */
    public static final int mqtt_debug_client_id = 2131887217;

    public static final int mqtt_debug_default_topic = 2131887218;

    public static final int mqtt_debug_hint_message = 2131887219;

    public static final int mqtt_debug_label_connect = 2131887220;

    public static final int mqtt_debug_label_disconnect = 2131887221;

    public static final int mqtt_debug_label_open_logs = 2131887222;

    public static final int mqtt_debug_label_publish_directly = 2131887223;

    public static final int mqtt_debug_label_publish_indirectly = 2131887224;

    public static final int mqtt_debug_label_subscribe = 2131887225;

    public static final int mqtt_debug_status = 2131887226;

    public static final int mqtt_debug_topic = 2131887227;

    public static final int mtrl_chip_close_icon_content_description = 2131887228;





    public static final int mydriver_migration_manage_bookings = 2131887233;

    public static final int mydriver_migration_message = 2131887234;

    public static final int mydriver_migration_text_migrate = 2131887235;

    public static final int mydriver_migration_title = 2131887236;




    /**
     * Like every field here, this refers to a text resource. Whatever character the resource holds
     * has to be read through Resources, not from the int.
     */
    public static final int non_breaking_space = 2131887240;

    public static final int offer_billing_address_title = 2131887241;

    public static final int offer_booked = 2131887242;

    public static final int offer_change_dates = 2131887243;

    public static final int offer_change_return_station = 2131887244;

    public static final int offer_change_station_or_date = 2131887245;

    /**
     * The offer_ ids here run in alphabetical order of name. The comment further down marks where
     * the same prefix continues in a single-line style.
     */
    public static final int offer_charges_multiplier = 2131887246;

    public static final int offer_configuration_no_station_selected_description = 2131887247;

    public static final int offer_configuration_no_station_selected_title = 2131887248;

    public static final int offer_configuration_pickup_and_return = 2131887249;

    public static final int offer_configuration_pickup_date = 2131887250;

    public static final int offer_configuration_return_at_pickup = 2131887251;

    public static final int offer_configuration_return_date = 2131887252;

    public static final int offer_configuration_show_offers = 2131887253;

    public static final int offer_daily_price = 2131887254;

    public static final int offer_date_time = 2131887255;

    public static final int offer_dates = 2131887256;

    public static final int offer_details_truck_dimension = 2131887257;

    public static final int offer_driver_license_duration = 2131887258;

    public static final int offer_driver_minimum_age = 2131887259;

    public static final int offer_error_choose_different_station = 2131887260;

    public static final int offer_error_invalid_pickup_date = 2131887261;

    public static final int offer_error_invalid_return_date = 2131887262;

    public static final int offer_error_vehiclegroup_not_available_message = 2131887263;

    public static final int offer_error_vehiclegroup_not_available_title = 2131887264;

    /**
     * The offer_extras_ ids run from 2131887265 to 2131887277 in alphabetical order of suffix.
     * show_less (2131887273) and show_more (2131887274) are adjacent but independent resources.
     */
    public static final int offer_extras_already_included = 2131887265;

    public static final int offer_extras_booked = 2131887266;

    public static final int offer_extras_configure_title = 2131887267;

    public static final int offer_extras_protection_selection_add_button = 2131887268;

    public static final int offer_extras_protection_selection_continue_button = 2131887269;

    public static final int offer_extras_protection_selection_message = 2131887270;

    public static final int offer_extras_protection_selection_title = 2131887271;

    public static final int offer_extras_quick_checkout = 2131887272;

    public static final int offer_extras_show_less = 2131887273;

    public static final int offer_extras_show_more = 2131887274;

    public static final int offer_extras_subtitle = 2131887275;

    public static final int offer_extras_title = 2131887276;

    public static final int offer_extras_unlimited_mileage = 2131887277;

    // String resource ids for the offer, onboarding, payment, rental and ride screens.

    public static final int offer_group_similar = 2131887278;
    /**
     * The two offer ids that mention acrisscode are distinct:
     * offer_guaranteed_model_and_acrisscode is 2131887279, and
     * offer_model_example_similar_and_acrisscode is 2131887292.
     */
    public static final int offer_guaranteed_model_and_acrisscode = 2131887279;
    public static final int offer_important_rental_information = 2131887280;
    public static final int offer_important_station_information = 2131887281;
    public static final int offer_included_free_mileage = 2131887282;
    public static final int offer_included_mileage = 2131887283;
    public static final int offer_info_24h_pickup_charges = 2131887284;
    public static final int offer_info_24h_return_charges = 2131887285;
    public static final int offer_info_pickup_on_request_default_message = 2131887286;
    public static final int offer_info_pickup_on_request_title = 2131887287;
    public static final int offer_info_return_on_request_title = 2131887288;
    public static final int offer_list_total_price_placeholder = 2131887289;
    public static final int offer_meet_and_greet = 2131887290;
    public static final int offer_model_example_similar = 2131887291;
    public static final int offer_model_example_similar_and_acrisscode = 2131887292;
    public static final int offer_more_offers = 2131887293;
    public static final int offer_no_cars_available = 2131887294;
    public static final int offer_no_trucks_available = 2131887295;
    public static final int offer_not_available = 2131887296;
    public static final int offer_on_request_message = 2131887297;
    public static final int offer_other_offers = 2131887298;
    /**
     * The offer_payment_ options are separate ids: pay_now 2131887306, pay_now_note 2131887307,
     * pay_on_pickup 2131887308, pay_on_pickup_note 2131887309. offer_pay_later (2131887299) has no
     * _note id in this class.
     */
    public static final int offer_pay_later = 2131887299;
    public static final int offer_payment_details = 2131887300;
    public static final int offer_payment_details_accept_terms = 2131887301;
    public static final int offer_payment_details_accepted_methods = 2131887302;
    public static final int offer_payment_details_footnote = 2131887303;
    public static final int offer_payment_generic_note = 2131887304;
    public static final int offer_payment_on_request_note = 2131887305;
    public static final int offer_payment_pay_now = 2131887306;
    public static final int offer_payment_pay_now_note = 2131887307;
    public static final int offer_payment_pay_on_pickup = 2131887308;
    public static final int offer_payment_pay_on_pickup_note = 2131887309;
    public static final int offer_payment_rental_agreement_error_message = 2131887310;
    public static final int offer_payment_summary_title = 2131887311;
    public static final int offer_pickup_date = 2131887312;
    public static final int offer_pickup_return_station = 2131887313;
    public static final int offer_pickup_station = 2131887314;
    public static final int offer_premium_vehicle_group = 2131887315;
    public static final int offer_price_details = 2131887316;
    public static final int offer_price_included = 2131887317;
    public static final int offer_price_inclusive_taxes = 2131887318;
    public static final int offer_rental_details = 2131887319;
    public static final int offer_rental_informations = 2131887320;
    public static final int offer_rental_period = 2131887321;
    public static final int offer_return_date = 2131887322;
    public static final int offer_return_station = 2131887323;
    public static final int offer_select_dates = 2131887324;
    public static final int offer_sold_out = 2131887325;
    public static final int offer_sold_out_title = 2131887326;
    /**
     * The four sort labels are consecutive: highest_price 2131887327, lowest_price 2131887328,
     * popularity 2131887329, recommended 2131887330. A sort option list built from them must name
     * each field.
     */
    public static final int offer_sort_by_highest_price = 2131887327;
    public static final int offer_sort_by_lowest_price = 2131887328;
    public static final int offer_sort_by_popularity = 2131887329;
    public static final int offer_sort_by_recommended = 2131887330;
    public static final int offer_summary_no_information_added = 2131887331;
    public static final int offer_summary_on_request_cta_title = 2131887332;
    public static final int offer_summary_terms_and_conditions = 2131887333;
    public static final int offer_summary_terms_and_privacy_policy = 2131887334;
    public static final int offer_summary_title = 2131887335;
    public static final int offer_total_price = 2131887336;
    public static final int offer_unlimited_group = 2131887337;
    public static final int offer_vat = 2131887338;
    public static final int offer_vehicle_capacity = 2131887339;
    public static final int offer_vehicle_group_similar = 2131887340;
    public static final int offer_vehicle_type_cars = 2131887341;
    public static final int offer_vehicle_type_trucks = 2131887342;
    public static final int offer_young_driver_checkbox_label = 2131887343;
    public static final int offer_young_driver_fee_info = 2131887344;
    public static final int offer_young_driver_terms_info = 2131887345;
    public static final int offer_young_driver_too_young_error = 2131887346;
    /**
     * The onboarding_ ids pair each title with a description whose id is one lower. For example,
     * cars_everywhere_description is 2131887347 and cars_everywhere_title is 2131887348. That
     * pattern holds only as far as the literals show it.
     */
    public static final int onboarding_cars_everywhere_description = 2131887347;
    public static final int onboarding_cars_everywhere_title = 2131887348;
    public static final int onboarding_find_drive_description = 2131887349;
    public static final int onboarding_find_drive_title = 2131887350;
    public static final int onboarding_meet_sixt_description = 2131887351;
    public static final int onboarding_meet_sixt_title = 2131887352;
    public static final int onboarding_one_launch_rent_description = 2131887353;
    public static final int onboarding_one_launch_rent_title = 2131887354;
    public static final int onboarding_one_launch_ride_description = 2131887355;
    public static final int onboarding_one_launch_ride_title = 2131887356;
    public static final int onboarding_one_launch_share_description = 2131887357;
    public static final int onboarding_one_launch_share_title = 2131887358;
    public static final int onboarding_one_launch_title = 2131887359;
    public static final int onboarding_privacy_agreement_title = 2131887360;
    public static final int onboarding_privacy_message = 2131887361;
    public static final int onboarding_privacy_review_agreement = 2131887362;
    public static final int onboarding_product_selection_subtitle = 2131887363;
    public static final int onboarding_rent_subtitle = 2131887364;
    public static final int onboarding_ride_subtitle = 2131887365;
    public static final int onboarding_service_select_message = 2131887366;
    public static final int onboarding_share_subtitle = 2131887367;
    public static final int onboarding_start_engine = 2131887368;
    public static final int onboarding_start_engine_description = 2131887369;
    public static final int onboarding_start_engine_title = 2131887370;
    public static final int one_way_fees_url = 2131887371;
    public static final int package_name = 2131887372;
    public static final int password_toggle_content_description = 2131887373;
    public static final int path_password_eye = 2131887374;
    public static final int path_password_eye_mask_strike_through = 2131887375;
    public static final int path_password_eye_mask_visible = 2131887376;
    public static final int path_password_strike_through = 2131887377;
    public static final int payback_card_apply = 2131887378;
    public static final int payback_card_number = 2131887379;
    public static final int payback_link_banner_subtitle = 2131887380;
    public static final int payback_link_banner_title = 2131887381;
    public static final int payback_link_card_message = 2131887382;
    public static final int payback_link_card_success_message = 2131887383;
    public static final int payback_link_card_title = 2131887384;
    /**
     * Most payment_ error pairs give the message id one less than the title, such as access_denied
     * with 2131887385 and 2131887386. card_invalid breaks the pattern: its message is 2131887393
     * and its title 2131887396. So a title cannot safely be computed as message id plus one.
     */
    public static final int payment_access_denied_message = 2131887385;
    public static final int payment_access_denied_title = 2131887386;
    public static final int payment_authorization_amount_exceeded_message = 2131887387;
    public static final int payment_authorization_amount_exceeded_title = 2131887388;
    public static final int payment_card_blacklisted_message = 2131887389;
    public static final int payment_card_blacklisted_title = 2131887390;
    public static final int payment_card_expired_message = 2131887391;
    public static final int payment_card_expired_title = 2131887392;
    public static final int payment_card_invalid_message = 2131887393;
    public static final int payment_card_invalid_number_message = 2131887394;
    public static final int payment_card_invalid_number_title = 2131887395;
    public static final int payment_card_invalid_title = 2131887396;
    public static final int payment_card_refused_message = 2131887397;
    public static final int payment_card_refused_title = 2131887398;
    public static final int payment_card_stolen_message = 2131887399;
    public static final int payment_card_stolen_title = 2131887400;
    public static final int payment_concurrency_message = 2131887401;
    public static final int payment_concurrency_title = 2131887402;
    public static final int payment_declined_by_issuer_message = 2131887403;
    public static final int payment_declined_by_issuer_title = 2131887404;
    public static final int payment_declined_open_debts_message = 2131887405;
    public static final int payment_declined_open_debts_title = 2131887406;
    public static final int payment_default_message = 2131887407;
    public static final int payment_default_title = 2131887408;
    public static final int payment_duplicate_message = 2131887409;
    public static final int payment_duplicate_title = 2131887410;
    public static final int payment_gateway_error_message = 2131887411;
    public static final int payment_gateway_error_title = 2131887412;
    public static final int payment_idempotent_message = 2131887413;
    public static final int payment_idempotent_title = 2131887414;
    public static final int payment_illegal_state_message = 2131887415;
    public static final int payment_illegal_state_title = 2131887416;
    public static final int payment_invalid_argument_message = 2131887417;
    public static final int payment_invalid_argument_title = 2131887418;
    public static final int payment_invalid_customer_address_message = 2131887419;
    public static final int payment_invalid_customer_address_title = 2131887420;
    /**
     * payment_invalid_customer_bic_ and _iban_ (2131887421 to 2131887426) are separate from the
     * sepa_error_ ids further down (2131888116 and 2131888117), even where the wording may
     * overlap.
     */
    public static final int payment_invalid_customer_bic_message = 2131887421;
    public static final int payment_invalid_customer_bic_title = 2131887422;
    public static final int payment_invalid_customer_email_message = 2131887423;
    public static final int payment_invalid_customer_email_title = 2131887424;
    public static final int payment_invalid_customer_iban_message = 2131887425;
    public static final int payment_invalid_customer_iban_title = 2131887426;
    public static final int payment_limit_exceeded_message = 2131887427;
    public static final int payment_limit_exceeded_title = 2131887428;
    public static final int payment_online_authorization_declined_message = 2131887429;
    public static final int payment_online_authorization_declined_title = 2131887430;
    public static final int payment_operation_denied_message = 2131887431;
    public static final int payment_operation_denied_title = 2131887432;
    public static final int payment_technical_message = 2131887433;
    public static final int payment_technical_title = 2131887434;
    /**
     * Holds the resource id of a channel-id string, like the other *_notification_channel_id
     * fields. Compare it with rental_notification_channel_id (2131887574) and
     * vouchers_notification_channel_id (2131888528), not with channel id text.
     */
    public static final int payments_notification_channel_id = 2131887440;
    public static final int permission_calendar = 2131887441;
    public static final int permission_camera_message = 2131887442;
    /**
     * price_granularity_minute is 2131887445. The permission_ ids declared near the end,
     * permission_fake_location (2131887443) and permission_location_message (2131887444), fill the
     * numbers between this and permission_camera_message (2131887442).
     */
    public static final int price_granularity_minute = 2131887445;
    public static final int profile_setup_button = 2131887446;
    public static final int profile_setup_message = 2131887447;
    public static final int project_id = 2131887448;
    public static final int proxy_bottom_sheet_behavior = 2131887449;
    public static final int refer_a_friend_invite_friends = 2131887450;
    public static final int register_phone_number_back_dialog_message = 2131887451;
    public static final int register_phone_number_back_dialog_title = 2131887452;
    public static final int register_skip_phone_number_alert_action_enter_phone_number = 2131887453;
    public static final int register_skip_phone_number_alert_action_skip = 2131887454;
    public static final int register_skip_phone_number_alert_message = 2131887455;
    public static final int register_skip_phone_number_alert_title = 2131887456;
    /**
     * The rent_search_header_ ids run from 2131887457 to 2131887463 in alphabetical order, which
     * need not be the order in which the headers appear in a list.
     */
    public static final int rent_search_header_airport_stations = 2131887457;
    public static final int rent_search_header_downtown_stations = 2131887458;
    public static final int rent_search_header_favourites_stations = 2131887459;
    public static final int rent_search_header_last_searched_stations = 2131887460;
    public static final int rent_search_header_other_stations = 2131887461;
    public static final int rent_search_header_regions = 2131887462;
    public static final int rent_search_header_train_stations = 2131887463;
    public static final int rent_search_minimum_characters_hint = 2131887464;
    public static final int rent_search_station = 2131887465;
    public static final int rent_triplink_description = 2131887466;
    public static final int rent_triplink_header = 2131887467;
    public static final int rent_triplink_info = 2131887468;
    public static final int rental_activity_active_rental_subtitle = 2131887469;
    public static final int rental_activity_active_rental_title = 2131887470;
    public static final int rental_activity_active_rentals_title = 2131887471;
    public static final int rental_activity_add_to_calendar = 2131887472;
    public static final int rental_activity_add_to_calendar_note = 2131887473;
    public static final int rental_activity_add_to_wallet = 2131887474;
    public static final int rental_activity_back_to_details = 2131887475;
    public static final int rental_activity_basic_proceed_title = 2131887476;
    public static final int rental_activity_calendar_entry_title = 2131887477;
    public static final int rental_activity_call_support = 2131887478;
    public static final int rental_activity_cancel_reservation = 2131887479;
    /**
     * The two cancel-confirmation ids are different resources: without costs it is 2131887481, and
     * with costs it is 2131887482. Which one applies is decided by the code that reads them.
     */
    public static final int rental_activity_cancel_reservation_cancelled_message = 2131887480;
    public static final int rental_activity_cancel_reservation_confirm_message = 2131887481;
    public static final int rental_activity_cancel_reservation_with_costs_confirm_message = 2131887482;
    public static final int rental_activity_cancelled_reservation_title = 2131887483;
    public static final int rental_activity_choose_car_error_message = 2131887484;
    public static final int rental_activity_contract_share_message = 2131887485;
    public static final int rental_activity_contract_share_title = 2131887486;
    public static final int rental_activity_directions = 2131887487;
    public static final int rental_activity_express_checkin_message = 2131887488;
    public static final int rental_activity_express_checkin_title = 2131887489;
    public static final int rental_activity_fastlane_agreement_gearbox = 2131887490;
    public static final int rental_activity_fastlane_car_returned_message = 2131887491;
    public static final int rental_activity_fastlane_car_returned_title = 2131887492;
    public static final int rental_activity_fastlane_choose_car_error_message = 2131887493;
    public static final int rental_activity_fastlane_choose_car_error_title = 2131887494;
    public static final int rental_activity_fastlane_choose_car_popup_title = 2131887495;
    public static final int rental_activity_fastlane_choose_car_title = 2131887496;
    public static final int rental_activity_fastlane_confirm_selection_title = 2131887497;
    public static final int rental_activity_fastlane_damage_info = 2131887498;
    public static final int rental_activity_fastlane_enable_connectivity = 2131887499;
    public static final int rental_activity_fastlane_enable_connectivity_message = 2131887500;
    public static final int rental_activity_fastlane_enable_gps = 2131887501;
    public static final int rental_activity_fastlane_end_rental_dialog_message = 2131887502;
    public static final int rental_activity_fastlane_end_rental_message = 2131887503;
    public static final int rental_activity_fastlane_end_rental_title = 2131887504;
    public static final int rental_activity_fastlane_how_to_end_rental_title = 2131887505;
    public static final int rental_activity_fastlane_italy_terms_message = 2131887506;
    public static final int rental_activity_fastlane_italy_terms_title = 2131887507;
    public static final int rental_activity_fastlane_journey_start_title = 2131887508;
    public static final int rental_activity_fastlane_lock_car_action = 2131887509;
    public static final int rental_activity_fastlane_lock_car_message = 2131887510;
    public static final int rental_activity_fastlane_lock_car_title = 2131887511;
    public static final int rental_activity_fastlane_out_of_range = 2131887512;
    public static final int rental_activity_fastlane_out_of_range_message = 2131887513;
    public static final int rental_activity_fastlane_parking = 2131887514;
    public static final int rental_activity_fastlane_proceed_title = 2131887515;
    public static final int rental_activity_fastlane_refuel_car_message = 2131887516;
    public static final int rental_activity_fastlane_refuel_car_title = 2131887517;
    public static final int rental_activity_fastlane_registration_activate_button = 2131887518;
    public static final int rental_activity_fastlane_registration_active_message = 2131887519;
    public static final int rental_activity_fastlane_registration_message = 2131887520;
    public static final int rental_activity_fastlane_registration_skip_button = 2131887521;
    public static final int rental_activity_fastlane_rental_summary_title = 2131887522;
    /**
     * These fastlane payment-failure names fit on one line. The values are literals 2131887523 and
     * 2131887524, consecutive like the other message/title pairs in this group.
     */
    public static final int rental_activity_fastlane_start_rental_payment_failed_message = 2131887523;
    public static final int rental_activity_fastlane_start_rental_payment_failed_title = 2131887524;
    public static final int rental_activity_fastlane_start_rental_title = 2131887525;
    public static final int rental_activity_fastlane_switch_to_rac_message = 2131887526;
    public static final int rental_activity_fastlane_switch_to_rac_title = 2131887527;
    public static final int rental_activity_fastlane_terms_and_conditions_error_message = 2131887528;
    public static final int rental_activity_fastlane_terms_and_conditions_error_title = 2131887529;
    public static final int rental_activity_fastlane_terms_and_conditions_info = 2131887530;
    public static final int rental_activity_fastlane_unlock_failed_message = 2131887531;
    public static final int rental_activity_fastlane_unlock_failed_title = 2131887532;
    public static final int rental_activity_fastlane_unlock_title = 2131887533;
    public static final int rental_activity_fastlane_vehicle_select = 2131887534;
    public static final int rental_activity_fastlane_wrong_return_station_message = 2131887535;
    public static final int rental_activity_fastlane_wrong_return_station_title = 2131887536;
    public static final int rental_activity_feedback_message = 2131887537;
    public static final int rental_activity_feedback_title = 2131887538;
    public static final int rental_activity_invoice_not_available_message = 2131887539;
    public static final int rental_activity_invoice_share_message = 2131887540;
    public static final int rental_activity_invoice_share_title = 2131887541;
    public static final int rental_activity_last_day = 2131887542;
    public static final int rental_activity_last_rental_title = 2131887543;
    public static final int rental_activity_license_plate = 2131887544;
    public static final int rental_activity_like_car = 2131887545;
    public static final int rental_activity_no_history = 2131887546;
    public static final int rental_activity_no_reservation_error = 2131887547;
    public static final int rental_activity_no_reservation_list_error_message = 2131887548;
    public static final int rental_activity_no_reservation_list_error_title = 2131887549;
    public static final int rental_activity_on_request_message = 2131887550;
    public static final int rental_activity_online_checkin = 2131887551;
    public static final int rental_activity_parking_spot = 2131887552;
    public static final int rental_activity_pickup_location = 2131887553;
    public static final int rental_activity_pickup_return_location = 2131887554;
    public static final int rental_activity_rental_id = 2131887555;
    public static final int rental_activity_reservation_choose_car_popup_title = 2131887556;
    public static final int rental_activity_reservation_id = 2131887557;
    public static final int rental_activity_reservation_id_placeholder = 2131887558;
    public static final int rental_activity_reservation_import_booking = 2131887559;
    public static final int rental_activity_return_location = 2131887560;
    public static final int rental_activity_show_damages = 2131887561;
    public static final int rental_activity_show_directions = 2131887562;
    public static final int rental_activity_show_gas_station = 2131887563;
    public static final int rental_activity_show_rental_contract = 2131887564;
    public static final int rental_activity_upcoming_rentals_title = 2131887565;
    public static final int rental_activity_upcoming_reservation_title = 2131887566;
    public static final int rental_activity_vehicle_lead_generation_bmw = 2131887567;
    public static final int rental_activity_vehicle_name_title = 2131887568;
    public static final int rental_activity_view_booking_confirmation = 2131887569;
    public static final int rental_activity_view_invoice = 2131887570;
    public static final int rental_activity_view_invoice_details = 2131887571;
    public static final int rental_activity_view_rental_contract = 2131887572;
    public static final int rental_activity_whats_included = 2131887573;
    public static final int rental_notification_channel_id = 2131887574;
    /**
     * The rental_vehicle_type_ ids run from 2131887575 (convertible) to 2131887583 (van) in
     * alphabetical order. A vehicle-type enum mapped onto them cannot use its ordinal plus a base
     * value unless its constants follow the same order.
     */
    public static final int rental_vehicle_type_convertible = 2131887575;
    public static final int rental_vehicle_type_coupe = 2131887576;
    public static final int rental_vehicle_type_pickup = 2131887577;
    public static final int rental_vehicle_type_sedan = 2131887578;
    public static final int rental_vehicle_type_station_wagon = 2131887579;
    public static final int rental_vehicle_type_suv = 2131887580;
    public static final int rental_vehicle_type_transporter = 2131887581;
    public static final int rental_vehicle_type_truck = 2131887582;
    public static final int rental_vehicle_type_van = 2131887583;

    /**
     * rental_voucher_apply_button_title (2131887585) and common_voucher_apply_button_title
     * (2131886398) are separate ids, so a voucher screen shows whichever one its code names.
     */
    public static final int rental_voucher_applied = 2131887584;
    public static final int rental_voucher_apply_button_title = 2131887585;
    public static final int rental_voucher_apply_description = 2131887586;
    public static final int rental_voucher_invalid_title = 2131887587;
    public static final int rental_voucher_remove_alert_description = 2131887588;
    public static final int rental_voucher_remove_alert_title = 2131887589;
    public static final int rental_voucher_removed = 2131887590;
    public static final int rental_vouchers_title = 2131887591;

    public static final int reservation_booking_subtitle = 2131887592;
    public static final int reservation_booking_title = 2131887593;
    public static final int reservation_rating_button = 2131887594;
    public static final int reservation_rating_feedback_success = 2131887595;
    /**
     * The name ends in _android as written. It is just another literal id, 2131887596, with no
     * link to the rating ids around it.
     */
    public static final int reservation_rating_subtitle_android = 2131887596;

    /**
     * The ride_account_ ids are split. my_account, my_bonus_program, my_favorites, my_rides,
     * payments_and_billing and title_placeholder (2131887611 to 2131887615 and 2131887618) are in
     * the end block, while the ids around them are here.
     */
    public static final int ride_account_about = 2131887602;
    public static final int ride_account_change_email = 2131887603;
    public static final int ride_account_change_email_message = 2131887604;
    public static final int ride_account_confirmation_event_sent = 2131887605;
    public static final int ride_account_confirmation_resend = 2131887606;
    public static final int ride_account_create = 2131887607;
    public static final int ride_account_do_you_have_account = 2131887608;
    public static final int ride_account_logout = 2131887609;
    public static final int ride_account_logout_confirmation_message = 2131887610;
    public static final int ride_account_sign_in = 2131887616;
    public static final int ride_account_sign_up = 2131887617;
    public static final int ride_activities_driver_arrived = 2131887620;
    public static final int ride_add_address_additional_address = 2131887626;
    public static final int ride_add_address_additional_info = 2131887627;
    public static final int ride_add_address_address = 2131887628;
    public static final int ride_add_address_city = 2131887629;
    public static final int ride_add_address_company = 2131887630;
    public static final int ride_add_address_country = 2131887631;

    /**
     * Each ride address field has its own required-field error id, from 2131887632 (address) to
     * 2131887637 (zip_code). These differ from the generic ride_error_required_field (2131887831).
     */
    public static final int ride_add_address_error_address_required = 2131887632;
    public static final int ride_add_address_error_city_required = 2131887633;
    public static final int ride_add_address_error_country_required = 2131887634;
    public static final int ride_add_address_error_state_required = 2131887635;
    public static final int ride_add_address_error_street_required = 2131887636;
    public static final int ride_add_address_error_zip_code_required = 2131887637;
    public static final int ride_add_address_street = 2131887639;
    public static final int ride_add_address_street_number = 2131887640;
    public static final int ride_add_address_text_state = 2131887641;
    public static final int ride_add_address_zip = 2131887642;

    /**
     * The ride_add_payment_method_error_ ids for month, number, security code and year are
     * 2131887644 to 2131887647. ride_error_invalid_month and ride_error_invalid_year are different
     * ids, set in the static block.
     */
    public static final int ride_add_payment_method_card_number = 2131887643;
    public static final int ride_add_payment_method_error_month_required = 2131887644;
    public static final int ride_add_payment_method_error_number_required = 2131887645;
    public static final int ride_add_payment_method_error_security_code_required = 2131887646;
    public static final int ride_add_payment_method_error_year_required = 2131887647;
    public static final int ride_add_payment_method_owner = 2131887648;
    public static final int ride_add_payment_method_security_code = 2131887649;
    public static final int ride_add_to_calendar_appointment_title = 2131887650;
    public static final int ride_add_to_calendar_description_customer_comments = 2131887652;
    public static final int ride_add_to_calendar_error_failed = 2131887655;
    public static final int ride_add_to_calendar_link_to_reservation = 2131887656;

    /** Application-specific resource-ID string constants. */
  public static final int ride_notification_sixt_channel_id = 2131887889;
    
  /**
   * From here on the ride_ section follows neither name order nor value order.
   * ride_location_unnamed is 2131887850, and the next field is set later to 2131888017, so the
   * nearest neighbour in numbering is usually declared elsewhere.
   */
  public static final int ride_location_unnamed = 2131887850;

  /**
   * This is a blank final, assigned 2131888017 in the static block. Because it is not a constant
   * expression, javac reads it from this class at run time instead of inlining it. Reading it from
   * another class first triggers this class's initialization. It also cannot be used as a switch
   * case label or an annotation element value.
   */
  public static final int ride_text_date;


  public static final int ride_text_dropoff_at;

  public static final int ride_booking_set_pickup_time;

  public static final int ride_text_minutes;

  public static final int ride_text_in_minutes;


  /**
   * The time-picker ids are mixed. immediate (2131887764), immediate_message (2131887765),
   * schedule_ride (2131887769), schedule_message (2131887768), airport_pickup (2131887757) and
   * airport_pickup_message (2131887758) are set in the static block, while hours (2131887762) and
   * confirm (2131887759) are literal constants further down.
   */
  public static final int ride_booking_time_picker_immediate;

  public static final int ride_booking_time_picker_immediate_message;

  public static final int ride_booking_time_picker_schedule_ride;

  public static final int ride_booking_time_picker_schedule_message;

  public static final int ride_booking_time_picker_airport_pickup;

  public static final int ride_booking_time_picker_airport_pickup_message;

  /**
   * The voucher-related ride_booking_ ids are close in value but separate: ride_booking_voucher
   * 2131887779, voucher_about 2131887780, voucher_info 2131887781.
   */
  public static final int ride_booking_voucher_about = 2131887780;

  public static final int ride_booking_flight_number_about = 2131887709;

  public static final int ride_booking_corporate_info = 2131887696;


  public static final int ride_booking_need_invoice_address = 2131887722;

  /**
   * The message id for this prompt, ride_booking_select_payment_method_message, is also a blank
   * final. The static block gives the pair consecutive values, 2131887744 and 2131887745.
   */
  public static final int ride_booking_select_payment_method;





  public static final int ride_booking_flight_terms = 2131887715;


  /**
   * ride_text_flight_number (2131888032) is in the ride_text_ range, not near the
   * ride_booking_flight_ ids such as ride_booking_flight_number_message (2131887712).
   */
  public static final int ride_text_flight_number = 2131888032;


  public static final int ride_booking_add_train_number = 2131887683;

  public static final int ride_booking_trip_description;

  public static final int ride_booking_edit_pickup_time = 2131887704;

  public static final int ride_booking_add_flight_number = 2131887682;

  public static final int ride_booking_flight_info_title = 2131887707;

  /**
   * ride_booking_tail_number gets 2131887755 in the static block. It therefore cannot serve as a
   * case label next to constants such as ride_booking_train_number_info (2131887775).
   */
  public static final int ride_booking_tail_number;





  public static final int ride_booking_train_number_info = 2131887775;

  public static final int ride_booking_train_number_example = 2131887774;

  public static final int ride_booking_train_info_title = 2131887773;

  public static final int ride_booking_train_info_terms = 2131887772;

  public static final int ride_booking_select_payment_method_message;


  /**
   * Both trip-description ids are blank finals: ride_booking_trip_description is 2131887776 and
   * this one is 2131887777. ride_booking_trip_details (2131887778) is a literal constant.
   */
  public static final int ride_booking_trip_description_and_cost_center;

  public static final int ride_booking_flight_number_message = 2131887712;

  public static final int ride_booking_schedule_ride;




  public static final int ride_booking_time_too_early;


  public static final int ride_booking_seats;



  /**
   * The hour-quantity ids are two separate resources, one set to 2131888035 and the other to
   * 2131888036 in the static block. Nothing here picks between them by count, so the reading code
   * chooses. The same holds for ride_booking_duration_item_title_quantity_one and _other
   * (2131887700 and 2131887701).
   */
  public static final int ride_text_hour_quantity_one;

  public static final int ride_text_hour_quantity_other;

  public static final int ride_text_salutation_mrs;

  public static final int ride_text_salutation_mr;

  public static final int ride_text_salutation_company;

  public static final int ride_text_rate_your_ride;


  /**
   * ride_booking_total_price is set to 2131887771 in the static block, while
   * ride_booking_including_vat just below is the literal 2131887716.
   */
  public static final int ride_booking_total_price;

  public static final int ride_booking_including_vat = 2131887716;

  public static final int ride_cancel_ride_agreement_terms;

  public static final int ride_cancel_ride_confirmation;

  public static final int ride_booking_terms = 2131887756;


  public static final int ride_reset_password_title = 2131887994;

  public static final int ride_bonus_program_select_program = 2131887676;

  public static final int ride_bonus_program_program_id = 2131887675;

  public static final int ride_bonus_program_hint = 2131887673;

  public static final int ride_bonus_program_program = 2131887674;

  public static final int ride_bonus_program_terms_agreement = 2131887677;

  public static final int ride_reset_password_check_your_email = 2131887991;

  /**
   * ride_current_locale is set to 2131887796 in the static block. It is a different resource from
   * locale, which is declared near the end with 2131887214.
   */
  public static final int ride_current_locale;

  public static final int ride_reset_password_reset = 2131887993;

  public static final int ride_permission_notification_denied_message = 2131887896;

  public static final int ride_permission_notification_denied_title = 2131887897;

  public static final int ride_text_open_settings = 2131888052;

  public static final int ride_text_rate_your_driver = 2131888062;

  public static final int ride_search_choose_destination;






  public static final int ride_favorites_route_name_example = 2131887843;

  /**
   * Of the ride_home_entry_ ids, subtitle (2131887847) is set in the static block, while title
   * (2131887848) and placeholder (2131887846) are literals.
   */
  public static final int ride_home_entry_subtitle;

  public static final int ride_home_entry_title = 2131887848;

  public static final int ride_home_start_booking = 2131887849;

  /**
   * All the my-rides section titles and placeholders here are blank finals. history_section_title
   * is 2131887869, upcoming 2131887876, no_completed 2131887871, no_canceled 2131887870,
   * private_trip 2131887875, business_trip 2131887866 and canceled_section_title 2131887868.
   */
  public static final int ride_my_rides_history_section_title;

  public static final int ride_my_rides_upcoming_section_title;

  public static final int ride_my_rides_no_completed_rides_placeholder;

  public static final int ride_my_rides_no_canceled_rides_placeholder;

  public static final int ride_my_rides_private_trip;

  public static final int ride_my_rides_business_trip;

  public static final int ride_my_rides_canceled_section_title;

  public static final int ride_text_view = 2131888086;

  /**
   * ride_my_rides_buisness_trip (2131887865) and ride_my_rides_business_trip (2131887866, set in
   * the static block) are two different ids. Referring to one does not pick up the other's text.
   */
  public static final int ride_my_rides_buisness_trip = 2131887865;

  public static final int ride_text_thank_you;

  public static final int ride_text_done = 2131888019;

  public static final int ride_text_personal;

  public static final int ride_text_corporate;

  public static final int ride_text_no_internet = 2131888046;

  public static final int ride_terms_on_demand_ride_title;

  public static final int ride_terms_on_demand_ride_message;

  public static final int ride_terms_on_demand;

  public static final int ride_favorites_add_place = 2131887839;

  /**
   * ride_text_now (2131888050), ride_text_schedule (2131888070), ride_text_pick_on_map
   * (2131888058) and ride_text_ok (2131888051) are all set in the static block, so none of them is
   * inlined into callers.
   */
  public static final int ride_text_now;

  public static final int ride_text_schedule;

  public static final int ride_text_pick_on_map;

  public static final int ride_text_ok;

  public static final int ride_text_duration = 2131888023;

  public static final int ride_text_estimated_price;

  public static final int ride_text_estimated_price_short;

  /**
   * The four ride_pick_on_map_ ids are blank finals set to 2131887904 through 2131887907:
   * confirm_destination, confirm_pickup, destination_message and pickup_message, in that
   * alphabetical order.
   */
  public static final int ride_pick_on_map_pickup_message;

  public static final int ride_pick_on_map_destination_message;

  public static final int ride_text_change_later;

  public static final int ride_text_change_now;

  /**
   * ride_text_pickup (2131888059) and ride_text_dropoff (2131888021) are literal constants, but
   * ride_text_dropoff_at is a blank final set to 2131888022.
   */
  public static final int ride_text_pickup = 2131888059;

  public static final int ride_text_dropoff = 2131888021;

  public static final int ride_pick_on_map_confirm_pickup;

  public static final int ride_pick_on_map_confirm_destination;

  public static final int ride_text_no;

  public static final int ride_signin_username = 2131887998;

  public static final int ride_text_password = 2131888054;

  public static final int ride_text_signin = 2131888074;

  public static final int ride_signin_forgot_password = 2131887997;

  public static final int ride_signup_privacy;

  public static final int ride_signup_terms = 2131888003;

  /**
   * The name is used as written. The field is a blank final that the static block sets to
   * 2131887999.
   */
  public static final int ride_signup_agreemen;

  public static final int ride_text_add;

  public static final int ride_text_edit_route;

  public static final int ride_text_add_address = 2131888008;

  public static final int ride_text_edit_address;

  public static final int ride_text_search = 2131888071;

  public static final int ride_text_update = 2131888085;

  /**
   * ride_text_cancel is the blank final set to 2131888011. Only the literal ride_text_edit
   * (2131888024) and ride_text_delete (2131888018) nearby can be case labels.
   */
  public static final int ride_text_cancel;

  public static final int ride_text_edit = 2131888024;

  public static final int ride_text_delete = 2131888018;

  /**
   * The two favorite-address error ids are 2131887829 for pickup and 2131887810 for destination.
   * They are unrelated in value, so neither can be reached from the other.
   */
  public static final int ride_error_pickup_favorite_addresses = 2131887829;

  public static final int ride_error_destination_favorite_addresses = 2131887810;

  public static final int ride_text_today;

  public static final int ride_text_tomorrow;

  public static final int ride_text_ride = 2131888064;

  public static final int ride_text_driver = 2131888020;

  public static final int ride_text_settings = 2131888073;

  public static final int ride_force_update = 2131887844;

  public static final int ride_force_update_message = 2131887845;

  public static final int ride_text_not_now = 2131888049;

  public static final int ride_text_error = 2131888028;

  public static final int ride_text_unexpected_error = 2131888084;

  /**
   * ride_reservation_rate_driver (2131887977), ride_text_rate_your_driver (2131888062) and
   * ride_text_rate_your_ride (set to 2131888063 in the static block) are three distinct resources.
   */
  public static final int ride_reservation_rate_driver = 2131887977;

  public static final int ride_app_rating_do_not_ask_again = 2131887666;

  public static final int ride_app_rating_message = 2131887667;

  public static final int ride_app_rating_title = 2131887668;

  public static final int ride_text_sure = 2131888077;

  public static final int ride_text_salutation = 2131888065;

  public static final int ride_text_i_accept = 2131888037;

  public static final int ride_text_first_name = 2131888031;

  public static final int ride_text_last_name = 2131888039;

  public static final int ride_text_email = 2131888027;

  public static final int ride_text_phone_code = 2131888056;

  public static final int ride_text_phone_number = 2131888057;

  public static final int ride_text_not_applicable = 2131888048;

  public static final int ride_booking_invalid_payment_method = 2131887717;

  public static final int ride_booking_invalid_payment_method_message = 2131887718;

  /**
   * ride_text_from (2131888033) and ride_text_to (2131888080) are both blank finals, and their ids
   * are far apart.
   */
  public static final int ride_text_from;

  public static final int ride_text_to;

  public static final int ride_text_loading = 2131888040;

  public static final int ride_text_loading_taking_longer = 2131888041;

  public static final int ride_offers_loading_offers;

  public static final int ride_offers_refreshing_offers = 2131887892;

  public static final int ride_offers_operated_by = 2131887891;

  /**
   * Every ride_reservation_tracking_ status id from here through estimated_arrival is a blank
   * final, set to values from 2131887979 to 2131887987. Only the two taxi payment hint ids below
   * are literals, so a switch over tracking states cannot use these as case labels.
   */
  public static final int ride_reservation_tracking_looking_for_driver;

  public static final int ride_reservation_tracking_assigning_driver;

  public static final int ride_reservation_tracking_assigning_explanation;

  public static final int ride_reservation_tracking_driver_arrived;

  public static final int ride_reservation_tracking_driver_arrived_message;

  public static final int ride_reservation_tracking_driver_arriving;

  public static final int ride_reservation_tracking_driver_arriving_message;

  public static final int ride_reservation_tracking_ride_confirmed;

  public static final int ride_reservation_tracking_estimated_arrival;

  /**
   * The taxi payment hint pair puts the title one above the message: title is 2131887989 and
   * message is 2131887988.
   */
  public static final int ride_reservation_tracking_taxi_payment_hint_title = 2131887989;

  public static final int ride_reservation_tracking_taxi_payment_hint_message = 2131887988;


  /**
   * Both cost-center ids are blank finals, set to 2131887784 and 2131887785 in the static block.
   */
  public static final int ride_cost_center_distribution_label;

  public static final int ride_cost_center_total_sum_invalid_error;

  public static final int ride_booking_options = 2131887735;

  public static final int ride_booking_action_subtitle = 2131887679;


  public static final int ride_booking_flight_number_example = 2131887710;

  public static final int ride_booking_connect_flight_number = 2131887695;

  public static final int ride_booking_connect_flight = 2131887694;

  public static final int ride_booking_voucher = 2131887779;

  public static final int ride_booking_select_pickup_area = 2131887747;

  public static final int ride_booking_select_pickup_area_details = 2131887748;




  public static final int ride_booking_no_offers_available = 2131887726;


  public static final int ride_booking_book_now = 2131887688;

  public static final int ride_booking_options_temp = 2131887737;

  public static final int ride_booking_select_time_manually = 2131887749;

  public static final int ride_booking_add_voucher = 2131887684;

  public static final int ride_booking_select_pickup = 2131887746;



  public static final int ride_booking_duration_unlimited_mileage = 2131887703;

  public static final int ride_booking_set_duration = 2131887751;

  public static final int ride_booking_set_time_manually = 2131887754;

  /**
   * ride_booking_time_picker_hours_minutes (2131887763) and ride_booking_time_picker_hours
   * (2131887762) are literals, while ride_booking_time_picker_minutes is set to 2131887766 in the
   * static block.
   */
  public static final int ride_booking_time_picker_hours_minutes = 2131887763;

  public static final int ride_booking_time_picker_minutes;

  public static final int ride_booking_time_picker_hours = 2131887762;

  public static final int ride_booking_time_picker_confirm = 2131887759;

  public static final int ride_booking_time_picker_on_demand_not_available = 2131887767;

  public static final int ride_booking_time_picker_get_pickedup_after_landing = 2131887761;

  public static final int ride_booking_time_picker_connect_your_flight = 2131887760;

  /**
   * All six reservation-detail status ids here are blank finals: started 2131887972, arrived
   * 2131887942, completed 2131887950, canceled 2131887949, completed_by_dispatcher 2131887951 and
   * upcoming 2131887973. A switch mapping statuses to ids must therefore be written as if/else or
   * a lookup, not with these as case labels.
   */
  public static final int ride_reservation_detail_started;

  public static final int ride_reservation_detail_arrived;

  public static final int ride_reservation_detail_completed;

  public static final int ride_reservation_detail_canceled;

  public static final int ride_reservation_detail_completed_by_dispatcher;

  public static final int ride_reservation_detail_upcoming;

  public static final int ride_reservation_detail_call_driver = 2131887947;

  /**
   * is_your_driver (2131887957) and was_your_driver (2131887974) are both blank finals. The choice
   * between the two wordings belongs to the reading code.
   */
  public static final int ride_reservation_detail_is_your_driver;

  public static final int ride_reservation_detail_was_your_driver;

  public static final int ride_reservation_detail_edit = 2131887955;

  public static final int ride_reservation_detail_license_plate = 2131887958;

  public static final int ride_reservation_detail_help_and_support = 2131887956;

  public static final int ride_reservation_detail_book_again = 2131887943;

  public static final int ride_reservation_detail_book_return_trip = 2131887944;

  public static final int ride_reservation_detail_reservation_detail = 2131887971;

  public static final int ride_reservation_detail_booking_id;

  public static final int ride_reservation_detail_cost_center = 2131887954;

  public static final int ride_reservation_detail_corporate_detail = 2131887952;

  public static final int ride_reservation_detail_corporate_id = 2131887953;

  public static final int ride_reservation_detail_personal_detail = 2131887968;

  public static final int ride_reservation_detail_rating = 2131887970;

  public static final int ride_reservation_detail_rate_ride = 2131887969;

  public static final int ride_reservation_detail_cancel_ride = 2131887948;

  /**
   * The card-brand ids are literals: visa 2131887967, mastercard 2131887964, jcb 2131887963, amex
   * 2131887959, diners 2131887961, discover 2131887962, verification 2131887966. Single_invoice
   * (2131887965) and bulk (2131887960) are set in the static block, so only the brand ids can be
   * case labels.
   */
  public static final int ride_reservation_detail_payment_method_visa = 2131887967;

  public static final int ride_reservation_detail_payment_method_mastercard = 2131887964;

  public static final int ride_reservation_detail_payment_method_jcb = 2131887963;

  public static final int ride_reservation_detail_payment_method_amex = 2131887959;

  public static final int ride_reservation_detail_payment_method_diners = 2131887961;

  public static final int ride_reservation_detail_payment_method_discover = 2131887962;

  public static final int ride_reservation_detail_payment_method_verification = 2131887966;

  public static final int ride_reservation_detail_payment_method_single_invoice;

  public static final int ride_reservation_detail_payment_method_bulk;

  public static final int ride_reservation_detail_add_to_favorites = 2131887941;

  public static final int ride_reservation_detail_add_to_calendar = 2131887940;

  public static final int ride_reservation_detail_book_trip_again = 2131887945;

  /**
   * The three ride_offers_terms_ ids are blank finals: link_text 2131887893, on_demand_ride
   * 2131887894 and scheduled_ride 2131887895.
   */
  public static final int ride_offers_terms_scheduled_ride;

  public static final int ride_offers_terms_on_demand_ride;

  public static final int ride_offers_terms_link_text;

  public static final int ride_registration_terms_of_usage_message = 2131887931;

  /**
   * The link-text id is a blank final set to 2131887930, while
   * ride_registration_terms_of_usage_message just above is the literal 2131887931.
   */
  public static final int ride_registration_terms_of_usage_link_text;

  public static final int ride_registration_newsletter_message = 2131887928;

  public static final int ride_registration_newsletter_read_more = 2131887929;

  public static final int ride_registration_newsletter_cancellation_message = 2131887927;

  public static final int ride_privacy_policy_would_like_to_enable_analytics = 2131887909;

  public static final int ride_privacy_policy_would_like_to_enable_analytics_message = 2131887910;

  public static final int ride_privacy_policy_analytics_enable = 2131887908;

  public static final int ride_text_next = 2131888044;

  public static final int ride_text_skip = 2131888075;

  public static final int ride_text_choose = 2131888015;

  public static final int ride_text_month = 2131888043;

  public static final int ride_text_submit = 2131888076;

  public static final int ride_text_profile = 2131888060;

  public static final int ride_text_profiles = 2131888061;

  public static final int ride_text_apply = 2131888010;

  public static final int ride_text_select = 2131888072;

  public static final int ride_rate_ride_message = 2131887922;

  public static final int ride_rate_ride_subtitle = 2131887923;

  /**
   * Of the ride_rate_ride_ ids, what_you_like (2131887926), what_you_dont_like (2131887925) and
   * confirmation (2131887921) are blank finals. message, subtitle, comment_hint and suggestion are
   * literals.
   */
  public static final int ride_rate_ride_what_you_like;

  public static final int ride_rate_ride_what_you_dont_like;

  public static final int ride_rate_ride_comment_hint = 2131887920;

  public static final int ride_rate_ride_suggestion = 2131887924;

  public static final int ride_rate_ride_confirmation;

  public static final int ride_permissions_location_title = 2131887901;

  public static final int ride_permissions_location_message = 2131887900;

  public static final int ride_permissions_notifications_title = 2131887903;

  public static final int ride_permissions_notifications_message = 2131887902;

  public static final int ride_permissions_events_title = 2131887899;

  public static final int ride_permissions_events_message = 2131887898;

  /**
   * ride_profile_bulk_payment_method (2131887913) and ride_profile_bulk_address_detail
   * (2131887912) are blank finals. The other ride_profile_ ids around them are literals.
   */
  public static final int ride_profile_bulk_payment_method;

  public static final int ride_profile_bulk_address_detail;

  public static final int ride_profile_edit_profile = 2131887914;

  public static final int ride_profile_select_profile = 2131887919;

  public static final int ride_profile_addresses_section_title = 2131887911;

  public static final int ride_profile_employee_id = 2131887915;

  public static final int ride_text_add_payment_method = 2131888009;

  public static final int ride_profile_payment_methods_section_title = 2131887918;

  public static final int ride_profile_payment_methods_default_selection_hint = 2131887917;

  public static final int ride_profile_employee_id_section_title = 2131887916;

  public static final int ride_my_rides_book_new_ride = 2131887864;

  /**
   * Three upcoming-ride ids coexist: ride_my_rides_no_upcoming_rides_placeholder (blank final,
   * 2131887873), ride_my_rides_no_upcomming_rides (2131887874) and ride_my_rides_no_upcoming_rides
   * (2131887872). Each names a different resource.
   */
  public static final int ride_my_rides_no_upcoming_rides_placeholder;

  public static final int ride_my_rides_no_upcomming_rides = 2131887874;

  public static final int ride_error_email_required = 2131887812;

  public static final int ride_error_login_required = 2131887822;

  public static final int ride_error_email_invalid = 2131887811;

  public static final int ride_error_password_required = 2131887826;

  public static final int ride_error_registration_accept_terms_of_usage = 2131887830;

  public static final int ride_error_minimum_length = 2131887824;

  public static final int ride_error_name_required = 2131887825;

  public static final int ride_error_last_name_required = 2131887821;

  public static final int ride_error_phone_code_required = 2131887827;

  public static final int ride_error_generic_network = 2131887815;

  public static final int ride_error_credentials = 2131887807;

  public static final int ride_message_location_permission_request = 2131887851;

  /**
   * Each notification channel has a name id one above its description id, all set in the static
   * block. For example, marketing is 2131887882 for the name and 2131887881 for the description,
   * and rides is 2131887886 and 2131887885.
   */
  public static final int ride_notification_channel_marketing_name;

  public static final int ride_notification_channel_marketing_description;

  public static final int ride_notification_channel_misc_name;

  public static final int ride_notification_channel_misc_description;

  public static final int ride_notification_channel_voucher_name;

  public static final int ride_notification_channel_voucher_description;

  public static final int ride_notification_channel_rides_name;

  public static final int ride_notification_channel_rides_description;

  public static final int ride_reservation_searching_for_ride = 2131887978;

  /**
   * The reservation-confirmation ids are mixed. flight_time_placeholder (2131887935), price
   * (2131887937), from (2131887936) and view_details (2131887939) are blank finals, while
   * ride_reservation_confirmation (2131887933), driver_arrival_info and ride_scheduled_text are
   * literals.
   */
  public static final int ride_reservation_confirmation_flight_time_placeholder;

  public static final int ride_text_terms_and_conditions = 2131888078;

  public static final int ride_reservation_confirmation_price;

  public static final int ride_reservation_confirmation_from;


  public static final int ride_reservation_confirmation_view_details;

  public static final int ride_reservation_confirmation_driver_arrival_info = 2131887934;

  public static final int ride_reservation_confirmation_ride_scheduled_text = 2131887938;

  public static final int ride_additional_information = 2131887659;

  /**
   * The name is used as written. It has its own id, 2131887661, distinct from
   * ride_address_search_error_address_invalid (2131887662) in the end block.
   */
  public static final int ride_address_search_error_addres_invalid = 2131887661;


  public static final int ride_bonus_program_error_id_required = 2131887672;

  public static final int ride_booking_add_charge_code = 2131887680;

  public static final int ride_booking_add_charge_code_placeholder = 2131887681;

  public static final int ride_booking_additional_info = 2131887685;

  public static final int ride_booking_additional_info_vouchers = 2131887686;



  public static final int ride_booking_charge_code_number_placeholder = 2131887691;

  public static final int ride_booking_customer_reference = 2131887698;


  public static final int ride_booking_no_offers = 2131887724;

  public static final int ride_booking_no_offers_route = 2131887729;


  /**
   * ride_booking_set_dropoff (2131887750) and ride_booking_set_pickup (2131887752) are blank
   * finals. ride_booking_set_duration (2131887751), which falls between them in numbering, is a
   * literal.
   */
  public static final int ride_booking_set_dropoff;

  public static final int ride_booking_set_pickup;

  public static final int ride_booking_trip_details = 2131887778;

  public static final int ride_booking_voucher_info = 2131887781;

  public static final int ride_credit_card_add_success_message;

  public static final int ride_credit_card_security_code_validation_error = 2131887794;

  public static final int ride_credit_card_validation_error = 2131887795;

  public static final int ride_edit_ride_flight_can_not_be_changed = 2131887797;

  /**
   * The ride_error_booking_ group is mixed. flight_number_is_required (2131887802) is a literal,
   * while arrival_time_required (2131887799), flight_already_landed (2131887800), flight_not_found
   * (2131887801), flight_wrong_arrival_airport (2131887803) and no_payment_method (2131887804) are
   * set in the static block.
   */
  public static final int ride_error_api;

  public static final int ride_error_booking_arrival_time_required;

  public static final int ride_error_booking_flight_already_landed;

  public static final int ride_error_booking_flight_not_found;

  public static final int ride_error_booking_flight_number_is_required = 2131887802;

  public static final int ride_error_booking_flight_wrong_arrival_airport;

  public static final int ride_error_booking_no_payment_method;

  public static final int ride_error_charge_code_required = 2131887805;

  public static final int ride_error_charge_code_required_placeholder = 2131887806;

  public static final int ride_error_delete_default_billing_address = 2131887808;

  public static final int ride_error_delete_default_payment_method = 2131887809;

  public static final int ride_error_employee_id_update;

  public static final int ride_error_favorite_name_dialog = 2131887814;

  public static final int ride_error_house_number_required = 2131887816;

  /**
   * ride_error_invalid_bonus_program (2131887817), invalid_month (2131887818) and invalid_year
   * (2131887820) are blank finals, while invalid_security_code (2131887819) between them in
   * numbering is a literal.
   */
  public static final int ride_error_invalid_bonus_program;

  public static final int ride_error_invalid_month;

  public static final int ride_error_invalid_security_code = 2131887819;

  public static final int ride_error_invalid_year;

  public static final int ride_error_mandatory_data_missing;

  public static final int ride_error_phone_required = 2131887828;

  public static final int ride_error_required_field = 2131887831;

  public static final int ride_error_return_trip_booking = 2131887832;

  public static final int ride_error_trip_description_required = 2131887833;

  /**
   * The three voucher errors are blank finals with consecutive values: guest 2131887834, invalid
   * 2131887835, used 2131887836.
   */
  public static final int ride_error_voucher_guest;

  public static final int ride_error_voucher_invalid;

  public static final int ride_error_voucher_used;

  public static final int ride_favorites_add = 2131887837;

  /**
   * ride_favorites_add_name (2131887838), add_success (2131887841) and apply_error (2131887842)
   * are blank finals. add (2131887837), add_place (2131887839) and add_route (2131887840) are
   * literals.
   */
  public static final int ride_favorites_add_name;

  public static final int ride_favorites_add_route = 2131887840;

  public static final int ride_favorites_add_success;

  public static final int ride_favorites_apply_error;

  public static final int ride_home_entry_placeholder = 2131887846;

  /**
   * The month ids ascend in alphabetical order of the month name, not in calendar order. april is
   * 2131887852 and september is 2131887863, while january is 2131887856 and february is
   * 2131887855. So the id for month n cannot be computed as ride_month_january plus n minus 1;
   * each month has to be named.
   */
  public static final int ride_month_april = 2131887852;

  public static final int ride_month_august = 2131887853;

  public static final int ride_month_december = 2131887854;

  public static final int ride_month_february = 2131887855;

  public static final int ride_month_january = 2131887856;

  public static final int ride_month_july = 2131887857;

  public static final int ride_month_june = 2131887858;

  public static final int ride_month_march = 2131887859;

  public static final int ride_month_may = 2131887860;

  public static final int ride_month_november = 2131887861;

  public static final int ride_month_october = 2131887862;

  public static final int ride_month_september = 2131887863;

  public static final int ride_my_rides_canceled = 2131887867;

  public static final int ride_my_rides_no_upcoming_rides = 2131887872;

  public static final int ride_no_driver_available_message = 2131887877;

  /**
   * The no-driver and not-there-yet titles and messages are mixed.
   * ride_no_driver_available_message (2131887877) is a literal, while the title (2131887878) and
   * both not_there_yet ids (2131887879 and 2131887880) are blank finals.
   */
  public static final int ride_no_driver_available_title;

  public static final int ride_not_there_yet_message;

  public static final int ride_not_there_yet_title;

  public static final int ride_reservation_back_to_ride = 2131887932;

  public static final int ride_reservation_confirmation = 2131887933;

  public static final int ride_reservation_edit_bonus_program = 2131887975;

  public static final int ride_reservation_edit_bonus_program_id = 2131887976;

  public static final int ride_reservation_with;

  public static final int ride_reset_password_email_sent = 2131887992;

  public static final int ride_search_country;

  /**
   * The two password-length error names are used as written. The ids are 2131888000 and
   * 2131888001, and both are literal constants.
   */
  public static final int ride_signup_error_password_to_long = 2131888000;

  public static final int ride_signup_error_password_to_short = 2131888001;

  public static final int ride_text_change = 2131888012;

  public static final int ride_text_hotlines = 2131888034;

  public static final int ride_text_no_thanks = 2131888047;

  public static final int ride_text_optional = 2131888053;

  /**
   * ride_text_save is a blank final set to 2131888069. It differs from common_save (2131886362),
   * which is a literal constant.
   */
  public static final int ride_text_save;

  public static final int ride_text_train_number = 2131888083;

  public static final int ride_text_voucher_code = 2131888087;

    // String resource ID constants for the ride, search, seek bar, sepa, settings, spot, station,
    // tab, truck and user account strings. The constants declared without a value are assigned
    // elsewhere in the class.
    public static final int ride_text_year = 2131888088;
    /**
     * ride_text_yes is set to 2131888089. It does not share a base with ride_text_no (2131888045),
     * so neither id can be derived from the other.
     */
    public static final int ride_text_yes;
    public static final int ride_tutorial_profile_switch;
    public static final int ride_tutorial_save;
    public static final int ride_upcoming_ride_info = 2131888093;
    /**
     * ride_upcomming_ride_info (2131888094) and ride_upcoming_ride_info (2131888093) are two
     * separate resources with adjacent ids.
     */
    public static final int ride_upcomming_ride_info = 2131888094;
    public static final int ride_verify_account_success_message = 2131888095;
    public static final int ride_voucher_applied_message = 2131888096;
    /**
     * In the voucher confirmation group, ride_voucher_applied_message (2131888096) and
     * ride_voucher_confirmation (2131888099) are literals. The with_discount_value, applied_title
     * and with_discount_value ids (2131888097, 2131888098, 2131888100) come from the static block.
     */
    public static final int ride_voucher_applied_message_with_discount_value;
    public static final int ride_voucher_applied_title;
    public static final int ride_voucher_confirmation = 2131888099;
    public static final int ride_voucher_with_discount_value;
    /**
     * Each welcome topic has a title id one below its message id, all set in the static block from
     * 2131888101 to 2131888108. ride_welcome_title (2131888109) is a literal.
     */
    public static final int ride_welcome_flight_tracking;
    public static final int ride_welcome_flight_tracking_message;
    public static final int ride_welcome_new_design;
    public static final int ride_welcome_new_design_message;
    public static final int ride_welcome_on_demand_rides;
    public static final int ride_welcome_on_demand_rides_message;
    public static final int ride_welcome_pickup_points;
    public static final int ride_welcome_pickup_points_message;
    public static final int ride_welcome_title = 2131888109;
    public static final int search_menu_title = 2131888110;
    public static final int search_no_results = 2131888111;
    public static final int search_subtitle = 2131888112;
    /**
     * seek_bar_default_label (2131888113) is a blank final. The fuel-level and age labels
     * (2131888114 and 2131888115) are literals.
     */
    public static final int seek_bar_default_label;
    public static final int seek_bar_label_fuel_level_filter = 2131888114;
    public static final int seek_bar_max_label_age_filter = 2131888115;
    /**
     * sepa_error_invalid_argument and sepa_error_invalid_customer_address are 2131888116 and
     * 2131888117. These differ from payment_invalid_argument_ and
     * payment_invalid_customer_address_ above.
     */
    public static final int sepa_error_invalid_argument = 2131888116;
    public static final int sepa_error_invalid_customer_address = 2131888117;
    public static final int sepa_privacy_policy_url = 2131888118;
    public static final int sepa_terms_and_conditions_url = 2131888119;
    public static final int settings_about_sixt = 2131888120;
    public static final int settings_about_this_app = 2131888121;
    /**
     * settings_app_version is set to 2131888122 in the static block. The settings_ ids on either
     * side, 2131888121 and 2131888123, are literals.
     */
    public static final int settings_app_version;
    public static final int settings_contact = 2131888123;
    public static final int settings_currency_frenquenty_used_title = 2131888124;
    public static final int settings_currency_title = 2131888125;
    public static final int settings_tracking_subtitle = 2131888126;
    public static final int settings_tracking_title = 2131888127;
    public static final int spot_drop_off_message = 2131888128;
    public static final int spot_vehicle_filter_matching_results = 2131888129;
    public static final int spot_vehicle_filter_not_matching_results = 2131888130;
    public static final int spot_vehicle_filtered_not_available = 2131888131;
    public static final int spot_vehicle_not_available = 2131888132;
    public static final int spot_vehicle_unfiltered_title = 2131888133;
    /**
     * Of the station_ ids, allday_open, allday_pickup and allday_return (2131888134 to
     * 2131888136), closed (2131888138), the four fastlane information and feature ids (2131888140
     * to 2131888143), on_request (2131888148) and opening_hours (2131888149) are blank finals. The
     * rest are literals.
     */
    public static final int station_allday_open;
    public static final int station_allday_pickup;
    public static final int station_allday_return;
    public static final int station_change_return_time = 2131888137;
    public static final int station_closed;
    public static final int station_fastlane_available_title = 2131888139;
    public static final int station_fastlane_information_message;
    public static final int station_fastlane_information_title;
    public static final int station_feature_fastlane_message;
    public static final int station_feature_fastlane_title;
    public static final int station_hotline_charge_message = 2131888144;
    public static final int station_info_24h_pickup = 2131888145;
    public static final int station_info_24h_return = 2131888146;
    public static final int station_info_meet_and_greet = 2131888147;
    public static final int station_on_request;
    public static final int station_opening_hours;
    public static final int station_return_here = 2131888150;
    public static final int status_bar_notification_info_overflow = 2131888151;
    public static final int support_whatsapp_install_alert_description = 2131888152;
    public static final int support_whatsapp_install_alert_title = 2131888153;
    public static final int tab_label_mysixt = 2131888154;
    /**
     * Of the four tab_label_ ids, only the first (2131888154) is a compile-time constant. rent,
     * ride and share get 2131888155, 2131888156 and 2131888157 in the static block, so a switch
     * over tab labels can use only the first as a case label.
     */
    public static final int tab_label_rent;
    public static final int tab_label_ride;
    public static final int tab_label_share;
    public static final int terms_and_conditions_url = 2131888158;
    public static final int tier_show_onboarding = 2131888159;
    /**
     * The truck_details_ ids run from 2131888161 to 2131888171 in alphabetical order of suffix.
     * truck_detail_driver_license_placeholder (2131888160) uses the singular detail_ prefix and
     * precedes them.
     */
    public static final int truck_detail_driver_license_placeholder = 2131888160;
    public static final int truck_details_capacity = 2131888161;
    public static final int truck_details_dimensions = 2131888162;
    public static final int truck_details_elevation = 2131888163;
    public static final int truck_details_height = 2131888164;
    public static final int truck_details_length = 2131888165;
    public static final int truck_details_length_ground = 2131888166;
    public static final int truck_details_load_space = 2131888167;
    public static final int truck_details_max_weight = 2131888168;
    public static final int truck_details_payload = 2131888169;
    public static final int truck_details_required_width = 2131888170;
    public static final int truck_details_width = 2131888171;
    public static final int user_account_add_corporate_rate_profile = 2131888172;
    public static final int user_account_add_email_subtitle = 2131888173;
    public static final int user_account_add_sixt_card = 2131888174;
    public static final int user_account_change_current_password = 2131888175;
    public static final int user_account_change_email = 2131888176;
    public static final int user_account_change_email_confirmation_message = 2131888177;
    public static final int user_account_change_new_password = 2131888178;
    public static final int user_account_change_pin_subtitle = 2131888179;
    public static final int user_account_change_pin_title = 2131888180;
    public static final int user_account_change_username = 2131888181;
    public static final int user_account_choose_email = 2131888182;
    public static final int user_account_email_add_title = 2131888183;
    public static final int user_account_email_confirmed = 2131888184;
    public static final int user_account_email_new_title = 2131888185;
    public static final int user_account_email_select_subtitle = 2131888186;
    public static final int user_account_email_select_title = 2131888187;
    public static final int user_account_email_tutorial_confirm_description = 2131888188;
    public static final int user_account_email_tutorial_confirm_title = 2131888189;
    public static final int user_account_email_tutorial_password_description = 2131888190;
    public static final int user_account_email_tutorial_title = 2131888191;
    public static final int user_account_email_tutorial_username_description = 2131888192;
    public static final int user_account_email_tutorial_username_title = 2131888193;
    public static final int user_account_enter_pin_subtitle = 2131888194;
    public static final int user_account_enter_pin_title = 2131888195;
    public static final int user_account_existing = 2131888196;
    public static final int user_account_finalized_subtitle = 2131888197;
    public static final int user_account_finalized_subtitle_enable_notifications = 2131888198;
    public static final int user_account_finalized_subtitle_no_validation = 2131888199;
    public static final int user_account_forgot_password = 2131888200;
    /**
     * These user_account_forgot_password_ names are the longest in this block, but each still has
     * one literal value. For example, email_body_profile_number is 2131888201.
     */
    public static final int user_account_forgot_password_email_body_profile_number = 2131888201;
    public static final int user_account_forgot_password_email_no_access_button_send = 2131888202;
    public static final int user_account_forgot_password_email_no_access_description = 2131888203;
    public static final int user_account_forgot_password_email_no_access_email_body = 2131888204;
    public static final int user_account_forgot_password_email_no_access_title = 2131888205;
    public static final int user_account_forgot_password_email_not_found_description = 2131888206;
    public static final int user_account_forgot_password_email_not_found_email_body = 2131888207;
    public static final int user_account_forgot_password_email_not_found_title = 2131888208;
    public static final int user_account_forgot_password_email_subject = 2131888209;
    public static final int user_account_forgot_password_email_username = 2131888210;
    public static final int user_account_forgot_password_invalid_match_description = 2131888211;
    public static final int user_account_forgot_password_invalid_match_email_body = 2131888212;
    public static final int user_account_forgot_password_invalid_match_secondary_button = 2131888213;
    public static final int user_account_forgot_password_link_sent_message = 2131888214;
    public static final int user_account_forgot_password_link_sent_title = 2131888215;
    public static final int user_account_forgot_password_subtitle = 2131888216;
    public static final int user_account_forgot_password_subtitle_last_name = 2131888217;
    public static final int user_account_forgot_password_title = 2131888218;
    public static final int user_account_forgot_pin_title = 2131888219;
    public static final int user_account_new_password = 2131888220;
    public static final int user_account_no_email = 2131888221;
    public static final int user_account_password_changed_message = 2131888222;
    public static final int user_account_password_hint = 2131888223;
    public static final int user_account_password_reset = 2131888224;
    public static final int user_account_pin_changed = 2131888225;
    public static final int user_account_pin_code_doesnt_match = 2131888226;
    public static final int user_account_pin_code_title = 2131888227;
    public static final int user_account_reenter_pin_subtitle = 2131888228;
    public static final int user_account_reenter_pin_title = 2131888229;
    public static final int user_account_resend_email = 2131888230;
    public static final int user_account_reset_password = 2131888231;
    public static final int user_account_reset_password_different_account_button = 2131888232;
    public static final int user_account_reset_password_different_account_description = 2131888233;
    public static final int user_account_reset_password_same_account_button = 2131888234;
    public static final int user_account_reset_password_same_account_description = 2131888235;
    public static final int user_account_reset_pin_title = 2131888236;
    public static final int user_account_send_link = 2131888237;
    public static final int user_account_terms_agreement = 2131888238;
    public static final int user_account_title = 2131888239;
    /**
     * user_agent_text_format is the id of a text resource like any other. The format text itself
     * is read through Resources, and nothing here fills it in.
     */
    public static final int user_agent_text_format = 2131888240;
    public static final int user_billing_add_credit_card = 2131888241;
    public static final int user_billing_add_payment_method = 2131888242;
    public static final int user_billing_add_sepa = 2131888243;
    public static final int user_billing_add_sepa_description = 2131888244;
    public static final int user_billing_add_sepa_terms = 2131888245;
    public static final int user_billing_card_owner_message = 2131888246;
    public static final int user_billing_corporate_card_number = 2131888247;
    public static final int user_billing_credit_card = 2131888248;
    public static final int user_billing_credit_card_cvv = 2131888249;
    public static final int user_billing_credit_card_expiration_date = 2131888250;
    public static final int user_billing_credit_card_not_supported = 2131888251;
    public static final int user_billing_credit_card_number = 2131888252;
    public static final int user_billing_expiry_date_placeholder = 2131888253;
    public static final int user_billing_method_type_credit_card_description = 2131888254;
    public static final int user_billing_method_type_credit_card_title = 2131888255;
    public static final int user_billing_method_type_sepa_description = 2131888256;
    public static final int user_billing_method_type_sepa_title = 2131888257;
    public static final int user_billing_method_type_title = 2131888258;
    public static final int user_billing_payment_details = 2131888259;
    public static final int user_billing_payment_method = 2131888260;
    public static final int user_billing_payment_selection = 2131888261;
    public static final int user_billing_scan_card = 2131888262;
    public static final int user_billing_sepa_address = 2131888263;
    public static final int user_billing_sepa_agreement_text = 2131888264;
    public static final int user_billing_sepa_bank_name = 2131888265;
    public static final int user_billing_sepa_bic = 2131888266;
    /**
     * The two sepa alert titles are separate ids: data_protection is 2131888267 and
     * terms_conditions is 2131888270. They are not adjacent, since iban and name fall between
     * them.
     */
    public static final int user_billing_sepa_data_protection_alert_title = 2131888267;
    public static final int user_billing_sepa_iban = 2131888268;
    public static final int user_billing_sepa_name = 2131888269;
    public static final int user_billing_sepa_terms_conditions_alert_title = 2131888270;
    public static final int user_billing_supported_cards_message = 2131888271;
    public static final int user_birth_date = 2131888272;
    public static final int user_bookings_message = 2131888273;
    public static final int user_bookings_pagination_error = 2131888274;
    public static final int user_bookings_title = 2131888275;
    public static final int user_carsharing_registration_message = 2131888276;
    public static final int user_carsharing_registration_title = 2131888277;
    public static final int user_change_password = 2131888278;
    public static final int user_confirmation_email_sent = 2131888279;
    public static final int user_create_account = 2131888280;
    public static final int user_create_account_benefit_first = 2131888281;
    public static final int user_create_account_benefit_fourth = 2131888282;
    public static final int user_create_account_benefit_second = 2131888283;
    public static final int user_create_account_benefit_third = 2131888284;
    public static final int user_create_account_legal = 2131888285;
    public static final int user_create_signup = 2131888286;
    public static final int user_dlcs_camera_top = 2131888287;
    public static final int user_drivers_license = 2131888288;
    public static final int user_email_address_not_confimed = 2131888289;
    public static final int user_email_sent = 2131888290;
    public static final int user_email_username = 2131888291;
    public static final int user_error_finalize_account_add_payment_failed = 2131888292;
    public static final int user_error_finalize_account_delete_payment_failed = 2131888293;
    public static final int user_error_finalize_account_file_not_found = 2131888294;
    public static final int user_error_finalize_account_select_payment = 2131888295;
    public static final int user_error_finalize_account_select_profile = 2131888296;
    public static final int user_error_finalize_account_upload = 2131888297;
    public static final int user_error_forgot_pin_message = 2131888298;
    public static final int user_error_forgot_pin_title = 2131888299;
    public static final int user_error_session_expired_message = 2131888300;
    public static final int user_error_session_expired_title = 2131888301;
    public static final int user_error_status_in_review = 2131888302;
    public static final int user_finalize_account_add_address_subtitle = 2131888303;
    public static final int user_finalize_account_add_credit_card_subtitle = 2131888304;
    public static final int user_finalize_account_add_passport_expiration_date = 2131888305;
    public static final int user_finalize_account_add_passport_issuing_authority = 2131888306;
    public static final int user_finalize_account_add_passport_number = 2131888307;
    public static final int user_finalize_account_carsharing_description = 2131888308;
    public static final int user_finalize_account_carsharing_title = 2131888309;
    public static final int user_finalize_account_complete_account = 2131888310;
    public static final int user_finalize_account_contact_details_message = 2131888311;
    public static final int user_finalize_account_correct_data_subtitle = 2131888312;
    public static final int user_finalize_account_correct_data_title = 2131888313;
    public static final int user_finalize_account_create_basic_account = 2131888314;
    public static final int user_finalize_account_created_message = 2131888315;
    public static final int user_finalize_account_declined_contact_support_message = 2131888316;
    public static final int user_finalize_account_declined_message = 2131888317;
    /**
     * The user_finalize_account_dlcs_ ids run from 2131888318 to 2131888339 in alphabetical order
     * of suffix. For example, back_side is 2131888319 and front_side is 2131888324.
     */
    public static final int user_finalize_account_dlcs_add_license = 2131888318;
    public static final int user_finalize_account_dlcs_back_side = 2131888319;
    public static final int user_finalize_account_dlcs_class = 2131888320;
    public static final int user_finalize_account_dlcs_dl_back_side = 2131888321;
    public static final int user_finalize_account_dlcs_dl_front_side = 2131888322;
    public static final int user_finalize_account_dlcs_expiration_date = 2131888323;
    public static final int user_finalize_account_dlcs_front_side = 2131888324;
    public static final int user_finalize_account_dlcs_full_license_number = 2131888325;
    public static final int user_finalize_account_dlcs_issue_date = 2131888326;
    public static final int user_finalize_account_dlcs_issuing_country = 2131888327;
    public static final int user_finalize_account_dlcs_license_classes = 2131888328;
    public static final int user_finalize_account_dlcs_license_number = 2131888329;
    public static final int user_finalize_account_dlcs_license_rejected = 2131888330;
    public static final int user_finalize_account_dlcs_passport_back_side = 2131888331;
    public static final int user_finalize_account_dlcs_passport_front_side = 2131888332;
    public static final int user_finalize_account_dlcs_pin_reset = 2131888333;
    public static final int user_finalize_account_dlcs_tutorial_front_back = 2131888334;
    public static final int user_finalize_account_dlcs_tutorial_front_back_message = 2131888335;
    public static final int user_finalize_account_dlcs_tutorial_selfie = 2131888336;
    public static final int user_finalize_account_dlcs_tutorial_selfie_message = 2131888337;
    public static final int user_finalize_account_dlcs_uploading = 2131888338;
    public static final int user_finalize_account_dlcs_valid_from = 2131888339;
    public static final int user_finalize_account_document_validation = 2131888340;
    public static final int user_finalize_account_fastlane_description = 2131888341;
    public static final int user_finalize_account_fastlane_title = 2131888342;
    public static final int user_finalize_account_home_address_selection_subtitle = 2131888343;
    public static final int user_finalize_account_id_expired = 2131888344;
    public static final int user_finalize_account_id_verification_country_title = 2131888345;
    public static final int user_finalize_account_id_verification_drivers_license_message = 2131888346;
    public static final int user_finalize_account_id_verification_drivers_license_title = 2131888347;
    public static final int user_finalize_account_id_verification_message = 2131888348;
    public static final int user_finalize_account_id_verification_personal_document_message = 2131888349;
    public static final int user_finalize_account_id_verification_personal_document_title = 2131888350;
    public static final int user_finalize_account_id_verification_pictures_added_message = 2131888351;
    public static final int user_finalize_account_id_verification_pictures_added_title = 2131888352;
    public static final int user_finalize_account_id_verification_selfie_message = 2131888353;
    public static final int user_finalize_account_id_verification_selfie_title = 2131888354;
    public static final int user_finalize_account_id_verification_title = 2131888355;
    public static final int user_finalize_account_license_expired = 2131888356;
    public static final int user_finalize_account_one_more_step = 2131888357;
    public static final int user_finalize_account_passport_message = 2131888358;
    public static final int user_finalize_account_payment_method = 2131888359;
    public static final int user_finalize_account_privacy_policy = 2131888360;
    public static final int user_finalize_account_review_data_subtitle = 2131888361;
    public static final int user_finalize_account_review_data_title = 2131888362;
    public static final int user_finalize_account_scan_failed = 2131888363;
    public static final int user_finalize_account_select_profile_message = 2131888364;
    public static final int user_finalize_account_self_service_description = 2131888365;
    public static final int user_finalize_account_self_service_title = 2131888366;
    public static final int user_finalize_account_start = 2131888367;
    public static final int user_finalize_account_subtitle = 2131888368;
    public static final int user_finalize_account_tier_description = 2131888369;
    public static final int user_finalize_account_tier_title = 2131888370;
    public static final int user_finalize_account_title = 2131888371;
    public static final int user_finalize_account_unlock_product = 2131888372;
    public static final int user_finalize_account_unlock_products = 2131888373;
    public static final int user_finalize_account_validate_license_and_payment = 2131888374;
    public static final int user_finalize_account_validation_failed = 2131888375;
    public static final int user_greeting = 2131888376;
    public static final int user_greeting_title = 2131888377;
    public static final int user_home_address = 2131888378;
    public static final int user_invoice_address = 2131888379;
    public static final int user_login_forgot_password = 2131888380;
    public static final int user_login_here = 2131888381;
    public static final int user_login_register_hint = 2131888382;
    public static final int user_login_subtitle = 2131888383;
    public static final int user_login_title = 2131888384;
    public static final int user_name_not_editable_info_message = 2131888385;
    public static final int user_onboarding_inital_screen_skip = 2131888386;
    public static final int user_onboarding_startup_email_placeholder = 2131888387;
    public static final int user_onboarding_startup_title = 2131888388;
    public static final int user_profile_add = 2131888389;
    public static final int user_profile_corporate_card = 2131888390;
    public static final int user_profile_finalized = 2131888391;
    public static final int user_profile_name = 2131888392;
    public static final int user_profile_payment_instrument_removed_success_message = 2131888393;
    public static final int user_profile_payment_selection_description = 2131888394;
    public static final int user_profile_payment_selection_title = 2131888395;
    public static final int user_profile_remove_cancel_title = 2131888396;
    public static final int user_profile_remove_confirm_title = 2131888397;
    public static final int user_profile_remove_subtitle = 2131888398;
    public static final int user_profile_remove_title = 2131888399;
    public static final int user_profile_removed_success_message = 2131888400;
    public static final int user_profile_removed_success_title = 2131888401;
    public static final int user_profile_selector_title = 2131888402;
    public static final int user_profile_sepa = 2131888403;
    public static final int user_profiles_address_delete_confirm_message = 2131888404;
    public static final int user_profiles_address_delete_yes = 2131888405;
    public static final int user_profiles_address_sepa_warning = 2131888406;
    public static final int user_profiles_corporate_account_number = 2131888407;
    public static final int user_profiles_corporate_add = 2131888408;
    public static final int user_profiles_corporate_add_subtitle = 2131888409;
    public static final int user_profiles_corporate_card_description = 2131888410;
    public static final int user_profiles_corporate_rate_add = 2131888411;
    public static final int user_profiles_corporate_rate_subtitle = 2131888412;
    public static final int user_profiles_corporate_rate_title = 2131888413;
    public static final int user_profiles_delete_confirm_message = 2131888414;
    public static final int user_profiles_delete_credit_card = 2131888415;
    public static final int user_profiles_delete_credit_card_confirm_message = 2131888416;
    public static final int user_profiles_delete_payment_method_in_profile_confirm_message = 2131888417;
    public static final int user_profiles_delete_sepa_account = 2131888418;
    public static final int user_profiles_delete_sepa_account_confirm_message = 2131888419;
    public static final int user_profiles_delete_yes = 2131888420;
    public static final int user_profiles_title = 2131888421;
    public static final int user_profiles_view_data = 2131888422;
    /**
     * user_promotion_refer_a_friend_cta_title is a blank final set to 2131888423.
     * refer_a_friend_invite_friends (2131887450) is a separate literal id.
     */
    public static final int user_promotion_refer_a_friend_cta_title;
    public static final int user_register_name_title = 2131888424;
    public static final int user_register_password_title = 2131888425;
    public static final int user_registration_confirm_email_message = 2131888426;
    public static final int user_registration_confirm_email_not_received = 2131888427;
    public static final int user_registration_confirm_email_not_received_title = 2131888428;
    public static final int user_registration_confirm_email_reminder = 2131888429;
    public static final int user_registration_confirm_email_title = 2131888430;
    public static final int user_registration_credit_card_number_optional = 2131888431;
    public static final int user_registration_credit_card_scan = 2131888432;
    public static final int user_registration_credit_card_subtitle = 2131888433;
    public static final int user_registration_credit_card_title = 2131888434;
    public static final int user_registration_expresscard = 2131888435;
    public static final int user_registration_master_agreement = 2131888436;
    public static final int user_registration_name_subtitle = 2131888437;
    public static final int user_registration_new = 2131888438;
    public static final int user_registration_password_subtitle = 2131888439;
    public static final int user_registration_phone_number_subtitle = 2131888440;
    public static final int user_registration_phone_number_title = 2131888441;
    public static final int user_rental_activity_history_title = 2131888442;
    public static final int user_rental_activity_title = 2131888443;
    /**
     * Of the user_ride_teaser_ ids, description (2131888445) is a literal, while cta_title
     * (2131888444), greeting (2131888446) and title (2131888447) are set in the static block.
     */
    public static final int user_ride_teaser_cta_title;
    public static final int user_ride_teaser_description = 2131888445;
    public static final int user_ride_teaser_greeting;
    public static final int user_ride_teaser_title;
    public static final int user_sixt_card = 2131888448;
    public static final int user_sixt_card_add = 2131888449;
    public static final int user_sixt_card_add_account_description = 2131888450;
    public static final int user_sixt_card_add_account_title = 2131888451;
    public static final int user_sixt_card_add_added_linked_description = 2131888452;
    public static final int user_sixt_card_add_added_linked_title = 2131888453;
    public static final int user_sixt_card_add_added_title = 2131888454;
    public static final int user_sixt_card_add_blocked_profile_description = 2131888455;
    public static final int user_sixt_card_add_blocked_profile_email_body = 2131888456;
    public static final int user_sixt_card_add_blocked_profile_title = 2131888457;
    public static final int user_sixt_card_add_button = 2131888458;
    public static final int user_sixt_card_add_description = 2131888459;
    public static final int user_sixt_card_add_dialog_contact_support = 2131888460;
    public static final int user_sixt_card_add_different_email_body = 2131888461;
    public static final int user_sixt_card_add_different_email_button = 2131888462;
    public static final int user_sixt_card_add_different_email_description = 2131888463;
    public static final int user_sixt_card_add_different_email_skip = 2131888464;
    public static final int user_sixt_card_add_different_email_title = 2131888465;
    public static final int user_sixt_card_add_email_body = 2131888466;
    public static final int user_sixt_card_add_email_body_regards = 2131888467;
    public static final int user_sixt_card_add_email_sent_description = 2131888468;
    public static final int user_sixt_card_add_email_sent_title = 2131888469;

    // String resource identifier constants.
    public static final int approov_request_token_invalid_error = 2131886132;
    /**
     * This block holds ids whose values fall inside ranges declared earlier. For example,
     * common_account (2131886191) sits between common_abbr_not_available (2131886190) and
     * common_account_exists (2131886192). Looking up a prefix therefore means searching the whole
     * class, not one section.
     */
    public static final int common_account = 2131886191;
    public static final int common_call = 2131886202;
    public static final int common_change_pickup = 2131886206;
    public static final int common_continue = 2131886217;
    public static final int common_dismiss = 2131886230;
    public static final int common_error_connection_problem = 2131886245;
    public static final int common_error_form_invalid_value_for = 2131886252;
    public static final int common_error_form_minimum_length_check = 2131886255;
    public static final int common_error_form_required_placeholder = 2131886257;
    public static final int common_error_form_same_email = 2131886259;
    public static final int common_error_general_message = 2131886261;
    public static final int common_error_general_title = 2131886262;
    public static final int common_error_webview_load_failed = 2131886267;
    public static final int common_holidays = 2131886294;
    public static final int common_invalid_location = 2131886298;
    public static final int common_login = 2131886307;
    public static final int common_navigate = 2131886319;
    /**
     * common_ok (2131886329) is adjacent in value to common_okay (2131886330), which is declared
     * with the other common_ ids further up. They are distinct resources.
     */
    public static final int common_ok = 2131886329;
    public static final int common_privacy_policy = 2131886341;
    public static final int common_search_with_dots = 2131886363;
    public static final int common_select = 2131886365;
    public static final int common_select_country = 2131886366;
    public static final int common_sixt_ride = 2131886375;
    public static final int common_today_at = 2131886387;
    public static final int common_tomorrow_at = 2131886389;
    public static final int common_yes = 2131886401;
    public static final int content_description_back_button = 2131886403;
    /**
     * These five context_value_product_ ids (2131886535, 2131886536 and 2131886538 to 2131886540)
     * surround context_value_product_rent (2131886537), which is declared far above.
     */
    public static final int context_value_product_fastlane = 2131886535;
    public static final int context_value_product_rac = 2131886536;
    public static final int context_value_product_ride = 2131886538;
    public static final int context_value_product_share = 2131886539;
    public static final int context_value_product_tier = 2131886540;
    public static final int help_and_contact_customer_support_faq_title = 2131886987;
    /**
     * locale (2131887214) is a different id from ride_current_locale, which the static block sets
     * to 2131887796.
     */
    public static final int locale = 2131887214;
    public static final int mydriver_migration_benefit1 = 2131887229;
    public static final int mydriver_migration_benefit2 = 2131887230;
    public static final int mydriver_migration_benefit3 = 2131887231;
    public static final int mydriver_migration_benefit4 = 2131887232;
    public static final int mydriver_migration_warning_v1 = 2131887237;
    public static final int mydriver_migration_warning_v2 = 2131887238;
    public static final int mydriver_sunset_booking_not_allowed = 2131887239;
    /**
     * The payment_threeds_ ids run from 2131887435 to 2131887439 and fill the numbers between
     * payment_technical_title (2131887434) and payments_notification_channel_id (2131887440), both
     * declared earlier.
     */
    public static final int payment_threeds_generic_error_message = 2131887435;
    public static final int payment_threeds_generic_error_title = 2131887436;
    public static final int payment_threeds_information_button_title = 2131887437;
    public static final int payment_threeds_information_message = 2131887438;
    public static final int payment_threeds_information_title = 2131887439;
    public static final int permission_fake_location = 2131887443;
    public static final int permission_location_message = 2131887444;
    /**
     * The ride_about_ ids (2131887597 to 2131887601) fill the numbers between
     * reservation_rating_subtitle_android (2131887596) and ride_account_about (2131887602), which
     * are declared earlier.
     */
    public static final int ride_about_booking_conditions = 2131887597;
    public static final int ride_about_contact_us = 2131887598;
    public static final int ride_about_contact_us_hotlines_link = 2131887599;
    public static final int ride_about_privacy_policy = 2131887600;
    public static final int ride_about_terms = 2131887601;
    public static final int ride_account_my_account = 2131887611;
    public static final int ride_account_my_bonus_program = 2131887612;
    public static final int ride_account_my_favorites = 2131887613;
    public static final int ride_account_my_rides = 2131887614;
    public static final int ride_account_payments_and_billing = 2131887615;
    public static final int ride_account_title_placeholder = 2131887618;
    public static final int ride_activities_active_ride = 2131887619;
    public static final int ride_activities_driver_assigned_shortly = 2131887621;
    public static final int ride_activities_looking_for_driver = 2131887622;
    public static final int ride_activities_rate_your_ride = 2131887623;
    public static final int ride_activities_ride_with = 2131887624;
    public static final int ride_activities_upcoming_ride = 2131887625;
    public static final int ride_add_address_select_country = 2131887638;
    public static final int ride_add_to_calendar_booked_category = 2131887651;
    public static final int ride_add_to_calendar_description_drop_off_location = 2131887653;
    public static final int ride_add_to_calendar_description_pickup_location = 2131887654;
    public static final int ride_add_to_calendar_note = 2131887657;
    public static final int ride_add_to_calendar_ride_id = 2131887658;
    public static final int ride_address_search_dropoff = 2131887660;
    public static final int ride_address_search_error_address_invalid = 2131887662;
    public static final int ride_address_search_favorite_location = 2131887663;
    public static final int ride_address_search_my_location = 2131887664;
    public static final int ride_address_search_pickup = 2131887665;
    public static final int ride_apply_voucher_code_title = 2131887670;
    public static final int ride_available_areas = 2131887671;
    public static final int ride_booking_about = 2131887678;
    public static final int ride_booking_bags = 2131887687;
    public static final int ride_booking_charge_code = 2131887689;
    public static final int ride_booking_charge_code_number = 2131887690;
    public static final int ride_booking_comment = 2131887692;
    public static final int ride_booking_commercial_flight_number = 2131887693;
    public static final int ride_booking_creating_reservation = 2131887697;
    public static final int ride_booking_details = 2131887699;
    /**
     * The duration-item quantity ids are a pair of plain strings, one 2131887700 and the other
     * 2131887701. Choosing one by count is left to the reading code.
     */
    public static final int ride_booking_duration_item_title_quantity_one = 2131887700;
    public static final int ride_booking_duration_item_title_quantity_other = 2131887701;
    public static final int ride_booking_duration_ride = 2131887702;
    public static final int ride_booking_eta = 2131887705;
    public static final int ride_booking_flight_comercial_info = 2131887706;
    public static final int ride_booking_flight_minutes_after_arrival = 2131887708;
    public static final int ride_booking_flight_number_info = 2131887711;
    public static final int ride_booking_flight_private_info = 2131887713;
    public static final int ride_booking_flight_terminal = 2131887714;
    public static final int ride_booking_invoice_reference_message = 2131887719;
    public static final int ride_booking_need_additional_info = 2131887720;
    public static final int ride_booking_need_employee_id = 2131887721;
    public static final int ride_booking_need_payment_info = 2131887723;
    public static final int ride_booking_no_offers_area_not_served = 2131887725;
    public static final int ride_booking_no_offers_other = 2131887727;
    public static final int ride_booking_no_offers_right_now = 2131887728;
    public static final int ride_booking_no_offers_route_not_found = 2131887730;
    public static final int ride_booking_no_phone_number = 2131887731;
    public static final int ride_booking_no_phone_number_message = 2131887732;
    public static final int ride_booking_no_valid_payment_method = 2131887733;
    public static final int ride_booking_no_valid_payment_method_message = 2131887734;
    public static final int ride_booking_options_payment_details = 2131887736;
    public static final int ride_booking_pickup_time = 2131887738;
    public static final int ride_booking_price = 2131887739;
    public static final int ride_booking_private_flight_number = 2131887740;
    public static final int ride_booking_ride_now = 2131887741;
    /**
     * This entry continues, with 2131888470, the numbering that ends at 2131888469 on the last
     * line before the previous block, so the user_ group is split across two places.
     */
    public static final int user_sixt_card_add_empty_email_body = 2131888470;
    public static final int user_sixt_card_add_invalid_match_description = 2131888471;
    public static final int user_sixt_card_add_invalid_match_skip = 2131888472;
    public static final int user_sixt_card_add_last_name_description = 2131888473;
    public static final int user_sixt_card_add_last_name_title = 2131888474;
    public static final int user_sixt_card_add_no_email_found_description = 2131888475;
    public static final int user_sixt_card_add_no_email_found_title = 2131888476;
    public static final int user_sixt_card_add_number = 2131888477;
    public static final int user_sixt_card_add_number_description = 2131888478;
    public static final int user_sixt_card_add_yes_send_email = 2131888479;
    public static final int user_sixt_card_email_address = 2131888480;
    public static final int user_sixt_card_last_name = 2131888481;
    public static final int user_sixt_card_sixt_card = 2131888482;
    public static final int user_unlock_carsharing_description = 2131888483;
    public static final int user_unlock_carsharing_subtitle = 2131888484;
    public static final int user_unlock_carsharing_title = 2131888485;
    /**
     * The vehicle_damages_ ids run from 2131888486 to 2131888490. report_damage_message
     * (2131888488) is one below report_damage_title (2131888489).
     */
    public static final int vehicle_damages_add = 2131888486;
    public static final int vehicle_damages_empty_message = 2131888487;
    public static final int vehicle_damages_report_damage_message = 2131888488;
    public static final int vehicle_damages_report_damage_title = 2131888489;
    public static final int vehicle_damages_title = 2131888490;
    public static final int vehicle_error_locking_denied = 2131888491;
    /**
     * Each door, window, trunk, roof or ignition cause has its own id, from 2131888492 to
     * 2131888503. The general vehicle_error_locking_denied above is 2131888491, so mapping a
     * lock-denial cause to text means naming the matching field.
     */
    public static final int vehicle_error_locking_denied_door_back_left = 2131888492;
    public static final int vehicle_error_locking_denied_door_back_right = 2131888493;
    public static final int vehicle_error_locking_denied_door_front_left = 2131888494;
    public static final int vehicle_error_locking_denied_door_front_right = 2131888495;
    public static final int vehicle_error_locking_denied_ignition_on = 2131888496;
    public static final int vehicle_error_locking_denied_sun_roof = 2131888497;
    public static final int vehicle_error_locking_denied_trunk = 2131888498;
    public static final int vehicle_error_locking_denied_window_back_left = 2131888499;
    public static final int vehicle_error_locking_denied_window_back_right = 2131888500;
    public static final int vehicle_error_locking_denied_window_front_left = 2131888501;
    public static final int vehicle_error_locking_denied_window_front_right = 2131888502;
    public static final int vehicle_error_locking_denied_window_rear = 2131888503;
    public static final int vehicle_error_parkingspot_empty_message = 2131888504;
    public static final int vehicle_error_reaching_vehicle = 2131888505;
    public static final int vehicle_error_unlocking_denied = 2131888506;
    /**
     * vehicle_features_automatic (2131888508) and vehicle_features_automatic_gearbox (2131888509)
     * are separate resources, as are vehicle_features_gps (2131888513) and
     * vehicle_features_navigation_system (2131888514).
     */
    public static final int vehicle_features_air_condition = 2131888507;
    public static final int vehicle_features_automatic = 2131888508;
    public static final int vehicle_features_automatic_gearbox = 2131888509;
    public static final int vehicle_features_diesel = 2131888510;
    public static final int vehicle_features_electric = 2131888511;
    public static final int vehicle_features_gasoline = 2131888512;
    public static final int vehicle_features_gps = 2131888513;
    public static final int vehicle_features_navigation_system = 2131888514;
    public static final int vehicle_features_winter_tire = 2131888515;
    public static final int vehicle_parkingspot_not_available = 2131888516;
    public static final int vehicles_filter_empty_results = 2131888517;
    /**
     * The vouchers_ ids (2131888518 to 2131888527) are separate from the rental_voucher_,
     * benefits_voucher_ and common_voucher_ ids declared earlier.
     */
    public static final int vouchers_add_action = 2131888518;
    public static final int vouchers_add_hint = 2131888519;
    public static final int vouchers_add_subtitle = 2131888520;
    public static final int vouchers_add_title = 2131888521;
    public static final int vouchers_list_item_expired = 2131888522;
    public static final int vouchers_list_no_vouchers_alert_message = 2131888523;
    public static final int vouchers_list_no_vouchers_alert_title = 2131888524;
    public static final int vouchers_list_redeem_voucher = 2131888525;
    public static final int vouchers_list_subtitle = 2131888526;
    public static final int vouchers_list_title = 2131888527;
    /**
     * This holds the resource id of the voucher channel-id string, not the channel id text, like
     * the other *_notification_channel_id fields.
     */
    public static final int vouchers_notification_channel_id = 2131888528;

    // Assigns constants declared elsewhere in this class.
    static {
        // Java requires each blank static final of the class to be definitely assigned exactly
        // once here. A new field declared without a value needs a line in this block, and a second
        // assignment does not compile. The block runs once, when the class is initialized. None of
        // these lines reads another field, so their order within the block does not matter.
        ride_booking_schedule_ride = 2131887742;
        ride_booking_seats = 2131887743;
        ride_booking_select_payment_method = 2131887744;
        ride_booking_select_payment_method_message = 2131887745;
        ride_booking_set_dropoff = 2131887750;
        ride_booking_set_pickup = 2131887752;
        ride_booking_set_pickup_time = 2131887753;
        ride_booking_tail_number = 2131887755;
        ride_booking_time_picker_airport_pickup = 2131887757;
        ride_booking_time_picker_airport_pickup_message = 2131887758;
        ride_booking_time_picker_immediate = 2131887764;
        ride_booking_time_picker_immediate_message = 2131887765;
        ride_booking_time_picker_minutes = 2131887766;
        ride_booking_time_picker_schedule_message = 2131887768;
        ride_booking_time_picker_schedule_ride = 2131887769;
        ride_booking_time_too_early = 2131887770;
        ride_booking_total_price = 2131887771;
        ride_booking_trip_description = 2131887776;
        ride_booking_trip_description_and_cost_center = 2131887777;
        ride_cancel_ride_agreement_terms = 2131887782;
        ride_cancel_ride_confirmation = 2131887783;
        ride_cost_center_distribution_label = 2131887784;
        ride_cost_center_total_sum_invalid_error = 2131887785;
        ride_credit_card_add_success_message = 2131887786;
        ride_current_locale = 2131887796;
        ride_error_api = 2131887798;
        ride_error_booking_arrival_time_required = 2131887799;
        ride_error_booking_flight_already_landed = 2131887800;
        ride_error_booking_flight_not_found = 2131887801;
        ride_error_booking_flight_wrong_arrival_airport = 2131887803;
        ride_error_booking_no_payment_method = 2131887804;
        ride_error_employee_id_update = 2131887813;
        ride_error_invalid_bonus_program = 2131887817;
        ride_error_invalid_month = 2131887818;
        ride_error_invalid_year = 2131887820;
        ride_error_mandatory_data_missing = 2131887823;
        ride_error_voucher_guest = 2131887834;
        ride_error_voucher_invalid = 2131887835;
        ride_error_voucher_used = 2131887836;
        ride_favorites_add_name = 2131887838;
        ride_favorites_add_success = 2131887841;
        ride_favorites_apply_error = 2131887842;
        ride_home_entry_subtitle = 2131887847;
        // This gives ride_my_rides_business_trip 2131887866, one above the literal
        // ride_my_rides_buisness_trip (2131887865).
        ride_my_rides_business_trip = 2131887866;
        ride_my_rides_canceled_section_title = 2131887868;
        ride_my_rides_history_section_title = 2131887869;
        ride_my_rides_no_canceled_rides_placeholder = 2131887870;
        ride_my_rides_no_completed_rides_placeholder = 2131887871;
        ride_my_rides_no_upcoming_rides_placeholder = 2131887873;
        ride_my_rides_private_trip = 2131887875;
        ride_my_rides_upcoming_section_title = 2131887876;
        ride_no_driver_available_title = 2131887878;
        ride_not_there_yet_message = 2131887879;
        ride_not_there_yet_title = 2131887880;
        ride_notification_channel_marketing_description = 2131887881;
        ride_notification_channel_marketing_name = 2131887882;
        ride_notification_channel_misc_description = 2131887883;
        ride_notification_channel_misc_name = 2131887884;
        ride_notification_channel_rides_description = 2131887885;
        ride_notification_channel_rides_name = 2131887886;
        ride_notification_channel_voucher_description = 2131887887;
        ride_notification_channel_voucher_name = 2131887888;
        ride_offers_loading_offers = 2131887890;
        ride_offers_terms_link_text = 2131887893;
        ride_offers_terms_on_demand_ride = 2131887894;
        ride_offers_terms_scheduled_ride = 2131887895;
        ride_pick_on_map_confirm_destination = 2131887904;
        ride_pick_on_map_confirm_pickup = 2131887905;
        ride_pick_on_map_destination_message = 2131887906;
        ride_pick_on_map_pickup_message = 2131887907;
        ride_profile_bulk_address_detail = 2131887912;
        ride_profile_bulk_payment_method = 2131887913;
        ride_rate_ride_confirmation = 2131887921;
        ride_rate_ride_what_you_dont_like = 2131887925;
        ride_rate_ride_what_you_like = 2131887926;
        ride_registration_terms_of_usage_link_text = 2131887930;
        ride_reservation_confirmation_flight_time_placeholder = 2131887935;
        ride_reservation_confirmation_from = 2131887936;
        ride_reservation_confirmation_price = 2131887937;
        ride_reservation_confirmation_view_details = 2131887939;
        ride_reservation_detail_arrived = 2131887942;
        ride_reservation_detail_booking_id = 2131887946;
        ride_reservation_detail_canceled = 2131887949;
        ride_reservation_detail_completed = 2131887950;
        ride_reservation_detail_completed_by_dispatcher = 2131887951;
        ride_reservation_detail_is_your_driver = 2131887957;
        ride_reservation_detail_payment_method_bulk = 2131887960;
        ride_reservation_detail_payment_method_single_invoice = 2131887965;
        ride_reservation_detail_started = 2131887972;
        ride_reservation_detail_upcoming = 2131887973;
        ride_reservation_detail_was_your_driver = 2131887974;
        ride_reservation_tracking_assigning_driver = 2131887979;
        ride_reservation_tracking_assigning_explanation = 2131887980;
        ride_reservation_tracking_driver_arrived = 2131887981;
        ride_reservation_tracking_driver_arrived_message = 2131887982;
        ride_reservation_tracking_driver_arriving = 2131887983;
        ride_reservation_tracking_driver_arriving_message = 2131887984;
        ride_reservation_tracking_estimated_arrival = 2131887985;
        ride_reservation_tracking_looking_for_driver = 2131887986;
        ride_reservation_tracking_ride_confirmed = 2131887987;
        ride_reservation_with = 2131887990;
        ride_search_choose_destination = 2131887995;
        ride_search_country = 2131887996;
        ride_signup_agreemen = 2131887999;
        ride_signup_privacy = 2131888002;
        ride_terms_on_demand = 2131888004;
        ride_terms_on_demand_ride_message = 2131888005;
        ride_terms_on_demand_ride_title = 2131888006;
        ride_text_add = 2131888007;
        ride_text_cancel = 2131888011;
        ride_text_change_later = 2131888013;
        ride_text_change_now = 2131888014;
        ride_text_corporate = 2131888016;
        // This is the value for the first blank final in the ride_ section. Before the block runs,
        // a read from an earlier static initializer in this class would see 0, but no initializer
        // here reads it.
        ride_text_date = 2131888017;
        ride_text_dropoff_at = 2131888022;
        ride_text_edit_address = 2131888025;
        ride_text_edit_route = 2131888026;
        ride_text_estimated_price = 2131888029;
        ride_text_estimated_price_short = 2131888030;
        ride_text_from = 2131888033;
        ride_text_hour_quantity_one = 2131888035;
        ride_text_hour_quantity_other = 2131888036;
        ride_text_in_minutes = 2131888038;
        ride_text_minutes = 2131888042;
        ride_text_no = 2131888045;
        ride_text_now = 2131888050;
        ride_text_ok = 2131888051;
        ride_text_personal = 2131888055;
        ride_text_pick_on_map = 2131888058;
        ride_text_rate_your_ride = 2131888063;
        ride_text_salutation_company = 2131888066;
        ride_text_salutation_mr = 2131888067;
        ride_text_salutation_mrs = 2131888068;
        ride_text_save = 2131888069;
        ride_text_schedule = 2131888070;
        ride_text_thank_you = 2131888079;
        ride_text_to = 2131888080;
        ride_text_today = 2131888081;
        ride_text_tomorrow = 2131888082;
        ride_text_yes = 2131888089;
        // The two tutorial ids are 2131888091 and 2131888092. ride_upcoming_ride_info
        // (2131888093), the next id in numbering, is a literal declared above.
        ride_tutorial_profile_switch = 2131888091;
        ride_tutorial_save = 2131888092;
        ride_voucher_applied_message_with_discount_value = 2131888097;
        ride_voucher_applied_title = 2131888098;
        ride_voucher_with_discount_value = 2131888100;
        ride_welcome_flight_tracking = 2131888101;
        ride_welcome_flight_tracking_message = 2131888102;
        ride_welcome_new_design = 2131888103;
        ride_welcome_new_design_message = 2131888104;
        ride_welcome_on_demand_rides = 2131888105;
        ride_welcome_on_demand_rides_message = 2131888106;
        ride_welcome_pickup_points = 2131888107;
        ride_welcome_pickup_points_message = 2131888108;
        // This is the only seek_bar_ id set in the static block. The other two are literals that
        // follow it in numbering.
        seek_bar_default_label = 2131888113;
        settings_app_version = 2131888122;
        station_allday_open = 2131888134;
        station_allday_pickup = 2131888135;
        station_allday_return = 2131888136;
        station_closed = 2131888138;
        station_fastlane_information_message = 2131888140;
        station_fastlane_information_title = 2131888141;
        station_feature_fastlane_message = 2131888142;
        station_feature_fastlane_title = 2131888143;
        station_on_request = 2131888148;
        station_opening_hours = 2131888149;
        // These three assignments give the tab labels consecutive ids after the literal first tab
        // label (2131888154).
        tab_label_rent = 2131888155;
        tab_label_ride = 2131888156;
        tab_label_share = 2131888157;
        // The last four assignments set user_ ids. After this block ends, every blank final
        // declared in the class has been assigned, as the compiler requires.
        user_promotion_refer_a_friend_cta_title = 2131888423;
        user_ride_teaser_cta_title = 2131888444;
        user_ride_teaser_greeting = 2131888446;
        user_ride_teaser_title = 2131888447;
    }
}

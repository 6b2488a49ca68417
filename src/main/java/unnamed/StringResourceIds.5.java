package unnamed;

/** Application-specific resource-ID string constants. */
public final class StringResourceIds {
  public static final int ride_notification_sixt_channel_id = 2131887889;
    
  public static final int ride_location_unnamed = 2131887850;

  public static final int ride_text_date;

  public static final int ride_booking_details;

  public static final int ride_text_dropoff_at;

  public static final int ride_booking_set_pickup_time;

  public static final int ride_text_minutes;

  public static final int ride_text_in_minutes;

  public static final int ride_booking_pickup_time;

  public static final int ride_booking_time_picker_immediate;

  public static final int ride_booking_time_picker_immediate_message;

  public static final int ride_booking_time_picker_schedule_ride;

  public static final int ride_booking_time_picker_schedule_message;

  public static final int ride_booking_time_picker_airport_pickup;

  public static final int ride_booking_time_picker_airport_pickup_message;

  public static final int ride_booking_voucher_about = 2131887780;

  public static final int ride_booking_flight_number_about = 2131887709;

  public static final int ride_booking_corporate_info = 2131887696;

  public static final int ride_booking_flight_number_info;

  public static final int ride_booking_need_invoice_address = 2131887722;

  public static final int ride_booking_select_payment_method;

  public static final int ride_booking_no_phone_number;

  public static final int ride_booking_no_phone_number_message;

  public static final int ride_booking_no_valid_payment_method;

  public static final int ride_booking_no_valid_payment_method_message;

  public static final int ride_booking_flight_terms = 2131887715;

  public static final int ride_booking_private_flight_number;

  public static final int ride_text_flight_number = 2131888032;

  public static final int ride_booking_commercial_flight_number;

  public static final int ride_booking_add_train_number = 2131887683;

  public static final int ride_booking_trip_description;

  public static final int ride_booking_edit_pickup_time = 2131887704;

  public static final int ride_booking_add_flight_number = 2131887682;

  public static final int ride_booking_flight_info_title = 2131887707;

  public static final int ride_booking_tail_number;

  public static final int ride_booking_flight_private_info;

  public static final int ride_booking_flight_comercial_info;

  public static final int ride_booking_flight_terminal;

  public static final int ride_booking_flight_minutes_after_arrival;

  public static final int ride_booking_train_number_info = 2131887775;

  public static final int ride_booking_train_number_example = 2131887774;

  public static final int ride_booking_train_info_title = 2131887773;

  public static final int ride_booking_train_info_terms = 2131887772;

  public static final int ride_booking_select_payment_method_message;

  public static final int ride_booking_about;

  public static final int ride_booking_trip_description_and_cost_center;

  public static final int ride_booking_flight_number_message = 2131887712;

  public static final int ride_booking_schedule_ride;

  public static final int ride_booking_need_additional_info;

  public static final int ride_booking_need_payment_info;

  public static final int ride_booking_need_employee_id;

  public static final int ride_booking_time_too_early;

  public static final int ride_booking_bags;

  public static final int ride_booking_seats;

  public static final int ride_booking_price;

  public static final int ride_booking_duration_ride;

  public static final int ride_text_hour_quantity_one;

  public static final int ride_text_hour_quantity_other;

  public static final int ride_text_salutation_mrs;

  public static final int ride_text_salutation_mr;

  public static final int ride_text_salutation_company;

  public static final int ride_text_rate_your_ride;

  public static final int ride_booking_comment;

  public static final int ride_booking_total_price;

  public static final int ride_booking_including_vat = 2131887716;

  public static final int ride_cancel_ride_agreement_terms;

  public static final int ride_cancel_ride_confirmation;

  public static final int ride_booking_terms = 2131887756;

  public static final int ride_booking_ride_now;

  public static final int ride_reset_password_title = 2131887994;

  public static final int ride_bonus_program_select_program = 2131887676;

  public static final int ride_bonus_program_program_id = 2131887675;

  public static final int ride_bonus_program_hint = 2131887673;

  public static final int ride_bonus_program_program = 2131887674;

  public static final int ride_bonus_program_terms_agreement = 2131887677;

  public static final int ride_reset_password_check_your_email = 2131887991;

  public static final int ride_current_locale;

  public static final int ride_reset_password_reset = 2131887993;

  public static final int ride_permission_notification_denied_message = 2131887896;

  public static final int ride_permission_notification_denied_title = 2131887897;

  public static final int ride_text_open_settings = 2131888052;

  public static final int ride_text_rate_your_driver = 2131888062;

  public static final int ride_search_choose_destination;

  public static final int ride_address_search_dropoff;

  public static final int ride_address_search_pickup;

  public static final int ride_address_search_my_location;

  public static final int ride_address_search_favorite_location;

  public static final int ride_address_search_error_address_invalid;

  public static final int ride_favorites_route_name_example = 2131887843;

  public static final int ride_home_entry_subtitle;

  public static final int ride_home_entry_title = 2131887848;

  public static final int ride_home_start_booking = 2131887849;

  public static final int ride_my_rides_history_section_title;

  public static final int ride_my_rides_upcoming_section_title;

  public static final int ride_my_rides_no_completed_rides_placeholder;

  public static final int ride_my_rides_no_canceled_rides_placeholder;

  public static final int ride_my_rides_private_trip;

  public static final int ride_my_rides_business_trip;

  public static final int ride_my_rides_canceled_section_title;

  public static final int ride_text_view = 2131888086;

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

  public static final int ride_text_now;

  public static final int ride_text_schedule;

  public static final int ride_text_pick_on_map;

  public static final int ride_text_ok;

  public static final int ride_text_duration = 2131888023;

  public static final int ride_text_estimated_price;

  public static final int ride_text_estimated_price_short;

  public static final int ride_pick_on_map_pickup_message;

  public static final int ride_pick_on_map_destination_message;

  public static final int ride_text_change_later;

  public static final int ride_text_change_now;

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

  public static final int ride_signup_agreemen;

  public static final int ride_text_add;

  public static final int ride_text_edit_route;

  public static final int ride_text_add_address = 2131888008;

  public static final int ride_text_edit_address;

  public static final int ride_text_search = 2131888071;

  public static final int ride_text_update = 2131888085;

  public static final int ride_text_cancel;

  public static final int ride_text_edit = 2131888024;

  public static final int ride_text_delete = 2131888018;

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

  public static final int ride_text_from;

  public static final int ride_text_to;

  public static final int ride_text_loading = 2131888040;

  public static final int ride_text_loading_taking_longer = 2131888041;

  public static final int ride_offers_loading_offers;

  public static final int ride_offers_refreshing_offers = 2131887892;

  public static final int ride_offers_operated_by = 2131887891;

  public static final int ride_reservation_tracking_looking_for_driver;

  public static final int ride_reservation_tracking_assigning_driver;

  public static final int ride_reservation_tracking_assigning_explanation;

  public static final int ride_reservation_tracking_driver_arrived;

  public static final int ride_reservation_tracking_driver_arrived_message;

  public static final int ride_reservation_tracking_driver_arriving;

  public static final int ride_reservation_tracking_driver_arriving_message;

  public static final int ride_reservation_tracking_ride_confirmed;

  public static final int ride_reservation_tracking_estimated_arrival;

  public static final int ride_reservation_tracking_taxi_payment_hint_title = 2131887989;

  public static final int ride_reservation_tracking_taxi_payment_hint_message = 2131887988;

  public static final int ride_booking_creating_reservation;

  public static final int ride_cost_center_distribution_label;

  public static final int ride_cost_center_total_sum_invalid_error;

  public static final int ride_booking_options = 2131887735;

  public static final int ride_booking_action_subtitle = 2131887679;

  public static final int ride_booking_invoice_reference_message;

  public static final int ride_booking_flight_number_example = 2131887710;

  public static final int ride_booking_connect_flight_number = 2131887695;

  public static final int ride_booking_connect_flight = 2131887694;

  public static final int ride_booking_voucher = 2131887779;

  public static final int ride_booking_select_pickup_area = 2131887747;

  public static final int ride_booking_select_pickup_area_details = 2131887748;

  public static final int ride_booking_no_offers_area_not_served;

  public static final int ride_booking_no_offers_route_not_found;

  public static final int ride_booking_no_offers_right_now;

  public static final int ride_booking_no_offers_available = 2131887726;

  public static final int ride_booking_no_offers_other;

  public static final int ride_booking_book_now = 2131887688;

  public static final int ride_booking_options_temp = 2131887737;

  public static final int ride_booking_select_time_manually = 2131887749;

  public static final int ride_booking_add_voucher = 2131887684;

  public static final int ride_booking_select_pickup = 2131887746;

  public static final int ride_booking_duration_item_title_quantity_other;

  public static final int ride_booking_duration_item_title_quantity_one;

  public static final int ride_booking_duration_unlimited_mileage = 2131887703;

  public static final int ride_booking_set_duration = 2131887751;

  public static final int ride_booking_set_time_manually = 2131887754;

  public static final int ride_booking_time_picker_hours_minutes = 2131887763;

  public static final int ride_booking_time_picker_minutes;

  public static final int ride_booking_time_picker_hours = 2131887762;

  public static final int ride_booking_time_picker_confirm = 2131887759;

  public static final int ride_booking_time_picker_on_demand_not_available = 2131887767;

  public static final int ride_booking_time_picker_get_pickedup_after_landing = 2131887761;

  public static final int ride_booking_time_picker_connect_your_flight = 2131887760;

  public static final int ride_reservation_detail_started;

  public static final int ride_reservation_detail_arrived;

  public static final int ride_reservation_detail_completed;

  public static final int ride_reservation_detail_canceled;

  public static final int ride_reservation_detail_completed_by_dispatcher;

  public static final int ride_reservation_detail_upcoming;

  public static final int ride_reservation_detail_call_driver = 2131887947;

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

  public static final int ride_offers_terms_scheduled_ride;

  public static final int ride_offers_terms_on_demand_ride;

  public static final int ride_offers_terms_link_text;

  public static final int ride_registration_terms_of_usage_message = 2131887931;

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

  public static final int ride_notification_channel_marketing_name;

  public static final int ride_notification_channel_marketing_description;

  public static final int ride_notification_channel_misc_name;

  public static final int ride_notification_channel_misc_description;

  public static final int ride_notification_channel_voucher_name;

  public static final int ride_notification_channel_voucher_description;

  public static final int ride_notification_channel_rides_name;

  public static final int ride_notification_channel_rides_description;

  public static final int ride_reservation_searching_for_ride = 2131887978;

  public static final int ride_reservation_confirmation_flight_time_placeholder;

  public static final int ride_text_terms_and_conditions = 2131888078;

  public static final int ride_reservation_confirmation_price;

  public static final int ride_reservation_confirmation_from;

  public static final int ride_available_areas;

  public static final int ride_reservation_confirmation_view_details;

  public static final int ride_reservation_confirmation_driver_arrival_info = 2131887934;

  public static final int ride_reservation_confirmation_ride_scheduled_text = 2131887938;

  public static final int ride_additional_information = 2131887659;

  public static final int ride_address_search_error_addres_invalid = 2131887661;

  public static final int ride_apply_voucher_code_title;

  public static final int ride_bonus_program_error_id_required = 2131887672;

  public static final int ride_booking_add_charge_code = 2131887680;

  public static final int ride_booking_add_charge_code_placeholder = 2131887681;

  public static final int ride_booking_additional_info = 2131887685;

  public static final int ride_booking_additional_info_vouchers = 2131887686;

  public static final int ride_booking_charge_code;

  public static final int ride_booking_charge_code_number;

  public static final int ride_booking_charge_code_number_placeholder = 2131887691;

  public static final int ride_booking_customer_reference = 2131887698;

  public static final int ride_booking_eta;

  public static final int ride_booking_no_offers = 2131887724;

  public static final int ride_booking_no_offers_route = 2131887729;

  public static final int ride_booking_options_payment_details;

  public static final int ride_booking_set_dropoff;

  public static final int ride_booking_set_pickup;

  public static final int ride_booking_trip_details = 2131887778;

  public static final int ride_booking_voucher_info = 2131887781;

  public static final int ride_credit_card_add_success_message;

  public static final int ride_credit_card_security_code_validation_error = 2131887794;

  public static final int ride_credit_card_validation_error = 2131887795;

  public static final int ride_edit_ride_flight_can_not_be_changed = 2131887797;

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

  public static final int ride_error_invalid_bonus_program;

  public static final int ride_error_invalid_month;

  public static final int ride_error_invalid_security_code = 2131887819;

  public static final int ride_error_invalid_year;

  public static final int ride_error_mandatory_data_missing;

  public static final int ride_error_phone_required = 2131887828;

  public static final int ride_error_required_field = 2131887831;

  public static final int ride_error_return_trip_booking = 2131887832;

  public static final int ride_error_trip_description_required = 2131887833;

  public static final int ride_error_voucher_guest;

  public static final int ride_error_voucher_invalid;

  public static final int ride_error_voucher_used;

  public static final int ride_favorites_add = 2131887837;

  public static final int ride_favorites_add_name;

  public static final int ride_favorites_add_route = 2131887840;

  public static final int ride_favorites_add_success;

  public static final int ride_favorites_apply_error;

  public static final int ride_home_entry_placeholder = 2131887846;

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

  public static final int ride_signup_error_password_to_long = 2131888000;

  public static final int ride_signup_error_password_to_short = 2131888001;

  public static final int ride_text_change = 2131888012;

  public static final int ride_text_hotlines = 2131888034;

  public static final int ride_text_no_thanks = 2131888047;

  public static final int ride_text_optional = 2131888053;

  public static final int ride_text_save;

  public static final int ride_text_train_number = 2131888083;

  public static final int ride_text_voucher_code = 2131888087;
}

package unnamed;

public final class StringResourceIds {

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

    public static final int filter_transmission_automatic = 2131886963;

    public static final int filter_transmission_manual = 2131886964;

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

    public static final int help_and_contact_car_sharing_title = 2131886985;

    public static final int help_and_contact_customer_support_call_title = 2131886986;

    public static final int help_and_contact_customer_support_faq_title;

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

    public static final int journey_vehicle_lock_via_BT = 2131887159;

    public static final int journey_vehicle_lock_via_GSM = 2131887160;

    public static final int journey_vehicle_loss_damage_waiver_message = 2131887161;

    public static final int journey_vehicle_max = 2131887162;

    public static final int journey_vehicle_more_nearby_title = 2131887163;

    public static final int journey_vehicle_offer_included_fuel_messqage = 2131887164;

    public static final int journey_vehicle_offer_included_parking_messqage = 2131887165;

    public static final int journey_vehicle_offer_included_reservation_messqage = 2131887166;

    public static final int journey_vehicle_offer_included_title = 2131887167;

    public static final int journey_vehicle_price_from = 2131887168;

    public static final int journey_vehicle_pricing_additional = 2131887169;

    public static final int journey_vehicle_pricing_additional_fees = 2131887170;

    public static final int journey_vehicle_pricing_additional_km = 2131887171;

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

    public static final int library_license_apache_v2 = 2131887212;

    public static final int library_license_bsd = 2131887213;

    public static final int locale;

    public static final int marketing_notification_channel_name = 2131887215;

    public static final int master_agreement_url = 2131887216;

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

    public static final int mydriver_migration_benefit1;

    public static final int mydriver_migration_benefit2;

    public static final int mydriver_migration_benefit3;

    public static final int mydriver_migration_benefit4;

    public static final int mydriver_migration_manage_bookings = 2131887233;

    public static final int mydriver_migration_message = 2131887234;

    public static final int mydriver_migration_text_migrate = 2131887235;

    public static final int mydriver_migration_title = 2131887236;

    public static final int mydriver_migration_warning_v1;

    public static final int mydriver_migration_warning_v2;

    public static final int mydriver_sunset_booking_not_allowed;

    public static final int non_breaking_space = 2131887240;

    public static final int offer_billing_address_title = 2131887241;

    public static final int offer_booked = 2131887242;

    public static final int offer_change_dates = 2131887243;

    public static final int offer_change_return_station = 2131887244;

    public static final int offer_change_station_or_date = 2131887245;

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
}

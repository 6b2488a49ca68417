package com.draledor.one.feature.mydriver;

public final class MyDriverStringIds {

    public static final int rental_activity_fastlane_registration_activate_button = 2131887518;

    public static final int rental_activity_fastlane_registration_active_message = 2131887519;

    public static final int rental_activity_fastlane_registration_message = 2131887520;

    public static final int rental_activity_fastlane_registration_skip_button = 2131887521;

    public static final int rental_activity_fastlane_rental_summary_title = 2131887522;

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

    public static final int rental_vehicle_type_convertible = 2131887575;

    public static final int rental_vehicle_type_coupe = 2131887576;

    public static final int rental_vehicle_type_pickup = 2131887577;

    public static final int rental_vehicle_type_sedan = 2131887578;

    public static final int rental_vehicle_type_station_wagon = 2131887579;

    public static final int rental_vehicle_type_suv = 2131887580;

    public static final int rental_vehicle_type_transporter = 2131887581;

    public static final int rental_vehicle_type_truck = 2131887582;

    public static final int rental_vehicle_type_van = 2131887583;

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

    public static final int reservation_rating_subtitle_android = 2131887596;

    public static final int ride_about_booking_conditions = 2131887597;

    public static final int ride_about_contact_us = 2131887598;

    public static final int ride_about_contact_us_hotlines_link = 2131887599;

    public static final int ride_about_privacy_policy = 2131887600;

    public static final int ride_about_terms = 2131887601;

    public static final int ride_account_about = 2131887602;

    public static final int ride_account_change_email = 2131887603;

    public static final int ride_account_change_email_message = 2131887604;

    public static final int ride_account_confirmation_event_sent = 2131887605;

    public static final int ride_account_confirmation_resend = 2131887606;

    public static final int ride_account_create = 2131887607;

    public static final int ride_account_do_you_have_account = 2131887608;

    public static final int ride_account_logout = 2131887609;

    public static final int ride_account_logout_confirmation_message = 2131887610;

    public static final int ride_account_my_account = 2131887611;

    public static final int ride_account_my_bonus_program = 2131887612;

    public static final int ride_account_my_favorites = 2131887613;

    public static final int ride_account_my_rides = 2131887614;

    public static final int ride_account_payments_and_billing = 2131887615;

    public static final int ride_account_sign_in = 2131887616;

    public static final int ride_account_sign_up = 2131887617;

    public static final int ride_account_title_placeholder = 2131887618;

    public static final int ride_activities_active_ride = 2131887619;

    public static final int ride_activities_driver_arrived = 2131887620;

    public static final int ride_activities_driver_assigned_shortly = 2131887621;

    public static final int ride_activities_looking_for_driver = 2131887622;

    public static final int ride_activities_rate_your_ride = 2131887623;

    public static final int ride_activities_ride_with = 2131887624;

    public static final int ride_activities_upcoming_ride = 2131887625;

    public static final int ride_add_address_additional_address = 2131887626;

    public static final int ride_add_address_additional_info = 2131887627;

    public static final int ride_add_address_address = 2131887628;

    public static final int ride_add_address_city = 2131887629;

    public static final int ride_add_address_company = 2131887630;

    public static final int ride_add_address_country = 2131887631;

    public static final int ride_add_address_error_address_required = 2131887632;

    public static final int ride_add_address_error_city_required = 2131887633;

    public static final int ride_add_address_error_country_required = 2131887634;

    public static final int ride_add_address_error_state_required = 2131887635;

    public static final int ride_add_address_error_street_required = 2131887636;

    public static final int ride_add_address_error_zip_code_required = 2131887637;

    public static final int ride_add_address_select_country = 2131887638;

    public static final int ride_add_address_street = 2131887639;

    public static final int ride_add_address_street_number = 2131887640;

    public static final int ride_add_address_text_state = 2131887641;

    public static final int ride_add_address_zip = 2131887642;

    public static final int ride_add_payment_method_card_number = 2131887643;

    public static final int ride_add_payment_method_error_month_required = 2131887644;

    public static final int ride_add_payment_method_error_number_required = 2131887645;

    public static final int ride_add_payment_method_error_security_code_required = 2131887646;

    public static final int ride_add_payment_method_error_year_required = 2131887647;

    public static final int ride_add_payment_method_owner = 2131887648;

    public static final int ride_add_payment_method_security_code = 2131887649;

    public static final int ride_add_to_calendar_appointment_title = 2131887650;

    public static final int ride_add_to_calendar_booked_category = 2131887651;

    public static final int ride_add_to_calendar_description_customer_comments = 2131887652;

    public static final int ride_add_to_calendar_description_drop_off_location = 2131887653;

    public static final int ride_add_to_calendar_description_pickup_location = 2131887654;

    public static final int ride_add_to_calendar_error_failed = 2131887655;

    public static final int ride_add_to_calendar_link_to_reservation = 2131887656;

    public static final int ride_add_to_calendar_note = 2131887657;

    public static final int ride_add_to_calendar_ride_id = 2131887658;

    public static final int ride_additional_information = 2131887659;

    public static final int ride_address_search_dropoff = 2131887660;

    public static final int ride_address_search_error_addres_invalid = 2131887661;

    public static final int ride_address_search_error_address_invalid = 2131887662;

    public static final int ride_address_search_favorite_location = 2131887663;

    public static final int ride_address_search_my_location = 2131887664;

    public static final int ride_address_search_pickup = 2131887665;

    public static final int ride_app_rating_do_not_ask_again = 2131887666;

    public static final int ride_app_rating_message = 2131887667;

    public static final int ride_app_rating_title = 2131887668;

    public static final int ride_app_version_prefix = 2131887669;

    public static final int ride_apply_voucher_code_title = 2131887670;

    public static final int ride_available_areas = 2131887671;

    public static final int ride_bonus_program_error_id_required = 2131887672;

    public static final int ride_bonus_program_hint = 2131887673;

    public static final int ride_bonus_program_program = 2131887674;

    public static final int ride_bonus_program_program_id = 2131887675;

    public static final int ride_bonus_program_select_program = 2131887676;

    public static final int ride_bonus_program_terms_agreement = 2131887677;

    public static final int ride_booking_about = 2131887678;

    public static final int ride_booking_action_subtitle = 2131887679;

    public static final int ride_booking_add_charge_code = 2131887680;

    public static final int ride_booking_add_charge_code_placeholder = 2131887681;

    public static final int ride_booking_add_flight_number = 2131887682;

    public static final int ride_booking_add_train_number = 2131887683;

    public static final int ride_booking_add_voucher = 2131887684;

    public static final int ride_booking_additional_info = 2131887685;

    public static final int ride_booking_additional_info_vouchers = 2131887686;

    public static final int ride_booking_bags = 2131887687;

    public static final int ride_booking_book_now = 2131887688;

    public static final int ride_booking_charge_code = 2131887689;

    public static final int ride_booking_charge_code_number = 2131887690;

    public static final int ride_booking_charge_code_number_placeholder = 2131887691;

    public static final int ride_booking_comment = 2131887692;

    public static final int ride_booking_commercial_flight_number = 2131887693;

    public static final int ride_booking_connect_flight = 2131887694;

    public static final int ride_booking_connect_flight_number = 2131887695;

    public static final int ride_booking_corporate_info = 2131887696;

    public static final int ride_booking_creating_reservation = 2131887697;

    public static final int ride_booking_customer_reference = 2131887698;

    public static final int ride_booking_details = 2131887699;

    public static final int ride_booking_duration_item_title_quantity_one = 2131887700;

    public static final int ride_booking_duration_item_title_quantity_other = 2131887701;

    public static final int ride_booking_duration_ride = 2131887702;

    public static final int ride_booking_duration_unlimited_mileage = 2131887703;

    public static final int ride_booking_edit_pickup_time = 2131887704;

    public static final int ride_booking_eta = 2131887705;

    public static final int ride_booking_flight_comercial_info = 2131887706;

    public static final int ride_booking_flight_info_title = 2131887707;

    public static final int ride_booking_flight_minutes_after_arrival = 2131887708;

    public static final int ride_booking_flight_number_about = 2131887709;

    public static final int ride_booking_flight_number_example = 2131887710;

    public static final int ride_booking_flight_number_info = 2131887711;

    public static final int ride_booking_flight_number_message = 2131887712;

    public static final int ride_booking_flight_private_info = 2131887713;

    public static final int ride_booking_flight_terminal = 2131887714;

    public static final int ride_booking_flight_terms = 2131887715;

    public static final int ride_booking_including_vat = 2131887716;

    public static final int ride_booking_invalid_payment_method = 2131887717;

    public static final int ride_booking_invalid_payment_method_message = 2131887718;

    public static final int ride_booking_invoice_reference_message = 2131887719;

    public static final int ride_booking_need_additional_info = 2131887720;

    public static final int ride_booking_need_employee_id = 2131887721;

    public static final int ride_booking_need_invoice_address = 2131887722;

    public static final int ride_booking_need_payment_info = 2131887723;

    public static final int ride_booking_no_offers = 2131887724;

    public static final int ride_booking_no_offers_area_not_served = 2131887725;

    public static final int ride_booking_no_offers_available = 2131887726;

    public static final int ride_booking_no_offers_other = 2131887727;

    public static final int ride_booking_no_offers_right_now = 2131887728;

    public static final int ride_booking_no_offers_route = 2131887729;

    public static final int ride_booking_no_offers_route_not_found = 2131887730;

    public static final int ride_booking_no_phone_number = 2131887731;

    public static final int ride_booking_no_phone_number_message = 2131887732;

    public static final int ride_booking_no_valid_payment_method = 2131887733;

    public static final int ride_booking_no_valid_payment_method_message = 2131887734;

    public static final int ride_booking_options = 2131887735;

    public static final int ride_booking_options_payment_details = 2131887736;

    public static final int ride_booking_options_temp = 2131887737;

    public static final int ride_booking_pickup_time = 2131887738;

    public static final int ride_booking_price = 2131887739;

    public static final int ride_booking_private_flight_number = 2131887740;

    public static final int ride_booking_ride_now = 2131887741;

    public static final int ride_booking_schedule_ride = 2131887742;

    public static final int ride_booking_seats = 2131887743;

    public static final int ride_booking_select_payment_method = 2131887744;

    public static final int ride_booking_select_payment_method_message = 2131887745;

    public static final int ride_booking_select_pickup = 2131887746;

    public static final int ride_booking_select_pickup_area = 2131887747;

    public static final int ride_booking_select_pickup_area_details = 2131887748;

    public static final int ride_booking_select_time_manually = 2131887749;

    public static final int ride_booking_set_dropoff = 2131887750;

    public static final int ride_booking_set_duration = 2131887751;

    public static final int ride_booking_set_pickup = 2131887752;

    public static final int ride_booking_set_pickup_time = 2131887753;

    public static final int ride_booking_set_time_manually = 2131887754;

    public static final int ride_booking_tail_number = 2131887755;

    public static final int ride_booking_terms = 2131887756;

    public static final int ride_booking_time_picker_airport_pickup = 2131887757;

    public static final int ride_booking_time_picker_airport_pickup_message = 2131887758;

    public static final int ride_booking_time_picker_confirm = 2131887759;

    public static final int ride_booking_time_picker_connect_your_flight = 2131887760;

    public static final int ride_booking_time_picker_get_pickedup_after_landing = 2131887761;

    public static final int ride_booking_time_picker_hours = 2131887762;

    public static final int ride_booking_time_picker_hours_minutes = 2131887763;

    public static final int ride_booking_time_picker_immediate = 2131887764;

    public static final int ride_booking_time_picker_immediate_message = 2131887765;

    public static final int ride_booking_time_picker_minutes = 2131887766;

    public static final int ride_booking_time_picker_on_demand_not_available = 2131887767;

    public static final int ride_booking_time_picker_schedule_message = 2131887768;

    public static final int ride_booking_time_picker_schedule_ride = 2131887769;

    public static final int ride_booking_time_too_early = 2131887770;

    public static final int ride_booking_total_price = 2131887771;

    public static final int ride_booking_train_info_terms = 2131887772;

    public static final int ride_booking_train_info_title = 2131887773;

    public static final int ride_booking_train_number_example = 2131887774;

    public static final int ride_booking_train_number_info = 2131887775;

    public static final int ride_booking_trip_description = 2131887776;

    public static final int ride_booking_trip_description_and_cost_center = 2131887777;

    public static final int ride_booking_trip_details = 2131887778;

    public static final int ride_booking_voucher = 2131887779;

    public static final int ride_booking_voucher_about = 2131887780;

    public static final int ride_booking_voucher_info = 2131887781;

    public static final int ride_cancel_ride_agreement_terms = 2131887782;

    public static final int ride_cancel_ride_confirmation = 2131887783;

    public static final int ride_cost_center_distribution_label = 2131887784;

    public static final int ride_cost_center_total_sum_invalid_error = 2131887785;

    public static final int ride_credit_card_add_success_message = 2131887786;

    public static final int ride_credit_card_display_name_amex;

    public static final int ride_credit_card_display_name_diners;

    public static final int ride_credit_card_display_name_discover;

    public static final int ride_credit_card_display_name_jcb;

    public static final int ride_credit_card_display_name_master;

    public static final int ride_credit_card_display_name_visa;

    public static final int ride_credit_card_mask = 2131887793;

    public static final int ride_credit_card_security_code_validation_error = 2131887794;

    public static final int ride_credit_card_validation_error = 2131887795;

    public static final int ride_current_locale = 2131887796;

    public static final int ride_edit_ride_flight_can_not_be_changed = 2131887797;

    public static final int ride_error_api = 2131887798;

    public static final int ride_error_booking_arrival_time_required = 2131887799;

    public static final int ride_error_booking_flight_already_landed = 2131887800;

    public static final int ride_error_booking_flight_not_found = 2131887801;

    public static final int ride_error_booking_flight_number_is_required = 2131887802;

    public static final int ride_error_booking_flight_wrong_arrival_airport = 2131887803;

    public static final int ride_error_booking_no_payment_method = 2131887804;

    public static final int ride_error_charge_code_required = 2131887805;

    public static final int ride_error_charge_code_required_placeholder = 2131887806;

    public static final int ride_error_credentials = 2131887807;

    public static final int ride_error_delete_default_billing_address = 2131887808;

    public static final int ride_error_delete_default_payment_method = 2131887809;

    public static final int ride_error_destination_favorite_addresses = 2131887810;

    public static final int ride_error_email_invalid = 2131887811;

    public static final int ride_error_email_required = 2131887812;

    public static final int ride_error_employee_id_update = 2131887813;

    public static final int ride_error_favorite_name_dialog = 2131887814;

    public static final int ride_error_generic_network = 2131887815;

    public static final int ride_error_house_number_required = 2131887816;

    public static final int ride_error_invalid_bonus_program = 2131887817;

    public static final int ride_error_invalid_month = 2131887818;

    public static final int ride_error_invalid_security_code = 2131887819;

    public static final int ride_error_invalid_year = 2131887820;

    public static final int ride_error_last_name_required = 2131887821;

    public static final int ride_error_login_required = 2131887822;

    public static final int ride_error_mandatory_data_missing = 2131887823;

    public static final int ride_error_minimum_length = 2131887824;

    public static final int ride_error_name_required = 2131887825;

    public static final int ride_error_password_required = 2131887826;

    public static final int ride_error_phone_code_required = 2131887827;

    public static final int ride_error_phone_required = 2131887828;

    public static final int ride_error_pickup_favorite_addresses = 2131887829;

    public static final int ride_error_registration_accept_terms_of_usage = 2131887830;

    public static final int ride_error_required_field = 2131887831;

    public static final int ride_error_return_trip_booking = 2131887832;

    public static final int ride_error_trip_description_required = 2131887833;

    public static final int ride_error_voucher_guest = 2131887834;

    public static final int ride_error_voucher_invalid = 2131887835;

    public static final int ride_error_voucher_used = 2131887836;

    public static final int ride_favorites_add = 2131887837;

    public static final int ride_favorites_add_name = 2131887838;

    public static final int ride_favorites_add_place = 2131887839;

    public static final int ride_favorites_add_route = 2131887840;

    public static final int ride_favorites_add_success = 2131887841;

    public static final int ride_favorites_apply_error = 2131887842;

    public static final int ride_favorites_route_name_example = 2131887843;

    public static final int ride_force_update = 2131887844;

    public static final int ride_force_update_message = 2131887845;

    public static final int ride_home_entry_placeholder = 2131887846;

    public static final int ride_home_entry_subtitle = 2131887847;

    public static final int ride_home_entry_title = 2131887848;

    public static final int ride_home_start_booking = 2131887849;

    public static final int ride_location_unnamed = 2131887850;

    public static final int ride_message_location_permission_request = 2131887851;

    public static final int ride_month_april = 2131887852;

    public static final int ride_month_august = 2131887853;

    public static final int ride_month_december = 2131887854;

    public static final int ride_month_february = 2131887855;

    public static final int ride_month_january = 2131887856;

    public static final int ride_month_july = 2131887857;

    public static final int ride_month_june = 2131887858;

    public static final int ride_month_march = 2131887859;

    public static final int ride_month_may = 2131887860;

}

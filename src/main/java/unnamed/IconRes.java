package unnamed;

// Drawable resource ids (type 0x7f08). No table of the first commit holds these drawables' ids, so each gets
// 0x7f080000 + its place in the sorted names that the code's drawable tables (IconRes, Drawable2, DrawableIds,
// Drawables, MyDriverDrawables, MyDriverDrawableIds, RideDrawables) name: a name shared by two tables keeps one id.
public final class IconRes {
  public static final int divider_vertical_decorator_black_alpha = 2131230723;

  public static final int ic_back_tinted_for_theme = 2131230727;

  public static final int ic_cc_amex_coloured = 2131230728;

  public static final int ic_cc_amex_monochrome = 2131230729;

  public static final int ic_cc_dinesclub_coloured = 2131230730;

  public static final int ic_cc_discover_coloured = 2131230731;

  public static final int ic_cc_jcb_coloured = 2131230732;

  public static final int ic_cc_mastercard_coloured = 2131230733;

  public static final int ic_cc_mastercard_monochrome = 2131230734;

  public static final int ic_cc_visa_coloured = 2131230735;

  public static final int ic_chevron_right_small = 2131230736;

  public static final int ic_close_tinted_for_theme = 2131230737;

  public static final int ic_credit_card_shield = 2131230738;

  public static final int ic_dropdown_tinted_selector = 2131230739;

  public static final int ic_dummy_icon = 2131230740;

  public static final int ic_map_marker_station_selected = 2131230741;

  public static final int ic_marker = 2131230744;

  public static final int ic_navigate_tinted_accent = 2131230746;

  public static final int ic_plane = 2131230747;

  public static final int ic_tab_login = 2131230748;

  public static final int ic_tab_my_sixt = 2131230749;

  public static final int ic_tab_rent = 2131230750;

  public static final int ic_tab_ride = 2131230751;

  public static final int ic_tab_ride_taxi = 2131230752;

  public static final int ic_tab_share = 2131230753;

  public static final int ic_train = 2131230754;

  public static final int ic_user_location_with_orientation = 2131230755;

  public static final int ico_calendar = 2131230757;

  public static final int ico_checkmark_big = 2131230761;

  public static final int ico_chevronright = 2131230763;

  public static final int ico_clearinput_small = 2131230765;

  public static final int ico_creditcard = 2131230769;

  public static final int ico_dots_vertical = 2131230774;

  public static final int ico_driver_placeholder = 2131230775;

  public static final int ico_exclamation = 2131230776;

  public static final int ico_i = 2131230780;

  public static final int ico_info_small = 2131230782;

  public static final int ico_location = 2131230783;

  public static final int ico_map = 2131230784;

  public static final int ico_people = 2131230792;

  public static final int ico_profile = 2131230798;

  public static final int ico_root = 2131230800;

  public static final int ico_slider = 2131230801;

  public static final int ico_smartphone_tinted_accent = 2131230803;

  public static final int seekbar_progress = 2131230812;

  public static final int seekbar_progress_inverted = 2131230813;

  public static final int seekbar_thumb = 2131230814;

  public static final int seekbar_thumb_elevated = 2131230815;
}

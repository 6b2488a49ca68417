/*
 * Holds only public static final int fields, each holding the id of a color or color-state
 * resource under a name. Because every field is a compile-time constant, javac copies its value
 * into each class that reads it. A changed value therefore takes effect only in callers that are
 * recompiled. A lookup only finds the intended color if the value matches the id the packaged
 * resources give that name.
 */
package unnamed;

// Color resource ids.
public final class ColorIds {
  /**
   * Fields from here through BaseLayout_textColor_hint share the BaseLayout_ prefix. Names sort in
   * ASCII order, uppercase before lowercase, and the values rise in that same order, so a new
   * entry belongs at its sorted name position.
   */
  public static final int BaseLayout_backgroundColor_dim = 2131099648;

  public static final int BaseLayout_color_accent = 2131099649;

  public static final int BaseLayout_color_black = 2131099650;

  /**
   * BaseLayout_color_black55 and BaseLayout_color_black_55 are separate fields with different
   * values, so using one in place of the other points at a different resource.
   */
  public static final int BaseLayout_color_black55 = 2131099651;

  public static final int BaseLayout_color_black_03 = 2131099652;

  public static final int BaseLayout_color_black_05_as_gray = 2131099653;

  public static final int BaseLayout_color_black_10 = 2131099654;

  public static final int BaseLayout_color_black_15 = 2131099655;

  public static final int BaseLayout_color_black_20 = 2131099656;

  public static final int BaseLayout_color_black_30 = 2131099657;

  public static final int BaseLayout_color_black_45 = 2131099658;

  public static final int BaseLayout_color_black_55 = 2131099659;

  public static final int BaseLayout_color_bottom_navigation_background = 2131099660;

  public static final int BaseLayout_color_disabled = 2131099661;

  public static final int BaseLayout_color_divider_10 = 2131099662;

  public static final int BaseLayout_color_environment_dev = 2131099663;

  public static final int BaseLayout_color_environment_mock = 2131099664;

  public static final int BaseLayout_color_environment_production = 2131099665;

  public static final int BaseLayout_color_environment_staging = 2131099666;

  public static final int BaseLayout_color_gray = 2131099667;

  /**
   * Values rise by one from field to field except at gaps such as the one just before this field
   * (2131099667 is followed by 2131099669). A value therefore cannot be worked out by counting
   * from a neighbour.
   */
  public static final int BaseLayout_color_gray_35 = 2131099669;

  public static final int BaseLayout_color_gray_light = 2131099672;

  public static final int BaseLayout_color_gray_medium = 2131099673;

  public static final int BaseLayout_color_gray_semi_light = 2131099674;

  public static final int BaseLayout_color_green = 2131099675;

  public static final int BaseLayout_color_loyalty_status_diamond = 2131099676;

  public static final int BaseLayout_color_loyalty_status_express = 2131099677;

  public static final int BaseLayout_color_loyalty_status_gold = 2131099678;

  public static final int BaseLayout_color_loyalty_status_platinum = 2131099679;

  public static final int BaseLayout_color_map_marker_background_default = 2131099680;

  public static final int BaseLayout_color_map_marker_background_disabled = 2131099681;

  public static final int BaseLayout_color_map_marker_background_selected = 2131099682;

  public static final int BaseLayout_color_map_marker_icon_default = 2131099683;

  public static final int BaseLayout_color_map_marker_icon_disabled = 2131099684;

  public static final int BaseLayout_color_map_marker_icon_selected = 2131099685;

  public static final int BaseLayout_color_map_user_location_accuracy = 2131099686;

  public static final int BaseLayout_color_orange = 2131099687;

  public static final int BaseLayout_color_orange_20 = 2131099688;

  public static final int BaseLayout_color_orange_dark = 2131099689;

  /**
   * This field is distinct from primaryColor and the primary_*_material fields further down; each
   * has its own value.
   */
  public static final int BaseLayout_color_primary = 2131099690;

  public static final int BaseLayout_color_progress_overlay_progress = 2131099691;

  public static final int BaseLayout_color_red = 2131099692;

  public static final int BaseLayout_color_red_60 = 2131099693;

  public static final int BaseLayout_color_ripple_darkening = 2131099694;

  public static final int BaseLayout_color_video_overlay = 2131099696;

  /**
   * BaseLayout_color_white is not the same field as white at the end of the class, and the two
   * hold different ids.
   */
  public static final int BaseLayout_color_white = 2131099697;

  public static final int BaseLayout_color_whiteDark = 2131099698;

  public static final int BaseLayout_color_white_30 = 2131099699;

  public static final int BaseLayout_color_white_75 = 2131099700;

  public static final int BaseLayout_textColor_default = 2131099701;

  public static final int BaseLayout_textColor_disabled = 2131099702;

  public static final int BaseLayout_textColor_error = 2131099703;

  public static final int BaseLayout_textColor_hint = 2131099704;

  /**
   * Fingerprint_success_color sits between the BaseLayout_ and abc_ runs because in ASCII order
   * uppercase F follows uppercase B and comes before every lowercase letter.
   */
  public static final int Fingerprint_success_color = 2131099705;

  /**
   * The abc_ fields run through abc_tint_switch_track. Many come in _dark and _light pairs, and
   * each member of a pair has its own id.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099706;

  public static final int abc_background_cache_hint_selector_material_light = 2131099707;

  public static final int abc_btn_colored_borderless_text_material = 2131099708;

  public static final int abc_btn_colored_text_material = 2131099709;

  public static final int abc_color_highlight_material = 2131099710;

  public static final int abc_hint_foreground_material_dark = 2131099711;

  public static final int abc_hint_foreground_material_light = 2131099712;

  public static final int abc_input_method_navigation_guard = 2131099713;

  public static final int abc_primary_text_disable_only_material_dark = 2131099714;

  public static final int abc_primary_text_disable_only_material_light = 2131099715;

  public static final int abc_primary_text_material_dark = 2131099716;

  public static final int abc_primary_text_material_light = 2131099717;

  public static final int abc_search_url_text = 2131099718;

  public static final int abc_search_url_text_normal = 2131099719;

  public static final int abc_search_url_text_pressed = 2131099720;

  public static final int abc_search_url_text_selected = 2131099721;

  public static final int abc_secondary_text_material_dark = 2131099722;

  public static final int abc_secondary_text_material_light = 2131099723;

  public static final int abc_tint_btn_checkable = 2131099724;

  public static final int abc_tint_default = 2131099725;

  public static final int abc_tint_edittext = 2131099726;

  public static final int abc_tint_seek_thumb = 2131099727;

  public static final int abc_tint_spinner = 2131099728;

  public static final int abc_tint_switch_track = 2131099729;

  public static final int accent_material_dark = 2131099730;

  public static final int accent_material_light = 2131099731;

  public static final int background_floating_material_dark = 2131099732;

  public static final int background_floating_material_light = 2131099733;

  public static final int background_material_dark = 2131099734;

  public static final int background_material_light = 2131099735;

  /**
   * The field black is separate from BaseLayout_color_black and holds a different value.
   */
  public static final int black = 2131099736;

  public static final int bright_foreground_disabled_material_dark = 2131099737;

  public static final int bright_foreground_disabled_material_light = 2131099738;

  public static final int bright_foreground_inverse_material_dark = 2131099739;

  public static final int bright_foreground_inverse_material_light = 2131099740;

  public static final int bright_foreground_material_dark = 2131099741;

  public static final int bright_foreground_material_light = 2131099742;

  public static final int browser_actions_bg_grey = 2131099743;

  public static final int browser_actions_divider_color = 2131099744;

  public static final int browser_actions_text_color = 2131099745;

  public static final int browser_actions_title_color = 2131099746;

  public static final int button_material_dark = 2131099747;

  public static final int button_material_light = 2131099748;

  public static final int cardview_dark_background = 2131099749;

  public static final int cardview_light_background = 2131099750;

  public static final int cardview_shadow_end_color = 2131099751;

  public static final int cardview_shadow_start_color = 2131099752;

  public static final int color_selector_accent = 2131099753;

  /**
   * The common_google_signin_btn_ fields through common_google_signin_btn_tint form one run of
   * consecutive values.
   */
  public static final int common_google_signin_btn_text_dark = 2131099754;

  public static final int common_google_signin_btn_text_dark_default = 2131099755;

  public static final int common_google_signin_btn_text_dark_disabled = 2131099756;

  public static final int common_google_signin_btn_text_dark_focused = 2131099757;

  public static final int common_google_signin_btn_text_dark_pressed = 2131099758;

  public static final int common_google_signin_btn_text_light = 2131099759;

  public static final int common_google_signin_btn_text_light_default = 2131099760;

  public static final int common_google_signin_btn_text_light_disabled = 2131099761;

  public static final int common_google_signin_btn_text_light_focused = 2131099762;

  public static final int common_google_signin_btn_text_light_pressed = 2131099763;

  public static final int common_google_signin_btn_tint = 2131099764;

  /**
   * The design_ fields continue through design_tint_password_toggle.
   */
  public static final int design_bottom_navigation_shadow_color = 2131099765;

  public static final int design_default_color_primary = 2131099766;

  public static final int design_default_color_primary_dark = 2131099767;

  public static final int design_error = 2131099768;

  public static final int design_fab_shadow_end_color = 2131099769;

  public static final int design_fab_shadow_mid_color = 2131099770;

  public static final int design_fab_shadow_start_color = 2131099771;

  public static final int design_fab_stroke_end_inner_color = 2131099772;

  public static final int design_fab_stroke_end_outer_color = 2131099773;

  public static final int design_fab_stroke_top_inner_color = 2131099774;

  public static final int design_fab_stroke_top_outer_color = 2131099775;

  public static final int design_snackbar_background_color = 2131099776;

  public static final int design_tint_password_toggle = 2131099777;

  public static final int dim_foreground_disabled_material_dark = 2131099778;

  public static final int dim_foreground_disabled_material_light = 2131099779;

  public static final int dim_foreground_material_dark = 2131099780;

  public static final int dim_foreground_material_light = 2131099781;

  public static final int edit_text_color_selector = 2131099782;

  public static final int edit_text_hint_color_selector = 2131099783;

  public static final int error_color_material_dark = 2131099784;

  public static final int error_color_material_light = 2131099785;

  public static final int foreground_material_dark = 2131099786;

  public static final int foreground_material_light = 2131099787;

  public static final int highlighted_text_material_dark = 2131099788;

  public static final int highlighted_text_material_light = 2131099789;

  /**
   * The material_ fields end at material_grey_900, and the values then skip ahead before
   * mtrl_bottom_nav_colored_item_tint.
   */
  public static final int material_blue_grey_800 = 2131099790;

  public static final int material_blue_grey_900 = 2131099791;

  public static final int material_blue_grey_950 = 2131099792;

  public static final int material_deep_teal_200 = 2131099793;

  public static final int material_deep_teal_500 = 2131099794;

  public static final int material_grey_100 = 2131099795;

  public static final int material_grey_300 = 2131099796;

  public static final int material_grey_50 = 2131099797;

  public static final int material_grey_600 = 2131099798;

  public static final int material_grey_800 = 2131099799;

  public static final int material_grey_850 = 2131099800;

  public static final int material_grey_900 = 2131099801;

  /**
   * The mtrl_ fields run through mtrl_textinput_hovered_box_stroke_color.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131099804;

  public static final int mtrl_bottom_nav_item_tint = 2131099805;

  public static final int mtrl_btn_bg_color_disabled = 2131099806;

  public static final int mtrl_btn_bg_color_selector = 2131099807;

  public static final int mtrl_btn_ripple_color = 2131099808;

  public static final int mtrl_btn_stroke_color_selector = 2131099809;

  public static final int mtrl_btn_text_btn_ripple_color = 2131099810;

  public static final int mtrl_btn_text_color_disabled = 2131099811;

  public static final int mtrl_btn_text_color_selector = 2131099812;

  public static final int mtrl_btn_transparent_bg_color = 2131099813;

  public static final int mtrl_chip_background_color = 2131099814;

  public static final int mtrl_chip_close_icon_tint = 2131099815;

  public static final int mtrl_chip_ripple_color = 2131099816;

  public static final int mtrl_chip_text_color = 2131099817;

  public static final int mtrl_fab_ripple_color = 2131099818;

  public static final int mtrl_scrim_color = 2131099819;

  public static final int mtrl_tabs_colored_ripple_color = 2131099820;

  public static final int mtrl_tabs_icon_color_selector = 2131099821;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131099822;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131099823;

  public static final int mtrl_tabs_ripple_color = 2131099824;

  public static final int mtrl_text_btn_text_color_selector = 2131099825;

  public static final int mtrl_textinput_default_box_stroke_color = 2131099826;

  public static final int mtrl_textinput_disabled_color = 2131099827;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131099828;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131099829;

  public static final int navigation_color_selector = 2131099830;

  public static final int notification_action_color_filter = 2131099831;

  public static final int notification_icon_bg_color = 2131099832;

  /**
   * The camel-case name sorts here, after notification_ and before primary_, because uppercase C
   * sorts before the underscore.
   */
  public static final int primaryColor = 2131099833;

  public static final int primary_dark_material_dark = 2131099834;

  public static final int primary_dark_material_light = 2131099835;

  public static final int primary_material_dark = 2131099836;

  public static final int primary_material_light = 2131099837;

  public static final int primary_text_default_material_dark = 2131099838;

  public static final int primary_text_default_material_light = 2131099839;

  public static final int primary_text_disabled_material_dark = 2131099840;

  public static final int primary_text_disabled_material_light = 2131099841;

  public static final int ripple_material_dark = 2131099842;

  public static final int ripple_material_light = 2131099843;

  public static final int secondary_text_default_material_dark = 2131099844;

  public static final int secondary_text_default_material_light = 2131099845;

  public static final int secondary_text_disabled_material_dark = 2131099846;

  public static final int secondary_text_disabled_material_light = 2131099847;

  public static final int selectable_color_selector = 2131099848;

  public static final int selectable_color_selector_drawable = 2131099849;

  public static final int selectable_pressable_color_selector = 2131099850;

  public static final int selectable_pressable_color_selector_accent = 2131099851;

  public static final int selectable_pressable_color_selector_drawable = 2131099852;

  public static final int stroke_color = 2131099853;

  public static final int switch_thumb_disabled_material_dark = 2131099854;

  public static final int switch_thumb_disabled_material_light = 2131099855;

  public static final int switch_thumb_material_dark = 2131099856;

  public static final int switch_thumb_material_light = 2131099857;

  public static final int switch_thumb_normal_material_dark = 2131099858;

  public static final int switch_thumb_normal_material_light = 2131099859;

  /**
   * The field textColor is distinct from BaseLayout_textColor_default and the other
   * BaseLayout_textColor_ fields.
   */
  public static final int textColor = 2131099860;

  public static final int text_color_link_selector = 2131099861;

  public static final int tint_color_selector_accent = 2131099862;

  public static final int tooltip_background_dark = 2131099863;

  public static final int tooltip_background_light = 2131099864;

  public static final int vehicle_tile_item_selector = 2131099865;

  /**
   * The field white is last in name order and holds the highest value in the class.
   */
  public static final int white = 2131099866;
}

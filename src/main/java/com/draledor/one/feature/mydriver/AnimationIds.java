/*
 * Holds integer identifiers for animation and interpolator resources, one public static final int
 * per name, for code that picks an animation by number. Most fields get a literal initializer; the
 * four md_slide_* fields are copied from R.anim, and shake is assigned, in the static block.
 */
package com.draledor.one.feature.mydriver;

public final class AnimationIds {
	/**
	 * Fields with a literal initializer are compile-time constants, so the Java compiler copies
	 * their values into each class that reads them; after changing a value here, every such class
	 * must be recompiled or it keeps the old number.
	 */
	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	public static final int abc_tooltip_enter = 2130771978;
	public static final int abc_tooltip_exit = 2130771979;
	public static final int bounce_once = 2130771980;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;
	public static final int cycle_3 = 2130771993;
	public static final int cycle_7 = 2130771994;
	public static final int design_bottom_sheet_slide_in = 2130771995;
	public static final int design_bottom_sheet_slide_out = 2130771996;
	public static final int design_snackbar_in = 2130771997;
	public static final int design_snackbar_out = 2130771998;
	public static final int fade_in = 2130771999;
	public static final int layout_animation_fall_down = 2130772000;
	/**
	 * These four have no initializer and take their values from R.anim in the static block, so
	 * they are not compile-time constants: callers read them at run time, and they cannot serve as
	 * switch case labels.
	 */
	public static final int md_slide_in_bottom;
	public static final int md_slide_in_top;
	public static final int md_slide_out_bottom;
	public static final int md_slide_out_top;
	public static final int scale_in = 2130772005;
	public static final int scale_out = 2130772006;
	/**
	 * Left blank and assigned in the static block, so although its value is a literal it is not a
	 * constant expression, unlike its neighbours.
	 */
	public static final int shake;
	public static final int slide_in_bottom = 2130772008;
	public static final int slide_in_left = 2130772009;
	public static final int slide_in_right = 2130772010;
	public static final int slide_in_top = 2130772011;
	public static final int slide_out_bottom = 2130772012;
	public static final int slide_out_left = 2130772013;
	public static final int slide_out_right = 2130772014;
	public static final int slide_out_top = 2130772015;
	public static final int slide_wait = 2130772016;
	public static final int soft_overshoot_interpolator = 2130772017;
	public static final int zoom_in = 2130772018;

	static {
		// Each blank final field must be assigned exactly once here before class initialization
		// ends, or the class does not compile.
		md_slide_in_bottom = R.anim.md_slide_in_bottom;
		md_slide_in_top = R.anim.md_slide_in_top;
		md_slide_out_bottom = R.anim.md_slide_out_bottom;
		md_slide_out_top = R.anim.md_slide_out_top;
		shake = 2130772007;
	}
}

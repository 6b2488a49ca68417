/*
 * Holds integer identifiers for animator resources as static constants, one per animator, for code
 * that loads these animations by id.
 */
package unnamed;

public final class AnimationResources {
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837517;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837516;
    public static final int design_appbar_state_list_animator = 2130837506;
    public static final int flip_animator_in = 2130837509;
    public static final int flip_animator_out = 2130837510;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837512;
    public static final int alpha_scale_state_list_animator = 2130837504;
    public static final int products_overview_animator = 2130837518;
    public static final int mtrl_fab_hide_motion_spec = 2130837514;
    public static final int mtrl_chip_state_list_anim = 2130837513;
    /**
     * Unlike the other fields, this one is set in the static block rather than at its declaration,
     * so it is not a compile-time constant: other classes read it at run time instead of copying
     * the value into their own code.
     */
    public static final int alpha_state_list_animator;
    public static final int design_fab_show_motion_spec = 2130837508;
    public static final int design_fab_hide_motion_spec = 2130837507;
    public static final int mtrl_fab_show_motion_spec = 2130837515;
    public static final int mtrl_btn_state_list_anim = 2130837511;

    static {
        alpha_state_list_animator = 2130837505;
    }
}

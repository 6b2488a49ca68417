package unnamed;

/**
 * Styleable attribute tables of the base module, handed on from R.styleable (aapt's ids stay authoritative).
 */
public final class StyleableIds {

	public static final int[] SoAppBar = R.styleable.SoAppBar;
	public static final int SoAppBar_collapseMode = R.styleable.SoAppBar_collapseMode;
	public static final int SoAppBar_expandedBackgroundSrc = R.styleable.SoAppBar_expandedBackgroundSrc;
	public static final int SoAppBar_expandedTitleMaxWidthConstraint = R.styleable.SoAppBar_expandedTitleMaxWidthConstraint;
	public static final int SoAppBar_navigationIcon = R.styleable.SoAppBar_navigationIcon;
	public static final int SoAppBar_text = R.styleable.SoAppBar_text;
	public static final int[] ScrollResistiveRecyclerView = R.styleable.ScrollResistiveRecyclerView;
	public static final int ScrollResistiveRecyclerView_resistanceFactor = R.styleable.ScrollResistiveRecyclerView_resistanceFactor;
	public static final int[] SoTextInputLayout = R.styleable.SoTextInputLayout;
	public static final int SoTextInputLayout_enabled = R.styleable.SoTextInputLayout_android_enabled;

	private StyleableIds() {
	}
}

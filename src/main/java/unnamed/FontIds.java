/*
 * Integer resource ids for the app's fonts, one constant per font.
 */
package unnamed;

public final class FontIds {
  /**
   * Each id is one more than the one before it, running from 2131296256 to 2131296268.
   */
  public static final int font_family_condensed_bold = 2131296256;

  public static final int font_family_medium = 2131296257;

  public static final int font_family_pricing = 2131296258;

  public static final int font_family_pricing_bold = 2131296259;

  public static final int font_family_regular = 2131296260;

  public static final int helvetica_inserat_lt_std_roman = 2131296261;

  public static final int roboto_bold = 2131296262;

  public static final int roboto_condensed_bold = 2131296263;

  public static final int roboto_medium = 2131296264;

  public static final int roboto_mono_bold = 2131296265;

  public static final int roboto_regular = 2131296266;

  public static final int rokkit_bold = 2131296267;

  public static final int rokkit_regular = 2131296268;
}

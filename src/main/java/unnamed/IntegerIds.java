// Integer resource ids.
package unnamed;

public final class IntegerIds {
  public static final int BaseLayout_mediumAnimationTime = 2131427328;

  public static final int BaseLayout_shortAnimationTime = 2131427329;
}

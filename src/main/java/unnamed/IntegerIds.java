// Integer resource ids (type 0x7f0b) that the code reads: animation times in milliseconds.
package unnamed;

public final class IntegerIds {
    public static final int BaseLayout_shortAnimationTime = 0x7f0b0100;
    public static final int BaseLayout_mediumAnimationTime = 0x7f0b0101;
}

package unnamed;

/** The animators of R under the name its users know. */
public final class AnimatorRes extends R.animator {
}

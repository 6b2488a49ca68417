package unnamed;

/** A value of an indicator's animation, handed to the renderers (ColorPair, CircleValueSource, DotItem, IntValueHolder). */
public interface IntValueSource {
}

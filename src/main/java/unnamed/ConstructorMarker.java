package unnamed;

/** Renamed Kotlin runtime helper: the marker type of the synthetic constructors that take default arguments; always passed null. */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}

package unnamed;

/** The shared set-up BaseComponent runs first; no such set-up is known (nothing uses BaseComponent). */
public final class Initializer {
    public static void initialize() {
    }
}

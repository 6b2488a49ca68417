package unnamed;

/** A feature switch of this build; {@link #current} is the ride FAQ and payment-info wording of MyDriver, on. */
public final class Feature {
    public static final Feature current = new Feature(true);
    private final boolean enabled;

    private Feature(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

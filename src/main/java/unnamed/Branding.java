// The brand's text settings: whether the brand writes its texts in upper case (off for MyDriver).
package unnamed;

public final class Branding {
    public static final Branding config = new Branding(false);

    private final boolean uppercaseEnabled;

    private Branding(boolean uppercaseEnabled) {
        this.uppercaseEnabled = uppercaseEnabled;
    }

    public boolean isUppercaseEnabled() {
        return uppercaseEnabled;
    }
}

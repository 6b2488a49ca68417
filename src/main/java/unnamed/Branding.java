// The brand's text settings: whether the brand writes its texts in upper case (R.bool.uppercase_branding, kept by AppConfig).
package unnamed;

public final class Branding {
    public static final Branding config = new Branding();

    private Branding() {
    }

    public boolean isUppercaseEnabled() {
        return AppConfig.INSTANCE.isEnabled();
    }
}

/*
 * An immutable value for one settings row. title and details must be non-null, while iconRes may
 * be null.
 */
package unnamed;

public final class SettingsItem {

    private final long id;
    private final String title;
    private final String details;
    private final boolean enabled;
    private final Integer iconRes;
    private final boolean checked;

    public final String getDetails() {
        return this.details;
    }

    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public SettingsItem(long id, String title, String details, boolean enabled, Integer iconRes, boolean checked) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(details, "details");
        this.id = id;
        this.title = title;
        this.details = details;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.checked = checked;
    }

    /**
     * In this defaults-mask constructor, bit 16 replaces iconRes with null and bit 32 replaces
     * checked with false; other bits have no effect. Mask 48 therefore keeps id, title, details
     * and enabled as passed and defaults the last two.
     */
    public SettingsItem(long j, String str, String str2, boolean z, Integer num, boolean z2, int i, DefaultArgsMarker $constructor_marker) {
        this(j, str, str2, z, (i & 16) != 0 ? (Integer) null : num, (i & 32) != 0 ? false : z2);
    }
}

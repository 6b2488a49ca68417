package unnamed;

/**
 * A filter/segment control option.
 *
 * @param title    The title of the option
 * @param subtitle An optional subtitle
 * @param count    The count shown for the option
 * @param selected Whether the option is selected
 * @param tag      A tag identifying the option
 */
public final class FilterOption {

    public final int getCount() {
        return this.count;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final Object getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Title and tag are required, and subtitle may be null. Selected is the only field that can
     * change after construction.
     */
    public FilterOption(String title, String subtitle, int count, boolean selected, Object tag) {
        Intrinsics.b(title, "title");
        Intrinsics.b(tag, "tag");
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.selected = selected;
        this.tag = tag;
    }

    // Applies the defaults for the parameters flagged in mask.
    public FilterOption(String title, String subtitle, int count, boolean selected, Object tag, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 defaults subtitle to null and bit 8 defaults selected to false. Title, count
        // and tag have no defaults. For example, mask 10 applies both defaults.
        this(title, (mask & 2) != 0 ? null : subtitle, count, (mask & 8) != 0 ? false : selected, tag);
    }

    private final String title;
    private final String subtitle;
    private final int count;
    private boolean selected;
    private final Object tag;
}

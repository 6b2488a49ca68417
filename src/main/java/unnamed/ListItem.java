/*
 * Holds the data for one list row behind the ListItem2 interface; it is filled once by a
 * constructor and read through getters, with no setters. Some getters read fields with other
 * names: getImageRes returns position, getTitleTextAppearance returns priority,
 * getSubTitleTextAppearance returns colorRes, and isDisabled returns the value passed as
 * isEnabled. getDescription always returns null and getLayoutRes always returns 0.
 */
package unnamed;

import com.draledor.one.feature.mydriver.event.EmptyMarkerEvent;

public final class ListItem implements ListItem2 {

    private String header;
    private String title;
    private String subtitle;
    private int position;
    private Object payload;
    private boolean selected;
    private int count;
    private boolean enabled;
    private Object tag;
    private int priority;
    private int colorRes;

    @Override
    public String getHeader() {
        return this.header;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSubTitle() {
        return this.subtitle;
    }

    @Override
    public int getSubTitleTextAppearance() {
        return this.colorRes;
    }

    @Override
    public int getImageRes() {
        return this.position;
    }

    @Override
    public Object getAction() {
        return this.payload;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean isDisabled() {
        return this.enabled;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public Object getTag() {
        return this.tag;
    }

    @Override
    public int getTitleTextAppearance() {
        return this.priority;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    /**
     * Only header is checked for null; title, subtitle, payload and tag may all be null.
     */
    public ListItem(boolean visible, String header, String title, String subtitle, int position, int iconRes, Object payload, boolean isSelected, int dividerColor, int arrowColor, int count, boolean isEnabled, Object tag, int priority, int colorRes) {
        Intrinsics.checkParameterIsNotNull(header, "header");
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
        this.payload = payload;
        this.selected = isSelected;
        this.count = count;
        this.enabled = isEnabled;
        this.tag = tag;
        this.priority = priority;
        this.colorRes = colorRes;
    }

    public ListItem() {
        // The mask 32767 has all fifteen low bits set, so every argument is replaced by its
        // default. This also turns the null header into "", which then passes the null check.
        this(false, null, null, null, 0, 0, null, false, 0, 0, 0, false, null, 0, 0, 32767, null);
    }

    public ListItem(boolean z, String str, String str2, String str3, int position, int iconRes, Object obj, boolean z3, int dividerColor, int arrowColor, int count, boolean z5, Object obj2, int i2, int i3, int i4, DefaultArgsMarker $constructor_marker) {
        // Bit n of the mask selects the default for the n-th argument, counting from 0. For
        // example, mask 8192 | 16384 = 24576 keeps every passed value except the two text
        // appearances, which become the headline and label styles. Bit 64 gives a new
        // EmptyMarkerEvent as payload.
        this((i4 & 1) != 0 ? false : z, (i4 & 2) != 0 ? "" : str, (i4 & 4) != 0 ? "" : str2, (i4 & 8) != 0 ? "" : str3, (i4 & 16) != 0 ? 0 : position, (i4 & 32) != 0 ? 0 : iconRes, (i4 & 64) != 0 ? new EmptyMarkerEvent() : obj, (i4 & 128) != 0 ? false : z3, (i4 & 256) != 0 ? 0 : dividerColor, (i4 & 512) != 0 ? 0 : arrowColor, (i4 & 1024) != 0 ? 0 : count, (i4 & 2048) != 0 ? false : z5, (i4 & 4096) != 0 ? null : obj2, (i4 & 8192) != 0 ? StyleResourceIds.BaseLayout_TextAppearance_Headline_h3 : i2, (i4 & 16384) != 0 ? StyleResourceIds.BaseLayout_TextAppearance_Label : i3);
    }
}

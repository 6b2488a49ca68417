/*
 * Contract for a list row: its header, texts, icon (as a resource id or a drawable), view type and
 * disabled state, plus a settable selection event and selected flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ListItem3 extends MigrationItem {
    String getHeader();

    CharSequence getTitle();

    CharSequence getSubTitle();

    int getIconResourceId();

    Drawable getIconDrawable();

    Object getSelectionEvent();

    void setSelectionEvent(Object event);

    int getViewTypeResId();

    boolean isDisabled();

    boolean isSelected();

    void setSelected(boolean selected);
}

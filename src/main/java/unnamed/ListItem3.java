package unnamed;

import android.graphics.drawable.Drawable;

public interface ListItem3 extends MigrationItem {
    void setPayload(Object payload);

    void setChecked(boolean checked);

    CharSequence getSubtitle();

    Object getPayload();

    boolean isVisible();

    int getViewType();

    boolean isEnabled();

    CharSequence getTitle();

    Drawable getIcon();
}

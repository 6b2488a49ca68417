/*
 * Holds a ride row's id, title, details and a swipe-disabled flag, and rejects a null title or
 * null details. isOpen from Swipeable reports the inverse of that flag.
 */
package unnamed;

import com.draledor.one.feature.mydriver.plugin.view.lists.swipeable.Swipeable;

public final class RideSwipeItem implements Swipeable {
    private final long id;
    private final String title;
    private final String details;
    private final boolean swipeDisabled;

    public RideSwipeItem(long id, String title, String details, boolean swipeDisabled) {
        NullChecks.checkNotNull(title, "title");
        NullChecks.checkNotNull(details, "details");
        this.id = id;
        this.title = title;
        this.details = details;
        this.swipeDisabled = swipeDisabled;
    }

    public final long getId() {
        return this.id;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSwipeDisabled() {
        return this.swipeDisabled;
    }

    /**
     * An item built with swipeDisabled true reports false, and one built with false reports true.
     */
    @Override
    public boolean isOpen() {
        return !this.swipeDisabled;
    }
}

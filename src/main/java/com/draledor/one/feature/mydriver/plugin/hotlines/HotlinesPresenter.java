/*
 * Bridges the hotline bus events to HotlinesFragment. start requests a load and shows the overlay
 * only when no sticky loaded event exists yet, then registers. Loaded events become sorted list
 * items named after each country in the device language, while a failed load just hides the
 * overlay. stop unregisters and hides the overlay.
 */
package com.draledor.one.feature.mydriver.plugin.hotlines;

import com.draledor.app.kit.mydriver.model.MdHotline;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.RideHotlinesDoLoadEvent;
import com.draledor.one.feature.mydriver.RideHotlinesLoadFailedEvent;
import com.draledor.one.feature.mydriver.RideHotlinesLoadedEvent;
import com.draledor.one.feature.mydriver.Styles;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.ListItem;
import unnamed.StyleResourceIds;

public final class HotlinesPresenter extends BasePresenter {
    /**
     * The fragment class itself, because showHotlines and the overlay methods called here are not
     * declared on HotlinesView.
     */
    private final HotlinesFragment view;

    /**
     * Sticky, so a list loaded before registration is delivered on register; runs on the main
     * thread because it updates views.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onEvent(RideHotlinesLoadedEvent event) {
        Checks.checkNotNullParameter(event, "event");
        Iterable hotlines = event.getHotlines();
        int capacity = CollectionUtils.sizeOrDefault(hotlines, 10);
        Collection items = new ArrayList(capacity);
        Iterator iterator = hotlines.iterator();

        while(iterator.hasNext()) {
            MdHotline hotline = (MdHotline)iterator.next();
            Locale defaultLocale = Locale.getDefault();
            Checks.checkNotNullValue(defaultLocale, "Locale.getDefault()");
            String language = defaultLocale.getLanguage();
            String countryCode = hotline.getCountryCode();
            // Example: device language en with code DE gives Germany, and language de gives
            // Deutschland.
            String displayCountry = new Locale(language, countryCode).getDisplayCountry();
            String phoneNumber = hotline.getPhoneNumber();
            int titleRes = StyleResourceIds.BaseLayout_TextAppearance_Headline_h3;
            int subtitleRes = Styles.BaseLayout_TextAppearance_Headline_h5_Orange;
            int iconRes = Drawable2.ico_smartphone_orange;
            ListItem model = new ListItem(false, null, displayCountry, phoneNumber, iconRes, 0, null, false, 0, 0, 0, false, null, titleRes, subtitleRes, 8163, null);
            items.add(new GenericListItemModel(model, null, 0, 6, null));
        }

        // Sorting after building means the order follows the localised country names, not the
        // order of the fetched list.
        List list = CollectionUtils.sortedWith(items, new HotlineTitleComparator());
        this.view.showHotlines(list);
        this.view.hideProgressOverlay();
    }

    /**
     * Only hides the overlay; the list keeps whatever it showed before, possibly nothing.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(RideHotlinesLoadFailedEvent event) {
        Checks.checkNotNullParameter(event, "event");
        this.view.hideProgressOverlay();
    }

    /**
     * Called from the fragment's onDestroy; hiding here clears an overlay left by a load that
     * never finished.
     */
    public final void stop() {
        this.unregister();
        this.view.hideProgressOverlay();
    }

    public final void start() {
        // With a cached list, the presenter relies on sticky delivery at registration instead of
        // fetching again.
        if(this.getStickyEvent(RideHotlinesLoadedEvent.class) == null) {
            this.view.showProgressOverlay();
            // The first argument is null, so no country is dialled once the list arrives.
            this.post(new RideHotlinesDoLoadEvent(null, 1, null));
        }

        // Registers after posting; the sticky subscription still picks up a result that arrives
        // before this line.
        this.register();
    }

    public HotlinesPresenter(HotlinesFragment view) {
        super();
        Checks.checkNotNullParameter(view, "view");
        this.view = view;
    }
}

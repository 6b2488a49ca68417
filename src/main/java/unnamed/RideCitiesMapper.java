/*
 * Turns one country's list of RideCity entries into a CountryCitySection. Each city becomes a
 * GenericListItemLabel, and the section also carries the list-is-complete flag and a freshly built
 * ListItemView.
 */
package unnamed;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.RideCity;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RideCitiesMapper {
    private final Context context;

    public RideCitiesMapper(Context context) {
        NullChecks.checkNotNull(context, "context");
        this.context = context;
    }

    public final CountryCitySection createSection(String country, List<RideCity> cities, boolean listIsComplete) {
        NullChecks.checkNotNull(country, "country");
        NullChecks.checkNotNull(cities, "cities");
        ArrayList<GenericListItemLabel> items = new ArrayList<>(CollectionUtils.sizeOrDefault(cities, 10));
        Iterator<RideCity> it = cities.iterator();
        while (it.hasNext()) {
            // Each city yields one label titled with getLinkTitle, with the
            // BaseLayout_rhythmTwelfth pixel size passed in two argument slots. The dimension is
            // read from resources again on every iteration.
            items.add(new GenericListItemLabel(it.next().getLinkTitle(), null, null, null, 0, 0, this.context.getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmTwelfth), this.context.getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmTwelfth), 0, 0, 0.0f, null, null, 7998, null));
        }
        // An empty cities list gives a section with no items; every call builds a new
        // ListItemView.
        return new CountryCitySection(country, items, listIsComplete, new ListItemView(this.context, null, 0, 6, null));
    }
}

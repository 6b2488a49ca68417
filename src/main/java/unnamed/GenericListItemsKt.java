/*
 * Converts location search predictions, favorite places and favorite routes into generic list
 * items for display. Each mapper null-checks its receiver through Intrinsics, then wraps a
 * ListItem holding a title, a subtitle, an icon and a payload inside a GenericListItemModel. All
 * three build the item with the same fixed arguments and differ only in texts, icon and payload.
 */
package unnamed;

import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.app.kit.mydriver.model.MdPoiCategory;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import java.util.ArrayList;
import java.util.List;

public final class GenericListItemsKt {
    /**
     * Builds one item per prediction in input order, so an empty list gives an empty result.
     */
    public static final List<GenericListItem> toGenericListItems(List<MdLocationSearchPrediction> $this$toGenericListItems) {
        Intrinsics.checkParameterIsNotNull($this$toGenericListItems, "$this$toGenericListItems");
        ArrayList<GenericListItem> listItems = new ArrayList<>();
        for (MdLocationSearchPrediction prediction : $this$toGenericListItems) {
            int iconRes;
            MdPoiCategory category = prediction.getCategory();
            // Predictions without a category fall back to the plain marker icon
            if (category != null) {
                // Only airports and train stations get their own icons, and every other category
                // uses the marker.
                switch (category) {
                    case AIRPORT:
                        iconRes = IconRes.ic_plane;
                        break;
                    case TRAIN_STATION:
                        iconRes = IconRes.ic_train;
                        break;
                    default:
                        iconRes = IconRes.ic_marker;
                        break;
                }
            } else {
                iconRes = IconRes.ic_marker;
            }
            // The payload is the prediction's place id rather than the prediction itself, unlike
            // the favorite mappers, which store the whole object.
            listItems.add(new GenericListItemModel(new ListItem(false, null, prediction.getLabel(), prediction.getAddress(), iconRes, 0, null, false, 0, 0, 0, false, prediction.getPlaceId(), StyleResourceIds.BaseLayout_TextAppearance_Headline_h4, 0, 20451, null), null, 0, 6, null));
        }
        return listItems;
    }

    /**
     * The title and description become the two text lines, and the icon is always the marker.
     */
    public static final GenericListItem toFavoritePlaceGenericItem(MdFavoritePlace $this$toFavoritePlaceGenericItem) {
        Intrinsics.checkParameterIsNotNull($this$toFavoritePlaceGenericItem, "$this$toFavoritePlaceGenericItem");
        return new GenericListItemModel(new ListItem(false, null, $this$toFavoritePlaceGenericItem.getTitle(), $this$toFavoritePlaceGenericItem.getDescription(), IconRes.ic_marker, 0, null, false, 0, 0, 0, false, $this$toFavoritePlaceGenericItem, StyleResourceIds.BaseLayout_TextAppearance_Headline_h4, 0, 20451, null), null, 0, 6, null);
    }

    /**
     * This is an overload for routes with the same name. The subtitle joins the origin and
     * destination descriptions, for example "Home  -->  Office", and the icon is the one-way one.
     */
    public static final GenericListItem toFavoritePlaceGenericItem(MdFavoriteRoute $this$toFavoritePlaceGenericItem) {
        Intrinsics.checkParameterIsNotNull($this$toFavoritePlaceGenericItem, "$this$toFavoritePlaceGenericItem");
        return new GenericListItemModel(new ListItem(false, null, $this$toFavoritePlaceGenericItem.getTitle(), $this$toFavoritePlaceGenericItem.getOriginPlace().getDescription() + "  -->  " + $this$toFavoritePlaceGenericItem.getDestinationPlace().getDescription(), Drawable2.ico_oneway, 0, null, false, 0, 0, 0, false, $this$toFavoritePlaceGenericItem, StyleResourceIds.BaseLayout_TextAppearance_Headline_h4, 0, 20451, null), null, 0, 6, null);
    }
}

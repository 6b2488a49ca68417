package unnamed;

import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;
import com.draledor.one.feature.mydriver.plugin.favorites.FavoriteListItem;
import com.draledor.one.feature.mydriver.plugin.favorites.FavoriteType;

/** The favourites as the list shows them: a place under its title with its description, a route from its origin to its destination. */
public final class FavoritesDataProvider {
    public FavoriteListItem toListItem(MdFavoritePlace place) {
        return new FavoriteListItem(place.getId(), FavoriteType.PLACE, place.getTitle(), place.getDescription());
    }

    public FavoriteListItem toListItem(MdFavoriteRoute route) {
        return new FavoriteListItem(route.getId(), FavoriteType.ROUTE, route.getTitle(),
                route.getOriginPlace().getTitle() + " - " + route.getDestinationPlace().getTitle());
    }
}

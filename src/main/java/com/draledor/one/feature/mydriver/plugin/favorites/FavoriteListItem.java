package com.draledor.one.feature.mydriver.plugin.favorites;

import com.draledor.one.feature.mydriver.plugin.view.lists.swipeable.Swipeable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Represents the data related to the specific favorite item in the favorites list.
 */
@AllArgsConstructor
public final class FavoriteListItem implements Swipeable {
    @Getter
    private final String favoriteId;
    @Getter
    private final FavoriteType type;
    @Getter
    private final String title;
    @Getter
    private final String subtitle;

    /**
     * Every item reports itself open; no per-item state is kept for this.
     */
    @Override
    public boolean isOpen() {
        return true;
    }
}

/*
 * Backs a swipeable favorites list with an in-memory list of FavoriteListItem, which the inherited
 * SwipeableAdapter reads through getItems. Items enter through addFavorite and leave through
 * removeFavoritesById or removeFavoritesByType, and each change refreshes the whole list. Taps on
 * a row or on its delete button do not change the list. They post FavoriteSelectedEvent or
 * OnDeleteFavoriteItemClickEvent on EventBus2 with the item's id and type. Each row has two
 * layers, the content on top and a delete button beneath, and FavoriteViewHolder holds both.
 */
package com.draledor.one.feature.mydriver.plugin.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.view.lists.swipeable.ScrollEnablingLayoutManager;
import com.draledor.one.feature.mydriver.plugin.view.lists.swipeable.Swipeable;
import com.draledor.one.feature.mydriver.plugin.view.lists.swipeable.SwipeableAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.CollectionsKt;
import unnamed.EventBus2;
import unnamed.Function1;
import unnamed.IconRes;
import unnamed.Intrinsics;

public final class FavoritesAdapter extends SwipeableAdapter<FavoritesAdapter.FavoriteViewHolder> {

    /**
     * Row positions from the base adapter index straight into this list, so every change made to
     * it below is followed by a notify call.
     */
    private final List<FavoriteListItem> favorites = new ArrayList<>();

    public FavoritesAdapter(ScrollEnablingLayoutManager scrollEnablingLayoutManager) {
        super(scrollEnablingLayoutManager);
    }


    /**
     * Helper for removeFavoritesById that notifies after every single removal, so removing three
     * matches triggers three full refreshes.
     */
    private void removeAt(int position) {
        favorites.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        EventBus2.getBus().post(
                new FavoriteSelectedEvent(favorites.get(position).getFavoriteId(), favorites.get(position).getType()));
    }

    @Override
    public List<Swipeable> getItems() {
        // Unchecked cast that exposes this same list rather than a copy, so the base adapter sees
        // additions and removals at once.
        return (List) favorites;
    }

    public void addFavorite(FavoriteListItem favorite) {
        favorites.add(favorite);
        notifyDataSetChanged();
    }

    /**
     * Collects every matching position first and removes them afterwards. An id with no match
     * leaves both the list and the view untouched.
     */
    public void removeFavoritesById(String favoriteId) {
        List<Integer> indices = new ArrayList<>();

        for (int index : CollectionsKt.getIndices((Collection) favorites)) {
            if (favoriteId.equals(favorites.get(index).getFavoriteId())) {
                indices.add(index);
            }
        }

        // Walks the collected indices from last to first so that each removal leaves the earlier
        // indices valid. With matches at [1, 3] in a four-item list, removing 3 and then 1 works.
        // Removing 1 first would shift the second match to position 2, and index 3 would then be
        // out of range.
        for (int i = indices.size() - 1; i >= 0; i--) {
            removeAt(indices.get(i));
        }
    }

    public void removeFavoritesByType(FavoriteType type) {
        // removeAll returns true only when at least one item matched, so the list is refreshed
        // only when something was dropped.
        if (CollectionsKt.removeAll(favorites, (Function1) new Function1() {
            @Override
            public Object invoke(Object o) {
                return matchesType((FavoriteListItem) o);
            }

            public final boolean matchesType(FavoriteListItem it) {
                Intrinsics.checkParameterIsNotNull(it, "it");

                return it.getType() == type;
            }
        })) {
            notifyDataSetChanged();
        }
    }

    @Override
    public FavoriteViewHolder createSwipeLayers(ViewGroup parent) {
        // Both layers are inflated with attachToRoot false because the RecyclerView attaches the
        // row itself.
        final View contentView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.md_generic_list_item_core_layout, parent, false);

        final View editButtonView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.swipeable_action_layout_delete_button, parent, false);

        return new FavoriteViewHolder(contentView, editButtonView);
    }

    @Override
    public void bindSwipeLayers(FavoriteViewHolder holder, final int position) {
        TextView titleTextView = holder.getTitleTextView();
        Intrinsics.checkExpressionValueIsNotNull((Object) titleTextView, "holder.titleTextView");
        titleTextView.setText(favorites.get(position).getTitle());

        TextView subtitleTextView = holder.getSubtitleTextView();
        Intrinsics.checkExpressionValueIsNotNull((Object) subtitleTextView, "holder.subtitleTextView");
        subtitleTextView.setText(favorites.get(position).getSubtitle());

        // Only PLACE and ROUTE set an icon; a recycled holder bound to any other type keeps its
        // previous icon.
        switch (favorites.get(position).getType()) {
            case PLACE:
                holder.getIconImageView().setImageResource(IconRes.ic_marker);
                break;
            case ROUTE:
                holder.getIconImageView().setImageResource(Drawable2.ico_oneway);
                break;
        }

        // The listener captures the bound position and reads the item only when clicked. It only
        // announces the deletion; the row disappears when removeFavoritesById is called later.
        holder.getDeleteButton().setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                EventBus2.post(new OnDeleteFavoriteItemClickEvent(favorites.get(position).getFavoriteId(),
                                                        favorites.get(position).getType()));
            }
        });
    }

    /**
     * Looks up the title, subtitle and icon in the top layer and the delete button in the bottom
     * layer once, at construction, so binding does no view searches.
     */
    public static final class FavoriteViewHolder extends SwipeableAdapter.SwipeLayers {

        private final TextView titleTextView;

        private final TextView subtitleTextView;

        private final ImageView iconImageView;

        private final View deleteButton;

        public FavoriteViewHolder(View topView, View bottomView) {
            super(topView, bottomView);
            Intrinsics.checkParameterIsNotNull(topView, "topView");
            Intrinsics.checkParameterIsNotNull(bottomView, "bottomView");

            View view = topView.findViewById(MyDriverIds.genericListItemCoreTitle);
            this.titleTextView = (TextView) view;
            View childView = topView.findViewById(MyDriverIds.genericListItemCoreSubTitle);
            this.subtitleTextView = (TextView) childView;
            childView = topView.findViewById(MyDriverIds.genericListItemCoreIcon);
            this.iconImageView = (ImageView) childView;
            childView = bottomView.findViewById(MyDriverIds.swipeableActionLayoutDeleteButton);
            this.deleteButton = childView;

        }

        public final View getDeleteButton() {
            return deleteButton;
        }

        public final ImageView getIconImageView() {
            return iconImageView;
        }

        public final TextView getSubtitleTextView() {
            return subtitleTextView;
        }

        public final TextView getTitleTextView() {
            return titleTextView;
        }
    }
}

/*
 * Shows address suggestions in a RecyclerView from one flat items list built from separate groups:
 * single suggested, selected and recent entries inserted at the front, search results appended at
 * the back, and a favorite and a pick-on-map entry passed in once and moved or removed on request.
 * Each group method first removes the group's old entries from items and then re-adds new ones, so
 * each group list tracks what in items belongs to it. Binding reads each entry's fields to show or
 * hide the title, subtitle and two icons. A click on a row's container reports the entry and its
 * current position to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AddressSearchAdapter extends RecyclerView.Adapter<AddressSearchAdapter.AddressViewHolder> {
    public final OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Receives the clicked entry and its adapter position; it is called only while the row has a
     * valid position.
     */
    public interface OnItemClickListener {
        void onItemClick(AddressQuery item, int position);
    }

    /**
     * Read at click time, so a listener set after rows were created still gets their clicks; null
     * means clicks are ignored.
     */
    private OnItemClickListener listener;

    /**
     * Replaces the suggested entry and puts it at index 0, ahead of any other front entry; it does
     * not notify the adapter, so the row appears once a later call notifies.
     */
    public void setSuggestedItem(AddressQuery item) {
        // removeAll drops every element equal to one in the group, so an equal entry placed by
        // another group is removed too.
        this.getItems().removeAll(suggestedItems);
        suggestedItems.clear();
        suggestedItems.add(item);
        getItems().add(0, item);
    }

    public void clearSuggestedItems() {
        this.getItems().removeAll(suggestedItems);
        suggestedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps in new search results at the end of items, after the front entries and after the
     * favorite or pick-on-map entry if present; an empty list just removes the old results.
     */
    public void setSearchResults(List<AddressQuery> items) {
        this.getItems().removeAll(searchResults);
        searchResults.clear();
        // The results are copied into the group's own list, so a later change to the caller's list
        // does not alter what the next removeAll takes out.
        searchResults.addAll(items);
        getItems().addAll(searchResults);
        notifyDataSetChanged();
    }

    /**
     * Same pattern as setSuggestedItem: a single entry at index 0 and no notify. Because each set
     * call inserts at 0, the one called last ends up first; setRecentItem then setSelectedItem
     * gives selected, then recent.
     */
    public void setSelectedItem(AddressQuery item) {
        this.getItems().removeAll(selectedItems);
        selectedItems.clear();
        selectedItems.add(item);
        getItems().add(0, item);
    }

    public void clearSelectedItems() {
        this.getItems().removeAll(selectedItems);
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void clearSearchResults() {
        this.getItems().removeAll(searchResults);
        searchResults.clear();
        notifyDataSetChanged();
    }

    public void setRecentItem(AddressQuery item) {
        this.getItems().removeAll(recentItems);
        recentItems.clear();
        recentItems.add(item);
        getItems().add(0, item);
    }

    public void clearRecentItems() {
        this.getItems().removeAll(recentItems);
        recentItems.clear();
        notifyDataSetChanged();
    }

    /**
     * remove by equals drops only the first equal occurrence; if the favorite is not in items
     * nothing changes, but the adapter is still notified.
     */
    public void removeFavoriteItem() {
        this.getItems().remove(favoriteItem);
        notifyDataSetChanged();
    }

    public void removePickOnMapItem() {
        this.getItems().remove(pickOnMapItem);
        notifyDataSetChanged();
    }

    /**
     * Removes and then re-inserts the favorite right after the front single-entry groups. Example:
     * with one recent, no selected and one suggested entry the index is 1 + 0 + 1 = 2, so it
     * becomes the third row. If items holds fewer entries than that sum, add throws
     * IndexOutOfBoundsException.
     */
    public void restoreFavoriteItem() {
        this.getItems().remove(favoriteItem);
        getItems().add(recentItems.size() + selectedItems.size() + suggestedItems.size(), favoriteItem);
        notifyDataSetChanged();
    }

    /**
     * Removing first keeps a single copy; the entry lands after any search results appended
     * earlier.
     */
    public void movePickOnMapItemToEnd() {
        this.getItems().remove(pickOnMapItem);
        this.getItems().add(pickOnMapItem);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the four views of one row, looked up once when the holder is created.
     */
    public static final class AddressViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        private final TextView titleTextView;

        private final TextView subtitleTextView;

        private final ImageView iconImageView;

        private final ImageView actionIconImageView;

        private final View containerView;

        @Override
        public View getContainerView() {
            return this.containerView;
        }

        public final ImageView getActionIconImageView() {
            return this.actionIconImageView;
        }

        public final ImageView getIconImageView() {
            return this.iconImageView;
        }

        public final TextView getSubtitleTextView() {
            return this.subtitleTextView;
        }

        public final TextView getTitleTextView() {
            return this.titleTextView;
        }

        /**
         * Raw HashMap from boxed view id to View, created on the first lookup.
         */
        private HashMap viewCache;

        // Looks a view up in the container once and caches it by id
        public View findCachedViewById(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(id);
            // A null from the map, whether the id is missing or cached as null, triggers a new
            // findViewById, so ids that are not found are looked up again on every call.
            if (view == null) {
                View container = this.getContainerView();
                // Returns null without caching when there is no container view.
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                this.viewCache.put(id, view);
            }
            return view;
        }

        public AddressViewHolder(View containerView) {
            super(containerView);

            // containerView must be set before the lookups below, because findCachedViewById reads
            // it through getContainerView and would otherwise return null for each.
            this.containerView = containerView;
            this.titleTextView = (TextView) findCachedViewById(ViewIds.viewAddressSearchListItemTitleTextView);
            this.subtitleTextView = (TextView) findCachedViewById(ViewIds.viewAddressSearchListItemSubtitleTextView);
            this.iconImageView = (ImageView) findCachedViewById(ViewIds.viewAddressSearchListItemIconImageView);
            this.actionIconImageView = (ImageView) findCachedViewById(ViewIds.viewAddressSearchListItemActionImageView);
        }
    }

    private final AddressQuery favoriteItem;
    private final AddressQuery pickOnMapItem;
    private final List<AddressQuery> items;
    private final ArrayList<AddressQuery> searchResults;
    private final ArrayList<AddressQuery> recentItems;
    private final ArrayList<AddressQuery> selectedItems;
    private final ArrayList<AddressQuery> suggestedItems;

    /**
     * Exposes the live list; the group methods and binding all work on this same instance, so
     * outside edits change what is shown and what the group methods remove.
     */
    public final List<AddressQuery> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public AddressSearchAdapter.AddressViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.view_address_search_list_item,
                parent, false);
        AddressSearchAdapter.AddressViewHolder holder = new AddressSearchAdapter.AddressViewHolder(view);
        ((ConstraintLayout) holder.findCachedViewById(ViewIds.addressAddressSearchListItemContainer))
                .setOnClickListener(clickedView -> {
                    OnItemClickListener itemListener = getListener();
                    // getAdapterPosition returns -1 (NO_POSITION) when the holder is not bound or
                    // its position is pending, which the check below filters out.
                    int position = holder.getAdapterPosition();
                    if (itemListener != null && position >= 0) {
                        itemListener.onItemClick(items.get(position), position);
                    }
                });
        return holder;
    }

    @Override
    public void onBindViewHolder(AddressSearchAdapter.AddressViewHolder holder, int position) {
        AddressQuery item = this.items.get(position);
        // A null name hides the title instead of showing empty text; each branch sets visibility
        // explicitly because a recycled holder keeps its last state.
        if (item.getName() != null) {
            TextView titleView = holder.getTitleTextView();
            titleView.setVisibility(View.VISIBLE);
            TextView titleTextView = holder.getTitleTextView();
            titleTextView.setText(item.getName());
        } else {
            TextView titleView = holder.getTitleTextView();
            titleView.setVisibility(View.GONE);
        }

        if (item.getLabel() != null) {
            TextView subtitleView = holder.getSubtitleTextView();
            subtitleView.setVisibility(View.VISIBLE);
            TextView subtitleTextView = holder.getSubtitleTextView();
            subtitleTextView.setText(item.getLabel());
        } else {
            TextView subtitleView = holder.getSubtitleTextView();
            subtitleView.setVisibility(View.GONE);
        }

        // A positive id is passed to ContextCompat.getDrawable as a drawable resource id; zero or
        // a negative value hides the icon.
        if (item.getId() > 0) {
            ImageView iconView = holder.getIconImageView();
            iconView.setVisibility(View.VISIBLE);
            ImageView iconImageView = holder.getIconImageView();
            ImageView contextView = holder.getIconImageView();
            iconImageView.setImageDrawable(ContextCompat.getDrawable(contextView.getContext(), item.getId()));
        } else {
            ImageView iconView = holder.getIconImageView();
            iconView.setVisibility(View.GONE);
        }

        // getCount is used the same way, as a drawable resource id for the action icon.
        if (item.getCount() > 0) {
            ImageView actionView = holder.getActionIconImageView();
            actionView.setVisibility(View.VISIBLE);
            ImageView actionIconImageView = holder.getActionIconImageView();
            ImageView contextView = holder.getActionIconImageView();
            actionIconImageView.setImageDrawable(ContextCompat.getDrawable(contextView.getContext(), item.getCount()));
        } else {
            ImageView actionView = holder.getActionIconImageView();
            actionView.setVisibility(View.GONE);
        }

        ConstraintLayout container =
                (ConstraintLayout) holder.findCachedViewById(ViewIds.addressAddressSearchListItemContainer);
        // Stores the bound entry on the container view as its tag.
        container.setTag(item);
    }

    /**
     * favoriteItem and pickOnMapItem are only kept here; items starts empty, and they appear only
     * after restoreFavoriteItem or movePickOnMapItemToEnd.
     */
    public AddressSearchAdapter(AddressQuery favoriteItem,
                                AddressQuery pickOnMapItem) {
        this.favoriteItem = favoriteItem;
        this.pickOnMapItem = pickOnMapItem;
        this.items = new ArrayList<>();
        this.searchResults = new ArrayList<>();
        this.recentItems = new ArrayList<>();
        this.selectedItems = new ArrayList<>();
        this.suggestedItems = new ArrayList<>();
    }
}

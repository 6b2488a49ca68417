/*
 * Backs a RecyclerView list of swipeable address rows held as RideSwipeItem entries. Each row
 * reveals delete, edit and select buttons. onCreateViewHolder inflates a row, caches its child
 * views in AddressViewHolder, and wires the swipe callbacks plus one click listener per button.
 * Those listeners read the row's current adapter position and report the matching item id to the
 * AddressActionListener. The adapter keeps one shared reference to the most recently opened swipe
 * item, so opening a row closes the previous one, and it forwards swipe start and end to an
 * optional SwipeItemListener. addAddress, removeAddressesById and clear change the list and notify
 * the RecyclerView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.view.button.IconButton;
import com.draledor.one.feature.mydriver.plugin.view.swipeitem.SwipeItem;
import com.draledor.one.feature.mydriver.plugin.view.swipeitem.SwipeItemListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BillingAddressAdapter extends RecyclerView.Adapter<BillingAddressAdapter.AddressViewHolder> {
    /**
     * Receives delete, edit and select events. It may be null, in which case a button tap only
     * closes the row.
     */
    private AddressActionListener listener;
    /**
     * Positions in this list are the adapter positions, which the click listeners rely on when
     * they map a tap to an item id.
     */
    private final List<RideSwipeItem> addresses = new ArrayList();
    /**
     * The swipe item most recently opened. It is replaced only when another item opens, so it is
     * not cleared when that item closes.
     */
    private SwipeItem selectedSwipeItem;
    /**
     * Optional. It is notified when the swipe gesture on any row starts or ends.
     */
    private SwipeItemListener swipeListener;

    /**
     * Static accessor that lets the click listener classes in this package read the private
     * address list.
     */
    public static final List access$getAddresses$p(BillingAddressAdapter adapter) {
        return adapter.addresses;
    }

    /**
     * Each callback carries the RideSwipeItem id rather than a position, so a receiver need not
     * track list order.
     */
    public interface AddressActionListener {
        void onDelete(long addressId);

        void onEdit(long addressId);

        void onSelect(long addressId);
    }

    /**
     * Holds one row's child views, each looked up once in the constructor through the view cache.
     */
    public static final class AddressViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        private final View containerView;
        private final SwipeItem swipeItem;
        private final TextView addressTextView;
        private final TextView addressDetailsTextView;
        private final ImageView checkIcon;
        private final IconButton deleteButton;
        private final IconButton editButton;
        private final IconButton selectButton;
        private HashMap viewCache;

        @Override
        public View getContainerView() {
            return this.containerView;
        }

        public AddressViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.containerView = containerView;
            // These lookups depend on containerView already being assigned, since
            // _$_findCachedViewById reads it through getContainerView.
            this.swipeItem = (SwipeItem) _$_findCachedViewById(MyDriverIds.viewBillingAddressEditableItemSwipeItem);
            this.addressTextView = (TextView) _$_findCachedViewById(MyDriverIds.viewBillingAddressListItemAddressTextView);
            this.addressDetailsTextView = (TextView) _$_findCachedViewById(MyDriverIds.viewBillingAddressListItemAddressDetailTextView);
            this.checkIcon = (ImageView) _$_findCachedViewById(MyDriverIds.viewBillingAddressListItemCheckIcon);
            this.deleteButton = (IconButton) _$_findCachedViewById(MyDriverIds.viewEditPanelDeleteButton);
            this.editButton = (IconButton) _$_findCachedViewById(MyDriverIds.viewEditPanelEditButton);
            this.selectButton = (IconButton) _$_findCachedViewById(MyDriverIds.viewEditPanelCheckButton);
        }

        public final SwipeItem getSwipeItem() {
            return this.swipeItem;
        }

        public final TextView getAddressTextView() {
            return this.addressTextView;
        }

        public final TextView getAddressDetailsTextView() {
            return this.addressDetailsTextView;
        }

        public final ImageView getCheckIcon() {
            return this.checkIcon;
        }

        public final IconButton getDeleteButton() {
            return this.deleteButton;
        }

        public final IconButton getEditButton() {
            return this.editButton;
        }

        public final IconButton getSelectButton() {
            return this.selectButton;
        }

        /**
         * Creates the map on first use, then returns the cached view for the id. On a miss it
         * searches containerView and stores the result, so an id is searched again only if the
         * earlier search found nothing. It returns null when there is no container view.
         */
        public View _$_findCachedViewById(int viewId) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(viewId);
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(viewId);
                this.viewCache.put(viewId, view);
            }
            return view;
        }
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_billing_address_editable_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026able_item, parent, false)");
        final AddressViewHolder viewHolder2 = new AddressViewHolder(view);
        viewHolder2.getSwipeItem().setOnStateChangedListener(new SwipeItem.OnStateChangedListener() {
            @Override
            public void onStateChanged(SwipeItem swipeItem, boolean isOpen) {
                BillingAddressAdapter adapter;
                Intrinsics.checkParameterIsNotNull(swipeItem, "swipeItem");
                if (isOpen) {
                    // only one item may stay open: close the previously opened one
                    adapter = BillingAddressAdapter.this;
                    SwipeItem previousSwipeItem = adapter.selectedSwipeItem;
                    if (previousSwipeItem != null) {
                        SwipeItem.close$default(previousSwipeItem, false, 1, null);
                    }
                    adapter = BillingAddressAdapter.this;
                    adapter.selectedSwipeItem = swipeItem;
                }
            }
        });
        viewHolder2.getSwipeItem().setOnScrollListener(new SwipeItem.OnScrollListener() {
            @Override
            public void onScrollEnded(SwipeItem swipeItem) {
                Intrinsics.checkParameterIsNotNull(swipeItem, "swipeItem");
                // The field is read when the callback fires, so a listener set after the rows were
                // created still receives events.
                SwipeItemListener listener = BillingAddressAdapter.this.swipeListener;
                if (listener != null) {
                    listener.onSwipeEnd();
                }
            }

            @Override
            public void onScrollStarted(SwipeItem swipeItem) {
                Intrinsics.checkParameterIsNotNull(swipeItem, "swipeItem");
                SwipeItemListener listener = BillingAddressAdapter.this.swipeListener;
                if (listener != null) {
                    listener.onSwipeStart();
                }
            }
        });
        viewHolder2.getDeleteButton().setOnClickListener(new BillingAddressDeleteClickListener(viewHolder2, this));
        viewHolder2.getEditButton().setOnClickListener(new EditClickListener(viewHolder2, this));
        viewHolder2.getSelectButton().setOnClickListener(new BillingAddressSelectClickListener(viewHolder2, this));
        return viewHolder2;
    }

    public final void addAddress(RideSwipeItem address) {
        Intrinsics.checkParameterIsNotNull(address, "address");
        // notifyDataSetChanged rebinds every visible row, not just the appended one.
        this.addresses.add(address);
        notifyDataSetChanged();
    }

    public final void removeAddressesById(long addressId) {
        // collect the matching positions first, then remove them
        Iterable indices = CollectionUtils.getIndices((Collection) this.addresses);
        ArrayList matchingPositions = new ArrayList<>();
        for (Object index : indices) {
            int position = ((Number) index).intValue();
            // Compares each stored id with addressId, so every entry with that id is collected,
            // not just the first.
            if (addressId == this.addresses.get(position).getId()) {
                matchingPositions.add(index);
            }
        }
        // Removal starts only after the scan, so the list is not changed while it is being
        // indexed. Each removal goes through removeAt, which notifies the RecyclerView of that
        // single position.
        Iterator iterator = matchingPositions.iterator();
        while (iterator.hasNext()) {
            removeAt(((Number) iterator.next()).intValue());
        }
    }

    public final void clear() {
        this.addresses.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes one entry and animates only that row instead of rebinding the whole list. The
     * position must be in 0..size-1, or List.remove throws IndexOutOfBoundsException.
     */
    private final void removeAt(int position) {
        this.addresses.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Reads the item at the bound position and fills the title and details texts before button
        // visibility is chosen.
        RideSwipeItem item = (RideSwipeItem) this.addresses.get(position);
        TextView addressTextView = holder.getAddressTextView();
        Intrinsics.checkExpressionValueIsNotNull(addressTextView, "addressTextView");
        addressTextView.setText(item.getTitle());
        addressTextView = holder.getAddressDetailsTextView();
        Intrinsics.checkExpressionValueIsNotNull(addressTextView, "addressDetailsTextView");
        addressTextView.setText(item.getDetails());
        ImageView checkIcon;
        // An item with swiping disabled shows the check icon, hides the select button, and returns
        // before the delete-button step.
        if (item.isSwipeDisabled()) {
            checkIcon = holder.getCheckIcon();
            Intrinsics.checkExpressionValueIsNotNull(checkIcon, "checkIcon");
            checkIcon.setVisibility(View.VISIBLE);
            FrameLayout selectButton = holder.getSelectButton();
            Intrinsics.checkExpressionValueIsNotNull(selectButton, "selectButton");
            selectButton.setVisibility(View.GONE);
            return;
        }
        // Otherwise the check icon becomes INVISIBLE rather than GONE, so it keeps its layout
        // space, and both the delete and select buttons are shown. Because holders are recycled,
        // this also restores a select button hidden by an earlier binding.
        checkIcon = holder.getCheckIcon();
        Intrinsics.checkExpressionValueIsNotNull(checkIcon, "checkIcon");
        checkIcon.setVisibility(View.INVISIBLE);
        FrameLayout deleteButton = holder.getDeleteButton();
        Intrinsics.checkExpressionValueIsNotNull(deleteButton, "deleteButton");
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton = holder.getSelectButton();
        Intrinsics.checkExpressionValueIsNotNull(deleteButton, "selectButton");
        deleteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so each list change must be followed by a notify
        // call to keep the RecyclerView consistent.
        return this.addresses.size();
    }

    public final AddressActionListener getListener() {
        return this.listener;
    }

    /**
     * Can be replaced at any time, because the click listeners fetch it through getListener on
     * each tap.
     */
    public final void setListener(AddressActionListener addressActionListener) {
        this.listener = addressActionListener;
    }

    public final SwipeItemListener getSwipeListener() {
        return this.swipeListener;
    }

    public final void setSwipeListener(SwipeItemListener swipeItemListener) {
        this.swipeListener = swipeItemListener;
    }
}

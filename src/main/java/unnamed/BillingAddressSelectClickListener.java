/*
 * Handles the select button of one address row. On a tap it reports the row's item id through
 * onSelect, then closes the row's swipe item.
 */
package unnamed;

import android.view.View;

import com.draledor.one.feature.mydriver.plugin.view.swipeitem.SwipeItem;

final class BillingAddressSelectClickListener implements View.OnClickListener {
    final BillingAddressAdapter adapter;
    final BillingAddressAdapter.AddressViewHolder viewHolder;

    BillingAddressSelectClickListener(BillingAddressAdapter.AddressViewHolder addressViewHolder, BillingAddressAdapter billingAddressAdapter) {
        this.viewHolder = addressViewHolder;
        this.adapter = billingAddressAdapter;
    }

    @Override
    public final void onClick(View it) {
        BillingAddressAdapter.AddressActionListener listener = this.adapter.getListener();
        int position = this.viewHolder.getAdapterPosition();
        // A negative position means the holder is not bound to any adapter position, and indexing
        // the list with it would throw, so the lookup is skipped.
        if (listener != null && position >= 0) {
            listener.onSelect(((RideSwipeItem) BillingAddressAdapter.access$getAddresses$p(this.adapter).get(position)).getId());
        }
        // Runs whether or not a listener received the event.
        SwipeItem.close$default(this.viewHolder.getSwipeItem(), false, 1, null);
    }
}

/*
 * Handles a tap on a payment row's select button: it passes the row's item id to the adapter's
 * PaymentsListener as a selection and then closes the row's swipe panel.
 */
package unnamed;

import android.view.View;

import com.draledor.one.feature.mydriver.plugin.view.swipeitem.SwipeItem;

final class SelectClickListener implements View.OnClickListener {
    final PaymentsAdapter.PaymentMethodViewHolder $holder;
    final PaymentsAdapter this$0;

    SelectClickListener(PaymentsAdapter.PaymentMethodViewHolder paymentmethodviewholder, PaymentsAdapter paymentsadapter) {
        this.$holder = paymentmethodviewholder;
        this.this$0 = paymentsadapter;
    }

    @Override
    public final void onClick(View view) {
        PaymentsAdapter.PaymentsListener listener = this.this$0.getListener();
        int position = this.$holder.getAdapterPosition();
        // A negative adapter position means the holder no longer stands for a row, so no item is
        // looked up and no callback is made.
        if (listener != null && position >= 0) {
            listener.onSelect(((SettingsItem) PaymentsAdapter.getItems(this.this$0).get(position)).getId());
        }
        // The panel is closed whether or not the listener was called.
        SwipeItem swipeItem = this.$holder.getSwipeItem();
        if (swipeItem != null) {
            SwipeItem.close$default(swipeItem, false, 1, null);
        }
    }
}

/*
 * Feeds a RecyclerView with editable payment-method rows held in an in-memory list of
 * SettingsItem. Callers fill the list through addPayment, removePaymentById and clear, each of
 * which refreshes the whole list, and they register a PaymentsListener and a SwipeItemListener.
 * Each row has a swipe panel with delete and select buttons. Taps go through DeleteClickListener
 * and SelectClickListener, which look up the item by the holder's current position and pass its id
 * to the listener. The adapter also tracks the row whose panel was last opened, so that opening
 * another row closes it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.feature.mydriver.plugin.view.button.IconButton;
import com.draledor.one.feature.mydriver.plugin.view.swipeitem.SwipeItem;
import com.draledor.one.feature.mydriver.plugin.view.swipeitem.SwipeItemListener;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.PaymentMethodViewHolder> {

    /**
     * The row whose swipe panel was opened most recently. Every holder's state listener shares it,
     * and it is not cleared when that row closes.
     */
    private SwipeItem swipeItem;
    /**
     * This may stay null; the click listeners then skip the callback but still close the panel.
     */
    private PaymentsListener listener;
    private SwipeItemListener swipeItemListener;
    /**
     * Backing list for every row. Its positions match adapter positions because each change is
     * followed by notifyDataSetChanged.
     */
    private final List<SettingsItem> items = new ArrayList<>();

    /**
     * This static accessor and its siblings let the anonymous listeners and the separate click
     * listener classes reach the private fields.
     */
    public static final SwipeItem getSwipeItem(PaymentsAdapter paymentsAdapter) {
        return paymentsAdapter.swipeItem;
    }

    /**
     * Returns the backing list itself; DeleteClickListener and SelectClickListener index it with
     * the holder's adapter position.
     */
    public static final List getItems(PaymentsAdapter paymentsAdapter) {
        return paymentsAdapter.items;
    }

    public final SwipeItemListener getSwipeItemListener() {
        return this.swipeItemListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Called by the state listener set up in onCreateViewHolder to record the newly opened row.
     */
    public static final void setSwipeItem(PaymentsAdapter paymentsAdapter, SwipeItem swipeItem) {
        paymentsAdapter.swipeItem = swipeItem;
    }

    public final PaymentsListener getListener() {
        return this.listener;
    }

    @Override
    public PaymentMethodViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.view_payment_method_editable_list_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare…list_item, parent, false)");
        PaymentMethodViewHolder paymentmethodviewholder = new PaymentMethodViewHolder(inflate);
        // Only one item may stay swiped open: opening another closes the previous one.
        paymentmethodviewholder.getSwipeItem().setOnStateChangedListener(new SwipeItem.OnStateChangedListener() {
            @Override
            public void onStateChanged(SwipeItem swipeItem, boolean opened) {
                Intrinsics.checkParameterIsNotNull(swipeItem, "swipeItem");
                if (opened) {
                    SwipeItem openItem = PaymentsAdapter.getSwipeItem(PaymentsAdapter.this);
                    if (openItem != null) {
                        SwipeItem.close$default(openItem, false, 1, null);
                    }
                    PaymentsAdapter.setSwipeItem(PaymentsAdapter.this, swipeItem);
                }
            }
        });
        // Forwards the start and end of a swipe gesture to the optional SwipeItemListener. The
        // listener is read when the event happens, so one set later still receives events.
        paymentmethodviewholder.getSwipeItem().setOnScrollListener(new SwipeItem.OnScrollListener() {
            @Override
            public void onScrollStarted(SwipeItem swipeItem) {
                Intrinsics.checkParameterIsNotNull(swipeItem, "swipeItem");
                SwipeItemListener itemListener = PaymentsAdapter.this.getSwipeItemListener();
                if (itemListener != null) {
                    itemListener.onSwipeStart();
                }
            }

            @Override
            public void onScrollEnded(SwipeItem swipeItem) {
                Intrinsics.checkParameterIsNotNull(swipeItem, "swipeItem");
                SwipeItemListener itemListener = PaymentsAdapter.this.getSwipeItemListener();
                if (itemListener != null) {
                    itemListener.onSwipeEnd();
                }
            }
        });
        FrameLayout editButton = paymentmethodviewholder.getEditButton();
        Intrinsics.checkExpressionValueIsNotNull(editButton, "editButton");
        // The edit action is hidden for every row, leaving delete and select as the panel's
        // actions.
        editButton.setVisibility(View.GONE);
        // Each holder gets its own click listeners that hold the holder and this adapter, not a
        // position. They read getAdapterPosition at tap time, so a recycled holder acts on the row
        // it currently shows.
        paymentmethodviewholder.getDeleteButton().setOnClickListener(new DeleteClickListener(paymentmethodviewholder, this));
        paymentmethodviewholder.getSelectButton().setOnClickListener(new SelectClickListener(paymentmethodviewholder, this));
        return paymentmethodviewholder;
    }

    private final void removeItem(int i) {
        // Removing by index shifts every later item down one place; notifyDataSetChanged then
        // rebinds all rows to their new positions.
        this.items.remove(i);
        notifyDataSetChanged();
    }

    public final void setListener(PaymentsListener paymentsListener) {
        this.listener = paymentsListener;
    }

    public final void setSwipeListener(SwipeItemListener swipeItemListener) {
        this.swipeItemListener = swipeItemListener;
    }

    /**
     * Appends to the end with no duplicate check, so the same id can appear more than once.
     */
    public final void addPayment(SettingsItem settingsItem) {
        Intrinsics.checkParameterIsNotNull(settingsItem, "paymentMethod");
        this.items.add(settingsItem);
        notifyDataSetChanged();
    }

    /**
     * Removes rows whose item id equals paymentMethodId. For ids 5, 7, 9 and an argument of 7, the
     * match list holds position 1 and the list becomes 5, 9. An id with no match changes nothing
     * and triggers no refresh.
     */
    public final void removePaymentById(long paymentMethodId) {
        Iterable indices = CollectionExtensions.indices((Collection) this.items);
        ArrayList matches = new ArrayList<>();
        // Matching positions are gathered before any removal, so the list is not changed while its
        // indices are walked.
        for (Object index : indices) {
            int intValue = ((Number) index).intValue();
            if (paymentMethodId == this.items.get(intValue).getId()) {
                matches.add(index);
            }
        }
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            removeItem(((Number) it.next()).intValue());
        }
    }

    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PaymentMethodViewHolder paymentMethodViewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(paymentMethodViewHolder, "holder");
        SettingsItem settingsItem = (SettingsItem) this.items.get(i);
        TextView titleTextView = paymentMethodViewHolder.getTitleTextView();
        Intrinsics.checkExpressionValueIsNotNull(titleTextView, "titleTextView");
        titleTextView.setText(settingsItem.getTitle());
        TextView detailsTextView = paymentMethodViewHolder.getDetailsTextView();
        Intrinsics.checkExpressionValueIsNotNull(detailsTextView, "detailsTextView");
        detailsTextView.setText(settingsItem.getDetails());
        ImageView checkImageView = paymentMethodViewHolder.getCheckImageView();
        Intrinsics.checkExpressionValueIsNotNull(checkImageView, "checkImageView");
        checkImageView.setVisibility(settingsItem.isEnabled() ? View.VISIBLE : View.GONE);
        FrameLayout deleteButton = paymentMethodViewHolder.getDeleteButton();
        Intrinsics.checkExpressionValueIsNotNull(deleteButton, "deleteButton");
        deleteButton.setVisibility(settingsItem.isChecked() ? View.GONE : View.VISIBLE);
        FrameLayout selectButton = paymentMethodViewHolder.getSelectButton();
        Intrinsics.checkExpressionValueIsNotNull(selectButton, "selectButton");
        selectButton.setVisibility(settingsItem.isEnabled() ? View.GONE : View.VISIBLE);
        Number iconRes = settingsItem.getIconRes();
        if (iconRes != null) {
            int intValue = iconRes.intValue();
            ImageView iconImageView = paymentMethodViewHolder.getIconImageView();
            ImageView iconImageView2 = paymentMethodViewHolder.getIconImageView();
            Intrinsics.checkExpressionValueIsNotNull(iconImageView2, "iconImageView");
            iconImageView.setImageDrawable(ContextCompat.getDrawable(iconImageView2.getContext(), intValue));
        }
    }

    /**
     * Holds one row's views, each looked up once in the constructor through a per-holder
     * id-to-view cache rooted at the inflated row.
     */
    public static final class PaymentMethodViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        private HashMap _$_findViewCache;
        private final View containerView;
        private final ImageView iconImageView;
        private final TextView titleTextView;
        private final TextView detailsTextView;
        private final ImageView checkImageView;
        private final IconButton deleteButton;
        private final IconButton editButton;
        private final SwipeItem swipeItem;
        private final IconButton selectButton;

        @Override
        public View getContainerView() {
            return this.containerView;
        }

        public PaymentMethodViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "containerView");
            this.containerView = view;
            this.iconImageView = (ImageView) findCachedViewById(MyDriverIds.viewPaymentMethodListItemIconImageView);
            this.titleTextView = (TextView) findCachedViewById(MyDriverIds.viewPaymentMethodListItemTitleTextView);
            this.detailsTextView = (TextView) findCachedViewById(MyDriverIds.viewPaymentMethodListItemDetailsTextView);
            this.checkImageView = (ImageView) findCachedViewById(MyDriverIds.viewPaymentMethodListItemCheckImageView);
            // The swipe item and the delete, edit and select buttons come from the same row layout
            // as the texts, so every lookup is made against containerView.
            this.swipeItem = (SwipeItem) findCachedViewById(MyDriverIds.viewPaymentMethodEditableItemSwipeItem);
            this.deleteButton = (IconButton) findCachedViewById(MyDriverIds.viewEditPanelDeleteButton);
            this.editButton = (IconButton) findCachedViewById(MyDriverIds.viewEditPanelEditButton);
            this.selectButton = (IconButton) findCachedViewById(MyDriverIds.viewEditPanelCheckButton);
        }

        public final ImageView getCheckImageView() {
            return this.checkImageView;
        }

        public final IconButton getDeleteButton() {
            return this.deleteButton;
        }

        public final TextView getDetailsTextView() {
            return this.detailsTextView;
        }

        public final IconButton getEditButton() {
            return this.editButton;
        }

        public final ImageView getIconImageView() {
            return this.iconImageView;
        }

        public final IconButton getSelectButton() {
            return this.selectButton;
        }

        public final SwipeItem getSwipeItem() {
            return this.swipeItem;
        }

        public final TextView getTitleTextView() {
            return this.titleTextView;
        }

        /**
         * Returns the cached view for an id, or falls back to findViewById on the container and
         * stores the result. A missing view is stored as null and looked up again on the next
         * call. With no container it returns null without caching.
         */
        public View findCachedViewById(int i) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(i);
                this._$_findViewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }
    }

    /**
     * Both callbacks receive the tapped item's id rather than its position.
     */
    public interface PaymentsListener {
        void onDelete(long j);

        void onSelect(long j);
    }
}

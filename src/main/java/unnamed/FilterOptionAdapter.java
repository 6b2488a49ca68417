/*
 * Shows a list of filter options in a RecyclerView, each with a title, an optional subtitle, an
 * icon and a selection mark. setItems replaces the content, and a tap on a row reports that
 * option's tag to the listener. The tapped row then becomes the only selected option. Each
 * ItemViewHolder finds its views once, at construction, through a per-holder id cache.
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
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterOptionAdapter extends RecyclerView.Adapter<FilterOptionAdapter.ItemViewHolder> {
    /**
     * Optional. Set through setOnItemClickListener, and skipped on tap while null.
     */
    private Function1<Object, Unit> listener;
    /**
     * Owned by the adapter. setItems copies elements into it rather than keeping the caller's
     * list.
     */
    private final List<FilterOption> items = new ArrayList();

    /**
     * Static accessors that give the click listener created in onCreateViewHolder access to the
     * private state.
     */
    public static final List getItems(FilterOptionAdapter itemAdapter) {
        return itemAdapter.items;
    }

    public static final Function1 getListener(FilterOptionAdapter itemAdapter) {
        return itemAdapter.listener;
    }

    public static final void access$dispatchSelection(FilterOptionAdapter itemAdapter, int position) {
        itemAdapter.selectPosition(position);
    }

    /**
     * Keeps at most one option selected: every flag is cleared, then the tapped one is set. For
     * example, with option 2 selected, tapping 0 leaves only 0 selected. notifyDataSetChanged
     * rebinds every row so both marks redraw.
     */
    private final void selectPosition(int position) {
        Iterator<FilterOption> it = this.items.iterator();
        while (it.hasNext()) {
            it.next().setSelected(false);
        }
        this.items.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.view_two_line_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        final ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
        itemViewHolder.getLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getAdapterPosition is negative (NO_POSITION) while the holder is being removed
                // or is not yet bound, so such taps are ignored.
                int position = itemViewHolder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // The listener runs before selectPosition, so during the callback the selection
                // flags still show the previous choice.
                Function1 listener = FilterOptionAdapter.getListener(FilterOptionAdapter.this);
                if (listener != null) {
                    listener.invoke(((FilterOption) FilterOptionAdapter.getItems(FilterOptionAdapter.this).get(position)).getTag());
                }
                FilterOptionAdapter.access$dispatchSelection(FilterOptionAdapter.this, position);
            }
        });
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(itemViewHolder, "holder");
        itemViewHolder.getTitleView().setText(this.items.get(position).getTitle());
        // The subtitle is hidden first because holders are recycled; otherwise a subtitle from an
        // earlier item could stay visible.
        itemViewHolder.getSubtitleView().setVisibility(View.GONE);
        if (!(this.items.get(position).getSubtitle() == null)) {
            itemViewHolder.getSubtitleView().setText(this.items.get(position).getSubtitle());
            itemViewHolder.getSubtitleView().setVisibility(View.VISIBLE);
        }
        // The int from getCount() is passed as a drawable resource id.
        itemViewHolder.getImageView().setImageDrawable(ContextCompat.getDrawable(itemViewHolder.getImageView().getContext(), this.items.get(position).getCount()));
        // INVISIBLE rather than GONE keeps the row layout the same whether or not it is selected.
        itemViewHolder.getSelectionView().setVisibility(this.items.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setOnItemClickListener(Function1<Object, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    /**
     * The old content is cleared and the new content copied in, then every row is redrawn.
     */
    public final void setItems(List<FilterOption> list) {
        Intrinsics.checkParameterIsNotNull(list, "items");
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, found once when the holder is created.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        private HashMap _$_findViewCache;
        private final View containerView;
        private final ViewGroup layout;
        private final TextView subtitleView;
        private final TextView titleView;
        private final ImageView imageView;
        private final ImageView selectionView;

        /**
         * containerView must be assigned before the lookups below, because _$_findCachedViewById
         * reads it through getContainerView. A missing id makes the not-null check throw.
         */
        public ItemViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.containerView = containerView;
            ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(MyDriverIds.viewTwoLineItemLayout);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "viewTwoLineItemLayout");
            this.layout = constraintLayout;
            TextView titleTextView = (TextView) _$_findCachedViewById(MyDriverIds.viewTwoLineItemTitle);
            Intrinsics.checkExpressionValueIsNotNull(titleTextView, "viewTwoLineItemTitle");
            this.titleView = titleTextView;
            TextView subtitleTextView = (TextView) _$_findCachedViewById(MyDriverIds.viewTwoLineItemSubtitle);
            Intrinsics.checkExpressionValueIsNotNull(subtitleTextView, "viewTwoLineItemSubtitle");
            this.subtitleView = subtitleTextView;
            ImageView iconImageView = (ImageView) _$_findCachedViewById(MyDriverIds.viewTwoLineItemImageView);
            Intrinsics.checkExpressionValueIsNotNull(iconImageView, "viewTwoLineItemImageView");
            this.imageView = iconImageView;
            ImageView selectionImageView = (ImageView) _$_findCachedViewById(MyDriverIds.viewTwoLineItemSelectionImageView);
            Intrinsics.checkExpressionValueIsNotNull(selectionImageView, "viewTwoLineItemSelectionImageView");
            this.selectionView = selectionImageView;
        }

        /**
         * Caches lookups by id within this row. Returns null when there is no container view.
         */
        public View _$_findCachedViewById(int id) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
            if (view == null) {
                View container = getContainerView();
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                this._$_findViewCache.put(Integer.valueOf(id), view);
            }
            return view;
        }

        @Override
        public View getContainerView() {
            return this.containerView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final ViewGroup getLayout() {
            return this.layout;
        }

        public final ImageView getSelectionView() {
            return this.selectionView;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }
}

/*
 * Drives a RecyclerView from a list of MigrationItem objects whose layout ids serve as view types.
 * getItemViewType returns an item's layout id, onCreateViewHolder inflates that layout and picks
 * the matching holder class, and onBindViewHolder lets the holder read its item back through the
 * adapter. The list mutators keep the backing list and RecyclerView's change notifications in
 * step. getSectionName supplies the text FastScrollRecyclerView shows while fast scrolling.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItem;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemButton;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemCheckbox;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefaultAccent;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDivider;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemHeaderShimmer;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLeftRightText;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemRangeBar;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemSeekBar;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemSeekValueBar;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemSubRecyclerView;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemSubViewContainer;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemSwitch;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemTeaser;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemTextImageTile;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemVerticalSpace;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.ViewListBottomSheetError;
import com.draledor.one.base.utils.SpannableExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public class GenericListAdapter
extends RecyclerView.Adapter<GenericListAdapter.ItemViewHolder>
implements FastScrollRecyclerView.SectionedAdapter {
    /**
     * Receives item actions; null until setListener is called.
     */
    private OnItemActionListener listener;
    /**
     * Owned by the adapter; setItems copies into it, so later changes to the caller's list are not
     * seen here.
     */
    private final ArrayList<MigrationItem> items = new ArrayList<>();
    private HeaderProvider headerProvider = new EmptyHeaderProvider();

    public final MigrationItem getItem(int position) {
        // Out-of-range positions, including RecyclerView's NO_POSITION of -1, give null instead of
        // throwing.
        if (position >= 0 && position < this.items.size()) {
            return this.items.get(position);
        }
        return null;
    }

    public final OnItemActionListener getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MigrationItem migrationItem = this.getItem(position);
        // The layout resource id doubles as the view type, which is what lets onCreateViewHolder
        // inflate viewType directly.
        return migrationItem.getLayoutId();
    }

    public final HeaderProvider getHeaderProvider() {
        return this.headerProvider;
    }

    @Override
    public String getSectionName(int position) {
        MigrationItem migrationItem = this.getItem(position);
        String sectionName = "";
        if (migrationItem != null) {
            // Only the header's first character is used, so headers "Apple" and "Avocado" share
            // one section. A ListItem3 title is consulted only when the header is empty. The
            // character is brand-cased first and has its accents stripped afterwards.
            if (migrationItem.getHeader().length() > 0) {
                sectionName = SpannableExtensionsKt.toBrandCase(String.valueOf(migrationItem.getHeader().charAt(0)));
            } else if (migrationItem instanceof ListItem3) {
                CharSequence title = ((ListItem3) migrationItem).getTitle();
                if (title != null && title.length() > 0) {
                    CharSequence currentTitle = ((ListItem3) migrationItem).getTitle();
                    sectionName = SpannableExtensionsKt.toBrandCase(String.valueOf(currentTitle.charAt(0)));
                }
            }
            if (sectionName.length() > 0) {
                sectionName = SpannableExtensionsKt.stripAccents(sectionName);
            }
        }
        return sectionName;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation happens before the holder lookup, so an unknown view type still inflates its
        // layout and then throws IllegalStateException.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ItemViewHolder holder;
        if (viewType == LayoutIds.generic_list_item_default) {
            holder = new GenericListItemDefault.DefaultViewHolder(this, view);
        } else if (viewType == LayoutIds.generic_list_item_default_accent_layout) {
            holder = new GenericListItemDefaultAccent.AccentViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_sub_view_container) {
            holder = new GenericListItemSubViewContainer.SubViewContainerHolder(this, view);
        } else if (viewType == LayoutIds.generic_item_action) {
            holder = new GenericListItem.ActionViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_switch) {
            holder = new GenericListItemSwitch.SwitchHolder(this, view);
        } else if (viewType == LayoutIds.generic_list_item_divider) {
            holder = new GenericListItemDivider.DividerViewHolder(this, view);
        } else if (viewType == LayoutIds.generic_list_item_space) {
            holder = new GenericListItemVerticalSpace.VerticalSpaceViewHolder(this, view);
        } else if (viewType == LayoutIds.generic_list_item_teaser) {
            holder = new GenericListItemTeaser.TeaserHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_label) {
            holder = new GenericListItemLabel.LabelViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_left_right_text) {
            holder = new GenericListItemLeftRightText.LeftRightTextViewHolder(this, view);
        } else if (viewType == LayoutIds.generic_list_item_seek_value_bar) {
            holder = new GenericListItemSeekValueBar.SeekValueViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_range_seekbar) {
            holder = new GenericListItemRangeBar.RangeBarViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_seek_bar) {
            holder = new GenericListItemSeekBar.SeekBarViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_checkbox) {
            holder = new GenericListItemCheckbox.CheckboxViewHolder(this, view);
        } else if (viewType == LayoutIds.view_list_bottom_sheet_error) {
            holder = new ViewListBottomSheetError.BottomSheetErrorViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_header_shimmer) {
            holder = new GenericListItemHeaderShimmer.HeaderShimmerViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_button) {
            holder = new GenericListItemButton.ButtonViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_button_inverse) {
            // Both button layouts share ButtonViewHolder; only the inflated layout differs.
            holder = new GenericListItemButton.ButtonViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_sub_recycler_view) {
            holder = new GenericListItemSubRecyclerView.SubRecyclerViewHolder(view);
        } else if (viewType == LayoutIds.generic_list_item_text_image_tile) {
            holder = new GenericListItemTextImageTile.TextImageTileViewHolder(view);
        } else {
            throw new IllegalStateException("No ViewHolderItem found for layout");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        // Binding is left to each holder, which receives the adapter and position rather than the
        // item itself.
        itemViewHolder.bind(this, position);
    }

    public final void setItems(List<? extends MigrationItem> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        // notifyDataSetChanged redraws everything without item animations; the ranged methods
        // below notify only what changed.
        this.notifyDataSetChanged();
    }

    public final void insertItem(MigrationItem migrationItem, int position) {
        // The position may run from 0 to the current size; outside that range ArrayList throws
        // IndexOutOfBoundsException before any notification.
        this.items.add(position, migrationItem);
        this.notifyItemInserted(position);
    }

    public final void insertItems(int position, List<? extends MigrationItem> newItems) {
        // Inserts the whole list at position, in order, and notifies one range of its size, so an
        // empty list changes nothing visible.
        this.items.addAll(position, newItems);
        this.notifyItemRangeInserted(position, newItems.size());
    }

    public final int indexOf(MigrationItem migrationItem) {
        // Found by equals; -1 when absent.
        return this.items.indexOf(migrationItem);
    }

    public final void removeItems(int position, int count) {
        // Removes at the same position count times, because each removal shifts the rest left.
        // Position 2 with count 3 removes the items first found at 2, 3 and 4. A count below 1
        // removes nothing but still sends the range notification.
        int removed = 1;
        if (1 <= count) {
            while (true) {
                int next = removed + 1;
                this.items.remove(position);
                if (removed == count) break;
                removed = next;
            }
        }
        this.notifyItemRangeRemoved(position, count);
    }

    public final void setListener(OnItemActionListener onItemActionListener) {
        this.listener = onItemActionListener;
    }

    /**
     * Default value of headerProvider; like HeaderProvider itself, it has no members.
     */
    public static final class EmptyHeaderProvider
    implements HeaderProvider {
        EmptyHeaderProvider() {
        }
    }

    public static interface HeaderProvider {
    }

    public static interface OnItemActionListener {
        public void onItemAction(MigrationItem item, int position);
    }

    /**
     * RecyclerView reuses holders, so bind is called again for each new position and should set
     * every view it uses from that position's item.
     */
    public static abstract class ItemViewHolder
    extends RecyclerView.ViewHolder {
        public abstract void bind(GenericListAdapter adapter, int position);

        public ItemViewHolder(View view) {
            super(view);
        }
    }

}

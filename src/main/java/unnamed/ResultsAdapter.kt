/*
 * Holds a mutable list of GenericListItem rows for a fast-scroll RecyclerView, where each row's
 * layout resource doubles as its view type and only the generic list item layout can be created
 * and bound. Mutators change the backing list and then notify the adapter. Item taps go by default
 * to EventBus2 as the item's action. The section label for the scroll thumb is built from the
 * first character of a row's header or title.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import com.draledor.one.base.utils.stripAccents
import com.draledor.one.base.utils.toBrandCase
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel

open class ResultsAdapter : RecyclerView.Adapter<ResultsAdapter.ViewHolder>(),
        FastScrollRecyclerView.SectionedAdapter {

    private val items: ArrayList<GenericListItem> = ArrayList()
    interface ListenerMarker

    private class EmptyListenerMarker : ListenerMarker

    private class DefaultItemClickListener : OnItemClickListener {
        override fun onItemClick(item: ListItem2, position: Int) {
            EventBus2.post(item.action)
        }
    }

    abstract class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    interface OnItemClickListener {
        fun onItemClick(item: ListItem2, position: Int)
    }

    /**
     * Replaceable; the default forwards item.action to EventBus2.post.
     */
    open var onItemClickListener: OnItemClickListener = DefaultItemClickListener()

    init {
        // the marker is created but not kept
        EmptyListenerMarker()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(i: Int): Int {
        // The layout resource is the view type, and onCreateViewHolder inflates it directly; an
        // out-of-range index makes getItemAt return null and the !! throws.
        return getItemAt(i)!!.getLayoutRes()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is GenericListItemModel.GenericListItemViewHolder) {
            val item = getItemAt(position) as GenericListItemModel
            GenericListItemModel.bind(this, holder, item)
        } else {
            throw IllegalStateException("No implementation of the ViewHolderItem found: cannot Bind")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            LayoutIds.md_generic_list_item_default -> GenericListItemModel.GenericListItemViewHolder(this, view)
            else ->
                throw IllegalStateException("No ViewHolderItem found for layout")
        }
    }

    /**
     * Returns 0 whatever holder is passed.
     */
    open fun getHorizontalPadding(viewHolder: RecyclerView.ViewHolder): Int = DEFAULT_VIEW_TYPE

    override fun getSectionName(i: Int): String {
        val item = getItemAt(i)
        var scrollItem = ""

        if (item != null) {
            val itemTitle = item.getHeader()
            // The header wins over a ListItem's title: header "Berlin" yields a label built from
            // "B", an empty header falls back to the title, and if neither is set the result is
            // "".
            if (!itemTitle.isNullOrEmpty()) {
                scrollItem = itemTitle[0].toString().toBrandCase()
            } else if (item is ListItem) {
                val textItemTitle = item.title
                if (!textItemTitle.isNullOrEmpty()) {
                    scrollItem = textItemTitle[0].toString().toBrandCase()
                }
            }

            if (scrollItem.isNotEmpty()) {
                scrollItem = scrollItem.stripAccents()
            }
        }

        return scrollItem
    }

    fun indexOfItem(item: GenericListItem): Int {
        return items.indexOf(item)
    }

    fun getItemAt(index: Int): GenericListItem? {
        // Out-of-range indexes, including -1 from indexOfItem for an absent item, return null
        // instead of throwing.
        if (index < 0 || index >= items.size) {
            return null
        }

        return items[index]
    }

    fun addItem(item: GenericListItem) {
        items.add(item)
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<GenericListItem>) {
        items.addAll(newItems)

        notifyDataSetChanged()
    }

    fun setItems(newItems: List<GenericListItem>) {
        // Clearing first means addItems leaves exactly newItems and notifies once for both steps.
        items.clear()

        addItems(newItems)
    }

    fun insertItem(item: GenericListItem, index: Int) {
        items.add(index, item)
        // The index must lie in 0..size or ArrayList.add throws; only the one inserted row is
        // announced.
        notifyItemInserted(index)
    }

    open fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
    }
}

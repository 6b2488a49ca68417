/*
 * A debug list row that shows one line of log text; its view holder fetches the item at the bound
 * position and copies the text into the title view.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.draledor.one.feature.debugviews.DebugViewIds
import com.draledor.one.feature.debugviews.LayoutIds

class LogListItem(val text: String) : MigrationItem {
    override val layoutId = LayoutIds.generic_list_item_logs_layout

    class LogListItemViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        private val titleTextView: TextView by bindView(DebugViewIds.genericListItemLogsTitleTextView)

        override fun bind(adapter: GenericListAdapter, i: Int) {
            // Any other item type at this position throws ClassCastException.
            val listItem = adapter.getItem(i) as LogListItem

            titleTextView.invalidate()
            titleTextView.text = listItem.text
        }
    }
}

// Kotlin delegate for a list item's view holder: binds a view of its item view by id, found on first use.
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A lazy delegate that finds the view with the given id in the holder's item view. */
fun <V : View> RecyclerView.ViewHolder.bindItemView(id: Int): Lazy<V> =
    lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<V>(id) }

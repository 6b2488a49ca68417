@file:JvmName("ViewHolderBindings")

package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Binds a view of a list item's view holder by id, looked up once on first use. */
fun <T : View> RecyclerView.ViewHolder.bindView(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<T>(id) }

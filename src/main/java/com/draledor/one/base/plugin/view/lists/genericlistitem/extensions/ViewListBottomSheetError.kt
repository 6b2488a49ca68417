/*
 * Holds a serializable, mutable error row with a title, an optional subtitle and an image
 * resource, and binds it through its view holder. Callers set the fields after construction,
 * including layoutId, which starts at 0.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import java.io.Serializable
import unnamed.GenericListAdapter
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindItemView

class ViewListBottomSheetError : MigrationItem, Serializable {

    override var layoutId: Int = 0
    var title: CharSequence? = null
    var subtitle: CharSequence? = null
    @DrawableRes
    var imageRes: Int = 0

    class BottomSheetErrorViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        val textView: TextView by bindItemView(ResourceIds.viewListBottomSheetErrorItemTitleTextView)
        val subTitleTextView: TextView by bindItemView(ResourceIds.viewListBottomSheetErrorItemSubTitleTextView)
        val imageView: ImageView by bindItemView(ResourceIds.viewListBottomSheetErrorItemImageView)

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as ViewListBottomSheetError
            // The title is assigned even when null, which clears any earlier text.
            textView.text = item.title
            // Both branches set visibility, so a recycled view whose subtitle was hidden for an
            // earlier item shows it again when this item has text.
            if (item.subtitle.isNullOrEmpty()) {
                subTitleTextView.visibility = View.GONE
            } else {
                subTitleTextView.visibility = View.VISIBLE
                subTitleTextView.text = item.subtitle
            }

            imageView.setImageResource(item.imageRes)
        }
    }
}

/*
 * Describes a selectable list tile with an optional image and title, and binds it into a recycled
 * view through its nested view holder. The holder copies image, background, tint, text and tag
 * onto its views, and a click flips the container's selected state and reports it through
 * onSelectionChanged. Subclasses adjust the bound views in onBind, which runs after the base
 * binding.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.draledor.one.base.plugin.view.lists.LayoutFactory
import com.draledor.one.base.utils.setVisible
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindItemView

open class GenericListItemTextImageTile(
    val image: Drawable? = null,
    val title: CharSequence? = null,
    val selected: Boolean = false,
    open val tag: Any? = null,
    val background: Drawable? = null,
    val tintColors: ColorStateList? = null,
    val callback: LayoutFactory? = null,
    val onSelectionChanged: (tag: Any?, isSelected: Boolean) -> Unit
) : MigrationItem {

    open class TextImageTileViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {

        val container: ConstraintLayout by bindItemView(ResourceIds.genericListItemTextImageTileContainer)

        val imageView: ImageView by bindItemView(ResourceIds.genericListItemTextImageTileImageView)

        val textView: TextView by bindItemView(ResourceIds.genericListItemTextImageTileTextView)

        /**
         * Layout defaults are captured once per holder, so a recycled view whose next item has no
         * background or tint goes back to them instead of keeping the previous item's values.
         */
        private val defaultBackground = container.background
        private val defaultTint = imageView.imageTintList
        private val defaultTextColor = textView.textColors

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemTextImageTile
            // The click toggles only the view's state, and item.selected stays unchanged, so a
            // later rebind restores the item's value. The reported tag is the container's, which
            // bind sets to item.tag.
            container.setOnClickListener {
                it.isSelected = !it.isSelected
                item.onSelectionChanged(it.tag, it.isSelected)
            }
            container.tag = item.tag
            container.background = item.background ?: defaultBackground
            container.isSelected = item.selected
            imageView.setImageDrawable(item.image)

            // The text falls back to the default tint before its own default color
            val tint = item.tintColors ?: defaultTint
            imageView.imageTintList = tint
            textView.setTextColor(tint ?: defaultTextColor)
            textView.text = item.title ?: ""
            // Hidden when the title is null or empty. The text is still set to an empty string, so
            // a recycled view shows nothing stale.
            textView.setVisible(!(item.title.isNullOrEmpty()))
            item.onBind(this, item)

            item.callback?.createLayoutParams()
            item.callback?.createSpec()
        }
    }

    protected open fun onBind(viewHolder: TextImageTileViewHolder, itemModel: GenericListItemTextImageTile) {}

    override val layoutId: Int
        get() = LayoutIds.generic_list_item_text_image_tile

    companion object
}

/*
 * A row model for an accented list item with a title, a subtitle, a leading icon, a trailing
 * action icon and a loading spinner. It wraps a ListItem3 core model by delegation and keeps its
 * display options as mutable properties on the item. AccentViewHolder.bind reads one item and sets
 * every view from those fields each time, because holders are reused. A row click posts the item's
 * selectionEvent on EventBus2, and that listener is installed only when an event exists and the
 * item is enabled. The secondary constructor builds the core model and then copies the display
 * options onto the properties.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.draledor.one.base.utils.DensityUtils
import unnamed.ColorIds
import unnamed.DefaultConstructorMarker
import unnamed.DimenIds
import unnamed.EventBus2
import unnamed.GenericListAdapter
import unnamed.GenericListItem2
import unnamed.LayoutIds
import unnamed.ListItem3
import unnamed.ResourceIds
import unnamed.TextCapsSettings
import unnamed.bindView

/**
 * Title, subTitle, iconResourceId, selectionEvent, isSelected and isDisabled come from coreModel.
 * actionIconRes is passed straight to setImageResource in bind.
 */
class GenericListItemDefaultAccent(
        private val coreModel: ListItem3,
        var actionIconRes: Int = -1,
        // not stored
        payload: Any? = null
) : ListItem3 by coreModel {

    override val layoutId: Int = LayoutIds.generic_list_item_default_accent_layout

    /**
     * When true, bind removes any tint from the action icon. When false, bind tints it with the
     * accent color.
     */
    var actionTinted: Boolean = false
    /**
     * Same rule as actionTinted, applied to the leading icon.
     */
    var iconTinted: Boolean = false
    /**
     * While true, the progress bar replaces the action icon.
     */
    var loading: Boolean = false
    /**
     * Applied only to the title view.
     */
    var allCaps: Boolean = true
    /**
     * -1 uses the rhythmThird dimension. Any other value is used as raw pixels for both the top
     * and bottom padding.
     */
    var verticalPadding: Int = -1
    /**
     * -1 uses the paddingLeftRight dimension. Any other value is used as raw pixels for both the
     * left and right padding.
     */
    var horizontalPadding: Int = -1

    /**
     * The icon, selection event, selected flag and disabled flag go into the core model. The
     * remaining options are set on this item's properties in the body. The default for allCaps is
     * read from TextCapsSettings on each call.
     */
    constructor(
            title: CharSequence = "",
            subTitle: CharSequence = "",
            selected: Boolean = false,
            loading: Boolean = false,
            allCaps: Boolean = TextCapsSettings.Companion.isAllCaps(),
            disabled: Boolean = false,
            iconResId: Int = 0,
            selectionEvent: Any? = null,
            actionIconRes: Int = 0,
            verticalPadding: Int = -1,
            horizontalPadding: Int = -1,
            payload: Any? = null
    ) : this(
            GenericListItem2(
                    "", title,
                    subTitle, iconResId,
                    null, selectionEvent,
                    selected, 0, 0, 0, disabled,
                    null
            )
    ) {
        // The body runs after the property initializers, so these assignments replace defaults
        // such as allCaps = true and loading = false.
        this.actionIconRes = actionIconRes
        this.allCaps = allCaps
        this.loading = loading
        this.verticalPadding = verticalPadding
        this.horizontalPadding = horizontalPadding
    }

    /** For Java callers (DebugMenuItems, LocationSettingsItems): each set bit of [mask] leaves that argument at its default. */
    constructor(title: CharSequence, subTitle: CharSequence?, selected: Boolean, loading: Boolean, allCaps: Boolean,
                disabled: Boolean, iconResId: Int, selectionEvent: Any?, actionIconRes: Int, verticalPadding: Int,
                horizontalPadding: Int, payload: Any?, mask: Int, marker: DefaultConstructorMarker?) : this(
            if ((mask and 1) != 0) "" else title, if ((mask and 2) != 0 || subTitle == null) "" else subTitle,
            (mask and 4) == 0 && selected, (mask and 8) == 0 && loading,
            if ((mask and 16) != 0) TextCapsSettings.Companion.isAllCaps() else allCaps, (mask and 32) == 0 && disabled,
            if ((mask and 64) != 0) 0 else iconResId, if ((mask and 128) != 0) null else selectionEvent,
            if ((mask and 256) != 0) 0 else actionIconRes, if ((mask and 512) != 0) -1 else verticalPadding,
            if ((mask and 1024) != 0) -1 else horizontalPadding, if ((mask and 2048) != 0) null else payload)

    /**
     * Every view is resolved by id through bindView from the inflated accent layout.
     */
    class AccentViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {

        val container: ViewGroup by bindView(ResourceIds.genericListItemAccentContainer)

        val titleTextView: TextView by bindView(ResourceIds.genericListItemAccentTitleTextView)

        val subtitleTextView: TextView by bindView(ResourceIds.genericListItemAccentSubtitleTextView)

        val progressbar: ProgressBar by bindView(ResourceIds.genericListItemAccentProgressView)

        val actionButton: ImageView by bindView(ResourceIds.genericListItemAccentActionIcon)

        val icon: ImageView by bindView(ResourceIds.genericListItemAccentIcon)

        // Posts the item's selectionEvent, which bind guarantees is non-null when this listener is
        // installed.
        private class AccentActionClickListener(val item: GenericListItemDefaultAccent) : View.OnClickListener {

            override fun onClick(v: View?) {
                EventBus2.post(item.selectionEvent)
            }
        }

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemDefaultAccent
            // The selected and disabled states come from the core model.
            container.isSelected = item.isSelected
            titleTextView.text = item.title
            titleTextView.isEnabled = !item.isDisabled
            titleTextView.isAllCaps = item.allCaps

            subtitleTextView.text = item.subTitle
            // A null or empty subtitle hides the view. The secondary constructor defaults the
            // subtitle to "", so such rows show only a title.
            subtitleTextView.visibility = if (!item.subTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The progress bar and the action icon are mutually exclusive. For example, when
            // loading is true the progress bar is VISIBLE and the action icon is GONE.
            progressbar.visibility = if (item.loading) View.VISIBLE else View.GONE
            actionButton.visibility = if (item.loading) View.GONE else View.VISIBLE
            actionButton.setImageResource(item.actionIconRes)
            actionButton.isEnabled = !item.isDisabled

            // An iconResourceId of 0 hides the icon.
            icon.setImageResource(item.iconResourceId)
            icon.visibility = if (item.iconResourceId != 0) View.VISIBLE else View.GONE

            if (item.actionTinted) {
                actionButton.imageTintList = null
            } else {
                ImageViewCompat.setImageTintList(actionButton, ColorStateList.valueOf(actionButton.resources.getColor(ColorIds.BaseLayout_color_accent)))
            }

            if (item.iconTinted) {
                icon.imageTintList = null
            } else {
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(icon.resources.getColor(ColorIds.BaseLayout_color_accent)))
            }

            // Rows without an event, or disabled rows, get a transparent background and no
            // listener. Because the holder is reused, this also clears state left over from a
            // previously bound clickable item.
            if (item.selectionEvent != null && !item.isDisabled) {
                DensityUtils.setSelectableBackground(container)
                container.setOnClickListener(AccentActionClickListener(item))
            } else {
                container.setBackgroundColor(Color.TRANSPARENT)
                container.setOnClickListener(null)
            }

            // The same value goes to both top and bottom. Left and right are preserved until the
            // horizontal step below.
            if (item.verticalPadding != -1) {
                container.setPadding(container.paddingLeft, item.verticalPadding, container.paddingRight, item.verticalPadding)
            } else {
                val paddingVertical = container.resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmThird)
                container.setPadding(container.paddingLeft, paddingVertical, container.paddingRight, paddingVertical)
            }

            // This runs second and reads paddingTop and paddingBottom back from the container.
            // Those values were just set by the vertical step, so both steps' values end up
            // applied together.
            if (item.horizontalPadding != -1) {
                container.setPadding(item.horizontalPadding, container.paddingTop, item.horizontalPadding, container.paddingBottom)
            } else {
                val paddingHorizontal = container.resources.getDimensionPixelSize(DimenIds.BaseLayout_paddingLeftRight)
                container.setPadding(paddingHorizontal, container.paddingTop, paddingHorizontal, container.paddingBottom)
            }
        }
    }
}

/*
 * A collapsing app bar view that inflates its own toolbar layout and reads titles, icons,
 * background image, title width and collapse mode from XML attributes. It exposes setters and
 * replaceable menu and navigation callbacks. Once attached, it installs a nested-scrolling
 * behavior inside a CoordinatorLayout and registers a LayoutReadyListener. After the first sized
 * layout, that listener hooks either the built-in alpha cross-fade or, when a background image was
 * set, the BackgroundImageListener. Both share shadowOutlineProvider, which is shown only at full
 * collapse and is cleared in init when the background is absent or fully transparent.
 */
package com.draledor.one.base.plugin.view.toolbar

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.draledor.one.base.utils.bindView
import com.draledor.one.base.utils.toBrandCase
import kotlin.math.abs
import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.IconRes
import unnamed.LayoutIds
import unnamed.ResourceIds
import unnamed.StringResourceIds
import unnamed.StyleableIds

class SoAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /**
     * Set only by setExpandedBackgroundDrawable; LayoutReadyListener reads it to choose which
     * offset listener to attach.
     */
    internal var expandedBackgroundSet = false
    /**
     * Default for the collapseMode attribute; 0 matches neither mode, so both titles stay visible.
     */
    private var defaultCollapseMode: Int = 0
    private val expandedMode = 1
    private val collapsedMode = 2
    /**
     * Assigned in init before setTitles runs, because setTitles reads it.
     */
    private val collapseMode: Int

    internal val toolbar by bindView<Toolbar>(ResourceIds.viewToolbarToolbar)

    internal val toolbarTextViewCollapsed by bindView<TextView>(ResourceIds.viewToolbarTitleTextViewCollapsed)
    internal val toolbarTextViewExpanded by bindView<TextView>(ResourceIds.viewToolbarTitleTextViewExpanded)
    private val collapsingToolbarLayout by bindView<CollapsingToolbarLayout>(ResourceIds.viewToolbarCollapsingToolbarLayout)

    private val expandedContainer by bindView<ViewGroup>(ResourceIds.viewToolbarTitleExpandedContainer)
    internal val expandedContentBackgroundImage by bindView<ImageView>(ResourceIds.viewExpandedContentBackgroundImageView)
    /**
     * Null means no shadow; both offset listeners install it only when the bar is fully collapsed.
     */
    internal var shadowOutlineProvider: ViewOutlineProvider? = null


    /**
     * Reuses the toolbar height as the expanded title's top padding, so the expanded title starts
     * below the toolbar row.
     */
    fun setToolbarCollapsedHeight(height: Int) {
        toolbar.layoutParams.height = height
        toolbarTextViewExpanded.setPadding(
            toolbarTextViewExpanded.paddingLeft,
            height,
            toolbarTextViewExpanded.compoundPaddingRight,
            toolbarTextViewExpanded.paddingBottom
        )
        requestLayout()
    }

    /**
     * Any type other than CLOSE gets the back icon.
     */
    fun setNavigationIcon(type: ToolbarNavigationType) =
        if (type == ToolbarNavigationType.CLOSE) {
            setNavigationIcon(context.getDrawable(IconRes.ic_close_tinted_for_theme))
        } else {
            setNavigationIcon(context.getDrawable(IconRes.ic_back_tinted_for_theme))
        }

    /**
     * Only String titles are brand-cased; other CharSequences, such as spanned text with links,
     * are shown unchanged.
     */
    fun setTitles(title: CharSequence, collapsedTitle: CharSequence = title) {
        // Plain string titles get the brand casing applied
        toolbarTextViewCollapsed.text = (collapsedTitle as? String)?.toBrandCase() ?: collapsedTitle
        toolbarTextViewExpanded.text = (title as? String)?.toBrandCase() ?: title

        // Only hides a title; nothing here makes one visible again.
        if (collapseMode == collapsedMode) {
            toolbarTextViewCollapsed.visibility = View.GONE
        } else if (collapseMode == expandedMode) {
            toolbarTextViewExpanded.visibility = View.GONE
        }
    }

    /**
     * Unwraps the ContextWrapper chain until it reaches a FragmentActivity, and throws if none is
     * found. It is called only when the default navigation callback runs.
     */
    private fun getActivity(): FragmentActivity {
        var appBarContext = context
        while (appBarContext is ContextWrapper) {
            if (appBarContext is FragmentActivity) {
                return appBarContext
            }
            appBarContext = appBarContext.baseContext
        }
        throw IllegalStateException("No activity context found")
    }


    /**
     * The toolbar listener reads this at click time, so reassigning it later takes effect.
     */
    var menuItemCallback: (MenuItem) -> Boolean =
        DefaultMenuItemCallback::handleMenuItem

    /**
     * By default, pops the activity's fragment back stack.
     */
    var navigationCallback: () -> Unit = {
        getActivity().supportFragmentManager.popBackStack()
    }


    /**
     * Maps the offset to the expanded title's alpha. Example: range 200 and offset -50 give
     * 150/200 = 0.75, so the collapsed title gets 0.25. A zero range counts as fully collapsed.
     */
    internal val defaultOnOffsetChangedListener: AppBarLayout.OnOffsetChangedListener by lazy {
        object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                var offsetAlpha = if (appBarLayout.totalScrollRange > 0) {
                    (appBarLayout.totalScrollRange.toFloat() - abs(verticalOffset)) / appBarLayout.totalScrollRange
                } else 0F
                this@SoAppBar.toolbarTextViewCollapsed.alpha = 1 - offsetAlpha
                this@SoAppBar.toolbarTextViewExpanded.alpha = offsetAlpha

                // The shadow appears only at exact full collapse.
                this@SoAppBar.outlineProvider = if (offsetAlpha == 0F) shadowOutlineProvider else null
            }
        }
    }

    /**
     * The factory acts as the lazy initializer, so the listener and its decor view lookup are
     * created only on first access from LayoutReadyListener.
     */
    internal val backgroundImageOnOffsetChangedListener: BackgroundImageListener by lazy(
        BackgroundImageListenerFactory(this, context)
    )


    val menu: Menu
        get() = toolbar.menu

    fun setMenu(idRes: Int) = toolbar.inflateMenu(idRes)

    fun setNavigationIcon(drawable: Drawable?) = toolbar.setNavigationIcon(drawable)
    fun setOverflowIcon(drawable: Drawable?) = toolbar.setOverflowIcon(drawable)

    // Exposes the protected scroll offset to LayoutReadyListener
    internal fun verticalScrollOffset() = computeVerticalScrollOffset()


    /**
     * Runs after the property initializers above. The shadow provider must exist before the
     * background check below can clear it.
     */
    init {
        shadowOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Widens the outline by this dimension on the left, top and right, and extends the
                // bottom by a second dimension.
                val rhythm = resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmTwelfth)
                outline.setRect(
                    -rhythm,
                    -rhythm,
                    view.width + rhythm,
                    view.height + this@SoAppBar.resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmTwentyFourth)
                )
            }
        }

        // The layout must be inflated into this view before any bound view is touched.
        inflate(context, LayoutIds.view_app_bar, this)
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SoAppBar)
        val title = typedArray.getString(StyleableIds.SoAppBar_text) ?: ""
        val navigationIconRes = typedArray.getDrawable(StyleableIds.SoAppBar_navigationIcon)
        val backgroundDrawableRes = typedArray.getDrawable(StyleableIds.SoAppBar_expandedBackgroundSrc)
        // -1 means no limit; the width is applied only when positive.
        val expandedTitleMaxWidth = typedArray.getDimensionPixelSize(
            StyleableIds.SoAppBar_expandedTitleMaxWidthConstraint, -1
        )
        collapseMode = typedArray.getInt(StyleableIds.SoAppBar_collapseMode, defaultCollapseMode)
        typedArray.recycle()

        setTitles(title)
        // Copies the bar's own background to the toolbar; setExpandedBackgroundDrawable clears it
        // again when an image is set.
        toolbar.background = background
        // Both lambdas read the callback properties at click time.
        toolbar.setNavigationOnClickListener { navigationCallback() }
        toolbar.setOnMenuItemClickListener { menuItemCallback(it) }
        toolbar.setNavigationIcon(navigationIconRes)
        toolbar.overflowIcon = context.getDrawable(IconRes.ico_dots_vertical)
        toolbar.setNavigationContentDescription(StringResourceIds.content_description_back_button)

        toolbarTextViewCollapsed.isAllCaps = false
        toolbarTextViewExpanded.isAllCaps = false

        // Makes links in the collapsed title clickable without a visible press highlight.
        toolbarTextViewCollapsed.movementMethod = LinkMovementMethod.getInstance()
        toolbarTextViewCollapsed.highlightColor = Color.TRANSPARENT

        // A missing background, or a ColorDrawable with zero alpha, removes the shadow. Non-color
        // drawables count as opaque black, so they keep it.
        if (background != null) {
            if (Color.alpha((background as? ColorDrawable)?.color ?: Color.BLACK) == 0) {
                shadowOutlineProvider = null
            }
        } else {
            shadowOutlineProvider = null
        }


        // Starts with no outline; the offset listeners turn the shadow on only when the bar is
        // fully collapsed.
        this.outlineProvider = null

        // Queues a relayout to run after init returns.
        toolbar.post(object : Runnable {
            override fun run() {
                requestLayout()
            }
        })



        if (expandedTitleMaxWidth > 0) {
            (toolbarTextViewExpanded.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = expandedTitleMaxWidth
        }

        // -1 is View.NO_ID; every SoAppBar without an id gets the same fixed value.
        if (id == -1) {
            id = "APP_BAR".hashCode()
        }

        // Runs last so it can override the toolbar background and title colors set above.
        setExpandedBackgroundDrawable(backgroundDrawableRes)
    }

    private fun setExpandedBackgroundDrawable(drawable: Drawable?) {
        // A null drawable leaves everything unchanged and expandedBackgroundSet false.
        drawable ?: return
        expandedBackgroundSet = true
        expandedContentBackgroundImage.apply {
            visibility = View.VISIBLE
            setImageDrawable(drawable)
        }
        toolbar.background = null

        var containerLayoutParams =
            expandedContainer.layoutParams as CollapsingToolbarLayout.LayoutParams
        containerLayoutParams.let { layoutParams ->
            layoutParams.apply {
                this.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
                parallaxMultiplier = 0.75f
            }
        }

        var collapsingToolbarLayoutParams =
            collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        collapsingToolbarLayoutParams.apply {
            // XOR toggles the snap flag: it is removed if present and added if absent.
            scrollFlags = scrollFlags xor AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }

        (toolbarTextViewExpanded.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                bottomMargin = toolbarTextViewExpanded.resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmTwoThirds)
            }

        // BackgroundImageListener reads the expanded title's white as the expanded end of its
        // color blend.
        toolbarTextViewExpanded.setTextColor(context.getColor(ColorIds.BaseLayout_color_white))
        toolbarTextViewCollapsed.setTextColor(context.getColor(ColorIds.BaseLayout_color_black))

        // Mutating keeps the later setTint from changing other users of the same drawable.
        toolbar.navigationIcon?.mutate()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val collapsingLayoutParams = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        collapsingLayoutParams.apply {
            val layoutParams = this@SoAppBar.layoutParams
            if (layoutParams is CoordinatorLayout.LayoutParams) {
                layoutParams.behavior = NestedScrollingAppBarLayoutBehavior(context, null)
            }
        }

        // Gives an id-less CoordinatorLayout parent a fixed id.
        if (parent is CoordinatorLayout) {
            val parentView = parent as ViewGroup

            if (parentView.id == -1) {
                parentView.id = "COORDINATOR_LAYOUT_HASHCODE".hashCode()
            }
        }
        // The listener removes itself after the first layout with a nonzero size.
        this.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this))
    }


}

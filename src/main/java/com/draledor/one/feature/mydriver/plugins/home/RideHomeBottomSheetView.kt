/*
 * Shows the ride home bottom sheet: it inflates its layout, forwards clicks to a
 * RideHomeBottomSheetPresenter and carries out that presenter's display calls. On attach it
 * registers two map child plugins, creates a new presenter and schedules the reveal of a
 * center-of-map needle and pickup label; detaching undoes both. Once revealed, the needle tip is
 * projected to a map coordinate for the presenter's lookups, while a dots animation fills the
 * label until an address arrives.
 */
package com.draledor.one.feature.mydriver.plugins.home

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.google.android.gms.maps.model.LatLng
import com.draledor.one.base.plugin.bookingreminder.BookingReminderViewPager
import com.draledor.one.base.plugin.home.BottomSheetChildView
import com.draledor.one.base.plugin.home.map.MapMasterPresenter
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.base.utils.applyTextAppearance
import com.draledor.one.base.utils.bindView
import com.draledor.one.base.utils.concatSpanned
import com.draledor.one.base.utils.getStatusBarSpace
import com.draledor.one.base.utils.removeWhiteSpace
import com.draledor.one.base.utils.setVisible
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.Styles
import android.widget.TextView.BufferType
import kotlin.math.abs
import unnamed.IconRes
import unnamed.StringResourceIds
import unnamed.StyleResourceIds

internal class RideHomeBottomSheetView
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BottomSheetChildView(context, attrs, defStyle), RideHomeView {

    private val contentContainer: ViewGroup by bindView(MyDriverIds.viewRideHomeContentContainer)
    private val searchTextView: View by bindView(MyDriverIds.viewRideHomeBottomSheetEnterDestinationTextView)
    private val subtitle: TextView by bindView(MyDriverIds.viewRideHomeBottomSheetSubtitleTextView)
    private val myRidesTextView: TextView by bindView(MyDriverIds.viewRideHomeBottomSheetMyRidesTextView)
    private val rideReminder: BookingReminderViewPager by bindView(MyDriverIds.viewRideHomeBottomSheetRideReminder)
    private val centerOfMapAddressPicker: TextView by bindView(MyDriverIds.viewRideHomeBottomSheetCenterOfMapMarker)
    private val rootContainer: ViewGroup by bindView(MyDriverIds.viewRideHomeRootContainer)
    private val centerOfMapMarkerNeedle: View by bindView(MyDriverIds.viewRideHomeBottomSheetCenterOfMapMarkerNeedle)
    private val migrationTextView: TextView by bindView(MyDriverIds.viewRideHomeMigrationTextView)
    private val migrationMessageContainer: View by bindView(MyDriverIds.viewRideHomeMigrationMessageContainer)
    private val appBar: SoAppBar by bindView(MyDriverIds.viewRideHomeBottomSheetAppBar)

    // Delay before the center-of-map views are revealed; zero once they are shown
    private var revealDelay: Long = 800

    // Headline ending in a newline; the dots and each address are appended after it, so they start
    // on a new line.
    private val pickupHeadline: SpannableString = (resources.getString(StringResourceIds.common_change_pickup).removeWhiteSpace() + "\n")
            .applyTextAppearance(context, Styles.BaseLayout_TextAppearance_Headline_h6_Orange)

    private lateinit var presenter: RideHomeBottomSheetPresenter

    // Grows from 0 to 20 dots over 10 seconds; the decelerating interpolator adds dots quickly at
    // first, then slowly. Each frame rebuilds the label as headline plus that many dots.
    private val dotsAnimator = ValueAnimator.ofInt(0, 20).apply {
        duration = 10000
        interpolator = DecelerateInterpolator(2f)
        addUpdateListener {
            val value = it.animatedValue as Int
            val dots = ".".repeat(value)
                    .applyTextAppearance(context, StyleResourceIds.BaseLayout_TextAppearance_Small_Medium)
            centerOfMapAddressPicker.setText(pickupHeadline.concatSpanned(dots), BufferType.SPANNABLE)
        }
    }

    override fun getNeedleLocationOnMap(): LatLng? {
            // Returns null before the reveal or while the camera moves. Otherwise it projects the
            // needle's horizontal center and its bottom raised by the absolute translationY: left
            // 100, width 40, bottom 500 and translationY -20 give point (120, 480).
            if (revealDelay > 0) return null
            if (!parentMapView.mapCameraIdle) return null
            return parentMapView.map?.projection?.fromScreenLocation(
                Point(
                    centerOfMapMarkerNeedle.left + centerOfMapMarkerNeedle.width / 2,
                    (centerOfMapMarkerNeedle.bottom - abs(centerOfMapMarkerNeedle.translationY)).toInt()
                )
            )
        }

    init {
        // Inflation comes first, because every bindView field refers to a child of this layout.
        View.inflate(context, LayoutIds.view_home_bottom_sheet, this)

        // presenter is assigned only in onAttachedToWindow, so these listeners need the view to be
        // attached first.
        searchTextView.setOnClickListener {
            presenter.onDestinationClicked()
        }

        rideReminder.setPresenter(HomeRideReminderPlugin(context))

        centerOfMapAddressPicker.setOnClickListener {
            presenter.onPickupClicked()
        }

        // INVISIBLE, not GONE, so the picker and needle keep their layout space until revealed.
        hideCenterOfMapViews()

        contentContainer.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom != oldBottom || top != oldTop) {
                // Only a move of the top or bottom edge updates the map's bottom padding, which is
                // set to the container's full height.
                parentMapView.setMapPaddingBottom(view.height)
            }
        }

        migrationTextView.setOnClickListener { presenter.onMigrationClicked() }

        myRidesTextView.setOnClickListener { presenter.onMyRidesClicked() }
    }

    override fun showLoading() {
        // Runs once. It is reached both from the delayed call on attach and from the presenter on
        // reminder updates. Zeroing revealDelay makes later calls return and lets
        // getNeedleLocationOnMap yield positions.
        if (revealDelay <= 0) return

        revealDelay = 0

        // Posted to run after the current message; the CHANGING transition animates the root
        // container as the views appear.
        post {
            val layoutTransition = LayoutTransition()
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            rootContainer.layoutTransition = layoutTransition
            centerOfMapAddressPicker.isVisible = true
            centerOfMapMarkerNeedle.isVisible = true
            // Looks up the location right after showing, then again whenever the needle's top or
            // bottom edge moves.
            presenter.onCameraIdle()
            centerOfMapMarkerNeedle.addOnLayoutChangeListener { v, l, t, r, b, oldL, oldT, oldR, oldB ->
                if (t != oldT || b != oldB) {
                    presenter.onCameraIdle()
                }
            }
        }
    }

    override fun showRideHome() {
        contentContainer.setPadding(contentContainer.paddingLeft, contentContainer.paddingTop, contentContainer.paddingRight, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        MapMasterPresenter.registerChildPresenter(InitialMapLocationPlugin())
        MapMasterPresenter.registerChildPresenter(NearbyDriversPlugin(context.applicationContext))
        // The first attach waits 800 ms. Once revealed, revealDelay stays zero and showLoading
        // returns at once. The presenter below is created before this posted call can run.
        postDelayed({ showLoading() }, revealDelay)

        // A new presenter is created for each attach; onViewAttached registers it and
        // onDetachedFromWindow stops it.
        presenter = RideHomeBottomSheetPresenter(context, this)
        presenter.onViewAttached()
    }

    override fun onDetachedFromWindow() {
        // Unregistered by class, matching the two instances registered on attach.
        MapMasterPresenter.unregisterChildPresenter(InitialMapLocationPlugin::class.java)
        MapMasterPresenter.unregisterChildPresenter(NearbyDriversPlugin::class.java)
        presenter.stop()
        super.onDetachedFromWindow()
    }

    override fun refreshView() {
        appBar.setVisible(true)

        with(appBar) {
            // The status bar space is added to the app bar's current top padding.
            updatePadding(paddingLeft, this@RideHomeBottomSheetView.getStatusBarSpace() + paddingTop, paddingRight, paddingBottom)
            navigationCallback = {
                presenter.onSettingsClicked()
            }
        }
    }

    override fun setMigrationMessageVisibility(visible: Boolean) {
        migrationMessageContainer.setVisible(visible)
    }

    override fun setMyRidesButtonVisibility(visible: Boolean) {
        myRidesTextView.setVisible(visible)
    }

    override fun setSearchVisibility(visible: Boolean) {
        searchTextView.setVisible(visible)
    }

    override fun setSubtitle(text: CharSequence) {
        subtitle.text = text
    }

    override fun showTitle(address: String) {
        // Cancelling stops the dots animation from overwriting the address on its next frame.
        dotsAnimator.cancel()

        val styledAddress = address.applyTextAppearance(context, StyleResourceIds.BaseLayout_TextAppearance_Small_Medium)

        centerOfMapAddressPicker.setText(pickupHeadline.concatSpanned(styledAddress), BufferType.SPANNABLE)
    }

    override fun hideLoading() {
        // Cancel, then start, so each new lookup restarts the dots from zero.
        dotsAnimator.cancel()
        dotsAnimator.start()
    }

    override fun showSnackbar(message: CharSequence, icon: Int, background: Int) {
        migrationMessageContainer.setBackgroundResource(background)
        migrationTextView.text = message
        // Puts the given icon on the left and a chevron on the right.
        migrationTextView.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(context, icon),
            null,
            getDrawable(context, IconRes.ic_chevron_right_small),
            null
        )
    }

    private fun hideCenterOfMapViews() {
        centerOfMapAddressPicker.isInvisible = true
        centerOfMapMarkerNeedle.isInvisible = true
    }

}

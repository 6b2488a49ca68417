/*
 * Shows a post-ride rating screen with a star bar, a two-column grid of reason chips, an optional
 * comment field and driver, ride and price details. The fragment is a passive view for
 * RateARidePresenter: it builds the presenter from the ride and rating stored in its arguments and
 * forwards star changes and send taps to it. The presenter pushes presentable models back through
 * the show methods and reads the current input through getComment, getSelectedReasons and
 * getRating. Loading overlays and closing are posted as EventBus2 events rather than handled here.
 * The presenter is started at the end of onViewCreated and stopped in onDestroyView.
 */
package com.draledor.one.feature.mydriver.plugin.ratearide

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager

import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.extensions.addAdjustResizeKeyboardStateBehavior
import com.draledor.one.base.plugin.view.extensions.addKeyboardStateBehavior
import com.draledor.one.base.utils.ActivityHelper
import com.draledor.one.base.utils.setTextWithVisibility
import com.draledor.one.base.utils.setVisibleOrHidden
import com.draledor.one.feature.mydriver.R
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.fragment_rate_a_ride.*

import unnamed.CircleTransformation
import unnamed.DimenIds
import unnamed.EventBus2
import unnamed.SpacingItemDecoration
import unnamed.StringResourceIds

class RateARideFragment : BaseFragment(), RateARideView {

    companion object FACTORY {

        /**
         * Argument keys: newInstance writes them and onViewCreated reads them, so both sides must
         * use these same constants.
         */
        private const val RIDE_EXTRA = "reservation_extra"
        private const val RATING_EXTRA = "rating_extra"

        /**
         * Creates the fragment with the ride and starting rating in its arguments; a fragment
         * without these arguments fails in onViewCreated when a null is cast to MdRide.
         */
        fun newInstance(ride: MdRide, rating: Int): RateARideFragment {
            val fragment = RateARideFragment()
            val bundle = Bundle()
            bundle.putSerializable(RIDE_EXTRA, ride)
            bundle.putInt(RATING_EXTRA, rating)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onViewCreated; onDestroyView calls stop on it, so it relies on onViewCreated
     * having run first.
     */
    private lateinit var presenter: RateARidePresenter
    /**
     * Created once per fragment instance and attached to the recycler view again in each
     * onViewCreated, so its reason list and selections outlive a recreated view.
     */
    private val reasonsAdapter = ReasonsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        return inflater.inflate(R.layout.fragment_rate_a_ride, container, false)
    }

    override fun onDestroyView() {
        // Stopped before super.onDestroyView so the presenter no longer drives views while they
        // are being torn down; the keyboard is hidden because the activity outlives this fragment.
        presenter.stop()
        ActivityHelper.hideKeyboard(activity)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.addAdjustResizeKeyboardStateBehavior()
        this.addKeyboardStateBehavior(
                fragmentRateARideSendButton,
                fragmentRateARideButtonHolder,
                fragmentRateARideLayout
        )

        val ride = arguments?.getSerializable(RIDE_EXTRA) as MdRide
        // The rating was stored with putInt and is read back through getSerializable as a boxed
        // Int.
        val rating = arguments?.getSerializable(RATING_EXTRA) as Int

        fragmentRateARideAppBar
                .setTitles(getString(StringResourceIds.ride_text_thank_you) + "!")

        // Built only after the views exist, with the ride and rating taken from the arguments.
        presenter =
                RateARidePresenter(context!!, this, ride, rating, RatingResourceProvider(view.context))

        fragmentRateARideReasonsRecycleView
                .adapter = reasonsAdapter

        fragmentRateARideReasonsRecycleView
                .addItemDecoration(SpacingItemDecoration(view.context, DimenIds.BaseLayout_rhythmTwelfth))

        fragmentRateARideReasonsRecycleView
                .layoutManager = GridLayoutManager(context, 2)

        // The float rating is truncated, so 3.5 becomes 3. The fromUser flag is ignored, so the
        // rating set in showRating also reaches presenter.rate.
        fragmentRateARideRatingBar.setOnRatingBarChangeListener { _, rating, _ ->
            presenter.rate(rating.toInt())
        }

        fragmentRateARideSendButton.setOnClickListener { presenter.submitRating() }
        // Called last so the adapter, layout manager and listeners are in place before the
        // presenter pushes its first state.
        presenter.start()
    }

    /**
     * Applies a whole rating state at once: star value, reasons title, comment visibility, the
     * reasons layout and an optional animation.
     */
    override fun showRating(presentableRating: PresentableRating) {
        fragmentRateARideRatingBar.rating = presentableRating.rating.toFloat()
        fragmentRateARideReasonsTitleTextView.text = presentableRating.reasonsTitle
        fragmentRateARideCommentTextInputLayout.visibility =
                if (presentableRating.isCommentVisible) View.VISIBLE else View.GONE

        showReasonsSection(presentableRating)

        if (presentableRating.shouldAnimate) {
            // Runs only when the presenter flags it, so rendering the same state again does not
            // replay the animation.
            animateRatingBar()
        }
    }

    private fun animateRatingBar() {
        // Animates from the current scale to 0.9 over 500 ms and never restores it, so the bar
        // stays at 90% size.
        val anim = ObjectAnimator.ofPropertyValuesHolder(
                fragmentRateARideRatingBar,
                PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                PropertyValuesHolder.ofFloat("scaleY", 0.9f)
        )
        anim.duration = 500
        anim.start()

        // Animate the title's top margin down to half a rhythm step
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints so the applied set changes only the title margin.
        constraintSet.clone(fragmentRateARideContentContainer)
        constraintSet.setMargin(R.id.fragmentRateARideTitleTextView,
                ConstraintSet.TOP,
                resources.getDimensionPixelOffset(DimenIds.BaseLayout_rhythmHalf))
        val transition = AutoTransition()
        transition.duration = 500
        // Must come before applyTo so the layout change is captured and animated over 500 ms
        // instead of jumping.
        TransitionManager.beginDelayedTransition(fragmentRateARideContentContainer, transition)
        constraintSet.applyTo(fragmentRateARideContentContainer)
    }

    private fun showReasonsSection(presentableRating: PresentableRating) {
        // Only the shown state is animated; a hidden reasons state returns early and leaves any
        // earlier zero margin in place.
        if (!presentableRating.reasonsVisible) return

        val constraintSet = ConstraintSet()
        constraintSet.clone(fragmentRateARideContentContainer)
        // Removes the gap above the reasons title with the same 500 ms transition as the title
        // animation.
        constraintSet.setMargin(R.id.fragmentRateARideReasonsTitleTextView,
                ConstraintSet.TOP,
                0)
        val transition = AutoTransition()
        transition.duration = 500
        TransitionManager.beginDelayedTransition(fragmentRateARideContentContainer, transition)
        constraintSet.applyTo(fragmentRateARideContentContainer)
    }

    override fun close() {
        // Detaching is left to whoever handles DetachFragmentEvent; this fragment does not remove
        // itself.
        EventBus2.post(DetachFragmentEvent(RateARideFragment::class.java))
    }

    override fun getComment(): String {
        return fragmentRateARideCommentEditText.text.toString()
    }

    override fun showRatingReasons(reasons: List<RatingReasonViewItem>) {
        reasonsAdapter.setReasons(reasons)
    }

    /**
     * Selection comes from the adapter's item state, not from the chip views.
     */
    override fun getSelectedReasons(): List<RatingReasonViewItem> = reasonsAdapter.getSelectedReasons()

    override fun getRating(): Int {
        // Read from the bar rather than from the presenter, truncated the same way as in the
        // change listener.
        return fragmentRateARideRatingBar.rating.toInt()
    }

    override fun showRatingError() {
        fragmentRateARideRatingBar.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.shake)
        )
    }

    override fun showLoading() {
        // Tagged with the class's simple name; hideLoading posts the same tag so the two overlay
        // events pair up.
        EventBus2.post(ShowProgressOverlayEvent(this::class.java.simpleName))
    }

    /*Show driver info*/
    override fun showRideDetails(presentableRideDetails: PresentableRideDetails) {
        fragmentRateARideDriverDataTextView.text = presentableRideDetails.driverData
        fragmentRateARideRideDestinationInfoTextView.text = presentableRideDetails.destination
        fragmentRateARideRideTimeInfoTextView.text = presentableRideDetails.timeInfo
        fragmentRateARideDriverPlaceholderImageView.visibility =
                if (presentableRideDetails.isPlaceholderVisible) View.VISIBLE else View.GONE

        if (presentableRideDetails.hasImage) {
            // Loads only when an image exists, showing the circle drawable while loading and
            // cropping the result to a circle. The application context keeps the request from
            // holding the fragment's activity.
            Picasso.with(context!!.applicationContext)
                    .load(presentableRideDetails.imageUrl)
                    .placeholder(R.drawable.circle_background)
                    .transform(CircleTransformation())
                    .into(fragmentRateARideDriverImageView)
        }
    }

    override fun showPriceDetails(presentablePriceDetails: PresentablePriceDetails) {
        fragmentRateARidePriceLabelTextView.text = presentablePriceDetails.priceLabel
        // Writes the formatted price to the same view that the next lines update again with
        // priceText.
        fragmentRateARidePriceTextView.setPriceFormatted(
                presentablePriceDetails.currency, presentablePriceDetails.amount
        )
        fragmentRateARideRideEstimatedPriceInfoTextView.setTextWithVisibility(
                presentablePriceDetails.estimatedPriceInfo
        )
        fragmentRateARidePriceTextView.setTextWithVisibility(
                presentablePriceDetails.priceText, View.INVISIBLE
        )
        fragmentRateARideTaxEditText.setTextWithVisibility(
                presentablePriceDetails.priceText, View.INVISIBLE
        )
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout while it is
        // hidden.
        fragmentConnectFlightLoadingProgressBar.setVisibleOrHidden(
                presentablePriceDetails.isLoading, View.INVISIBLE
        )
    }

    override fun hideLoading() {
        EventBus2.post(HideProgressOverlayEvent(this::class.java.simpleName))
    }
}

/*
 * Builds map marker bitmaps by inflating a marker layout with no parent view, filling in its
 * labels, icon and visibility, and drawing it into a transparent bitmap through renderToBitmap.
 * Origin and destination markers also rewire their constraints, so the label card sits on one side
 * of a positioning view, and they set that view's circle angle from a Corner value. Every builder
 * lives in the companion object and inflates a fresh view on each call, so no state is kept
 * between calls. Each builder must finish changing its view before renderToBitmap measures it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.draledor.one.base.utils.applyOutline
import com.draledor.one.feature.mydriver.R.id.viewCommonMarkerLabelAddressTextView
import com.draledor.one.feature.mydriver.R.id.viewCurrentLocationMarkerLabelTextView
import com.draledor.one.feature.mydriver.R.id.viewDestinationMarkerLabelCardView
import com.draledor.one.feature.mydriver.R.id.viewDestinationMarkerLabelTimeTextView
import com.draledor.one.feature.mydriver.R.id.viewDestinationMarkerPositioningView
import com.draledor.one.feature.mydriver.R.id.viewOriginMarkerIcon
import com.draledor.one.feature.mydriver.R.id.viewOriginMarkerLabelAddressTextView
import com.draledor.one.feature.mydriver.R.id.viewOriginMarkerLabelCardView
import com.draledor.one.feature.mydriver.R.id.viewOriginMarkerLabelEtaTextView
import com.draledor.one.feature.mydriver.R.id.viewOriginMarkerLabelSquare
import com.draledor.one.feature.mydriver.R.id.viewOriginMarkerLabelTimeLabel
import com.draledor.one.feature.mydriver.R.id.viewOriginMarkerPositioningView
import com.draledor.one.feature.mydriver.R.layout.view_current_location_label_marker
import com.draledor.one.feature.mydriver.R.layout.view_current_location_marker
import com.draledor.one.feature.mydriver.R.layout.view_destination_marker
import com.draledor.one.feature.mydriver.R.layout.view_origin_marker_left
import com.draledor.one.feature.mydriver.R.layout.view_origin_marker_right
import com.draledor.one.feature.mydriver.R.layout.view_pickup_group_marker_selected
import com.draledor.one.feature.mydriver.R.layout.view_pickup_point_marker_selected

class MarkerIconFactory {

    /**
     * The companion holds every builder, so callers use MarkerIconFactory.createX(context, ...)
     * without creating an instance.
     */
    companion object {

        /**
         * Renders the current-location layout unchanged, with no views altered after inflation.
         */
        fun createCurrentLocationMarker(
            context: Context
        ): Bitmap {
            val view = LayoutInflater
                .from(context)
                .inflate(
                    view_current_location_marker,
                    null  /*root*/
                )
            return view.renderToBitmap()
        }

        /**
         * Renders the selected pickup-point layout unchanged, the same way as the current-location
         * marker.
         */
        fun createPickupPointMarker(
            context: Context
        ): Bitmap {
            val view = LayoutInflater
                .from(context)
                .inflate(
                    view_pickup_point_marker_selected,
                    null  /*root*/
                )
            return view.renderToBitmap()
        }

        /**
         * A null label reaches setText as null through the safe call, so the TextView shows no
         * text instead of failing.
         */
        fun createCurrentLocationLabelMarker(
            context: Context,
            label: String?
        ): Bitmap {
            val view = LayoutInflater
                .from(context)
                .inflate(
                    view_current_location_label_marker,
                    null  /*root*/
                )

            with(view) {
                val markerLabelTextView: TextView = findViewById(viewCurrentLocationMarkerLabelTextView)

                // BufferType.SPANNABLE stores the text as a Spannable, so any spans on the value
                // returned by applyOutline stay attached when it is drawn.
                markerLabelTextView.setText(
                    label?.applyOutline(
                        outlineColor = android.graphics.Color.WHITE
                    ),
                    TextView.BufferType.SPANNABLE
                )
            }

            return view.renderToBitmap()
        }

        /**
         * Writes the group label into the layout's shared address text view before rendering.
         */
        fun createPickupGroupMarker(
            context: Context,
            groupLabel: String
        ): Bitmap {
            val view = LayoutInflater
                .from(context)
                .inflate(
                    view_pickup_group_marker_selected,
                    null
                )

            val markerPickupGroupLabelTextView: TextView = view.findViewById(viewCommonMarkerLabelAddressTextView)

            markerPickupGroupLabelTextView.text = groupLabel

            return view.renderToBitmap()
        }

        /**
         * The label area ends in one of three states: an icon when drawableMarkerIcon is not null,
         * the time texts when timeLabel is non-empty, or else the square alone. The icon takes
         * priority even when timeLabel is also given.
         */
        fun createOriginMarker(
            context: Context,
            timeLabel: String,
            placeLabel: String,
            drawableMarkerIcon: Int?,
            anchorCorner: Corner
        ): Bitmap {
            // The left corners pick the left layout, and TOP_RIGHT and BOTTOM_RIGHT pick the right
            // one. Both layouts must contain every id looked up below.
            val markerLayoutId = if (anchorCorner == Corner.BOTTOM_LEFT || anchorCorner == Corner.TOP_LEFT) {
                view_origin_marker_left
            } else {
                view_origin_marker_right
            }
            val view = LayoutInflater
                .from(context)
                .inflate(
                    markerLayoutId,
                    null
                )

            // The layout's constraints are cloned, one connection is changed, and the set is
            // applied back to the view. For example, BOTTOM_LEFT has anchorSide END, so the card's
            // end is tied to the positioning view's start, which places the card to its left. This
            // must happen before renderToBitmap measures the view.
            val markerConstraint = ConstraintSet()
            markerConstraint.clone(view as ConstraintLayout)
            markerConstraint.connect(
                viewOriginMarkerLabelCardView,
                anchorCorner.anchorSide,
                viewOriginMarkerPositioningView,
                ConstraintSet.START
            )
            markerConstraint.applyTo(view)
            // The layout params are changed in place and then assigned back, so the view picks up
            // the new circle angle. With TOP_RIGHT the positioning view sits at 20 degrees on its
            // circle constraint.
            val layoutParams =
                view.findViewById<View>(viewOriginMarkerPositioningView).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.circleAngle = anchorCorner.angle
            view.findViewById<View>(
                viewOriginMarkerPositioningView
            ).layoutParams = layoutParams

            view.findViewById<View>(
                viewOriginMarkerLabelCardView
            )

            val markerPlaceLabelTextView: TextView =
                view.findViewById(viewOriginMarkerLabelAddressTextView)
            markerPlaceLabelTextView.text = placeLabel

            // All four indicator views are hidden first and then only the icon is shown again, so
            // no leftover visibility from the layout XML survives. drawableMarkerIcon is used as a
            // drawable resource id.
            if (drawableMarkerIcon != null) {
                view.findViewById<TextView>(viewOriginMarkerLabelEtaTextView).visibility =
                    GONE
                view.findViewById<TextView>(viewOriginMarkerLabelTimeLabel).visibility =
                    GONE
                view.findViewById<View>(viewOriginMarkerLabelSquare).visibility =
                    GONE
                view.findViewById<View>(viewOriginMarkerIcon).visibility =
                    GONE

                view.findViewById<ImageView>(viewOriginMarkerIcon).visibility =
                    VISIBLE
                view.findViewById<ImageView>(viewOriginMarkerIcon)
                    .setImageDrawable(ContextCompat.getDrawable(context, drawableMarkerIcon))
            } else if (timeLabel.isNotEmpty()) {
                view.findViewById<View>(viewOriginMarkerLabelSquare).visibility =
                    GONE
                view.findViewById<View>(viewOriginMarkerIcon).visibility =
                    GONE

                view.findViewById<TextView>(viewOriginMarkerLabelEtaTextView).visibility =
                    VISIBLE
                view.findViewById<TextView>(viewOriginMarkerLabelTimeLabel).visibility =
                    VISIBLE
                view.findViewById<TextView>(viewOriginMarkerLabelEtaTextView).text =
                    timeLabel
            } else {
                // With no icon and an empty time label, the square is the only indicator shown.
                view.findViewById<View>(viewOriginMarkerLabelSquare).visibility =
                    VISIBLE
                view.findViewById<TextView>(viewOriginMarkerLabelEtaTextView).visibility =
                    GONE
                view.findViewById<TextView>(viewOriginMarkerLabelTimeLabel).visibility =
                    GONE
                view.findViewById<View>(viewOriginMarkerIcon).visibility =
                    GONE
            }

            return view.renderToBitmap()
        }

        /**
         * Positions the label the same way as the origin marker, but uses a single layout for
         * every corner, so only the constraint and the angle differ by corner.
         */
        fun createDestinationMarker(
            context: Context,
            timeLabel: String,
            placeLabel: String,
            anchorCorner: Corner
        ): Bitmap {
            val view = LayoutInflater
                .from(context)
                .inflate(
                    view_destination_marker,
                    null
                )

            val markerConstraint = ConstraintSet()
            markerConstraint.clone(view as ConstraintLayout)
            markerConstraint.connect(
                viewDestinationMarkerLabelCardView,
                anchorCorner.anchorSide,
                viewDestinationMarkerPositioningView,
                ConstraintSet.START
            )
            markerConstraint.applyTo(view)
            val layoutParams =
                view.findViewById<View>(viewDestinationMarkerPositioningView).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.circleAngle = anchorCorner.angle
            view.findViewById<View>(
                viewDestinationMarkerPositioningView
            ).layoutParams = layoutParams

            val markerLabelPlaceTextView: TextView =
                view.findViewById(viewCommonMarkerLabelAddressTextView)
            markerLabelPlaceTextView.text = placeLabel

            // An empty timeLabel removes the time view with GONE, so the card shrinks to the
            // address alone rather than leaving a blank gap.
            if (timeLabel.isNotEmpty()) {
                val markerLabelTimeTextView: TextView =
                    view.findViewById(viewDestinationMarkerLabelTimeTextView)
                markerLabelTimeTextView.text = timeLabel
            } else {
                val markerLabelTimeTextView: TextView =
                    view.findViewById(viewDestinationMarkerLabelTimeTextView)
                markerLabelTimeTextView.visibility = GONE
            }

            return view.renderToBitmap()
        }

        /**
         * The view has no parent, so it is measured with an UNSPECIFIED spec of size 0, letting it
         * take its own wrap-content size. It is then laid out at the origin, because draw needs
         * bounds. If the view measures to zero width or height, Bitmap.createBitmap throws
         * IllegalArgumentException.
         */
        private fun View.renderToBitmap(): Bitmap {
            val measureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            measure(measureSpec, measureSpec)

            val measuredWidth: Int = measuredWidth
            val measuredHeight: Int = measuredHeight

            layout(0, 0, measuredWidth, measuredHeight)
            val bitmap =
                Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            // Clearing the bitmap to transparent keeps the pixels that the view does not paint
            // see-through on the map.
            bitmap.eraseColor(Color.TRANSPARENT)

            val canvas = Canvas(bitmap)
            draw(canvas)
            return bitmap
        }
    }

    /**
     * Each corner pairs the side of the label card that is tied to the positioning view with that
     * view's circle angle in degrees. The right corners anchor START, and the left ones anchor
     * END. The angles 20, 160, 200 and 340 each sit 20 degrees from the vertical axis, one in each
     * quadrant.
     */
    enum class Corner constructor(val anchorSide: Int, val angle: Float) {
        TOP_RIGHT(ConstraintSet.START, 20f),
        BOTTOM_RIGHT(ConstraintSet.START, 160f),
        BOTTOM_LEFT(ConstraintSet.END, 200f),
        TOP_LEFT(ConstraintSet.END, 340f);
    }
}

/*
 * Moves a map marker along a list of points by chaining one animation per segment. setPoints
 * copies the points, and buildSegments turns each consecutive pair into an optional turn segment
 * plus a move segment while summing a total cost. startAnimation begins the chain, and each
 * animation's end callback starts the next, so segments play strictly in order. Durations split a
 * fixed 12000 ms budget by each segment's share of that total. Move animations also post the
 * marker position to a LiveData several times per segment, and reset cancels everything and
 * empties the shared state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.location.Location;
import android.util.Property;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarkerAnimator {
    /**
     * Time budget in milliseconds for the whole route; each segment gets the part of it matching
     * its share of totalDistance.
     */
    private static final long DEFAULT_SPEED = 12000;

    private ObjectAnimator rotationAnimator;
    private ObjectAnimator positionAnimator;

    private LatLngInterpolator geoCalculator;

    private LinearInterpolator rotationInterpolator;
    private LinearInterpolator positionInterpolator;

    private List<LatLng> points;
    /**
     * Built from points and walked by segmentIndex. totalDistance sums all segments and must be
     * zeroed before a rebuild, because buildSegments only adds to it.
     */
    private ArrayList<Segment> segments;
    private int segmentIndex;
    private float totalDistance;

    private final Marker marker;

    private final TypeEvaluator<LatLng> positionEvaluator = new TypeEvaluator<LatLng>() {
        @Override
        public final LatLng evaluate(float f, LatLng latLng, LatLng latLng2) {
            return geoCalculator.interpolate(f, latLng, latLng2);
        }
    };
    /**
     * Property.of binds reflectively to Marker's getPosition/setPosition and
     * getRotation/setRotation, which the animators set on each frame.
     */
    private final Property<Marker, LatLng> positionProperty = Property.of(Marker.class, LatLng.class, "position");
    private final Property<Marker, Float> rotationProperty = Property.of(Marker.class, Float.TYPE, "rotation");

    private final Animator.AnimatorListener animatorListener;

    private androidx.lifecycle.MutableLiveData<LatLng> positionLiveData;


    public MarkerAnimator(Marker marker) {
        Intrinsics.checkParameterIsNotNull(marker, "marker");
        this.marker = marker;
        this.points = new ArrayList<>();
        this.segments = new ArrayList<>();
        this.geoCalculator = new LatLngInterpolator.Default();
        this.positionInterpolator = new LinearInterpolator();
        this.rotationInterpolator = new LinearInterpolator();
        this.rotationAnimator = new ObjectAnimator();
        this.positionAnimator = new ObjectAnimator();
        // Centres the icon on the position, so rotation turns it about its middle.
        this.marker.setAnchor(0.5f, 0.5f);
        // One listener is shared by both animators and attached to each new animator, so every
        // finished segment calls animateNextSegment.
        this.animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // animate the next piece after each animation
                MarkerAnimator.this.animateNextSegment();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        };
        this.positionLiveData = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Set the positions to be animated for this marker.
     *
     * @param points the list of points that will follow one by one (must contain at least 2 items)
     * @return marker animator builder object
     */
    public final MarkerAnimator setPoints(List<LatLng> points) {
        Intrinsics.checkParameterIsNotNull(points, "points");
        // An empty list leaves the previous points, segments and index untouched. A one-point list
        // clears state but yields no segments, and startAnimation then does nothing. Running
        // animators are not cancelled here.
        if (!points.isEmpty()) {
            this.segmentIndex = 0;
            this.totalDistance = 0.0f;
            this.segments.clear();
            this.points.clear();
            this.points.addAll(points);
            buildSegments();
        }
        return this;
    }

    /**
     * Set the position of the marker and make it visible if needed.
     *
     * @param location the position to set
     */
    public final void setPosition(LatLng location) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        this.marker.setPosition(location);
        this.marker.setVisible(true);
    }

    /**
     * Get the position of the marker.
     *
     * @return the current position of the marker
     */
    public final LatLng getPosition() {
        LatLng position = this.marker.getPosition();
        Intrinsics.checkExpressionValueIsNotNull((Object) position, "marker.position");
        return position;
    }

    /**
     * Start the animation for the defined points.
     */
    public final void startAnimation() {
        // Needs at least two points; with fewer, the marker's visibility is left unchanged.
        if (this.points.size() > 1) {
            this.marker.setVisible(true);
            animateNextSegment();
        }
    }

    /**
     * Reset the marker and stop all the animations.
     */
    public final void reset() {
        // Listeners come off before cancel, because cancel also fires onAnimationEnd and would
        // otherwise start the next segment.
        this.rotationAnimator.removeAllListeners();
        this.rotationAnimator.cancel();
        this.positionAnimator.removeAllListeners();
        this.positionAnimator.cancel();
        this.segmentIndex = 0;
        this.totalDistance = 0.0f;
        this.segments.clear();
        this.points.clear();
    }

    public final androidx.lifecycle.MutableLiveData<LatLng> getPositionUpdates() {
        return this.positionLiveData;
    }

    /**
     * Hide the marker from the map.
     */
    public final void stopAnimation() {
        // Only hides the marker; running animators keep going and the chain continues.
        this.marker.setVisible(false);
    }

    /**
     * Set the icon of the marker.
     *
     * @param bitmap the bitmap that will be used for the marker
     */
    public final void setIcon(Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        this.marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /**
     * Returns marker visibility on the map. Shows whether the marker was hidden or not.
     *
     * @return true if the marker is visible
     */
    public final boolean isVisible() {
        return this.marker.isVisible();
    }

    private final void animateNextSegment() {
        // Past the last segment nothing new is started, which ends the chain.
        if (this.segmentIndex < this.segments.size()) {
            Segment currentSegment = this.segments.get(this.segmentIndex);
            if (currentSegment.getType() == Segment.SegmentType.BEARING) {
                // Turn time uses the marker's rotation at this moment, not the bearing assumed
                // while building. Example: rotation 0, target bearing 90 and one 100 m leg give
                // totalDistance = 90 × 0.011633333 + 100 ≈ 101.047. The turn then takes
                // (long)(1.047 × 12000 / 101.047) = 124 ms and the move takes (long)(12000 × 100 /
                // 101.047) = 11875 ms.
                long duration = (long) (Math.abs(this.marker.getRotation() - currentSegment.getValue()) * 0.011633333f * ((float) DEFAULT_SPEED) / this.totalDistance);
                animateRotation(currentSegment.getValue(), duration);
                this.segmentIndex++;
                return;
            }
            long duration2 = (long) (((float) DEFAULT_SPEED) * currentSegment.getValue() / this.totalDistance);
            animatePosition(currentSegment.getEnd(), duration2);
            Intrinsics.areEqual(this.positionLiveData.getValue(), this.marker.getPosition());
            this.segmentIndex++;
        }
    }

    private final void buildSegments() {
        // Two Location objects are reused for every pair; only their coordinates change.
        Location locationFirst = new Location("");
        Location locationSecond = new Location("");
        float startBearing = this.marker.getRotation();
        FloatHolder locationTemp = new FloatHolder();
        FloatHolder bearingTemp = new FloatHolder();
        Iterator<LatLng> it = this.points.iterator();
        int index = 0;
        while (it.hasNext()) {
            LatLng point = it.next();
            int next = index + 1;
            // index only goes negative after int overflow.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            LatLng point2 = point;
            // Stops at the last point, which has no successor, so n points give n − 1 pairs.
            if (index > this.points.size() - 2) {
                return;
            }
            locationFirst.setLatitude(point.latitude);
            locationFirst.setLongitude(point.longitude);
            locationSecond.setLatitude(this.points.get(next).latitude);
            locationSecond.setLongitude(this.points.get(next).longitude);
            // bearingTo gives degrees east of true north and distanceTo gives metres. A DISTANCE
            // segment's value is therefore metres and a BEARING segment's value is degrees.
            bearingTemp.value = locationFirst.bearingTo(locationSecond);
            locationTemp.value = locationFirst.distanceTo(locationSecond);
            // A turn segment is added only when the bearing differs from the previous one, which
            // for the first pair is the marker's rotation. Its cost is the absolute angle times
            // 0.011633333, the same factor animateNextSegment uses, so the durations add up to
            // roughly the budget.
            if (bearingTemp.value != startBearing) {
                this.totalDistance += Math.abs(startBearing - bearingTemp.value) * 0.011633333f;
                this.segments.add(new Segment(point2, this.points.get(next), bearingTemp.value, Segment.SegmentType.BEARING));
                startBearing = bearingTemp.value;
            }
            this.totalDistance += locationTemp.value;
            this.segments.add(new Segment(point2, this.points.get(next), locationTemp.value, Segment.SegmentType.DISTANCE));
            index = next;
        }
    }

    private final void animatePosition(LatLng finalPosition, long duration) {
        this.positionAnimator = ObjectAnimator.ofObject(this.marker, this.positionProperty, this.positionEvaluator, finalPosition);
        Intrinsics.checkExpressionValueIsNotNull((Object) this.positionAnimator, "ObjectAnimator.ofObject(…Evaluator, finalPosition)");
        this.positionAnimator.setDuration(duration);
        this.positionAnimator.setInterpolator(this.positionInterpolator);
        this.positionAnimator.setRepeatCount(0);
        this.positionAnimator.addListener(this.animatorListener);
        final IntHolder step = new IntHolder();
        step.value = 1;
        ObjectAnimator objectAnimator = this.positionAnimator;
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override

            public final void onAnimationUpdate(ValueAnimator animation) {
                Intrinsics.checkExpressionValueIsNotNull((Object) animation, "animation");
                // Posts at most nine updates per move. The fraction is scaled to 0..10 and
                // rounded, and a position is sent when it reaches the next expected step 1..9, the
                // first at fraction 0.05. If a frame jumps past a step, that step is never matched
                // again and no further updates are sent for the segment.
                int it = Math.round(animation.getAnimatedFraction() * 10.0f);
                if (it < 10 && it == step.value) {
                    IntHolder m40Var = step;
                    m40Var.value++;
                    MarkerAnimator.this.positionLiveData.setValue(MarkerAnimator.this.marker.getPosition());
                }
            }
        });
        this.positionAnimator.start();
    }

    private final void animateRotation(float finalRotation, long duration) {
        // The marker is turned to the bearing plus 90 degrees, and the next turn's duration is
        // measured from this rotated value.
        this.rotationAnimator = ObjectAnimator.ofFloat(this.marker, this.rotationProperty, finalRotation + 90.0f);
        Intrinsics.checkExpressionValueIsNotNull((Object) this.rotationAnimator, "ObjectAnimator.ofFloat(m…rty, finalRotation + 90F)");
        this.rotationAnimator.setDuration(duration);
        this.rotationAnimator.setInterpolator(this.rotationInterpolator);
        this.rotationAnimator.setRepeatCount(0);
        this.rotationAnimator.addListener(this.animatorListener);
        this.rotationAnimator.start();
    }

    public static final class Segment {
        /**
         * Holds metres for DISTANCE segments and the target bearing in degrees for BEARING
         * segments; getValue returns it in either case.
         */
        private final float distance;
        private final LatLng end;
        private final SegmentType type;

        public Segment(LatLng start, LatLng end, float distance, SegmentType type) {
            Intrinsics.checkParameterIsNotNull(start, "start");
            Intrinsics.checkParameterIsNotNull(end, "end");
            Intrinsics.checkParameterIsNotNull(type, "type");
            this.end = end;
            this.distance = distance;
            this.type = type;
        }

        public final LatLng getEnd() {
            return this.end;
        }

        public final SegmentType getType() {
            return this.type;
        }

        public final float getValue() {
            return this.distance;
        }

        public enum SegmentType {
            DISTANCE,
            BEARING
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker $constructor_marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}

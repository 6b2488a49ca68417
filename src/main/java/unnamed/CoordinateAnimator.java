/*
 * Wraps a ValueAnimator that interpolates an int coordinate between two values with
 * accelerate-decelerate easing and hands each animated value to the progress listener through one
 * reused IntValueHolder. It is driven by seeking to a fraction of the duration rather than by free
 * play. setCoordinates must have run while the animator exists before seeking has any effect,
 * because seeking is skipped while the animator holds no values.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CoordinateAnimator extends AnimatorBase<ValueAnimator> {
    /**
     * A sentinel of -1 for both ends means a first call of setCoordinates(-1, -1) counts as
     * unchanged and sets no values.
     */
    private int fromValue = -1;
    private int toValue = -1;
    /**
     * The same holder instance goes to the listener on every update, so a listener that keeps it
     * will see later values too.
     */
    private IntValueHolder progressTracker = new IntValueHolder();

    public CoordinateAnimator(AnimationController.ProgressListener progressListener) {
        super(progressListener);
    }


    private boolean isCoordinatesChanged(int fromValue, int toValue) {
        return (this.fromValue != fromValue ||
                this.toValue != toValue);
    }

    private PropertyValuesHolder createValuesHolder() {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", fromValue, toValue);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    @Override
    public AnimatorBase setFraction(float fraction) {
        seekToFraction(fraction);
        return this;
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator result = new ValueAnimator();

        result.setDuration(350L);
        result.setInterpolator(new AccelerateDecelerateInterpolator());
        result.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyAnimatedValue(animation);
            }
        });
        return result;
    }

    public CoordinateAnimator seekToFraction(float fraction) {
        if (animator != null) {
            // For a duration of 350, a fraction of 0.5 gives a play time of 175.
            long currentDuration = (long) (fraction * duration);
            // Seeking is skipped until setCoordinates has given the animator a values holder.
            if (animator.getValues() != null && animator.getValues().length > 0) {
                animator.setCurrentPlayTime(currentDuration);
            }
        }
        return this;
    }

    public CoordinateAnimator setCoordinates(int fromValue, int toValue) {
        // The holder is rebuilt only when the pair differs, and the call does nothing while the
        // animator is null.
        if (animator != null && isCoordinatesChanged(fromValue, toValue)) {
            this.fromValue = fromValue;
            this.toValue = toValue;
            PropertyValuesHolder valuesHolder = createValuesHolder();
            animator.setValues(valuesHolder);
        }
        return this;
    }

    private void applyAnimatedValue(ValueAnimator animation) {
        // Reads the value under the same property name that createValuesHolder uses.
        int value = (int) animation.getAnimatedValue("ANIMATION_COORDINATE");
        progressTracker.setValue(value);
        if (listener != null) {
            listener.onValueChanged(progressTracker);
        }
    }
}

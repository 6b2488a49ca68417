package unnamed;

import android.animation.Animator;

/** An animation of a dot indicator: its animator, 350 ms long by default, telling its values to the listener. */
public abstract class AnimatorBase<T extends Animator> {
    protected long duration = 350L;
    protected AnimationController.ProgressListener listener;
    protected T animator;

    public AnimatorBase(AnimationController.ProgressListener listener) {
        this.listener = listener;
        this.animator = createAnimator();
    }

    public abstract T createAnimator();

    public abstract AnimatorBase setFraction(float fraction);
}

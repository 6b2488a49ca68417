package unnamed;

/** The animations of a dot indicator tell their values to its ProgressListener (CanvasTouchHandler draws them as its layer). */
public final class AnimationController {
    public interface ProgressListener {
        void onValueChanged(IntValueSource value);
    }
}

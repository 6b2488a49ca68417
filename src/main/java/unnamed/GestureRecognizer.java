package unnamed;

import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.gesture.Prediction;

import java.util.List;

/** Whether a drawn gesture is one of the library's: its best prediction scores high enough. */
public final class GestureRecognizer {
    private static final double MIN_SCORE = 2.0;

    private GestureRecognizer() {
    }

    public static boolean matches(GestureLibrary library, Gesture gesture) {
        List<Prediction> predictions = library.recognize(gesture);
        return !predictions.isEmpty() && predictions.get(0).score > MIN_SCORE;
    }
}

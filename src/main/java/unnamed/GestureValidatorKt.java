/*
 * Checks a drawn gesture against a gesture library and returns true only when the first prediction
 * is named "myDriver" and scores at least 1.4.
 */
package unnamed;

import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.gesture.Prediction;

import java.util.ArrayList;

public final class GestureValidatorKt {
    private static final double minScore = 1.4;

    public static final boolean isValidMyDriverGesture(GestureLibrary $this$isValidMyDriverGesture, Gesture gesture) {
        Intrinsics.b($this$isValidMyDriverGesture, "$this$isValidMyDriverGesture");
        Intrinsics.b(gesture, "gesture");
        ArrayList<Prediction> predictions = $this$isValidMyDriverGesture.recognize(gesture);
        // An empty prediction list gives false.
        if (predictions.size() > 0) {
            // Only the first prediction is examined, so a later "myDriver" match does not count; a
            // score of 1.2 gives false.
            Prediction prediction = predictions.get(0);

            if (Intrinsics.a((Object) prediction.name, (Object) "myDriver") && prediction.score >= minScore) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}

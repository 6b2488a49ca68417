package unnamed;

import androidx.fragment.app.Fragment;

/** The screen CapturedEventHandler shows after a password reset from the settings; the first commit tells nothing of its content. */
public class RideDetailsState extends Fragment {

    public static final class Defaults {
        public static RideDetailsState createDefault() {
            return new RideDetailsState();
        }
    }
}

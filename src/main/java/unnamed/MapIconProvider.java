package unnamed;

import android.graphics.Bitmap;

/** The map's icons of the cars the ride tracking shows. */
public interface MapIconProvider {
    Bitmap getCarIcon();

    Bitmap getTaxiIcon();
}

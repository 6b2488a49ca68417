package unnamed;

import android.graphics.Bitmap;

/** The driver's car icons on the map. */
public interface MapIconProvider {
    Bitmap getCarIcon();

    Bitmap getTaxiIcon();
}

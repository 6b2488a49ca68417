/*
 * Pairs a Paint with a LayoutConfig; both fields are package-visible and mutable.
 */
package unnamed;

import android.graphics.Paint;

class PaintEntry {

    LayoutConfig settings;
    Paint paint;

    PaintEntry(Paint paint, LayoutConfig settings) {
        this.paint = paint;
        this.settings = settings;
    }
}

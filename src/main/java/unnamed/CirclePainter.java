/*
 * Draws one indicator dot per call onto a canvas, taking radius, colours, stroke width and
 * overflow mode from the shared layout settings. The radius is scaled by the settings' scale
 * factor depending on the overflow mode and the visibility flag, and the dot at the selected
 * position gets the selected colour.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CirclePainter extends PaintEntry {
    private Paint paint2;

    public CirclePainter(Paint paint, LayoutConfig settings) {
        super(paint, settings);
        // Created once and reused for every outlined dot, so each draw overwrites its colour and
        // stroke width.
        paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(settings.getStrokeWidth());
    }

    public void drawCircle(Canvas canvas, int position, boolean visibilityChanger, int x, int y) {
        float radius = settings.getRadius();
        int strokeWidth = settings.getStrokeWidth();
        float scaleFactor = settings.getScale();
        int selectedColor = settings.getSelectedColor();
        int unselectedColor = settings.getColor();
        int currentSelectedItem = settings.getSelectedPosition();
        OverflowMode mode = settings.getOverflowMode();

        if (mode == OverflowMode.SCALE && !visibilityChanger ||
            mode == OverflowMode.SCALE_DOWN && visibilityChanger) {
            // E.g. radius 10 and scale 0.5 give 5. SCALE applies the factor when the flag is false
            // and SCALE_DOWN applies it when the flag is true.
            radius *= scaleFactor;
        }

        int color = position == currentSelectedItem ?
                selectedColor :
                unselectedColor;

        // In FILL mode unselected dots are drawn as outlines with the stroke paint.
        Paint dot;
        if (mode == OverflowMode.FILL && position != currentSelectedItem) {
            dot = paint2;
            dot.setStrokeWidth(strokeWidth);
        } else {
            dot = paint;
        }
        dot.setColor(color);
        canvas.drawCircle(x, y, radius, dot);
    }
}

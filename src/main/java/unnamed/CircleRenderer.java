/*
 * Draws one filled circle per call, centred at (midPoint, line), with the radius and colour from
 * settings. When the size argument matches one of the configured positions, the circle value
 * source supplies its first or second radius and colour instead.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleRenderer extends PaintEntry {

    public CircleRenderer(Paint paint, LayoutConfig layoutConfig) {
        super(paint, layoutConfig);
    }

    public void draw(Canvas canvas, IntValueSource valueSource, int size, int midPoint, int line) {

        float radius;
        int color;

        // Any other kind of value source draws nothing.
        if (!(valueSource instanceof CircleValueSource)) {
            return;
        }
        CircleValueSource calculatorData = (CircleValueSource) valueSource;

        radius = this.settings.getCircleRadius();
        color = this.settings.getCircleColor();
        int offsetStart = this.settings.getOffsetStart();
        int offsetEnd = this.settings.getOffsetEnd();
        int startFromRight = this.settings.getStartFromRight();

        // Reversed mode matches offsetEnd for the first style and offsetStart for the second,
        // while normal mode matches offsetStart, then startFromRight. When both positions are
        // equal the first branch wins, so reversed mode with size == offsetEnd == offsetStart uses
        // the first radius.
        if (this.settings.isReversed()) {
            if (size == offsetEnd) {
                radius = calculatorData.getFirstRadius();
                color = calculatorData.getFirstColor();
            } else if (size  == offsetStart) {
                radius = calculatorData.getSecondRadius();
                color = calculatorData.getSecondColor();
            }
        } else {
            if (size  == offsetStart) {
                radius = calculatorData.getFirstRadius();
                color = calculatorData.getFirstColor();
            } else if (size  == startFromRight) {
                radius = calculatorData.getSecondRadius();
                color = calculatorData.getSecondColor();
            }
        }

        this.paint.setColor(color);
        canvas.drawCircle(midPoint, line, radius, this.paint);
    }
}

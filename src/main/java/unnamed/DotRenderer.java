/*
 * Draws a progress dot: a background circle centred on the given screen and background positions,
 * then the item's own dot on top of it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.draledor.one.base.utils.Orientation;

public class DotRenderer extends PaintEntry {

  public DotRenderer(Paint paint, LayoutConfig renderConfig) {
    super(paint, renderConfig);
  }

  public void drawDot(Canvas canvas, IntValueSource progressEntry, int screenCenter,
      int backgroundCenter) {
      // Entries other than DotItem draw nothing.
      if (!(progressEntry instanceof DotItem)) {
          return;
      }
      DotItem dot = (DotItem) progressEntry;
      final int bgColor = settings.getBackgroundColor();
      final int fgColor = settings.getForegroundColor();
      final float dotRadius = settings.getRadius();
      paint.setColor(bgColor);
      canvas.drawCircle(screenCenter, backgroundCenter, dotRadius, paint);
      paint.setColor(fgColor);
      // A horizontal layout uses the main coordinate as x. Otherwise the two coordinates swap, so
      // the dot moves along y. The shared paint keeps the foreground colour afterwards.
      if (settings.getOrientation() == Orientation.HORIZONTAL) {
        canvas.drawCircle(dot.getMainCoordinate(), dot.getCrossCoordinate(), dot.getDotRadius(), paint);
        return;
      }
      canvas.drawCircle(dot.getCrossCoordinate(), dot.getMainCoordinate(), dot.getDotRadius(), paint);

  }

}

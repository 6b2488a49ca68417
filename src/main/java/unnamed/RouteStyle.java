/*
 * Pairs a route color value with a line width. Factory.create fills both from app constants and
 * resources, and the single shared Factory instance is the factory field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import com.draledor.one.feature.mydriver.MyDriverDimens;

public final class RouteStyle {

    public static final Factory factory = new Factory(null);
    private final int color;
    private final float width;

    public RouteStyle(int color, float width) {
        this.color = color;
        this.width = width;
    }

    public final int getColor() {
        return this.color;
    }

    public final float getWidth() {
        return this.width;
    }

    public static final class Factory {

        private Factory() {
        }

        public final RouteStyle create(Context context) {
            // The color is the ColorIds constant passed as is, with no resources lookup. The width
            // is looked up through the context as a whole pixel size and widened to float.
            return new RouteStyle(ColorIds.BaseLayout_color_orange, context.getResources().getDimensionPixelSize(MyDriverDimens.route_width_dimen));
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}

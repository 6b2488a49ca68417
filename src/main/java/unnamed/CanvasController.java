/*
 * Facade that builds one LayoutConfig and hands the same object to the touch handler and the
 * attribute reader, then forwards touch, listener, layer, draw, measure and attribute calls to its
 * helpers. The constructor creates every helper, so none of them is null after construction.
 * Measuring passes that same config to the measurer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

public class CanvasController {
    private LayoutConfig state;
    private CanvasTouchHandler touchHandler;
    private SizeMeasurer measurer;
    private AttributeReader attributeHandler;

    public CanvasController() {
        state = new LayoutConfig();
        touchHandler = new CanvasTouchHandler(state);
        measurer = new SizeMeasurer();
        attributeHandler = new AttributeReader(state);
    }

    public LayoutConfig getState() {
        if (state == null) {
            state = new LayoutConfig();
        }
        return state;
    }

    public void addListener(CanvasTouchHandler.Listener listener) {
        touchHandler.addListener(listener);
    }

    public void onTouchEvent(MotionEvent event) {
        touchHandler.onTouchEvent(event);
    }

    public void setLayer(IntValueSource layerProvider) {
        touchHandler.setLayer(layerProvider);
    }

    public void onDraw(Canvas canvas) {
        touchHandler.onDraw(canvas);
    }

    /**
     * Returns the measurer's width and height pair, computed from the shared config and both
     * measure specs.
     */
    public Pair<Integer, Integer> measure(int widthMeasureSpec, int heightMeasureSpec) {
        return measurer.measure(state, widthMeasureSpec, heightMeasureSpec);
    }

    public void initialize(Context context, AttributeSet attrs) {
        attributeHandler.readAttributes(context, attrs);
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/** Draws a dot indicator's dots from its LayoutConfig, the current animation value (the layer) through its renderer, and tells taps on a dot. */
public class CanvasTouchHandler {
    public interface Listener {
        void onItemClicked(int position);
    }

    private final LayoutConfig state;
    private final List<Listener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IntValueSource layer;

    public CanvasTouchHandler(LayoutConfig state) {
        this.state = state;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setLayer(IntValueSource layer) {
        this.layer = layer;
    }

    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return;
        int position = LinearOffsets.getItemIndexAtPosition(state, event.getX(), event.getY());
        for (int i = 0; position >= 0 && i < listeners.size(); i++) {
            listeners.get(i).onItemClicked(position);
        }
    }

    public void onDraw(Canvas canvas) {
        CirclePainter basic = new CirclePainter(paint, state);
        for (int i = 0; i < state.getItemCount(); i++) {
            int x = LinearOffsets.getStartOffset(state, i);
            int y = LinearOffsets.getEndOffset(state, i);
            if (layer instanceof CircleValueSource) {
                new CircleRenderer(paint, state).draw(canvas, layer, i, x, y);
            } else if (layer instanceof ColorPair) {
                new CircleMarkerRenderer(paint, state).drawItem(canvas, layer, i, x, y);
            } else if (layer instanceof DotItem && i == state.getSelectedPosition()) {
                new DotRenderer(paint, state).drawDot(canvas, layer, x, y);
            } else {
                basic.drawCircle(canvas, i, false, x, y);
            }
        }
    }
}

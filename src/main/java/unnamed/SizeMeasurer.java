package unnamed;

import android.util.Pair;
import android.view.View;

import com.draledor.one.base.utils.Orientation;

/** The size of a dot indicator: its row of dots and the room across it, with its padding, as the measure specs allow. */
public class SizeMeasurer {
    public Pair<Integer, Integer> measure(LayoutConfig state, int widthMeasureSpec, int heightMeasureSpec) {
        int count = state.getItemCount();
        int along = count == 0 ? 0 : LinearOffsets.getItemOffset(state, count - 1) + state.getRadius() + state.getItemSpacing() / 2 + state.getPaddingStart();
        int across = 2 * (state.getOverflowMode() == OverflowMode.DROP ? 3 * state.getRadius() : state.getRadius()) + state.getStrokeWidth() + 2 * state.getPaddingEnd();
        boolean horizontal = state.getOrientation() == Orientation.HORIZONTAL;
        state.width = View.resolveSize(horizontal ? along : across, widthMeasureSpec);
        state.height = View.resolveSize(horizontal ? across : along, heightMeasureSpec);
        return new Pair<>(state.width, state.height);
    }
}

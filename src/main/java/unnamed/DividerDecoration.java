package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Draws the divider below each row of a list, the last row's divider below the last. */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final Drawable lastDivider;

    public DividerDecoration(Drawable divider, Drawable lastDivider) {
        this.divider = divider;
        this.lastDivider = lastDivider;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable drawable = i == parent.getChildCount() - 1 ? lastDivider : divider;
            if (drawable != null) {
                drawable.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + Math.max(1, drawable.getIntrinsicHeight()));
                drawable.draw(canvas);
            }
        }
    }
}

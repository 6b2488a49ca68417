package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the spacing between parent view items.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    /**
     * Secondary constructor providing resource id instead of dimension value.
     *
     * @param context   context not null.
     * @param spacingId resource id.
     */
    public SpacingItemDecoration(Context context, int spacingId) {
        // The context is dereferenced here, before the next line, because this(...) must come
        // first.
        this(context.getResources().getDimensionPixelSize(spacingId));
        Intrinsics.b(context, "context");
    }

    /**
     * @param spacing dimension value.
     */
    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Every item gets spacing above and below, so consecutive rows end up 2 × spacing apart: 8 px
     * gives 16 px.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.b(outRect, "outRect");
        Intrinsics.b(view, "view");
        Intrinsics.b(parent, "parent");
        Intrinsics.b(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Odd positions get spacing on the left, even positions on the right.
        if (parent.getChildAdapterPosition(view) % 2 > 0) {
            outRect.set(spacing, spacing, 0, spacing);
        } else {
            // A removed view's position is NO_POSITION (-1), and -1 % 2 is -1, so it lands here
            // too.
            outRect.set(0, spacing, spacing, spacing);
        }
    }
}

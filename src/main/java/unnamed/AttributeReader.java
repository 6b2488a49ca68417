package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/** Sets a dot indicator's LayoutConfig: sizes in dp, colours, and the dot count of its piv_count attribute. */
public class AttributeReader {
    private final LayoutConfig state;

    public AttributeReader(LayoutConfig state) {
        this.state = state;
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        state.radius = Math.round(3 * density);
        state.padding = Math.round(8 * density);
        state.stroke = Math.round(density);
        state.selectedColor = Color.DKGRAY;
        state.unselectedColor = Color.LTGRAY;
        state.count = attrs == null ? 0 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "piv_count", 0);
    }
}

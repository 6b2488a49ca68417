package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

/** The list item view binding under the name its Java view holders call: {@link ItemViewBindingsKt#bindItemView}. */
public final class ViewBinder {
    private ViewBinder() {}

    public static <V extends View> Lazy<V> bindView(RecyclerView.ViewHolder holder, int id) {
        return ItemViewBindingsKt.bindItemView(holder, id);
    }
}

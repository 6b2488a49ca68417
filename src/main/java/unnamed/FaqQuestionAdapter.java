package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.ArrayList;
import java.util.List;

/** The questions of an FAQ category, each with its answer. */
public final class FaqQuestionAdapter extends RecyclerView.Adapter<FaqQuestionAdapter.ViewHolder> {
    private final List<FaqQuestionItem> items = new ArrayList<>();

    public final void setItems(List<FaqQuestionItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_faq_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FaqQuestionItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(MyDriverIds.viewFaqListItemTitleTextView)).setText(item.getQuestion());
        ((TextView) holder.itemView.findViewById(MyDriverIds.viewFaqListItemAnswerTextView)).setText(item.getAnswer());
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

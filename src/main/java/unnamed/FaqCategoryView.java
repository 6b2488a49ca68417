/*
 * Shows one FAQ category as a tappable title with a collapsible list of question and answer rows
 * beneath it. The constructor inflates the layout into this frame and connects its RecyclerView to
 * a single FaqQuestionAdapter with a LinearLayoutManager. setFaqCategory maps each Questions entry
 * to a FaqQuestionItem, gives that list to the adapter, sets the title text and installs a click
 * listener that shows or hides the list. Every child view is reached through findCachedView, which
 * stores findViewById results in a map created on first use, so the layout must be inflated before
 * the first lookup.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.FaqCategory;
import com.draledor.app.kit.mydriver.model.Questions;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.ArrayList;
import java.util.HashMap;

public final class FaqCategoryView extends FrameLayout {

    /**
     * Created once in the constructor and bound to the RecyclerView there, so setFaqCategory only
     * gives it new items and never has to bind an adapter again.
     */
    private final FaqQuestionAdapter adapter;

    public FaqCategoryView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.b(context, "context");
        this.adapter = new FaqQuestionAdapter();
        // Inflating with this as the root attaches the layout's children to this frame. The
        // findCachedView calls below search this frame, so they depend on this step coming first.
        View.inflate(context, LayoutIds.view_faq_category, this);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(MyDriverIds.viewFaqCategoryRecyclerView);
        Intrinsics.a(recyclerView, "viewFaqCategoryRecyclerView");
        recyclerView.setAdapter(this.adapter);
        recyclerView = (RecyclerView) this.findCachedView(MyDriverIds.viewFaqCategoryRecyclerView);
        Intrinsics.a(recyclerView, "viewFaqCategoryRecyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    // Applies the defaults for the parameters flagged in mask.
    public FaqCategoryView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyle with 0. For
        // example, mask 6 calls this(context, null, 0), and mask 0 passes all three values through
        // unchanged.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    public final void setFaqCategory(FaqCategory category) {
        Intrinsics.b(category, "category");
        FaqQuestionAdapter questionAdapter = this.adapter;
        Iterable questions = category.getQuestions();
        // The list is presized using the questions collection, with 10 as the second argument.
        // Each question keeps its order, so row n shows the nth question.
        ArrayList<FaqQuestionItem> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(questions, 10));
        for (Questions question : (Iterable<Questions>) questions) {
            items.add(new FaqQuestionItem(question.getQuestion(), question.getAnswer()));
        }
        // Each call builds a new item list and sets a new click listener on the title. Because
        // setOnClickListener keeps only one listener, a repeated call replaces the earlier toggle
        // rather than adding a second one.
        questionAdapter.setItems(items);
        TextView titleView = (TextView) this.findCachedView(MyDriverIds.viewFaqCategoryTitleTextView);
        Intrinsics.a(titleView, "viewFaqCategoryTitleTextView");
        titleView.setText(category.getName());
        ((TextView) this.findCachedView(MyDriverIds.viewFaqCategoryTitleTextView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RecyclerView recyclerView = (RecyclerView) FaqCategoryView.this.findCachedView(MyDriverIds.viewFaqCategoryRecyclerView);
                Intrinsics.a(recyclerView, "viewFaqCategoryRecyclerView");
                // Only an exactly VISIBLE list collapses. INVISIBLE or GONE both expand. The
                // effect of the first tap therefore depends on the visibility the inflated layout
                // gives the list, since that visibility is not set in this class.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView = (RecyclerView) FaqCategoryView.this.findCachedView(MyDriverIds.viewFaqCategoryRecyclerView);
                    Intrinsics.a(recyclerView, "viewFaqCategoryRecyclerView");
                    // The list collapses to GONE, which frees its space in the layout. The chevron
                    // is drawn in the end slot, and the 0 arguments leave the other three compound
                    // drawable slots empty.
                    recyclerView.setVisibility(View.GONE);
                    ((TextView) FaqCategoryView.this.findCachedView(MyDriverIds.viewFaqCategoryTitleTextView)).setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawable2.ico_chevrondown, 0);
                } else {
                    recyclerView = (RecyclerView) FaqCategoryView.this.findCachedView(MyDriverIds.viewFaqCategoryRecyclerView);
                    Intrinsics.a(recyclerView, "viewFaqCategoryRecyclerView");
                    // Expanding makes the list VISIBLE and swaps the end drawable to the up
                    // chevron, so the icon always matches the list's new state.
                    recyclerView.setVisibility(View.VISIBLE);
                    ((TextView) FaqCategoryView.this.findCachedView(MyDriverIds.viewFaqCategoryTitleTextView)).setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawable2.ico_chevronup, 0);
                }
            }

        });
    }

    /**
     * Returns the view for id, searching the tree only when the map has no non-null entry. A null
     * result is still stored, but the null check makes the next call search again, so only views
     * that were found are reused.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Raw map from boxed view id to View. It stays null until the first findCachedView call.
     */
    private HashMap viewCache;
}

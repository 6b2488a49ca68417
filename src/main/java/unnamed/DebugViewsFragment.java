/*
 * Shows a debug list of items in a RecyclerView, driven by a DebugPresenter. onViewCreated sets up
 * the list's layout manager, divider decoration and a GenericListAdapter. It then creates the
 * presenter and attaches this fragment, and items arrive through showItems. The RecyclerView is
 * reached through a bound-view delegate, read with the static property descriptor.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.lists.RhythmItemDecoration;
import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.feature.debugviews.DebugViewIds;
import com.draledor.one.feature.debugviews.LayoutIds;

import java.util.HashMap;
import java.util.List;

public final class DebugViewsFragment extends BaseFragment implements DebugView {

    /**
     * Created in onViewCreated; null before that.
     */
    private GenericListAdapter adapter;
    private DebugPresenter presenter;

    public static final class Companion {
        public final DebugViewsFragment newInstance() {
            return new DebugViewsFragment();
        }
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion;
    /**
     * The delegate is created at construction from the recycler id, and getRecyclerView reads the
     * view through it.
     */
    private final ManagedLazyProperty recyclerViewDelegate = bindView(DebugViewIds.fragmentDebugRecycler);

    private HashMap cachedViews;

    private RecyclerView getRecyclerView() {
        // propertyDescriptors[0] describes recyclerView; the static block fills it before any
        // instance exists.
        return (RecyclerView) recyclerViewDelegate.getValue(this, propertyDescriptors[0]);
    }

    @Override
    public void showItems(List<? extends MigrationItem> items) {
        Intrinsics.b(items, "items");
        GenericListAdapter adapter = this.adapter;
        // Calling showItems before onViewCreated finds no adapter and ends in throw null, a
        // NullPointerException.
        if (adapter == null) {
            Intrinsics.d("adapter");
            throw null;
        }
        adapter.setItems(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.b(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(LayoutIds.fragment_debug_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set on the list before the presenter is created and attached, so items
        // pushed through showItems after attach reach a ready list.
        this.adapter = new GenericListAdapter();
        this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.getRecyclerView().addItemDecoration(new RhythmItemDecoration(0, 1, null));
        RecyclerView recyclerView = this.getRecyclerView();
        GenericListAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.d("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        this.presenter = new DebugPresenter();
        DebugPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.d("presenter");
            throw null;
        }
        presenter.attach(this);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The lookup cache is emptied after the view hierarchy is torn down.
        this._$_clearFindViewByIdCache();
    }

    static {
        // Runs once at class load and builds both the recyclerView descriptor and the companion.
        KProperty[] descriptors = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.a(DebugViewsFragment.class), "recyclerView", "getRecyclerView()Landroidx/recyclerview/widget/RecyclerView;");
        Reflection.a(property);
        descriptors[0] = property;
        propertyDescriptors = descriptors;
        companion = new Companion(null);
    }

    static final KProperty[] propertyDescriptors;
}

/*
 * Shows a list of migration items and a button that starts a migration, passing the logic to
 * MigrationPresenter. onViewCreated sets up the RecyclerView with a GenericListAdapter, wires the
 * button, then creates and starts the presenter, which receives this fragment as its view. The
 * button and list are resolved lazily through bindView-backed properties whose reflection handles
 * sit in a static array. The adapter and presenter are assigned only in onViewCreated, and reading
 * either one earlier throws UninitializedPropertyAccessException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.HashMap;
import java.util.List;

public final class MigrationFragment extends BaseFragment implements MigrationView {
    /**
     * Property handles for the view delegates: index 0 is migrateButton and index 1 is
     * recyclerView. The getters pass these handles to getValue.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * Single shared factory, whose create method returns a new fragment on each call.
     */
    public static final Factory Factory;
    private final ManagedLazyProperty migrateButton$delegate = bindView(MyDriverIds.fragmentMigrationButton);
    private GenericListAdapter mItemsAdapter;
    private MigrationPresenter presenter;
    private HashMap _$_findViewCache;
    private final ManagedLazyProperty recyclerView$delegate = bindView(MyDriverIds.fragmentMigrationRecyclerView);

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl migrateButtonProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MigrationFragment.class), "migrateButton", "getMigrateButton()Landroid/widget/Button;");
        Reflection.property1(migrateButtonProperty);
        properties[0] = migrateButtonProperty;
        PropertyReference1Impl recyclerViewProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MigrationFragment.class), "recyclerView", "getRecyclerView()Landroidx/recyclerview/widget/RecyclerView;");
        Reflection.property1(recyclerViewProperty);
        properties[1] = recyclerViewProperty;
        $$delegatedProperties = properties;
        Factory = new Factory(null);
    }

    public static final class Factory {
        private Factory() {
        }

        public final MigrationFragment create() {
            return new MigrationFragment();
        }

        /**
         * Only delegates to the private constructor, and the marker argument is not used.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Lets the click handler read the presenter at tap time. It throws
     * UninitializedPropertyAccessException while the presenter is still null.
     */
    public static final MigrationPresenter access$getPresenter$p(MigrationFragment fragment) {
        MigrationPresenter migrationPresenter = fragment.presenter;
        if (migrationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return migrationPresenter;
    }

    private final Button getMigrateButton() {
        return (Button) this.migrateButton$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(LayoutIds.fragment_migration, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Created before the presenter, so a showItems call made during start finds an adapter.
        // showItems throws while mItemsAdapter is unset.
        this.mItemsAdapter = new GenericListAdapter();
        RecyclerView recyclerView = getRecyclerView();
        GenericListAdapter genericListAdapter = this.mItemsAdapter;
        if (genericListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(genericListAdapter);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The handler fetches the presenter on each tap. Taps are dispatched on the main thread
        // after this method returns, by which time the presenter below is set.
        getMigrateButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                access$getPresenter$p(MigrationFragment.this).onMigrateClicked();
            }
        });
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        // A new presenter is built on every view creation, bound to this view and the view's
        // context, and then started.
        this.presenter = new MigrationPresenter(context, this);
        MigrationPresenter migrationPresenter = this.presenter;
        if (migrationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        migrationPresenter.start();
    }

    @Override
    public void showItems(List<? extends MigrationItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        GenericListAdapter genericListAdapter = this.mItemsAdapter;
        if (genericListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        genericListAdapter.setItems(items);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}

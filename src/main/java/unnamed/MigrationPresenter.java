package unnamed;

import android.content.Context;

import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault;
import com.draledor.one.feature.mydriver.plugincontroller.OpenPlayStoreEvent;

/** The migration screen's logic: lists the move's title and message; migrate opens the app's store page. */
public final class MigrationPresenter extends BasePresenter {
    private final Context context;
    private final MigrationView view;

    public MigrationPresenter(Context context, MigrationView view) {
        this.context = context;
        this.view = view;
    }

    public final void start() {
        view.showItems(CollectionUtils.listOf(new GenericListItemDefault(context.getString(StringResourceIds.mydriver_migration_title),
                context.getString(StringResourceIds.mydriver_migration_message), null, null)));
    }

    public final void onMigrateClicked() {
        postEvent(new OpenPlayStoreEvent());
    }
}

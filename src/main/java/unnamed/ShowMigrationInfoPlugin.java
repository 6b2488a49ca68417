package unnamed;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

/** Shows the migration screen: from the home's migration message, or when the remote config turns the migration on. */
public final class ShowMigrationInfoPlugin extends EventPlugin<Object, MigrationFragment> {

    public ShowMigrationInfoPlugin() {
        super(MigrationFragment.class);
    }

    @Override
    protected MigrationFragment createFragment(Object event) {
        return MigrationFragment.Factory.create();
    }

    @Subscribe
    public final void onEvent(ShowMigrationInfoEvent event) {
        handleEvent(event);
    }

    @Subscribe
    public final void onEvent(MigrationEvent event) {
        handleEvent(event);
    }
}

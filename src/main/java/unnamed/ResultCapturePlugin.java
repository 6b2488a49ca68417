package unnamed;

import com.draledor.one.base.plugin.view.EventViewPlugin;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public final class ResultCapturePlugin extends EventViewPlugin<CapturedEvent, PluginState> {
    public ResultCapturePlugin() {
        super(PluginState.class);
    }

    @NotNull
    @Override
    protected PluginState createDefaultState(@NotNull CapturedEvent event) {
        d40.b(event, "event");
        return PluginState.Companion.create();
    }

    @Subscribe
    public void onCapturedEvent(@NotNull CapturedEvent event) {
        d40.b(event, "event");
        super.handleEvent(event);
    }
}

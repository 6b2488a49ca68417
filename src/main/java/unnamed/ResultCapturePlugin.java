/*
 * An event-driven view plugin that receives CapturedEvent through a @Subscribe method and hands it
 * to EventViewPlugin.handleEvent. Its default state is always a fresh PluginState from
 * PluginState.Companion.create, whatever the event contains.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkParameterIsNotNull(event, "event");
        return PluginState.Companion.create();
    }

    @Subscribe
    public void onCapturedEvent(@NotNull CapturedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.handleEvent(event);
    }
}

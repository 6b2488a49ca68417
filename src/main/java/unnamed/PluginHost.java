package unnamed;

import android.content.Context;

import com.draledor.common.eventbus.plugincontroller.PluginController;

import java.util.ArrayList;
import java.util.List;

/** Holds the plugin controllers and plugins of an activity and registers them on the event bus together. */
public abstract class PluginHost {
    private final Context context;
    private final List<PluginController> controllers = new ArrayList<>();

    public PluginHost(Context context) {
        this.context = context;
    }

    protected final Context getContext() {
        return context;
    }

    /** Adds a controller; {@link #register()} registers it with the others. */
    public final void add(PluginController controller) {
        controllers.add(controller);
    }

    public void register() {
        for (PluginController controller : controllers) {
            controller.register();
        }
    }

    public void unregister() {
        for (PluginController controller : controllers) {
            controller.unregister();
        }
    }
}

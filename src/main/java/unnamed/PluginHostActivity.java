package unnamed;

/** An activity whose screens are plugins on the event bus, created by its plugin host. */
public interface PluginHostActivity {
}

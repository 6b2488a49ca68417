package unnamed;

/** Shows the flashing logo (PluginState): a shake on the About screen. */
public final class CapturedEvent {
}

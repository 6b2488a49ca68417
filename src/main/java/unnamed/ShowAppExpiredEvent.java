package unnamed;

/** Shows that this app version has expired (RemoteConfigPluginController posts AppExpiredEvent). */
public final class ShowAppExpiredEvent {
}

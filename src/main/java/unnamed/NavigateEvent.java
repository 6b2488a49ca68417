package unnamed;

/** The verified account is loaded: the screens that waited for it may go on. */
public final class NavigateEvent {
}

package unnamed;

/** Base type for anything identified by a name. */
public abstract class BaseComponent {

  // Shared setup that must run before any subclass is used.
  static {
    Initializer.initialize();
  }

  /**
   * Each subclass must supply the name that identifies it.
   */
  public abstract String getName();
}

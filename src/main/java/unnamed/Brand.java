package unnamed;

/** The brands the app is built for. */
public enum Brand {
    SIXT,
    MYDRIVER
}

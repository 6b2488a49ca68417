package unnamed;

/** How an indicator animates the change of its selected dot. */
public enum OverflowMode {
    NONE, FILL, SCALE, SCALE_DOWN, DROP
}

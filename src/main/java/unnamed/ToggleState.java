package unnamed;

/**
 * Declaration order sets ordinal(), so reordering changes any ordinal that is stored or compared.
 */
public enum ToggleState {
    /**
     * Toggle on
     */
    On,
    /**
     * Toggle not on
     */
    Off,
    Auto,
}

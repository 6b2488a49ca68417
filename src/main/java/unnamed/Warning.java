package unnamed;

/** A warning of the device checks and its severity. */
public final class Warning {
    public enum Severity { LOW, MEDIUM, HIGH }
}

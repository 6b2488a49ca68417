package unnamed;

/** The channels a build is released through. */
public enum BuildChannel {
    DEBUG,
    FEATURE,
    ALPHA,
    BETA,
    RELEASE
}

// The channel a build is made for: debug, feature branch, alpha, beta or release.
package unnamed;

public enum BuildChannel {
    DEBUG,
    FEATURE,
    ALPHA,
    BETA,
    RELEASE
}

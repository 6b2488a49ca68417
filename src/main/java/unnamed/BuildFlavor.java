// The product flavour of a build.
package unnamed;

public enum BuildFlavor {
    MYDRIVER
}

// Boolean resource ids (type 0x7f05) that the code reads.
package unnamed;

public final class ResourceBools {
    public static final int force_landscape = 0x7f050010;
}

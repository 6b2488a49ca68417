package unnamed;

/** The strings of R under the name the help page uses. */
public final class StringResources extends R.string {
}

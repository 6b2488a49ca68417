package unnamed;

/** StringResourceIds under the name the address selection uses. */
public class StringRes extends StringResourceIds {
}

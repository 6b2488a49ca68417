package unnamed;

/** StringResourceIds under the name some presenters use. */
public class BaseStrings extends StringResourceIds {
}

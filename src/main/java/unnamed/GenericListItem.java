package unnamed;

/** An item of a {@link ResultsAdapter} list: the layout that shows it and the header that names its section. */
public interface GenericListItem {
    int getLayoutRes();

    String getHeader();
}

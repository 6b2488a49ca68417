/*
 * Describes what a list row exposes for display: image, title and subtitle text and styles,
 * description, action, tag and state flags.
 */
package unnamed;

public interface ListItem2 extends GenericListItem {
    int getImageRes();

    Object getAction();

    int getTitleTextAppearance();

    int getSubTitleTextAppearance();

    Object getTag();

    String getTitle();

    String getSubTitle();

    String getDescription();

    boolean isDisabled();

    boolean isSelected();
}

package unnamed;

public interface ListItem2 extends GenericListItem {
    int getIconResId();

    Object getId();

    int getPosition();

    int getPriority();

    Object getTag();

    String getTitle();

    boolean isDeletable();

    boolean isSelected();

    String getDetailsText();
}

package unnamed;

import java.util.List;

/** The migration screen: shows the items that tell about the move to the new app. */
public interface MigrationView {

    void showItems(List<? extends MigrationItem> items);
}

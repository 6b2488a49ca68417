package unnamed;

import java.util.List;

/** The debug menu screen: shows the debug views' menu items. */
public interface DebugView {
    void showItems(List<? extends MigrationItem> items);
}

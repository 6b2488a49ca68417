package unnamed;

import java.io.Serializable;

public interface MigrationItem extends Serializable {

    public interface ItemChangeListener {
        void onItemChanged(MigrationItem migrationItem, GenericListAdapter genericListAdapter);
    }

    public final class ItemHelpers {
        public static String toKey(MigrationItem migrationItem) {
            return "";
        }
    }

    int getIndex();

    String getLabel();
}

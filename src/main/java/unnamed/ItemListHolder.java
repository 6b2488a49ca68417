/*
 * Builds the item list once, from the constructor via createItems, so that method runs before any
 * subclass field is initialized.
 */
package unnamed;

import java.util.List;

abstract class ItemListHolder {

    private final List<DeviceParameter> items;

    ItemListHolder() {
        items = createItems();
    }

    abstract List<DeviceParameter> createItems();

    List<DeviceParameter> getItems() {
        return items;
    }
}

package unnamed;

import java.util.List;

abstract class ItemListHolder {

    private final List<com.adyen.threeds2.internal.c.a.b> items;

    ItemListHolder() {
        items = createItems();
    }

    abstract List<com.adyen.threeds2.internal.c.a.b> createItems();

    List<com.adyen.threeds2.internal.c.a.b> getItems() {
        return items;
    }
}

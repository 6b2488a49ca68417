/*
 * Serializable event built from a title and an item factory; the constructor rejects a null for
 * either argument.
 */
package com.draledor.one.base.plugin.view.itempicker;

import java.io.Serializable;

import unnamed.Intrinsics;

public class ShowItemPickerEvent implements Serializable {
    public ShowItemPickerEvent(String title, ItemFactory itemFactory) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(itemFactory, "itemFactory");
    }
}

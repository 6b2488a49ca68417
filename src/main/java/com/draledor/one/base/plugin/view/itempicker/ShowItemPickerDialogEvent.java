/*
 * Serializable event built from an item factory, which the constructor checks is not null.
 */
package com.draledor.one.base.plugin.view.itempicker;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class ShowItemPickerDialogEvent implements Serializable {
    public ShowItemPickerDialogEvent(ItemFactory itemFactory) {
        Intrinsics.checkParameterIsNotNull(itemFactory, "itemFactory");
    }
}

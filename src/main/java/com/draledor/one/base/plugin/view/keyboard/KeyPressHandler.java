/*
 * Callback that receives a pressed key's model together with the adapter showing it.
 */
package com.draledor.one.base.plugin.view.keyboard;

import unnamed.GenericListAdapter;

public interface KeyPressHandler {
    void onKeyPressed(KeyModel viewModel, GenericListAdapter adapter);
}

/*
 * Receives a callback each time the error state has changed.
 */
package com.draledor.one.feature.mydriver.plugin.base;

public interface ErrorStateView {
    void onErrorStateChanged();
}

package com.draledor.one.base.utils;

/**
 * Listener that is notified when a value changes
 */
public interface ValueChangeListener {
    /**
     * Notify the callback listener that the value has changed
     */
    void onValueChanged(float value);
}

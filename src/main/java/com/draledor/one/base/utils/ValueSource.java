package com.draledor.one.base.utils;

/**
 * Provides a means of refreshing a value and of listening to its changes
 */
public interface ValueSource {
    /**
     * Refreshes the value
     */
    void refresh();

    /**
     * Sets a callback to be notified when the value changes
     *
     * @param valueListener the callback listener to be notified
     * @see [ValueChangeListener]
     */
    void setValueListener(ValueChangeListener valueListener);
}

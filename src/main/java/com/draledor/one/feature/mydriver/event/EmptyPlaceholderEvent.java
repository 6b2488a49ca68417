/*
 * Data-free event type with no fields; instances carry no information.
 */
package com.draledor.one.feature.mydriver.event;

public final class EmptyPlaceholderEvent {
    public EmptyPlaceholderEvent() {
    }

}

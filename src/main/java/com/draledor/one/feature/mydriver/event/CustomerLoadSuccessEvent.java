/*
 * Stateless signal that a customer load succeeded; it carries no data.
 */
package com.draledor.one.feature.mydriver.event;

public final class CustomerLoadSuccessEvent {
    public CustomerLoadSuccessEvent() {
    }

}

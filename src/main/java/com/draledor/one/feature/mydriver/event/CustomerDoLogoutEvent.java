/*
 * Stateless signal requesting a customer logout; it carries no data.
 */
package com.draledor.one.feature.mydriver.event;

public final class CustomerDoLogoutEvent {
    public CustomerDoLogoutEvent() {
    }

}

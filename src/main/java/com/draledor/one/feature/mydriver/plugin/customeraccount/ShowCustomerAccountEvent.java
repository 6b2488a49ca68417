/*
 * Event without data whose posting makes ShowCustomerAccountPlugin show the customer account
 * screen.
 */
package com.draledor.one.feature.mydriver.plugin.customeraccount;

public final class ShowCustomerAccountEvent {
}

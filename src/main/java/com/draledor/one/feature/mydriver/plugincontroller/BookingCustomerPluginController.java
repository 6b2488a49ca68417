/*
 * Combines the customer, the payment methods of every profile and the billing addresses into one
 * sticky BookingCustomerUpdatedEvent for the booking flow. Each of the three update handlers
 * rebuilds the combined customer from its own event and reads the other two parts from the sticky
 * cache, so the parts may arrive in any order. Booking-flow requests are then answered from that
 * combined sticky and forwarded as show events for the matching screens. Logout clears the
 * combined customer.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.event.CustomerDoLogoutEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.OffersBottomSheetView;
import com.draledor.one.feature.mydriver.plugin.additionalinfo.ShowAdditionalInfoEvent;
import com.draledor.one.feature.mydriver.plugin.corporatedetails.ShowCorporateDetailsEvent;
import com.draledor.one.feature.mydriver.plugin.createaccount.ShowCreateAccountEvent;
import com.draledor.one.feature.mydriver.plugin.login.LoginRedirect;
import com.draledor.one.feature.mydriver.plugin.offerdetails.OfferDetailsView;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ShowProfileDetailsEvent;
import com.draledor.one.feature.mydriver.plugin.profileselection.ShowProfileSelectionEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class BookingCustomerPluginController extends PluginController {
    @Subscribe
    public final void onEvent(CustomerUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Payments or addresses may not have arrived yet; a missing sticky gives null, and the
        // combined customer is built without that part until its own handler below rebuilds it.
        PaymentMethodsAllUpdatedEvent paymentsEvent = getStickyEvent(PaymentMethodsAllUpdatedEvent.class);
        BillingAddressesUpdatedEvent addressesEvent = getStickyEvent(BillingAddressesUpdatedEvent.class);
        postStickyEvent(new BookingCustomerUpdatedEvent(new MyDriverBookingCustomer(event.getCustomer(),
                paymentsEvent != null ? paymentsEvent.getPaymentsMap() : null,
                addressesEvent != null ? addressesEvent.getAddresses() : null)));
        // Posted after the combined customer, so the booking flow gets the customer at once and
        // the payments of all its profiles are fetched afterwards; the answer lands in the
        // PaymentMethodsAllUpdatedEvent handler.
        postEvent(new PaymentMethodsAllDoUpdateEvent(event.getCustomer().getProfiles()));
    }

    @Subscribe
    public final void onEvent(CustomerDoLogoutEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Posting null first tells current subscribers that the customer is gone; removing the
        // sticky afterwards means subscribers that register later receive nothing instead of the
        // null.
        postStickyEvent(new BookingCustomerUpdatedEvent(null));
        removeStickyEvent(BookingCustomerUpdatedEvent.class);
    }

    @Subscribe
    public final void onEvent(PaymentMethodsAllUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Payments are only combined with a known customer; with no CustomerUpdatedEvent sticky,
        // or a null customer in it, the update is dropped here and only used once a later customer
        // update finds it in the sticky cache.
        CustomerUpdatedEvent stickyEvent = this.getStickyEvent(CustomerUpdatedEvent.class);
        if (stickyEvent != null) {
            MdCustomer it = stickyEvent.getCustomer();
            if (it != null) {
                BillingAddressesUpdatedEvent addressesEvent = this.getStickyEvent(BillingAddressesUpdatedEvent.class);
                this.postStickyEvent(new BookingCustomerUpdatedEvent(new MyDriverBookingCustomer(it, event.getPaymentsMap(),
                        addressesEvent != null ? addressesEvent.getAddresses() : null)));
            }
        }

    }

    @Subscribe
    public final void onEvent(BillingAddressesUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        CustomerUpdatedEvent stickyEvent = this.getStickyEvent(CustomerUpdatedEvent.class);
        if (stickyEvent != null) {
            MdCustomer it = stickyEvent.getCustomer();
            if (it != null) {
                // Addresses of a profile other than the active one are ignored
                if (it.getActiveProfileId() != event.getProfileId()) {
                    return;
                }

                // The new addresses replace the old ones while the payments are kept from the
                // sticky cache.
                PaymentMethodsAllUpdatedEvent paymentsEvent = this.getStickyEvent(PaymentMethodsAllUpdatedEvent.class);
                this.postStickyEvent(new BookingCustomerUpdatedEvent(new MyDriverBookingCustomer(it,
                        paymentsEvent != null ? paymentsEvent.getPaymentsMap() : null, event.getAddresses())));
            }
        }

    }

    @Subscribe
    public final void onEvent(BookingFlowChangeProfileSelectedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Every booking-flow request below reads the combined sticky; before the first customer
        // update, or after logout, it is missing or holds null and nothing is shown.
        BookingCustomerUpdatedEvent stickyEvent = this.getStickyEvent(BookingCustomerUpdatedEvent.class);
        if (stickyEvent != null) {
            MdBookingCustomer it = stickyEvent.getCustomer();
            // Only a MyDriverBookingCustomer carries the full MdCustomer needed here; any other
            // MdBookingCustomer is ignored.
            if (it != null && it instanceof MyDriverBookingCustomer) {
                // The selection flag and profile id are passed through unchanged, and the request
                // is tagged with the offers bottom sheet's class name.
                this.postEvent(new ShowProfileSelectionEvent(((MyDriverBookingCustomer) it).getCustomer(), event.getSelected(), event.getProfileId(), OffersBottomSheetView.class.getName()));
            }
        }

    }

    @Subscribe
    public final void onEvent(BookingFlowShowCorporateDetailsEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        BookingCustomerUpdatedEvent stickyEvent = this.getStickyEvent(BookingCustomerUpdatedEvent.class);
        if (stickyEvent != null) {
            MdBookingCustomer it = stickyEvent.getCustomer();
            if (it != null && it instanceof MyDriverBookingCustomer) {
                // Corporate details are always shown for the customer's active profile, not for a
                // profile named by the event.
                this.postEvent(new ShowCorporateDetailsEvent(((MyDriverBookingCustomer) it).getCustomer().getActiveProfile(), null, 2, null));
            }
        }

    }

    @Subscribe
    public final void onEvent(BookingFlowShowAddPaymentMethodEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        BookingCustomerUpdatedEvent stickyEvent = this.getStickyEvent(BookingCustomerUpdatedEvent.class);
        if (stickyEvent != null) {
            MdBookingCustomer it = stickyEvent.getCustomer();
            if (it != null && it instanceof MyDriverBookingCustomer) {
                // Adding a payment method opens the active profile's details in the BOOKING use
                // case, exactly the event the profile-details request below posts.
                MdProfile activeProfile = ((MyDriverBookingCustomer) it).getCustomer().getActiveProfile();
                MdCustomer customer = ((MyDriverBookingCustomer) it).getCustomer();
                String name = OffersBottomSheetView.class.getName();
                Intrinsics.checkExpressionValueIsNotNull(name, "OffersBottomSheetView::class.java.name");
                this.postEvent(new ShowProfileDetailsEvent(activeProfile, customer, name, ProfileUseCase.BOOKING));
            }
        }

    }

    @Subscribe
    public final void onEvent(BookingFlowShowProfileDetailsEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        BookingCustomerUpdatedEvent stickyEvent = this.getStickyEvent(BookingCustomerUpdatedEvent.class);
        if (stickyEvent != null) {
            MdBookingCustomer it = stickyEvent.getCustomer();
            if (it != null && it instanceof MyDriverBookingCustomer) {
                MdProfile activeProfile = ((MyDriverBookingCustomer) it).getCustomer().getActiveProfile();
                MdCustomer customer = ((MyDriverBookingCustomer) it).getCustomer();
                String name = OffersBottomSheetView.class.getName();
                Intrinsics.checkExpressionValueIsNotNull(name, "OffersBottomSheetView::class.java.name");
                this.postEvent(new ShowProfileDetailsEvent(activeProfile, customer, name, ProfileUseCase.BOOKING));
            }
        }

    }

    @Subscribe
    public final void onEvent(BookingFlowShowEnterPhoneNumberEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The phone number step needs no customer state, so it is opened even when no customer is
        // known.
        this.postEvent(new ShowAdditionalInfoEvent());
    }

    @Subscribe
    public final void onEvent(BookingFlowShowCreateAccountEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The booking redirect and the offer details class name are given to the create-account
        // screen.
        this.postEvent(new ShowCreateAccountEvent(new LoginRedirect.Booking(), OfferDetailsView.class.getName()));
    }
}

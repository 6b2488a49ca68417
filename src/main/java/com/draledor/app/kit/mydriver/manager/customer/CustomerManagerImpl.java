/*
 * Sends customer-account calls to the backend through the shared API client. They cover
 * registration and verification, personal data and profile, favourite places and routes, billing
 * addresses, payment methods and reservation requirements. Each method checks its object arguments
 * for null, wraps the values in a request object and passes it with the caller's callback to
 * getApiClient().executeRequest. Results reach the caller only through that callback, since every
 * method returns void. The class holds no fields of its own, and addPaymentMethod is the one
 * method that can end without sending anything.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;
import com.draledor.app.kit.mydriver.model.MdBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBillingAddressForm;
import com.draledor.app.kit.mydriver.model.MdBillingAddressList;
import com.draledor.app.kit.mydriver.model.MdCreditCard;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;
import com.draledor.app.kit.mydriver.model.MdPersonalData;
import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.app.kit.mydriver.model.MdRegistrationForm;
import com.draledor.app.kit.mydriver.model.MdReservationRequirements;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;

import okhttp3.ResponseBody;

import unnamed.MyDriverApiService;
import unnamed.BaseApiService;
import unnamed.Intrinsics;

public final class CustomerManagerImpl extends BaseApiService implements MdCustomerCallApi {
    /**
     * Java requires the super call first, so apiClient reaches BaseApiService before it is checked
     * for null here.
     */
    public CustomerManagerImpl(MyDriverApiService apiClient) {
        super(apiClient);
        Intrinsics.checkParameterIsNotNull(apiClient, "apiClient");
    }

    /**
     * A successful registration gives the listener an MdAuthenticationToken, the same result type
     * that authenticate delivers.
     */
    public void registerCustomer(MdRegistrationForm registrationForm, RequestCallback<MdAuthenticationToken> listener) {
        Intrinsics.checkParameterIsNotNull(registrationForm, "registrationForm");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getApiClient().executeRequest(new MdRegisterCustomerRequest(registrationForm), listener);
    }

    @Override
    public void authenticate(String token, RequestCallback<MdAuthenticationToken> listener) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The token string goes unchanged into a verify-account request.
        getApiClient().executeRequest(new MdVerifyAccountRequest(token), listener);
    }

    @Override
    public void removeFavoritePlace(String favoriteId, RequestCallback<ResponseBody> listener) {
        Intrinsics.checkParameterIsNotNull(favoriteId, "favoriteId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The server's answer is passed on as a raw ResponseBody, so the caller decides whether
        // and how to read it.
        getApiClient().executeRequest(new MdRemoveFavoritePlaceRequest(favoriteId), listener);
    }

    @Override
    public void removeFavoriteRoute(String favoriteId, RequestCallback<ResponseBody> listener) {
        Intrinsics.checkParameterIsNotNull(favoriteId, "favoriteId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getApiClient().executeRequest(new MdRemoveFavoriteRouteRequest(favoriteId), listener);
    }

    @Override
    public void getFavoritePlaces(RequestCallback<List<MdFavoritePlace>> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // No customer id is sent, so the request itself decides whose favourites are loaded.
        getApiClient().executeRequest(new MdFavoritePlacesRequest(), listener);
    }

    @Override
    public void getFavoriteRoutes(RequestCallback<List<MdFavoriteRoute>> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getApiClient().executeRequest(new MdFavoriteRoutesRequest(), listener);
    }

    @Override
    public void saveFavoritePlace(MdFavoritePlace favoritePlace, RequestCallback<MdFavoritePlace> listener) {
        Intrinsics.checkParameterIsNotNull(favoritePlace, "favoritePlace");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The listener is typed to receive an MdFavoritePlace back, not the place object passed
        // in.
        getApiClient().executeRequest(new MdAddFavoritePlaceRequest(favoritePlace), listener);
    }

    @Override
    public void saveFavoriteRoute(MdFavoriteRoute favoriteRoute, RequestCallback<MdFavoriteRoute> listener) {
        Intrinsics.checkParameterIsNotNull(favoriteRoute, "favoriteRoute");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getApiClient().executeRequest(new MdAddFavoriteRouteRequest(favoriteRoute), listener);
    }

    public void getAuthenticatedCustomer(RequestCallback<MdCustomer> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Takes no identifier and asks for the customer tied to the current authentication.
        getApiClient().executeRequest(new MdAuthenticatedCustomerRequest(), listener);
    }

    @Override
    public void updateCustomer(MdPersonalData personalData, RequestCallback<MdCustomer> listener) {
        Intrinsics.checkParameterIsNotNull(personalData, "personalData");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getApiClient().executeRequest(new MdUpdateCustomerRequest(personalData), listener);
    }

    @Override
    public void resetPassword(String email, RequestCallback<ResponseBody> listener) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getApiClient().executeRequest(new MdResetPasswordRequest(email), listener);
    }

    @Override
    public void updateEmployeeId(long customerFk, String employeeId, RequestCallback<MdProfile> listener) {
        Intrinsics.checkParameterIsNotNull(employeeId, "employeeId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // customerFk is a primitive and is not checked, so any long value, including zero, is
        // sent.
        getApiClient().executeRequest(new MdUpdateEmployeeIdRequest(customerFk, employeeId), listener);
    }

    @Override
    public void getBillingAddresses(long customerId, RequestCallback<MdBillingAddressList> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Like the other id-based calls, customerId passes through unchecked.
        getApiClient().executeRequest(new MdBillingAddressesForProfileIdRequest(customerId), listener);
    }

    @Override
    public void addBillingAddress(MdBillingAddressForm billingAddress, RequestCallback<MdBillingAddress> listener) {
        Intrinsics.checkParameterIsNotNull(billingAddress, "billingAddress");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The same MdBillingAddressForm type serves both adding and updating, and only the request
        // class differs.
        getApiClient().executeRequest(new MdAddBillingAddressRequest(billingAddress), listener);
    }

    @Override
    public void updateBillingAddress(MdBillingAddressForm billingAddress, RequestCallback<MdBillingAddress> listener) {
        Intrinsics.checkParameterIsNotNull(billingAddress, "billingAddress");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getApiClient().executeRequest(new MdUpdateBillingAddressRequest(billingAddress), listener);
    }

    @Override
    public void updateDefaultBillingAddress(long customerId, long addressFk, RequestCallback<ResponseBody> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Sends both the customer and the address id, so the address is chosen as default for that
        // customer.
        getApiClient().executeRequest(new MdUpdateDefaultBillingAddressRequest(customerId, addressFk), listener);
    }

    @Override
    public void removeBillingAddress(long addressFk, RequestCallback<ResponseBody> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Deleting reports only a raw body, with no parsed confirmation.
        getApiClient().executeRequest(new MdDeleteBillingAddressRequest(addressFk), listener);
    }

    @Override
    public void getPaymentMethods(long customerId, RequestCallback<MdPaymentMethodList> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getApiClient().executeRequest(new MdPaymentMethodsRequest(customerId), listener);
    }

    @Override
    public void addPaymentMethod(MdPaymentMethod paymentMethod, RequestCallback<MdPaymentMethod> listener) {
        // The variable is declared here because the condition below assigns it.
        String card;

        Intrinsics.checkParameterIsNotNull(paymentMethod, "paymentMethod");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // When either the card or its encrypted form is null, no request is made and listener is
        // not called.
        MdCreditCard creditCard = paymentMethod.getCard();
        // Only a payment method with an encrypted card is sent.
        if (creditCard != null && (card = creditCard.getAdyenEncryptedCard()) != null) {
            // Only the encrypted card string is sent, and no other field of paymentMethod reaches
            // the request.
            getApiClient().executeRequest(new MdPaymentMethodAddRequest(card), listener);
        }
    }

    @Override
    public void updateDefaultPayment(long customerId, long paymentFk, RequestCallback<ResponseBody> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // It mirrors updateDefaultBillingAddress: a customer id plus the id of the entry to mark
        // as default.
        getApiClient().executeRequest(new MdUpdateDefaultPaymentRequest(customerId, paymentFk), listener);
    }

    @Override
    public void removePaymentMethod(long paymentFk, RequestCallback<ResponseBody> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getApiClient().executeRequest(new MdRemovePaymentMethodRequest(paymentFk), listener);
    }

    @Override
    public void getReservationRequirements(int customerID, RequestCallback<MdReservationRequirements> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // This id is an int, while the billing and payment calls take long ids.
        getApiClient().executeRequest(new MdReservationRequirementsRequest(customerID), listener);
    }

    @Override
    public void updateCustomerProfile(int customerFk, RequestCallback<MdCustomer> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Takes only an int key and returns the resulting MdCustomer through the listener.
        getApiClient().executeRequest(new MdUpdateCustomerProfileRequest(customerFk), listener);
    }
}

/*
 * Declares the customer-account operations of this module: billing addresses, payment methods,
 * favorite places and routes, sign-in, password reset and profile updates. Each method takes its
 * inputs plus a RequestCallback typed with the model it delivers, so a result arrives through the
 * callback and not as a return value. Operations that only confirm success use okhttp's raw
 * ResponseBody as the callback type: the removals, the password reset and the two default changes.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;
import com.draledor.app.kit.mydriver.model.MdBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBillingAddressForm;
import com.draledor.app.kit.mydriver.model.MdBillingAddressList;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;
import com.draledor.app.kit.mydriver.model.MdPersonalData;
import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.app.kit.mydriver.model.MdReservationRequirements;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;

import okhttp3.ResponseBody;

public interface MdCustomerCallApi {
   void addBillingAddress(MdBillingAddressForm billingAddressForm, RequestCallback<MdBillingAddress> callback);

   void addPaymentMethod(MdPaymentMethod paymentMethod, RequestCallback<MdPaymentMethod> callback);

   /**
    * Credentials come in as one prebuilt string; the interface does not take a separate user name
    * and password.
    */
   void authenticate(String credentials, RequestCallback<MdAuthenticationToken> callback);

   void getBillingAddresses(long id, RequestCallback<MdBillingAddressList> callback);

   void getFavoritePlaces(RequestCallback<List<MdFavoritePlace>> callback);

   void getFavoriteRoutes(RequestCallback<List<MdFavoriteRoute>> callback);

   void getPaymentMethods(long profileId, RequestCallback<MdPaymentMethodList> callback);

   /**
    * The profile id here is an int, while the payment, billing, default and employee-id methods
    * take a long.
    */
   void getReservationRequirements(int profileId, RequestCallback<MdReservationRequirements> callback);

   void removeBillingAddress(long billingAddressId, RequestCallback<ResponseBody> callback);

   /**
    * Favorite routes and places are identified by String ids, unlike the numeric ids used for
    * addresses and payment methods.
    */
   void removeFavoriteRoute(String favoriteId, RequestCallback<ResponseBody> callback);

   void removePaymentMethod(long paymentId, RequestCallback<ResponseBody> callback);

   void removeFavoritePlace(String favoriteId, RequestCallback<ResponseBody> callback);

   void resetPassword(String password, RequestCallback<ResponseBody> callback);

   void saveFavoritePlace(MdFavoritePlace favoritePlace, RequestCallback<MdFavoritePlace> callback);

   void saveFavoriteRoute(MdFavoriteRoute favoriteRoute, RequestCallback<MdFavoriteRoute> callback);

   void updateBillingAddress(MdBillingAddressForm billingAddressForm, RequestCallback<MdBillingAddress> callback);

   void updateCustomer(MdPersonalData personalData, RequestCallback<MdCustomer> callback);

   void updateCustomerProfile(int profileId, RequestCallback<MdCustomer> callback);

   void updateDefaultBillingAddress(long profileId, long billingAddressId, RequestCallback<ResponseBody> callback);

   void updateDefaultPayment(long profileId, long paymentMethodId, RequestCallback<ResponseBody> callback);

   void updateEmployeeId(long profileId, String employeeId, RequestCallback<MdProfile> callback);
}

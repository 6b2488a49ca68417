package com.draledor.app.kit.one.manager.sac.user;

import androidx.annotation.NonNull;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.payment.SoPaymentInstrumentDeleteRequest;
import com.draledor.app.kit.one.manager.payment.SoPaymentInstrumentDoUpdateRequest;
import com.draledor.app.kit.one.manager.payment.SoPaymentInstrumentGetSignatureRequest;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrumentSignature;
import com.draledor.app.kit.one.manager.sac.SoAwsCredential;
import com.draledor.app.kit.one.manager.sac.model.CorporateRate;
import com.draledor.app.kit.one.manager.sac.model.SoAccessToken;
import com.draledor.app.kit.one.manager.sac.model.SoDlcsConfig;
import com.draledor.app.kit.one.manager.sac.model.SoDocumentsUploadResponse;
import com.draledor.app.kit.one.manager.sac.model.SoDriversLicense;
import com.draledor.app.kit.one.manager.sac.model.SoImprint;
import com.draledor.app.kit.one.manager.sac.model.SoProductRequirements;
import com.draledor.app.kit.one.manager.sac.model.SoProfile;
import com.draledor.app.kit.one.manager.sac.model.SoUser;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddress;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressTemplate;
import com.draledor.app.kit.one.manager.sac.model.SoUserCorporateProfileAddResponse;
import com.draledor.app.kit.one.manager.sac.model.SoUserCorporateProfileConfigurations;
import com.draledor.app.kit.one.manager.sac.model.SoUserCredentials;
import com.draledor.app.kit.one.manager.sac.model.SoUserProfileProperties;
import com.draledor.app.kit.one.manager.sac.model.SoUserProfileUpdateResponse;
import com.draledor.app.kit.one.manager.sac.model.SoUserRegisterMessage;
import com.draledor.app.kit.one.manager.sac.model.SoUserRegistrationResponse;
import com.draledor.common.restservice.RawBodyCallback;
import com.draledor.common.restservice.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.threeten.bp.LocalDate;

import retrofit2.Call;

/**
 * API manager of User related services.
 */
public class SoUserManager extends SoManager {

  /**
   * Every method below reaches the network through this client via getApiClient(); this class
   * declares no fields of its own, so its methods can be called in any order.
   */
  public SoUserManager(SoApiClient apiClient) {
    super(apiClient);
  }

  /**
   * Add new corporate profile for user.
   *
   * @param userId            User id.
   * @param corporateCustomId Corporate custom id.
   * @param profile           Profile.
   * @param resultCallback    Result callback.
   */
  public void addCorporateProfile(@NonNull String userId, @NonNull String corporateCustomId,
      @NonNull SoProfile profile, @NonNull RequestCallback<SoUserCorporateProfileAddResponse> resultCallback) {
    // Like the other methods here, this builds a request object and hands it to the client. The
    // method returns void, so the outcome reaches the caller only through resultCallback.
    SoUserAddCorporateProfileRequest apiRequest = new SoUserAddCorporateProfileRequest(userId,
        corporateCustomId, profile);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Add corporate rate to user.
   *
   * @param userId       User id.
   * @param customerId   Customer id.
   * @param rateCode     Corporate rate code.
   * @param resultCallback Result callback.
   */
  public void addCorporateRate(@NonNull String userId, @NonNull String customerId,
      @NonNull String rateCode, @NonNull RequestCallback<CorporateRate> resultCallback) {
    // userId, customerId and rateCode are all strings. Passing them in the wrong order still
    // compiles.
    SoAddCorporateRateRequest apiRequest = new SoAddCorporateRateRequest(userId, customerId,
        rateCode);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Add profile to user.
   *
   * @param profile        Profile.
   * @param resultCallback Result callback.
   */
  public void addProfile(@NonNull SoProfile profile,
      @NonNull RequestCallback<SoUserProfileUpdateResponse> resultCallback) {
    SoUserAddProfileRequest apiRequest = new SoUserAddProfileRequest(profile);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Upload document.
   *
   * @param userId         User id
   * @param document       Document.
   * @param resultCallback callback.
   */
  public void attachDocuments(@NonNull String userId, @NonNull byte[] document,
      @NonNull RequestCallback<SoDocumentsUploadResponse> resultCallback) {
    // The whole document is passed as one byte array together with userId. Nothing here checks its
    // size or that it is non-empty.
    SoUserDocumentsUploadRequest apiRequest = new SoUserDocumentsUploadRequest(userId, document);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Used to change the user account email.
   *
   * @param userId User id.
   * @param email  Email which is bound to the user profile.
   * @param userName User name.
   * @param resultCallback Result callback.
   */
  public void changeEmail(@NonNull String userId, @NonNull String email, @NonNull String userName,
      @NonNull RawBodyCallback resultCallback) {
    // Unlike the other calls, the result is handled by a RawBodyCallback instead of a typed
    // RequestCallback.
    SoUserEmailChangeRequest apiRequest = new SoUserEmailChangeRequest(userId, email, userName);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Overwrite user's old password with a new one using user's id.
   *
   * @param userId User id.
   * @param oldPassword Old Password.
   * @param newPassword New Password.
   * @param resultCallback Result callback.
   */
  public void changePassword(@NonNull String userId, @NonNull String oldPassword,
      @NonNull String newPassword, @NonNull RequestCallback<ResponseBody> resultCallback) {
    // The old password is sent alongside the new one. Neither is compared or validated here.
    SoPasswordChangeRequest apiRequest = new SoPasswordChangeRequest(userId, oldPassword,
        newPassword);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Confirm email address for user account.
   *
   * @param email    Email address.
   * @param token    Token.
   * @param resultCallback Result callback.
   */
  public void confirmEmailAddress(@NonNull String email, @NonNull String token,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // Needs both the address and the token. No user id is taken.
    SoUserConfirmEmailAddressRequest apiRequest = new SoUserConfirmEmailAddressRequest(email,
        token);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Confirm password reset.
   *
   * @param userId        User ID.
   * @param token         Token.
   * @param newPassword   New password.
   * @param resultCallback Result callback.
   */
  public void confirmPasswordReset(@NonNull String userId, @NonNull String token,
      @NonNull String newPassword,
      @NonNull RequestCallback<SoPasswordResetConfirmationResponse> resultCallback) {
    // userId, token and newPassword go into the request in that order. The result is a
    // confirmation response, not a raw body.
    SoPasswordResetConfirmRequest apiRequest = new SoPasswordResetConfirmRequest(userId, token,
        newPassword);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Deregister device Token for Push notifications.
   *
   * @param userId        User id.
   * @param deviceToken   Device token to be deregistered.
   * @param resultCallback Result callback.
   */
  public void deRegisterForPushNotification(@NonNull String userId,
      @NonNull String deviceToken, @NonNull RequestCallback<ResponseBody> resultCallback) {
    // Needs the user id as well as the token, while registerForPushNotification takes only the
    // token.
    SoPushNotificationDeRegistrationRequest apiRequest = new SoPushNotificationDeRegistrationRequest(
        userId, deviceToken);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Delete address from user.
   *
   * @param addressId      Address id.
   * @param resultCallback Result callback.
   */
  public void deleteAddress(@NonNull String addressId,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // Only the address id is sent. No user id is passed.
    SoUserDeleteAddressRequest apiRequest = new SoUserDeleteAddressRequest(addressId);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Delete payment instrument from user.
   *
   * @param userId               User id.
   * @param paymentInstrumentUrl Payment instrument Url.
   * @param resultCallback       Result callback.
   */
  public void deletePaymentInstrument(@NonNull String userId,
      @NonNull String paymentInstrumentUrl,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // Uses the request class from the payment package. The instrument is named by its URL, not by
    // an id.
    SoPaymentInstrumentDeleteRequest apiRequest = new SoPaymentInstrumentDeleteRequest(userId,
        paymentInstrumentUrl);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Delete profile from user.
   *
   * @param profileId      Profile id.
   * @param resultCallback Result callback.
   */
  public void deleteProfile(@NonNull String profileId, @NonNull RequestCallback<ResponseBody> resultCallback) {
    // deleteProfile and removeProfile take the same argument but build different request classes.
    SoUserDeleteProfileRequest apiRequest = new SoUserDeleteProfileRequest(profileId);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get address form template for specified country and address type.
   *
   * @param country        Country code.
   * @param language       Language.
   * @param addressType    Address type.
   * @param resultCallback Result callback.
   */
  public void getAddressFormTemplateByCountry(@NonNull String country,
      @NonNull String language, @NonNull String addressType,
      @NonNull RequestCallback<SoUserAddressTemplate> resultCallback) {
    // country, language and addressType are passed in that order. All three are strings, so
    // swapping them compiles without error.
    SoUserGetAddressTemplateByCountryRequest apiRequest =
        new SoUserGetAddressTemplateByCountryRequest(country, language, addressType);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get AWS credential.
   *
   * @return Call.
   */
  public Call<SoAwsCredential> getAwsCredential() {
    // This bypasses executeRequest. The request runs straight against the client's endpoint, and
    // the Retrofit Call is returned without being sent. The caller must call execute() or
    // enqueue() on it and handle failures itself.
    return new SoAwsCredentialRequest().execute(getApiClient().getEndpoint());
  }

  /**
   * Get corporate profile configuration data.
   *
   * @param userId            User id.
   * @param corporateCustomId Corporate custom id.
   * @param resultCallback    Result callback.
   */
  public void getCorporateConfigurations(@NonNull String userId,
      @NonNull String corporateCustomId,
      @NonNull RequestCallback<SoUserCorporateProfileConfigurations> resultCallback) {
    // Both ids are required. The configuration is looked up for one corporate customer of the
    // given user.
    SoGetCorporateConfigurationsRequest apiRequest = new SoGetCorporateConfigurationsRequest(
        userId, corporateCustomId);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get DLCS configuration.
   *
   * @param resultCallback Result callback.
   */
  public void getDlcsConfig(@NonNull RequestCallback<SoDlcsConfig> resultCallback) {
    // Takes no arguments, and the request carries no user data.
    SoDlcsConfigRequest apiRequest = new SoDlcsConfigRequest();

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get imprint.
   *
   * @param resultCallback Result callback.
   */
  public void getImprint(@NonNull RequestCallback<List<SoImprint>> resultCallback) {
    // The result is a list, which may hold several imprint entries.
    SoImprintRequest apiRequest = new SoImprintRequest();

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get payment instrument signature.
   *
   * @param userId         User id.
   * @param resultCallback Result callback.
   */
  public void getPaymentInstrumentSignature(@NonNull String userId,
      @NonNull RequestCallback<SoPaymentInstrumentSignature> resultCallback) {
    // Fetches a signature for the given user. The result type comes from the payment package.
    SoPaymentInstrumentGetSignatureRequest apiRequest = new SoPaymentInstrumentGetSignatureRequest(
        userId);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get phone number suggestions.
   *
   * @param resultCallback Result callback.
   */
  public void getPhoneNumberSuggestions(
      @NonNull RequestCallback<SoUserPhoneNumberSuggestionsResponse> resultCallback) {
    // Takes no arguments. The request is built with its default constructor only.
    SoUserPhoneNumberSuggestionsRequest apiRequest = new SoUserPhoneNumberSuggestionsRequest();

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get product requirements data.
   *
   * @param productCode    Product code.
   * @param resultCallback Result callback.
   */
  public void getProductRequirements(@NonNull String productCode,
      @NonNull RequestCallback<ArrayList<SoProductRequirements>> resultCallback) {
    // The callback is typed to ArrayList rather than List, so a caller's RequestCallback must use
    // that exact type.
    SoUserGetProductRequirementsRequest apiRequest = new SoUserGetProductRequirementsRequest(
        productCode);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Returns the profile properties to the given profile.
   *
   * @param profileId      Profile id.
   * @param resultCallback Result callback.
   */
  public void getProfileProperties(@NonNull String profileId,
      @NonNull RequestCallback<SoUserProfileProperties> resultCallback) {
    // Only the profile id is sent.
    SoUserProfilePropertiesRequest apiRequest = new SoUserProfilePropertiesRequest(profileId);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get user data.
   *
   * @param resultCallback Result callback.
   * @return Call.
   */
  public Call getUser(@NonNull RequestCallback<SoUser> resultCallback) {
    // Passing false selects the lookup that does not use the cache. getUserFromCache differs only
    // by passing true. The Call from executeRequest is returned so the caller can keep or cancel
    // it.
    SoGetUserRequest apiRequest = new SoGetUserRequest(false);

    return getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get user addresses.
   *
   * @param resultCallback Result callback.
   */
  public void getUserAddresses(@NonNull RequestCallback<SoUserAddressesResponse> resultCallback) {
    // All addresses come back in one response object. No paging arguments are taken.
    SoUserAddressesRequest apiRequest = new SoUserAddressesRequest();

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get user data from cache.
   *
   * @param resultCallback Result callback.
   * @return Call.
   */
  public Call getUserFromCache(@NonNull RequestCallback<SoUser> resultCallback) {
    // Uses the same request class as getUser, with the flag set to true.
    SoGetUserRequest apiRequest = new SoGetUserRequest(true);

    return getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Get user with added payment instrument.
   *
   * @param paymentMethodClick Payment method click.
   * @param resultCallback     Result callback.
   */
  public void getUserWithChangedPaymentInstrument(int paymentMethodClick,
      @NonNull RequestCallback<SoUser> resultCallback) {
    // paymentMethodClick is a plain int passed through unchecked. No range is enforced here.
    SoGetUserWithAddedPaymentInstrumentRequest apiRequest = new SoGetUserWithAddedPaymentInstrumentRequest(
        paymentMethodClick);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Login user.
   *
   * @param credentials    Credentials.
   * @param resultCallback Result callback.
   */
  public void loginUser(@NonNull SoUserCredentials credentials,
      @NonNull RequestCallback<SoAccessToken> resultCallback) {
    // The access token comes back only through the callback. This class does not store it.
    SoUserLoginRequest apiRequest = new SoUserLoginRequest(credentials);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Logout user.
   *
   * @param oauthToken     Oauth token.
   * @param resultCallback Result callback.
   * @return Call.
   */
  public Call logoutUser(@NonNull SoAccessToken oauthToken, @NonNull RequestCallback<ResponseBody> resultCallback) {
    // One of the few methods that returns the Call from executeRequest, so the caller can track or
    // cancel the logout.
    SoUserLogoutRequest apiRequest = new SoUserLogoutRequest(oauthToken);

    return getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Reassign user customer card with another customer id
   *
   * @param userId         User id.
   * @param card           Card number.
   * @param sxtCustomerId  Customer id.
   * @param name           Name.
   * @param resultCallback Result callback.
   */
  public void reassignSixtCustomerCard(@NonNull String userId, @NonNull String card,
      @NonNull String sxtCustomerId, @NonNull String name,
      @NonNull RequestCallback<SoSixtCustomerResponse> resultCallback) {
    // userId, card, sxtCustomerId and name are passed in this order. All four are strings, so
    // swapping two still compiles.
    SoSixtCustomerCardReassignRequest apiRequest = new SoSixtCustomerCardReassignRequest(userId,
        card, sxtCustomerId, name);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Register Device Token for Push notifications.
   *
   * @param deviceToken    Device token.
   * @param resultCallback Result callback.
   */
  public void registerForPushNotification(@NonNull String deviceToken,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // Takes only the token. Unlike deRegisterForPushNotification, no user id is sent.
    SoPushNotificationRegistrationRequest apiRequest = new SoPushNotificationRegistrationRequest(
        deviceToken);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * User registration.
   *
   * @param userRegistrationMessage User registration message.
   * @param resultCallback          Result callback.
   */
  public void registerUser(@NonNull SoUserRegisterMessage userRegistrationMessage,
      @NonNull RequestCallback<SoUserRegistrationResponse> resultCallback) {
    // The whole registration message is handed over as one object. SoUserRegistrationRequest is
    // package-private, so only code in this package can build it.
    SoUserRegistrationRequest apiRequest = new SoUserRegistrationRequest(userRegistrationMessage);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * User registration for car sharing.
   *
   * @param resultCallback Result callback.
   */
  public void registerUserForCarsharing(@NonNull RequestCallback<ResponseBody> resultCallback) {
    // Takes no arguments. The request carries no user data from here.
    SoUserCarsharingRegistrationRequest apiRequest = new SoUserCarsharingRegistrationRequest();

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * User registration for fastlane.
   *
   * @param resultCallback Result callback.
   */
  public void registerUserForFastlane(@NonNull RequestCallback<ResponseBody> resultCallback) {
    // Same shape as registerUserForCarsharing, but with its own request class.
    SoUserFastlaneRegistrationRequest apiRequest = new SoUserFastlaneRegistrationRequest();

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Remove profile from user.
   *
   * @param profileId      Profile id.
   * @param resultCallback Result callback.
   */
  public void removeProfile(@NonNull String profileId, @NonNull RequestCallback<ResponseBody> resultCallback) {
    SoUserRemoveProfileRequest apiRequest = new SoUserRemoveProfileRequest(profileId);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Request password reset for given user.
   *
   * @param userId                     User id.
   * @param email Email.
   * @param checkUserAccountEmailConfirmed True if enabled, false otherwise.
   * @param resultCallback Result callback.
   */
  public void requestPasswordReset(@NonNull String userId, @NonNull String email,
      boolean checkUserAccountEmailConfirmed, @NonNull RequestCallback<SoPasswordResetResponse> resultCallback) {
    // checkUserAccountEmailConfirmed is passed through as given. Both userId and email are
    // required.
    SoPasswordResetRequest apiRequest = new SoPasswordResetRequest(userId, email,
        checkUserAccountEmailConfirmed);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Requests new user card reassignment.
   *
   * @param userId      User id.
   * @param sxtcustomerId Customer id.
   * @param resultCallback  Result callback.
   */
  public void requestSixtCustomerCardReassignment(@NonNull String userId, @NonNull String sxtcustomerId,
      @NonNull RequestCallback<SoSixtCustomerResponse> resultCallback) {
    // Unlike reassignSixtCustomerCard, this takes only the user id and customer id, with no card
    // number or name.
    SoSixtCustomerCardRequest apiRequest = new SoSixtCustomerCardRequest(userId, sxtcustomerId);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Resend confirmation email address.
   *
   * @param resultCallback Result callback.
   */
  public void resendEmailConfirmationLinkEvent(@NonNull RequestCallback<ResponseBody> resultCallback) {
    // Takes no arguments. The request has no fields.
    SoUserResendConfirmationEmailRequest apiRequest = new SoUserResendConfirmationEmailRequest();

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Reset the pin of the user.
   *
   * @param pin                  Pin.
   * @param driversLicenseNumber Drivers license number.
   * @param resultCallback       Result callback.
   */
  public void resetPin(@NonNull String pin, @NonNull String driversLicenseNumber,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // pin comes before driversLicenseNumber. Both are strings, so swapping them compiles without
    // error.
    SoUserResetPinRequest apiRequest = new SoUserResetPinRequest(pin, driversLicenseNumber);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Set user default profile.
   *
   * @param profileId      Profile id.
   * @param resultCallback Result callback.
   */
  public void selectProfile(@NonNull String profileId, @NonNull RequestCallback<ResponseBody> resultCallback) {
    // Only the profile id is sent. No user id is passed.
    SoUserSelectProfileRequest apiRequest = new SoUserSelectProfileRequest(profileId);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Set user account email address for user name.
   *
   * @param accountEmail Account email.
   * @param userName     User name.
   * @param resultCallback Result callback.
   */
  public void setAccountEmail(@NonNull String accountEmail, @NonNull String userName,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // The email goes first and the user name second, matching MessageBody(emailAddress,
    // currentUsername).
    SoUserSetAccountEmailRequest apiRequest = new SoUserSetAccountEmailRequest(
        new SoUserSetAccountEmailRequest.MessageBody(accountEmail, userName));

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Update drivers license data.
   *
   * @param dateOfBirth    Date of birth.
   * @param driversLicense Drivers license.
   * @param resultCallback Result callback.
   */
  public void setDriversLicense(@NonNull LocalDate dateOfBirth,
      @NonNull SoDriversLicense driversLicense,
      @NonNull RequestCallback<SoDriversLicense> resultCallback) {
    // A null dateOfBirth or driversLicense makes the request constructor throw
    // NullPointerException. This happens before anything is sent, and resultCallback is not
    // called.
    SoUserSetDriversLicenseRequest apiRequest = new SoUserSetDriversLicenseRequest(dateOfBirth,
        driversLicense);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Set id for user.
   *
   * @param passport       Passport.
   * @param resultCallback Result callback.
   */
  public void setId(@NonNull SoUser.SoPassport passport,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // The passport is unpacked into five separate values. A null passport throws
    // NullPointerException here.
    SoUserSetIdRequest apiRequest = new SoUserSetIdRequest(passport.getPassportNumber(),
        passport.getIssuingCountry(), passport.getIssueDate(), passport.getExpirationDate(),
        passport.getIssuingAuthority());

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Set a new pin for user.
   *
   * @param pin            Pin.
   * @param resultCallback Result callback.
   */
  public void setPin(@NonNull String pin, @NonNull RequestCallback<ResponseBody> resultCallback) {
    // Only the new pin is sent. Unlike resetPin, no license number is needed.
    SoUserSetPinRequest apiRequest = new SoUserSetPinRequest(pin);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Set user birth date.
   *
   * @param birthDate      Birth date.
   * @param resultCallback Result callback.
   */
  public void setUserBirthDate(@NonNull LocalDate birthDate,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // Sends only the birth date. setDriversLicense sends a date of birth again, together with the
    // license.
    SoUserBirthDateRequest apiRequest = new SoUserBirthDateRequest(birthDate);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Update user address.
   *
   * @param addressTemplate Address template.
   * @param addressId       Address id.
   * @param resultCallback  Result callback.
   */
  public void updateAddress(@NonNull SoUserAddressTemplate addressTemplate,
      @NonNull String addressId, @NonNull RequestCallback<ResponseBody> resultCallback) {
    // addressId names the address to update. updateHomeAddress takes no id.
    SoUserUpdateAddressRequest apiRequest = new SoUserUpdateAddressRequest(addressTemplate,
        addressId);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Update home address.
   *
   * @param addressTemplate Address template.
   * @param resultCallback  Result callback.
   */
  public void updateHomeAddress(@NonNull SoUserAddressTemplate addressTemplate,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // No address id is passed. The request class alone selects the home address.
    SoUserUpdateHomeAddressRequest apiRequest = new SoUserUpdateHomeAddressRequest(addressTemplate);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Update payment instrument.
   *
   * @param userId               User id.
   * @param paymentInstrumentUrl Payment instrument Url.
   * @param resultCallback       Result callback.
   */
  public void updatePaymentInstrument(@NonNull String userId,
      @NonNull String paymentInstrumentUrl,
      @NonNull RequestCallback<SoUserProfileUpdateResponse> resultCallback) {
    // Returns a profile update response, unlike deletePaymentInstrument, which returns a raw body.
    SoPaymentInstrumentDoUpdateRequest apiRequest =
        new SoPaymentInstrumentDoUpdateRequest(userId, paymentInstrumentUrl);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Update phone number of user.
   *
   * @param userId         User id.
   * @param phoneNumber    Phone number.
   * @param resultCallback Result callback.
   */
  public void updatePhoneNumber(@NonNull String userId, @NonNull String phoneNumber,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // userId and phoneNumber are both strings, so passing them in the wrong order still compiles.
    SoUserUpdatePhoneNumberRequest apiRequest = new SoUserUpdatePhoneNumberRequest(userId,
        phoneNumber);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Update user profile.
   *
   * @param profileId      Profile id.
   * @param propertyId     Property id.
   * @param value          Value.
   * @param resultCallback Result callback.
   */
  public void updateProfile(@NonNull String profileId, @NonNull String propertyId,
      @NonNull String value, @NonNull RequestCallback<SoUserProfileUpdateResponse> resultCallback) {
    // Changes one property per call, so several properties need several calls.
    SoUserUpdateProfileRequest apiRequest = new SoUserUpdateProfileRequest(profileId, propertyId,
        value);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Check whether the user name exists.
   *
   * @param userName       User name.
   * @param resultCallback Result callback.
   */
  public void usernameExists(@NonNull String userName,
      @NonNull RequestCallback<SoUsernameExistsResponse> resultCallback) {
    // Takes only the user name. The answer arrives as SoUsernameExistsResponse.
    SoUserUsernameExistsRequest apiRequest = new SoUserUsernameExistsRequest(userName);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Validate user address.
   *
   * @param addressTemplate Address template.
   * @param resultCallback  Result callback.
   */
  public void validateAddress(@NonNull SoUserAddressTemplate addressTemplate,
      @NonNull RequestCallback<SoUserAddress> resultCallback) {
    // The result comes back as SoUserAddress, a different type from the template sent.
    SoUserValidateAddressRequest apiRequest = new SoUserValidateAddressRequest(addressTemplate);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }

  /**
   * Validate drivers license.
   *
   * @param driversLicense Drivers license number.
   * @param resultCallback Result callback.
   */
  public void validateDrivingLicense(@NonNull String driversLicense,
      @NonNull RequestCallback<ResponseBody> resultCallback) {
    // The parameter holds the license number as a string, not a SoDriversLicense.
    SoUserDrivingLicenseValidateRequest apiRequest = new SoUserDrivingLicenseValidateRequest(
        driversLicense);

    getApiClient().executeRequest(apiRequest, resultCallback);
  }
}

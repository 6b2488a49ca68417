/*
 * Wraps each rental-offer operation in its own request object and hands it, with the caller's
 * callback, to the API client inherited from SoManager. Each method returns that client's Retrofit
 * Call and delivers its result through the callback. Results chain by type: getRentalOfferList
 * yields a SoRentalOfferList whose items and Info feed createOfferConfiguration. The configuration
 * it delivers is the input to the voucher, payment, charges, young-driver and reservation methods.
 * None of these methods checks that order itself.
 */
package com.draledor.app.kit.one.manager.rac.offer;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.model.SoPlace;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.app.kit.one.manager.rac.model.SoPaymentSession;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferList;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferListItem;
import com.draledor.app.kit.one.manager.rac.model.SoRentalReservation;
import com.draledor.common.restservice.RequestCallback;

import java.util.Currency;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import retrofit2.Call;

/**
 * Keeps no fields of its own, so every method reaches the network only through getApiClient() and
 * can be called from any instance sharing the same client.
 */
public class SoOfferManager extends SoManager {

    public SoOfferManager(SoApiClient apiClient) {
        super(apiClient);
    }

    /**
     * The route, the rental window, currency, SIM card country, profile, vehicle type, driver age
     * and sort order all go into one list request. The Call is returned at once and the offer list
     * arrives later through the callback.
     */
    public Call getRentalOfferList(SoPlace _fromSoCarStation, SoPlace _toSoCarStation, LocalDateTime _from, LocalDateTime _to, Currency _currency, String _simCardCountry, String _profileId, SoRentalOffer.VehicleType _vehicleType, Integer _driverAge, SoRentalOffer.SortType _sortType, final RequestCallback<SoRentalOfferList> _callback) {
        SoRentalOfferListRequest requestObj = new SoRentalOfferListRequest(_fromSoCarStation, _toSoCarStation, _from, _to, _currency, _simCardCountry, _profileId, _vehicleType, _driverAge, _sortType);
        return getApiClient().executeRequest(requestObj, _callback);
    }

    /**
     * Combines the chosen list item with the Info of the list it came from, so both values should
     * come from the same getRentalOfferList result.
     */
    public Call createOfferConfiguration(SoRentalOfferListItem _selectedRentalOffer, SoRentalOfferList.Info _selectedRentalOfferListInfo, Currency _selectedCurrency, String _profileId, SoRentalOffer.SortType _criteria, final RequestCallback<SoRentalOfferConfiguration> _callback) {
        SoRentalOfferConfigurationCreateRequest requestObj = new SoRentalOfferConfigurationCreateRequest(_selectedRentalOffer, _selectedRentalOfferListInfo, _selectedCurrency, _profileId, _criteria);
        return getApiClient().executeRequest(requestObj, _callback);
    }

    /**
     * Unlike its sibling methods, this one takes the currency as a plain code string, not a
     * Currency. The promo codes list is handed to the request object as given.
     */
    public Call applyOfferConfigurationVoucher(SoRentalOfferConfiguration _selectedRentalConfiguration, String _selectedCurrencyCode, List<String> _promoCodes, final RequestCallback<SoRentalOfferConfiguration> _callback) {
        SoRentalOfferConfigurationApplyVouchersRequest requestObj = new SoRentalOfferConfigurationApplyVouchersRequest(_selectedRentalConfiguration, _selectedCurrencyCode, _promoCodes);
        return getApiClient().executeRequest(requestObj, _callback);
    }

    /**
     * Sends the chosen payment option for an existing configuration. The callback receives the
     * configuration as returned by the request.
     */
    public Call updateOfferConfigurationPayment(SoRentalOfferConfiguration _selectedRentalConfiguration, SoRentalOffer.PaymentOptionType _selectedPaymentInfo, Currency _selectedCurrency, final RequestCallback<SoRentalOfferConfiguration> _callback) {
        SoRentalOfferConfigurationUpdatePaymentRequest requestObj = new SoRentalOfferConfigurationUpdatePaymentRequest(_selectedRentalConfiguration, _selectedPaymentInfo, _selectedCurrency);
        return getApiClient().executeRequest(requestObj, _callback);
    }


    /**
     * The charges map, keyed by string with integer values, is passed unchanged into the request
     * object.
     */
    public Call updateOfferConfigurationCharges(
            SoRentalOfferConfiguration _selectedRentalConfiguration,
            Map<String, Integer> _selectedCharges,
            Currency _currency,
            final RequestCallback<SoRentalOfferConfiguration> _callback) {
        SoRentalOfferConfigurationUpdateChargesRequest requestObj = new SoRentalOfferConfigurationUpdateChargesRequest(_selectedRentalConfiguration, _selectedCharges, _currency);
        return getApiClient().executeRequest(requestObj, _callback);
    }

    /**
     * Date of birth and the renter-info flag go with the configuration into one request. The flag
     * is a boxed Boolean handed through as given.
     */
    public Call updateOfferConfigurationYoungDriverFee(SoRentalOfferConfiguration _selectedRentalConfiguration, Boolean _sendRenterInfo, LocalDate _dateOfBirth, Currency _currency, final RequestCallback<SoRentalOfferConfiguration> _callback) {
        SoRentalOfferConfigurationUpdateYoungDriverChargesRequest requestObj = new SoRentalOfferConfigurationUpdateYoungDriverChargesRequest(_selectedRentalConfiguration, _sendRenterInfo, _dateOfBirth, _currency);
        return getApiClient().executeRequest(requestObj, _callback);
    }

    /**
     * Builds its request with no arguments, so the session depends on nothing the caller passes
     * in.
     */
    public Call createPaymentSessionToken(final RequestCallback<SoPaymentSession> _callback) {
        SoRentalOfferPaymentSessionTokenRequest requestObj = new SoRentalOfferPaymentSessionTokenRequest();
        return getApiClient().executeRequest(requestObj, _callback);
    }

    /**
     * Note that the request constructor takes extras and the bonus program before customer data
     * and payment info. Its argument order differs from this method's parameter order.
     */
    public Call createRentalReservation(SoRentalOfferConfiguration selectedConfiguration, String voucherCode, SoRentalReservationCreateRequest.CustomerData customerData, SoRentalReservationCreateRequest.CustomerPayment paymentInfo, List<ReferenceFieldKeyValuePair> extras, SoRentalReservationCreateRequest.BonusProgram _bonusProgramDetails, String note, String paymentSessionID, SoPaymentThreeDSRequest threeDSRequest, final RequestCallback<SoRentalReservation> _callback) {
        SoRentalReservationCreateRequest requestObj = new SoRentalReservationCreateRequest(selectedConfiguration, voucherCode, extras, _bonusProgramDetails, customerData, paymentInfo, note, paymentSessionID, threeDSRequest);
        return getApiClient().executeRequest(requestObj, _callback);
    }

}

/*
 * Builds two static lookup tables that turn enum constants into small integer case numbers for
 * switch statements. Each array is sized to its enum's constant count and indexed by ordinal, so a
 * switch on the array value stays correct if the enum's constants are reordered. The static block
 * fills both tables once, when the class is first initialised. Any constant it does not list keeps
 * the array default 0, which matches no numbered case.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import com.draledor.app.kit.mydriver.model.error.MdErrorConstant;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationPrerequisite;

/** Contains the enum maps for all enums used inside of if/when statements */
public final class EnumSwitchMaps {
    /**
     * Case table indexed by MdErrorConstant ordinals, holding ten numbered constants from
     * TOO_EARLY_BOOKING_TIME as 1 through VOUCHER_PROMO_GUEST_ERROR as 10.
     */
    public static final int[] $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant = new int[MdErrorConstant.values().length];
    /**
     * Case table indexed by ReservationPrerequisite ordinals; as a final static field without an
     * initialiser, it must be assigned exactly once inside the static block.
     */
    public static final int[] $SwitchMap$com$sixt$one$feature$mydriver$plugincontroller$BookingCustomerError;

    static {
        // Case numbers are 1-based in listing order, e.g. ROUTE_NOT_FOUND gets 3, so a switch arm
        // for 3 stands for that constant.
        $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant[MdErrorConstant.TOO_EARLY_BOOKING_TIME.ordinal()] = 1;
        $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant[MdErrorConstant.ROUTE_HAS_ZERO_RESULTS.ordinal()] = 2;
        $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant[MdErrorConstant.ROUTE_NOT_FOUND.ordinal()] = 3;
        $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant[MdErrorConstant.AREA_NOT_SERVED.ordinal()] = 4;
        $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant[MdErrorConstant.OFFER_CALCULATION_FAILED.ordinal()] = 5;
        $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant[MdErrorConstant.UNDEFINED.ordinal()] = 6;
        $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant[MdErrorConstant.VOUCHER_NON_EXISTING.ordinal()] = 7;
        $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant[MdErrorConstant.VOUCHER_CAMPAIGN_ALREADY_USED.ordinal()] = 8;
        $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant[MdErrorConstant.VOUCHER_GENERIC_ERROR.ordinal()] = 9;
        $SwitchMap$com$sixt$app$kit$mydriver$model$error$MdErrorConstant[MdErrorConstant.VOUCHER_PROMO_GUEST_ERROR.ordinal()] = 10;
        // The array must be allocated here, before any of the writes below use it.
        $SwitchMap$com$sixt$one$feature$mydriver$plugincontroller$BookingCustomerError = new int[ReservationPrerequisite.values().length];
        // Eight prerequisites are numbered 1 to 8, from NO_CUSTOMER through NO_PHONE_NUMBER; any
        // other ReservationPrerequisite reads 0.
        $SwitchMap$com$sixt$one$feature$mydriver$plugincontroller$BookingCustomerError[ReservationPrerequisite.NO_CUSTOMER.ordinal()] = 1;
        $SwitchMap$com$sixt$one$feature$mydriver$plugincontroller$BookingCustomerError[ReservationPrerequisite.NO_PAYMENT_METHOD.ordinal()] = 2;
        $SwitchMap$com$sixt$one$feature$mydriver$plugincontroller$BookingCustomerError[ReservationPrerequisite.PAYMENT_METHOD_NOT_SUPPORTED.ordinal()] = 3;
        $SwitchMap$com$sixt$one$feature$mydriver$plugincontroller$BookingCustomerError[ReservationPrerequisite.PAYMENT_METHOD_NOT_SELECTED.ordinal()] = 4;
        $SwitchMap$com$sixt$one$feature$mydriver$plugincontroller$BookingCustomerError[ReservationPrerequisite.NO_EMPLOYEE_ID.ordinal()] = 5;
        $SwitchMap$com$sixt$one$feature$mydriver$plugincontroller$BookingCustomerError[ReservationPrerequisite.NO_CORPORATE_INFO.ordinal()] = 6;
        $SwitchMap$com$sixt$one$feature$mydriver$plugincontroller$BookingCustomerError[ReservationPrerequisite.NO_PROFILE.ordinal()] = 7;
        $SwitchMap$com$sixt$one$feature$mydriver$plugincontroller$BookingCustomerError[ReservationPrerequisite.NO_PHONE_NUMBER.ordinal()] = 8;
    }
}

/*
 * Turns a booking customer and an optional updated offer into an OfferCardModel that sums up the
 * payment choice. The promotion headline comes from the offer. The customer's selected profile and
 * its selected payment method then decide the title, detail text and icon. Payment branches are
 * tried in order: a payment instrument, then a stored card, then bulk payment. Any other case
 * falls back to a no-payment-method message. All texts are resolved through the Context given to
 * the constructor.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdBookingProfile;
import com.draledor.app.kit.mydriver.model.MdCreditCard;
import com.draledor.app.kit.mydriver.model.MdOffer;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.MdPromotion;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.plugincontroller.SoBookingCustomer;
import com.draledor.one.feature.mydriver.util.payment.CreditCardNumberKt;
import com.draledor.one.feature.mydriver.util.payment.PaymentCardResources;

import unnamed.CardType;
import unnamed.DefaultConstructorMarker;
import unnamed.StringResourceIds;

public final class PaymentSummaryBuilder {
    private final Context context;

    /** The offer card with a payment selection summary **/
    public final OfferCardModel buildPaymentSummary(MdBookingCustomer customer, MdOffer updatedOffer) {
        String promotionHeadline = null;
        // A null offer or a null promotion list leaves the headline null.
        if (updatedOffer != null) {
            Iterable promotionItems = updatedOffer.getAppliedPromotions();
            if (promotionItems != null) {
                // first applied promotion that carries a coupon code
                Object found = null;
                for (Object ele : promotionItems) {
                    MdPromotion it = (MdPromotion) ele;
                    if (it.getCouponCode() != null) {
                        found = ele;
                        break;
                    }
                }
                // found stays null when no promotion has a coupon code, so promotions without a
                // code never supply a headline.
                MdPromotion promotion = (MdPromotion) found;
                if (promotion != null) {
                    promotionHeadline = promotion.getPromotionHeadline();
                }
            }
        }
        if (customer != null) {
            MdBookingProfile selectedProfile = customer.getSelectedProfile();
            if (selectedProfile != null) {
                // The title is computed before the payment checks, so every card built for this
                // profile, including the no-payment fallback, shares it.
                String title = getProfileLabel(customer, selectedProfile);
                MdPaymentMethod selectedPayment = selectedProfile.getSelectedPaymentMethod();
                if (selectedPayment != null) {
                    final SoPaymentInstrument payment = selectedPayment.getSixtPayment();
                    if (payment != null) {
                        String lastFour = PaymentInstrumentKt.getLastFour(payment);
                        // The card-type code for the instrument's payment system serves as the
                        // icon, and loading is passed as icon > 0, so a code of 0 or below passes
                        // false.
                        int icon = CardType.fromLegacyBrand(payment.getPaymentSystem()).getCode();
                        return new OfferCardModel(title, lastFour, icon, promotionHeadline, icon > 0);
                    } else {
                        MdCreditCard card = selectedPayment.getCard();
                        if (card != null) {
                            String lastFour = CreditCardNumberKt.getMaskedCreditCardNumber(card);
                            // The icon id is looked up from the card variant and feeds the same
                            // icon > 0 loading rule as the instrument branch.
                            int icon = PaymentCardResources.Companion.getCardIconRes(card.getVariant());
                            return new OfferCardModel(title, lastFour, icon, promotionHeadline, icon > 0);
                        } else if (selectedPayment.getType() == MdPaymentMethod.PaymentType.BULK) {
                            String details = context.getString(StringResourceIds.ride_profile_bulk_payment_method);
                            int icon = Drawable2.ico_suitcase;
                            // Mask 16 sets bit 0x10, so OfferCardModel's defaulting constructor
                            // passes true for loading in place of the false given here.
                            return new OfferCardModel(title, details, icon, promotionHeadline, false, 16, (DefaultConstructorMarker) null);
                        }
                    }
                }
                // Reached when the profile has no selected method, or a method that matches none
                // of the three branches; the profile label is kept as the title.
                String details = context.getString(StringResourceIds.ride_error_booking_no_payment_method);
                return new OfferCardModel(title, details, Drawable2.ico_notification, promotionHeadline, false, 16, (DefaultConstructorMarker) null);
            }
        }
        // With no customer or no selected profile, a generic payment-details title replaces the
        // profile label.
        String title = context.getString(StringResourceIds.ride_booking_options_payment_details);
        String details = context.getString(StringResourceIds.ride_error_booking_no_payment_method);
        return new OfferCardModel(title, details, Drawable2.ico_notification, promotionHeadline, false, 16, (DefaultConstructorMarker) null);
    }

    /**
     * A SoBookingCustomer always uses the profile's own name. Other customers get a per-profile
     * label only when they hold more than one profile. With exactly one profile they get the
     * generic payment-details text.
     */
    private final String getProfileLabel(MdBookingCustomer customer, MdBookingProfile selectedProfile) {
        String profileLabel;
        if (customer instanceof SoBookingCustomer) {
            profileLabel = selectedProfile.getName();
        } else {
            if (customer.getProfiles().size() > 1) {
                profileLabel = getProfileTypeLabel(selectedProfile);
            } else {
                profileLabel = context.getString(StringResourceIds.ride_booking_options_payment_details);
            }
        }
        return profileLabel;
    }

    /**
     * A profile whose selected method has a payment instrument keeps its own name; otherwise the
     * label depends only on isCorporateProfile.
     */
    private final String getProfileTypeLabel(MdBookingProfile profile) {
        MdPaymentMethod selectedPaymentMethod = profile.getSelectedPaymentMethod();
        if (selectedPaymentMethod != null && selectedPaymentMethod.getSixtPayment() != null) {
            return profile.getName(); 
        } else {
            String localString = profile.isCorporateProfile() ? context.getString(StringResourceIds.ride_text_corporate) : context.getString(StringResourceIds.ride_text_personal);
            return localString;
        }
    }

    /**
     * The context is held for the builder's lifetime and used for every string lookup.
     */
    public PaymentSummaryBuilder(Context context) {
        super();
        this.context = context;
    }

}

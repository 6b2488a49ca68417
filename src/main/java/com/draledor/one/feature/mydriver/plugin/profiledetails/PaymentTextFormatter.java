/*
 * Builds display strings for payment methods: a variant's name from string resources, a masked
 * card number, and the label for bulk payment. Strings are read through the Context passed in at
 * construction.
 */
package com.draledor.one.feature.mydriver.plugin.profiledetails;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdCreditCard;
import com.draledor.one.feature.mydriver.util.payment.CreditCardNumberKt;
import com.draledor.one.feature.mydriver.util.payment.PaymentCardResources;

import unnamed.Intrinsics;
import unnamed.StringResourceIds;

public final class PaymentTextFormatter {
    private final Context context;

    public final String getVariantLabel(MdCreditCard.Variant variant) {
        Intrinsics.b(variant, "variant");
        // getDisplayNameRes may return null for a variant; in that case the label is the empty
        // string rather than a resource lookup.
        Number variantStringRes = PaymentCardResources.companion.getDisplayNameRes(variant);
        if (variantStringRes != null) {
            int stringRes = variantStringRes.intValue();
            String label = this.context.getString(stringRes);
            Intrinsics.a((Object)label, "context.getString(it)");
            return label;
        } else {
            return "";
        }
    }

    public final String getCardLabel(MdCreditCard card) {
        Intrinsics.b(card, "card");
        // Masking is done entirely by getMaskedCreditCardNumber; the context is not used here.
        return CreditCardNumberKt.getMaskedCreditCardNumber(card);
    }

    public final String getBulkPaymentLabel() {
        String label = this.context.getString(StringResourceIds.ride_profile_bulk_payment_method);
        Intrinsics.a((Object)label, "context.getString(RB.str…file_bulk_payment_method)");
        return label;
    }

    public PaymentTextFormatter(Context context) {
        Intrinsics.b(context, "context");
        this.context = context;
    }
}

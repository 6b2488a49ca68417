/*
 * Response event holding a map from Integer keys to MdPaymentMethodList values; toString, hashCode
 * and equals all delegate to that map, so events holding maps with equal entries are equal
 * whatever their insertion order.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;

import java.util.Map;

import unnamed.Intrinsics;

/**
 * This event is posted after all payment methods where fetched and updated successfully.<br/>
 * This is a response event.
 *
 */
public final class PaymentMethodsAllUpdatedEvent {
    private final Map<Integer, MdPaymentMethodList> paymentsMap;

    public PaymentMethodsAllUpdatedEvent(Map<Integer, MdPaymentMethodList> paymentsMap) {
        Intrinsics.checkParameterIsNotNull(paymentsMap, "paymentsMap");
        // The map is kept by reference, so any change the poster makes to it afterwards is seen by
        // every receiver and alters this event's hash.
        this.paymentsMap = paymentsMap;
    }

    public final Map<Integer, MdPaymentMethodList> getPaymentsMap() {
        return this.paymentsMap;
    }


    @Override
    public String toString() {
        return "PaymentMethodsAllUpdatedEvent(paymentsMap=" + this.paymentsMap + ")";
    }

    @Override
    public int hashCode() {
        Map<Integer, MdPaymentMethodList> paymentsMap = this.paymentsMap;
        return paymentsMap != null ? paymentsMap.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentMethodsAllUpdatedEvent) {
                PaymentMethodsAllUpdatedEvent event = (PaymentMethodsAllUpdatedEvent) obj;
                if (Intrinsics.areEqual(this.paymentsMap, event.paymentsMap)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

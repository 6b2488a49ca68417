/*
 * Serializable event class whose constructor takes a ThreeDS tracking event and a Product; it has
 * no fields or accessors, so instances carry no data.
 */
package com.draledor.one.base.plugincontroller;

import com.draledor.one.base.model.Product;
import com.draledor.one.base.model.Tracking;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class PaymentThreeDSTrackGenericEvent implements Serializable {
    public PaymentThreeDSTrackGenericEvent(Tracking.ThreeDS trackingEvent, Product paymentRequestTag) {
        Intrinsics.checkParameterIsNotNull(trackingEvent, "trackingEvent");
        Intrinsics.checkParameterIsNotNull(paymentRequestTag, "paymentRequestTag");
    }
}

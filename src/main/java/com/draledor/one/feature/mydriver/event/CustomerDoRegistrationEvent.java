/*
 * Carries a registration form for a registration request; the constructor rejects a null form, and
 * getForm returns the stored form.
 */
package com.draledor.one.feature.mydriver.event;

import com.draledor.app.kit.mydriver.model.MdRegistrationForm;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerDoRegistrationEvent {
    private final MdRegistrationForm form;
    public CustomerDoRegistrationEvent(MdRegistrationForm form) {
        Intrinsics.checkParameterIsNotNull(form, "form");
        this.form = form;
    }
    public final MdRegistrationForm getForm() {
        return form;
    }
}

package com.draledor.one.feature.mydriver.event;

import com.draledor.app.kit.mydriver.model.MdRegistrationForm;

import unnamed.d40;

public final class CustomerDoRegistrationEvent {
    private final MdRegistrationForm form;
    public CustomerDoRegistrationEvent(MdRegistrationForm form) {
        d40.b(form, "form");
        this.form = form;
    }
    public final MdRegistrationForm getForm() {
        return form;
    }
}

/*
 * Callbacks a CustomerAccountPresenter uses to fill, enable, close and show progress on the
 * customer account screen.
 */
package com.draledor.one.feature.mydriver.plugin.customeraccount;

import com.draledor.app.kit.mydriver.model.MdPersonalData;

public interface CustomerAccountView {
    void showPersonalData(MdPersonalData personalData);

    void setPhonePrefix(String phonePrefix);

    void closeScreen();

    void showProgress();

    void hideProgress();

    void setFormEnabled(boolean enabled);
}

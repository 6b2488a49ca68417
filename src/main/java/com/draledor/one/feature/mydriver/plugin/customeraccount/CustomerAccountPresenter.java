/*
 * Links the customer account form to the event bus: it fills the view from the sticky
 * CustomerUpdatedEvent, posts update and load requests, and reacts to success, failure, prefix and
 * connectivity events by calling back into the view. handleCustomerUpdated registers it and stop
 * unregisters it, so events reach the view only between those calls. Progress shown on submit is
 * hidden on success, on failure or on stop.
 */
package com.draledor.one.feature.mydriver.plugin.customeraccount;

import com.draledor.app.kit.mydriver.model.MdPersonalData;
import com.draledor.common.eventbus.plugincontroller.InternetConnectivityUpdatedEvent;
import com.draledor.one.feature.mydriver.event.CustomerLoadSuccessEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.countrycode.PhonePrefixSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerPersonalDataDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerPersonalDataUpdateFailureEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.PersonalDataMapper;
import unnamed.RideEmailChangeCapturedEvent;

public final class CustomerAccountPresenter extends BasePresenter {
    private final CustomerAccountView view;

    /**
     * Progress is shown before the update is posted, so the overlay stays until a success or
     * failure event arrives or stop runs.
     */
    public final void submitPersonalData(MdPersonalData personalData) {
        view.showProgress();
        post(new CustomerPersonalDataDoUpdateEvent(personalData, CustomerPersonalDataDoUpdateEvent.Source.CUSTOMER_ACCOUNT));
    }

    public final void requestCustomerLoad() {
        post(new RideEmailChangeCapturedEvent());
    }

    /**
     * Reads the latest sticky CustomerUpdatedEvent and maps it into the form before registering,
     * so the sticky connectivity event delivered on registration sets the enabled state of a form
     * that is already filled.
     */
    public final void handleCustomerUpdated() {
        CustomerUpdatedEvent event = this.getStickyEvent(CustomerUpdatedEvent.class);
        CustomerAccountView currentView = this.view;
        currentView.showPersonalData(PersonalDataMapper.getPersonalData(event));
        this.register();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(CustomerLoadSuccessEvent event) {
        this.view.hideProgress();
        this.view.closeScreen();
    }

    public final void stop() {
        this.unregister();
        this.view.hideProgress();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(CustomerPersonalDataUpdateFailureEvent event) {
        this.view.hideProgress();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(PhonePrefixSelectedEvent event) {
        this.view.setPhonePrefix(event.getCountry().getPhonePrefix());
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(InternetConnectivityUpdatedEvent event) {
        this.view.setFormEnabled(event.isConnected());
    }

    public CustomerAccountPresenter(CustomerAccountView view) {
        super();
        this.view = view;
    }
}

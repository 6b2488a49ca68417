/*
 * Drives the registration screen by posting requests on the event bus and turning the replies into
 * view calls. registerCustomer shows progress and posts the form. A registration success posts an
 * authentication event with the returned token and then a customer load, whose success or failure
 * hides progress and shows either the form or an error. loadCountryCodes subscribes and requests
 * the country list, and the reply fills the phone prefix for the country ISO given at
 * construction. A prefix picked by the user replaces it.
 */
package com.draledor.one.feature.mydriver.plugin.registration;

import com.draledor.app.kit.mydriver.model.MdCountryCode;
import com.draledor.app.kit.mydriver.model.MdRegistrationForm;
import com.draledor.one.feature.mydriver.event.CustomerAuthenticationSuccessEvent;
import com.draledor.one.feature.mydriver.event.CustomerDoLoadEvent;
import com.draledor.one.feature.mydriver.event.CustomerDoRegistrationEvent;
import com.draledor.one.feature.mydriver.event.CustomerLoadFailureEvent;
import com.draledor.one.feature.mydriver.event.CustomerLoadSuccessEvent;
import com.draledor.one.feature.mydriver.event.CustomerRegistrationFailureEvent;
import com.draledor.one.feature.mydriver.event.CustomerRegistrationSuccessEvent;
import com.draledor.one.feature.mydriver.plugin.countrycode.PhonePrefixSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CountryCodesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CountryCodesLoadedEvent;

import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Intrinsics;
import unnamed.NumberParser;

public final class RegistrationPresenter extends BasePresenter {
   private final RegistrationView view;
   /**
    * ISO code compared against each loaded country's ISO to pick the initial phone prefix.
    */
   private final String countryIso;

   /**
    * Runs on the posting thread because it only posts further events; the authentication event
    * goes out first, then the customer load.
    */
   @Subscribe
   public final void onEvent(CustomerRegistrationSuccessEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      super.post(new CustomerAuthenticationSuccessEvent(event.getToken(), null, 2, null));
      super.post(new CustomerDoLoadEvent(null, 1, null));
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(CustomerLoadFailureEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.view.hideProgress();
      this.view.showLoadError();
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(CustomerLoadSuccessEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.view.hideProgress();
      this.view.showForm();
   }

   /**
    * Only the progress indicator is cleared; no error view is called here.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(CustomerRegistrationFailureEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.view.hideProgress();
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(PhonePrefixSelectedEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.view.setPhonePrefix4(event.getCountry().getPhonePrefix());
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(CountryCodesLoadedEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      Iterator<MdCountryCode> iterator = event.getCountryCodes().iterator();

      // Find the first country code whose ISO matches the current country, ignoring case
      Object found;
      do {
         if(!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while(!NumberParser.equals(((MdCountryCode)found).getIso(), this.countryIso, true));

      MdCountryCode countryCode = (MdCountryCode)found;
      // If the list is empty or no ISO matches, found is null and the current prefix is kept.
      if(countryCode != null) {
         this.view.setPhonePrefix4(countryCode.getPhonePrefix());
      }

   }

   public final void onResume() {
      super.unsubscribe();
   }

   public final void loadCountryCodes() {
      // Subscribing comes before the request so the CountryCodesLoadedEvent reply can reach this
      // presenter.
      super.subscribe();
      super.post(new CountryCodesDoLoadEvent());
   }

   public final void registerCustomer(MdRegistrationForm form) {
      Intrinsics.checkParameterIsNotNull(form, "form");
      // Progress is shown before posting; the failure handler or the later customer-load handlers
      // hide it again.
      this.view.showProgress();
      super.post(new CustomerDoRegistrationEvent(form));
   }

   public RegistrationPresenter(RegistrationView view, String countryIso) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(countryIso, "countryIso");
      this.view = view;
      this.countryIso = countryIso;
   }
}

/*
 * Drives a ProfileDetailsView for one profile from bus events. start subscribes and draws the
 * employee id, and stop unsubscribes. Payment method and billing address updates that carry this
 * profile's id are cached in fields. The payment section is drawn only once both have arrived.
 * Customer updates copy fresh values into the profile object passed in, then redraw payment.
 * Employee id edits go out as a ProfileEmployeeIdDoUpdateEvent, and the view is then updated by
 * the success or failure event.
 */
package com.draledor.one.feature.mydriver.plugin.profiledetails;

import com.draledor.app.kit.mydriver.model.MdBillingAddressList;
import com.draledor.app.kit.mydriver.model.MdCompany;
import com.draledor.app.kit.mydriver.model.MdCompanyOptionStatus;
import com.draledor.app.kit.mydriver.model.MdCompanyOptions;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;
import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.common.eventbus.plugincontroller.InternetConnectivityUpdatedEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressesUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ProfileEmployeeIdDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ProfileEmployeeIdDoUpdateFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ProfileEmployeeIdUpdatedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.CollectionsKt;
import unnamed.Intrinsics;

public final class ProfileDetailsPresenter extends BasePresenter {
   /**
    * Null until a PaymentMethodsUpdatedEvent for this profile arrives; it is read by
    * reloadPaymentMethods and the customer update handler.
    */
   private MdPaymentMethodList paymentMethods;
   /**
    * Null until a BillingAddressesUpdatedEvent for this profile arrives; it only gates
    * reloadPaymentMethods and is not otherwise read.
    */
   private MdBillingAddressList billingAddresses;
   private final ProfileDetailsView view;
   private final MdProfile profile;
   private final MdCustomer customer;


   /**
    * Collects every method whose id equals the profile's default payment method id, then returns
    * the first one. For example, default id 7 and methods with ids 3 and 7 give the method with id
    * 7. The result is null when the list is null, the profile has no default id, or nothing
    * matches.
    */
   private final MdPaymentMethod findDefaultPaymentMethod(MdPaymentMethodList paymentMethodList) {
      if(paymentMethodList != null) {
         List<MdPaymentMethod> result = new ArrayList<>();
         Iterator<MdPaymentMethod> iterator = paymentMethodList.iterator();

         while(iterator.hasNext()) {
            MdPaymentMethod method = iterator.next();
            long id = method.getId();
            Long defaultPaymentMethodId = this.profile.getDefaultPaymentMethodId();
            if(defaultPaymentMethodId != null && id == defaultPaymentMethodId.longValue()) {

               result.add(method);
            }
         }

         Iterator<MdPaymentMethod> resultIterator = result.iterator();
         if(resultIterator.hasNext()) {
            return resultIterator.next();
         }
      }

      return null;
   }

   /**
    * hidePaymentDetails runs first so each draw starts from a cleared section. A non-bulk default
    * shows the credit card and default payment details. A missing default shows the no-payment
    * state.
    */
   private final void renderPaymentMethods(MdPaymentMethodList methods) {
      MdPaymentMethod defaultPayment = this.findDefaultPaymentMethod(methods);
      this.view.hidePaymentDetails();
      if(defaultPayment != null) {
         this.view.showPaymentMethod();
         if(defaultPayment.getType() == MdPaymentMethod.PaymentType.BULK) {
            MdCompany company = this.customer.getCompany();
            MdPaymentMethod mandatoryPaymentMethod = company != null?company.getMandatoryPaymentMethod():null;
            // The bulk method counts as mandatory only when the company has a mandatory payment
            // method whose id equals the default's id.
            if(mandatoryPaymentMethod != null && mandatoryPaymentMethod.getId() == defaultPayment.getId()) {
               this.view.showBulkPayment();
               this.view.showMandatoryEmployeeId();
               // When isEmployeeIdRequired returns false, the prompt is shown and drawing stops
               // here. Otherwise execution continues to the showBulkPayment below, which also
               // covers bulk methods that are not the mandatory one.
               if(!this.isEmployeeIdRequired()) {
                  this.view.showEmployeeIdPrompt();
                  return;
               }
            }
            this.view.showBulkPayment();
         } else {
            this.view.showCreditCardDetails();
            this.view.showDefaultPaymentDetails();
         }

      } else {
         this.view.showNoPaymentMethod();
      }
   }

   /**
    * If the employee id applies, it is shown, with a null id shown as the empty string; otherwise
    * the field is hidden.
    */
   private final void renderEmployeeId() {
      if(this.isEmployeeIdRequired()) {
         ProfileDetailsView view = this.view;
         String employeeId = this.profile.getEmployeeId();
         if(employeeId == null) {
            employeeId = "";
         }

         view.showEmployeeId(employeeId);
      } else {
         this.view.hideEmployeeId();
      }

   }

   /**
    * Waits until both cached lists are non-null, so the two update events may arrive in either
    * order. For example, payment methods first does nothing, and a later billing address event
    * triggers the draw.
    */
   private final void reloadPaymentMethods() {
      MdPaymentMethodList methods = this.paymentMethods;
      if(methods != null && this.billingAddresses != null) {
         this.view.showLoading();
         this.renderPaymentMethods(methods);
      }

   }

   /**
    * Only a corporate profile can return true. The company's employee id status, which is null
    * when the company or its options are missing, is checked against a list holding MANDATORY and
    * OPTIONAL.
    */
   private final boolean isEmployeeIdRequired() {
      boolean corporateProfile = this.profile.isCorporateProfile();
      if(corporateProfile) {
         List statuses = CollectionsKt.c(new MdCompanyOptionStatus[]{MdCompanyOptionStatus.MANDATORY, MdCompanyOptionStatus.OPTIONAL});
         MdCompany company = this.customer.getCompany();
         MdCompanyOptionStatus employeeIdStatus = null;
         MdCompanyOptions companyOptions = company != null?company.getCompanyOptions():null;
         if(companyOptions != null) {
            employeeIdStatus = companyOptions.getEmployeeIdStatus();
         }

         if(CollectionsKt.a((Iterable)statuses, employeeIdStatus)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Subscriptions start here, and stop must be called to end them. Payment is not drawn here; it
    * waits for the update events.
    */
   public final void start() {
      this.register();
      this.renderEmployeeId();
   }

   public final void stop() {
      this.unregister();
   }

   /**
    * The view shows the updating state at once. The request carries this profile's id, and its
    * outcome comes back as ProfileEmployeeIdUpdatedEvent or ProfileEmployeeIdDoUpdateFailureEvent.
    */
   public final void submitEmployeeId(String employeeId) {
      Intrinsics.b(employeeId, "employeeId");
      this.view.showUpdatingEmployeeId();
      this.post(new ProfileEmployeeIdDoUpdateEvent(this.profile.getProfileId(), employeeId));
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(PaymentMethodsUpdatedEvent event) {
      Intrinsics.b(event, "event");
      // Updates for other profiles are ignored.
      if(event.getProfileId() == this.profile.getProfileId()) {
         this.paymentMethods = event.getPaymentMethods();
         this.reloadPaymentMethods();
      }

   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(BillingAddressesUpdatedEvent event) {
      Intrinsics.b(event, "event");
      if(event.getProfileId() == this.profile.getProfileId()) {
         this.billingAddresses = event.getAddresses();
         this.reloadPaymentMethods();
      }

   }

   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(CustomerUpdatedEvent event) {
      Intrinsics.b(event, "event");
      // Copies the default payment method id, the default invoice address id and the employee id
      // from each customer profile with this profile's id into the held profile.
      Iterator<MdProfile> iterator = event.getCustomer().getProfiles().iterator();

      while(iterator.hasNext()) {
         MdProfile profile = iterator.next();
         if(profile.getProfileId() == this.profile.getProfileId()) {
            this.profile.setDefaultPaymentMethodId(profile.getDefaultPaymentMethodId());
            this.profile.setDefaultInvoiceAddressId(profile.getDefaultInvoiceAddressId());
            this.profile.setEmployeeId(profile.getEmployeeId());
         }
      }

      // This redraw needs only the cached payment methods, not billing addresses, and does not
      // call showLoading. The employee id field is not redrawn here.
      MdPaymentMethodList methods = this.paymentMethods;
      if(methods != null) {
         this.renderPaymentMethods(methods);
      }

   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(ProfileEmployeeIdDoUpdateFailureEvent event) {
      // Handled with no profile id check: progress is hidden and the error is shown.
      Intrinsics.b(event, "event");
      this.view.hideProgress();
      this.view.showEmployeeIdError();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(ProfileEmployeeIdUpdatedEvent event) {
      Intrinsics.b(event, "event");
      // Only a result for this profile updates the stored employee id and tells the view it was
      // saved.
      if(this.profile.getProfileId() == event.getProfile().getProfileId()) {
         this.profile.setEmployeeId(event.getProfile().getEmployeeId());
         this.view.hideProgress();
         this.view.onEmployeeIdSaved();
      }

   }

   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(InternetConnectivityUpdatedEvent event) {
      Intrinsics.b(event, "event");
      // Connectivity changes go to the view unchanged.
      this.view.updateConnectivity(event.isConnected());
   }

   public ProfileDetailsPresenter(ProfileDetailsView view, MdProfile profile, MdCustomer customer) {
      Intrinsics.b(view, "view");
      Intrinsics.b(profile, "profile");
      Intrinsics.b(customer, "customer");
      this.view = view;
      this.profile = profile;
      this.customer = customer;
   }
}

/*
 * Turns payment method request events into calls on the customer API and posts a result event for
 * each outcome, with every subscriber running on a background thread. Single calls use
 * ApiErrorHandler, whose base error handling runs before the matching failure event is posted.
 * Changing the default method or removing a method also posts CustomerDoLoadEvent so the customer
 * is loaded again. Loading for all profiles is a chain of requests, one profile at a time, that
 * collects results into one map and posts a sticky event only once every profile has answered.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.customer.MdCustomerCallApi;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;
import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.event.CustomerDoLoadEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public final class PaymentMethodsPluginController
  extends PluginController
{
  private final Context context;
  private final MdCustomerCallApi customerManager;
  
  public PaymentMethodsPluginController(@NotNull Context context, @NotNull MdCustomerCallApi customerManager)
  {
    this.context = context;
    this.customerManager = customerManager;
  }
  
  @Subscribe(threadMode=ThreadMode.BACKGROUND)
  public final void onEvent(@NotNull PaymentMethodsAllDoUpdateEvent event)
  {
    // Starts the chain at the first profile with an empty map, which the callbacks below fill in.
    fetchPaymentMethods(event.getProfiles(), 0, (Map)new HashMap());
  }
  
  @Subscribe(threadMode=ThreadMode.BACKGROUND)
  public final void onEvent(@NotNull final PaymentMethodsDoUpdateEvent event)
  {
    MdCustomerCallApi customerManager = this.customerManager;
    int profileId = event.getProfileId();
    
    customerManager.getPaymentMethods(profileId, new ApiErrorHandler<MdPaymentMethodList>(this.context)
    {
      @Override
      public void onSuccess(@NotNull MdPaymentMethodList result)
      {
        // The profile id is read from the event again so the result is tagged with the profile it
        // was requested for.
        PaymentMethodsPluginController.this.post(new PaymentMethodsUpdatedEvent(event.getProfileId(), result));
      }
      
      @Override
      public void handleError(@NotNull Throwable error)
      {
        super.handleError(error);
        PaymentMethodsPluginController.this.post(new PaymentMethodsUpdateFailedEvent(event.getProfileId(), error));
      }
    });
  }
  
  @Subscribe(threadMode=ThreadMode.BACKGROUND)
  public final void onEvent(@NotNull final DefaultPaymentMethodDoUpdateEvent event)
  {
    MdCustomerCallApi customerManager = this.customerManager;
    int profileId = event.getProfileId();
    long paymentMethodId = event.getPaymentMethodId();
    
    customerManager.updateDefaultPayment(profileId, paymentMethodId, new ApiErrorHandler<ResponseBody>(this.context)
    {
      @Override
      public void onSuccess(ResponseBody body)
      {
        PaymentMethodsPluginController.this.post(new DefaultPaymentMethodUpdatedEvent());
        // After the success event, the customer is reloaded so the new default appears in the
        // profile data.
        PaymentMethodsPluginController.this.post(new CustomerDoLoadEvent(null, 1, null));
      }
      
      @Override
      public void handleError(@NotNull Throwable error)
      {
        super.handleError(error);
        PaymentMethodsPluginController.this.post(new DefaultPaymentMethodDoUpdateFailureEvent(error));
      }
    });
  }
  
  // Loads the payment methods of the profiles one after another, starting at index
  private final void fetchPaymentMethods(final List<MdProfile> profiles, final int index, final Map<Integer, MdPaymentMethodList> paymentMethods)
  {
    // An empty profile list does nothing and posts no event. Each step starts only after the
    // previous request succeeded, so requests never overlap. Example with three profiles: index 0
    // fetches the first, its success stores one entry and calls index 1, and so on until the map
    // holds three entries.
    if (profiles.size() > index) {
      this.customerManager.getPaymentMethods(((MdProfile)profiles.get(index)).getProfileId(), new RequestCallback<MdPaymentMethodList>()
      {
        @Override
        public void onSuccess(@NotNull MdPaymentMethodList result)
        {
          // Results are keyed by profile id.
          paymentMethods.put(Integer.valueOf(((MdProfile)profiles.get(index)).getProfileId()), result);
          // The map's size, not the index, decides whether to continue. Once the size equals the
          // profile count, the whole map is posted as a sticky event.
          if (paymentMethods.size() < profiles.size()) {
            fetchPaymentMethods(profiles, index + 1, paymentMethods);
          } else {
            PaymentMethodsPluginController.this.postSticky(new PaymentMethodsAllUpdatedEvent(paymentMethods));
          }
        }
        
        @Override
        public void onCanceled(Throwable error)
        {
          RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
        }
        
        @Override
        public void onFailure(@NotNull Throwable error)
        {
          // A single failure ends the chain: later profiles are not fetched and the partial map is
          // never posted.
          PaymentMethodsPluginController.this.post(new PaymentMethodsAllUpdateFailureEvent(error));
        }
      });
    }
  }
  
  @Subscribe(threadMode=ThreadMode.BACKGROUND)
  public final void onEvent(@NotNull final PaymentMethodDoAddEvent event)
  {
    this.customerManager.addPaymentMethod(event.getPaymentMethod(), new ApiErrorHandler<MdPaymentMethod>(this.context)
    {
      @Override
      public void onSuccess(@NotNull MdPaymentMethod result)
      {
        // The payment method returned by the server is passed on, not the one from the request.
        PaymentMethodsPluginController.this.post(new PaymentMethodAddedEvent(result));
      }
      
      @Override
      public void handleError(@NotNull Throwable error)
      {
        super.handleError(error);
        PaymentMethodsPluginController.this.post(new PaymentMethodAddFailedEvent(error));
      }
    });
  }
  
  @Subscribe(threadMode=ThreadMode.BACKGROUND)
  public final void onEvent(@NotNull final PaymentMethodDoDeleteEvent event)
  {
    MdCustomerCallApi customerManager = this.customerManager;
    long paymentId = event.getPaymentId();
    
    customerManager.removePaymentMethod(paymentId, new ApiErrorHandler<ResponseBody>(this.context)
    {
      @Override
      public void onSuccess(ResponseBody body)
      {
        PaymentMethodsPluginController.this.post(new PaymentMethodDeletedEvent(event.getPaymentId()));
        // As with a change of default, a successful delete reloads the customer.
        PaymentMethodsPluginController.this.post(new CustomerDoLoadEvent(null, 1, null));
      }
      
      @Override
      public void handleError(@NotNull Throwable error)
      {
        super.handleError(error);
        PaymentMethodsPluginController.this.post(new PaymentMethodDeleteFailureEvent(error));
      }
    });
  }
}

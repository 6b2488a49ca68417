/*
 * Keeps one shared MdServiceConfig in step with the app environment and login state, and rebuilds
 * the API client of every registered manager after each change. An environment update sets the
 * environment, posts a logout if a sticky CustomerUpdatedEvent exists, and then rebuilds.
 * Authentication stores a new token hash only when it differs from the current one, and logout
 * clears the token. The Factory builds the initial config, reading the environment from
 * preferences or choosing it from the build variant, and loading the stored auth token.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdAPICredentials;
import com.draledor.app.kit.mydriver.model.MdAppEnvironment;
import com.draledor.app.kit.mydriver.model.MdServiceConfig;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.event.CustomerAuthenticationSuccessEvent;
import com.draledor.one.feature.mydriver.event.CustomerDoLogoutEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.AuthTokenStore;
import unnamed.BaseApiService;
import unnamed.BuildVariant;
import unnamed.CredentialsProvider;
import unnamed.DefaultArgsMarker;
import unnamed.EnvironmentPreferences;
import unnamed.Intrinsics;
import unnamed.MyDriverApiService;
import unnamed.StringResourceIds;

public final class ServiceConfigPluginController
  extends PluginController
{
  public static final Factory factory = new Factory(null);
  private final MdServiceConfig serviceConfig;
  /**
   * Each entry gets a new API service whenever the config changes.
   */
  private final List<BaseApiService> managers;
  
  public ServiceConfigPluginController(@NotNull MdServiceConfig serviceConfig, @NotNull List<? extends BaseApiService> managers) {this.serviceConfig = serviceConfig;this.managers = (List)managers;}

  private final void logoutIfCustomerUpdated() 
  {
    // When a sticky CustomerUpdatedEvent exists, a logout is posted; this controller handles
    // CustomerDoLogoutEvent by clearing the token and rebuilding.
    CustomerUpdatedEvent customerUpdatedEvent = (CustomerUpdatedEvent)getStickyEvent(CustomerUpdatedEvent.class);
    if (customerUpdatedEvent != null) {
      post(new CustomerDoLogoutEvent());
    }
  }
  
  // Hands every manager a new API service built from the current config
  private final void updateManagers()
  {
    // One service instance is shared by all managers and is built from the config as it stands
    // now, so config changes must come before this call.
    MyDriverApiService apiService = new MyDriverApiService(this.serviceConfig);
    for (Object element : this.managers) {
      ((BaseApiService)element).setApiClient(apiService);
    }
  }
  
  /**
   * Subscribed as sticky, so the last environment update is also delivered when this controller
   * registers.
   */
  @Subscribe(sticky=true,threadMode=ThreadMode.BACKGROUND)
  public final void onEvent(@NotNull AppEnvironmentUpdatedEvent event)
  {   
    // The environment is set before the rebuild so the new services use it.
    this.serviceConfig.setEnvironment(event.getEnvironment());
    logoutIfCustomerUpdated();
    updateManagers();
  }
  
  @Subscribe
  public final void onEvent(@NotNull CustomerAuthenticationSuccessEvent event)
  {
    // Skips the rebuild when the token hash is unchanged.
    if (!Intrinsics.areEqual(this.serviceConfig.getAuthToken(), event.getToken().getHash()))
    {
      this.serviceConfig.setAuthToken(event.getToken().getHash());
      updateManagers();
    }
  }
  
  @Subscribe
  public final void onEvent(@NotNull CustomerDoLogoutEvent event)
  {
    this.serviceConfig.setAuthToken(null);
    updateManagers();
  }
  
  public static final class Factory
  {
    private Factory() {}
    
    public Factory(DefaultArgsMarker marker)
    {
      this();
    }
    
    private final MdAppEnvironment resolveEnvironment(Context context)
    {      
      if (BuildVariant.current.isStaging())
      {
        // Staging builds load credentials and attach them to the staging environment before
        // returning it. Other builds get production without any credentials being loaded here.
        MdAPICredentials credentials = new CredentialsProvider(context).loadCredentials(MdAppEnvironment.STAGING);
        MdAppEnvironment.STAGING.setApiCredentials(credentials);
        return MdAppEnvironment.STAGING;
      }
      return MdAppEnvironment.PRODUCTION;
    }
    
    // Uses the stored environment if there is one, otherwise resolves and stores it
    @NotNull
    public final MdAppEnvironment loadEnvironment(@NotNull Context applicationContext)
    {
      EnvironmentPreferences environmentStore = new EnvironmentPreferences(applicationContext);
      MdAppEnvironment environment = environmentStore.getEnvironment();
      if (environment != null)
      {
        // A stored environment still has its credentials loaded afresh on each call.
        environment.setApiCredentials(new CredentialsProvider(applicationContext).loadCredentials(environment));
      }
      else
      {
        environment = resolveEnvironment(applicationContext);
        // The first resolved environment is persisted, so later calls reuse it even if the build
        // variant check would now give another answer.
        environmentStore.setEnvironment(environment);
      }
      return environment;
    }
    
    @NotNull
    public final MdServiceConfig createServiceConfig(@NotNull Context applicationContext)
    {
      MdServiceConfig serviceConfig = new MdServiceConfig(applicationContext, MdAppEnvironment.STAGING, "en", null, null, null, null, BuildVariant.current.isStaging());
      
      // The environment given to the constructor is replaced here by the stored or resolved one,
      // before the language and token are set.
      serviceConfig.setEnvironment(loadEnvironment(applicationContext));
      
      // The language comes from a string resource, so it follows Android's locale-based resource
      // selection.
      String lang = applicationContext.getString(StringResourceIds.ride_current_locale);
      serviceConfig.setLanguage(lang);
      
      // Restores the stored auth token, so a session that was logged in carries over into the new
      // config.
      serviceConfig.setAuthToken(new AuthTokenStore(applicationContext).getAuthToken());
      
      return serviceConfig;
    }
  }
}

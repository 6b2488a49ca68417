/*
 * Turns route requests on the event bus into calls to RouteManager and turns the results back into
 * events. A RideDetailsRouteDoLoadEvent starts loadRoute with this object as the callback; success
 * posts RideDetailsRouteLoadedEvent and failure posts RideDetailsRouteLoadFailureEvent.
 */
package com.draledor.one.feature.mydriver.plugin.ridedetails;

import com.draledor.app.kit.mydriver.model.MdRoute;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.common.restservice.RequestCallback;

import org.greenrobot.eventbus.Subscribe;

import unnamed.RouteManager;

public final class RideDetailsRouteLoader extends PluginController implements RequestCallback<MdRoute> {
  private final RouteManager routeManager;

  public RideDetailsRouteLoader(RouteManager routeManager) {
    this.routeManager = routeManager;
  }

  @Subscribe
  public final void onEvent(RideDetailsRouteDoLoadEvent event) {
    routeManager.loadRoute(event.getOrigin(), event.getDestination(), this);
  }

  @Override
  public void onSuccess(MdRoute result) {
    post(new RideDetailsRouteLoadedEvent(result));
  }

  /**
   * Cancellation goes to RequestCallbackDefaults.handleFailure instead of posting a failure event
   * directly from here.
   */
  @Override
  public void onCanceled(Throwable error) {
    RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
  }

  @Override
  public void onFailure(Throwable error) {
    post(new RideDetailsRouteLoadFailureEvent(error));
  }
}

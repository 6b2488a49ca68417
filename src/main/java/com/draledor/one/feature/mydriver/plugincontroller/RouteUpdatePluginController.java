/*
 * Requests a route for an origin and destination on each RouteDoUpdateEvent and posts
 * RouteUpdatedEvent on success or RouteUpdateFailureEvent on failure. A failed request is posted
 * again once, as a new event that the controller remembers in retryEvent, so a failure of that
 * retry is not retried again.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdRoute;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.common.restservice.RequestCallback;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import unnamed.RouteManager;

public final class RouteUpdatePluginController
  extends PluginController
{
  private final RouteManager routeManager;
  /**
   * The last retry posted; comparing against it by identity stops a retry from retrying itself.
   */
  private RouteDoUpdateEvent retryEvent;
  
  public RouteUpdatePluginController(@NotNull RouteManager routeManager)
  {
    this.routeManager = routeManager;
  }
  
  @Subscribe
  public final void onEvent(@NotNull final RouteDoUpdateEvent event)
  {
    this.routeManager.updateRoute(event.getOrigin(), event.getDestination(), new RequestCallback<MdRoute>()
    {
      @Override
      public void onSuccess(@NotNull MdRoute result)
        {
            RouteUpdatePluginController.this.post(new RouteUpdatedEvent(result));
        }
      
      @Override
      public void onCanceled(Throwable error)
        {
            RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
        }
      
      @Override
      public void onFailure(@NotNull Throwable error)
        {
            RouteUpdatePluginController.this.post(new RouteUpdateFailureEvent(error));
            // Retries the update once after reporting the failure
            if (event != RouteUpdatePluginController.this.retryEvent)
            {
                // A new event object is created so that it differs from the failed one. A later
                // failure of any other event replaces this reference.
                RouteUpdatePluginController.this.retryEvent = new RouteDoUpdateEvent(event.getOrigin(), event.getDestination());
                RouteUpdatePluginController.this.post(RouteUpdatePluginController.this.retryEvent);
            }
        }
    });
  }
}

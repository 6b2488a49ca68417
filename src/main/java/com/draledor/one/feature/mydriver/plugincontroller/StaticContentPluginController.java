/*
 * Answers three kinds of static content requests from the event bus: a page by language and URL
 * path, the FAQ by language, and the areas where rides are available. Each subscriber calls the
 * matching StaticContentManager fetch with an anonymous RequestCallback. That callback posts a
 * loaded or updated event on success and a failure event carrying the throwable on failure. No
 * callback posts anything on cancellation; each one hands it to
 * RequestCallbackDefaults.handleFailure.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.manager.staticcontent.StaticContentManager;
import com.draledor.app.kit.mydriver.model.MdFaq;
import com.draledor.app.kit.mydriver.model.MdStaticPage;
import com.draledor.app.kit.mydriver.model.RideAvailableAreas;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.common.restservice.RequestCallback;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class StaticContentPluginController extends PluginController {
   private final StaticContentManager staticContentManager;

   @Subscribe
   public final void onEvent(final StaticPageDoLoadEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // The page is selected by both the event's language and its URL path, and the success event
      // carries the page object itself.
      this.staticContentManager.fetchStaticPage(event.getLanguage(), event.getUrlPath(), new RequestCallback<MdStaticPage>() {
         @Override
         public void onSuccess(MdStaticPage result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            StaticContentPluginController.this.post(new StaticPageLoadedEvent(result));
         }

         @Override
         public void onCanceled(Throwable throwable) {
            // Passes this callback and the throwable to the default helper rather than posting an
            // event here.
            RequestCallback.RequestCallbackDefaults.handleFailure(this, throwable);
         }

         @Override
         public void onFailure(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            StaticContentPluginController.this.post(new StaticPageLoadFailureEvent(error));
         }
      });
   }

   @Subscribe
   public final void onEvent(final RideFaqDoLoadEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // Only the language selects the FAQ.
      this.staticContentManager.fetchFaq(event.getLanguage(), new RequestCallback<MdFaq>() {
         @Override
         public void onSuccess(MdFaq result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            StaticContentPluginController.this.post(new RideFaqLoadedEvent(result));
         }

         @Override
         public void onCanceled(Throwable throwable) {
            RequestCallback.RequestCallbackDefaults.handleFailure(this, throwable);
         }

         @Override
         public void onFailure(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            StaticContentPluginController.this.post(new RideFaqLoadFailureEvent(error));
         }
      });
   }

   @Subscribe
   public final void onEvent(RideAvailableAreasDoUpdateEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // The request takes nothing from the event, which serves only as a trigger to refresh the
      // areas.
      this.staticContentManager.fetchRideAvailableAreas(new RequestCallback<RideAvailableAreas>() {
         @Override
         public void onSuccess(RideAvailableAreas result) {
            // Unlike the page and FAQ callbacks, neither this success path nor the failure path
            // checks its argument for null, so whatever arrives is posted as received.
            StaticContentPluginController.this.post(new RideAvailableAreasUpdatedEvent(result));
         }

         @Override
         public void onCanceled(Throwable throwable) {
            RequestCallback.RequestCallbackDefaults.handleFailure(this, throwable);
         }

         @Override
         public void onFailure(Throwable error) {
            StaticContentPluginController.this.post(new RideAvailableAreasUpdateFailureEvent(error));
         }
      });
   }

   public StaticContentPluginController(StaticContentManager manager) {
      super();
      // The manager is checked once here and then shared by all three subscribers.
      Intrinsics.checkParameterIsNotNull(manager, "manager");
      this.staticContentManager = manager;
   }
}

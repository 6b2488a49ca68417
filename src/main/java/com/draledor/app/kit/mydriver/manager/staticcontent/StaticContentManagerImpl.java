/*
 * Serves each static-content fetch by building the matching request object and passing it, with
 * the caller's callback, to the API client inherited from BaseApiService. Most fetches fire and
 * forget, dropping the Call that executeRequest returns. Static pages are the exception: their
 * Call is kept in a field, so starting a new page load first cancels the previous one, and at most
 * one page request is tracked at a time.
 */
package com.draledor.app.kit.mydriver.manager.staticcontent;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.app.kit.mydriver.model.MdFaq;
import com.draledor.app.kit.mydriver.model.MdHotline;
import com.draledor.app.kit.mydriver.model.MdRatingReasons;
import com.draledor.app.kit.mydriver.model.MdStaticPage;
import com.draledor.app.kit.mydriver.model.RideAvailableAreas;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;

import retrofit2.Call;

import unnamed.BaseApiService;
import unnamed.Intrinsics;
import unnamed.MyDriverApiService;

public final class StaticContentManagerImpl extends BaseApiService implements StaticContentManager {
    /**
     * Holds only the most recent static page Call, and the other fetches never write it. It is not
     * cleared when the request finishes, so it may still refer to a completed call.
     */
    private Call<?> call;

    public StaticContentManagerImpl(MyDriverApiService myDriverApiService) {
        super(myDriverApiService);
        Intrinsics.checkNotNullParameter(myDriverApiService, "apiClient");
    }

    public Call<?> getCall() {
        return this.call;
    }

    /**
     * Because this setter is public, outside code that replaces the value changes which call the
     * next fetchStaticPage cancels.
     */
    public void setCall(Call<?> call) {
        this.call = call;
    }

    @Override
    public void fetchRideAvailableAreas(RequestCallback<RideAvailableAreas> requestCallback) {
        Intrinsics.checkNotNullParameter(requestCallback, "listener");
        getApiClient().executeRequest(new RideAvailableAreasRequest(), requestCallback);
    }

    @Override
    public void fetchActiveBonusPrograms(RequestCallback<List<MdBonusProgram>> requestCallback) {
        Intrinsics.checkNotNullParameter(requestCallback, "listener");
        getApiClient().executeRequest(new MdActiveBonusProgramsRequest(), requestCallback);
    }

    @Override
    public void fetchHotlines(RequestCallback<List<MdHotline>> requestCallback) {
        Intrinsics.checkNotNullParameter(requestCallback, "listener");
        getApiClient().executeRequest(new MdHotlineRequest(), requestCallback);
    }

    @Override
    public void fetchRatingReasons(RequestCallback<MdRatingReasons> requestCallback) {
        Intrinsics.checkNotNullParameter(requestCallback, "listener");
        getApiClient().executeRequest(new MdRatingReasonsRequest(), requestCallback);
    }

    @Override
    public void fetchFaq(String language, RequestCallback<MdFaq> requestCallback) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(requestCallback, "listener");
        getApiClient().executeRequest(new MdFaqRequest(language), requestCallback);
    }

    @Override
    public void fetchStaticPage(String language, String urlPath, RequestCallback<MdStaticPage> requestCallback) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(urlPath, "urlPath");
        Intrinsics.checkNotNullParameter(requestCallback, "listener");
        // A new static page request replaces the one still running
        Call<?> previousCall = getCall();
        // The field is still null on the first page request, so nothing is cancelled then.
        if (previousCall != null) {
            // The old call is cancelled before the new request starts, so when pages are requested
            // in quick succession only the latest one stays tracked.
            previousCall.cancel();
        }
        // The Call is stored only after executeRequest returns it. If starting the request throws,
        // the field keeps the previous Call, which has already been cancelled.
        setCall(getApiClient().executeRequest(new MdStaticPageRequest(language, urlPath), requestCallback));
    }
}

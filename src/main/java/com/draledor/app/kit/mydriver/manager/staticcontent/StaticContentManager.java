/*
 * Contract for fetching content such as FAQs, hotlines and static pages, two of these lookups
 * taking a language. Every method returns void, so results arrive only through the callbacks, and
 * callers hold no Call of their own to cancel.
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

public interface StaticContentManager {
    void fetchActiveBonusPrograms(RequestCallback<List<MdBonusProgram>> requestCallback);

    void fetchFaq(String language, RequestCallback<MdFaq> requestCallback);

    void fetchHotlines(RequestCallback<List<MdHotline>> requestCallback);

    void fetchRatingReasons(RequestCallback<MdRatingReasons> requestCallback);

    void fetchRideAvailableAreas(RequestCallback<RideAvailableAreas> requestCallback);

    /**
     * urlPath is the page path below the language segment; the request object joins the two.
     */
    void fetchStaticPage(String language, String urlPath, RequestCallback<MdStaticPage> requestCallback);
}

/*
 * Supplies rating reasons per star count from an MdRatingReasons cache filled through
 * StaticContentManager. A RatingReasonsDoUpdateEvent refreshes the cache with this object as the
 * callback. A RatingReasonsDoLoadEvent answers at once from the cache, or on a miss fetches first
 * and answers from the new data. A failed fetch on the load path answers with an empty list.
 */
package com.draledor.one.feature.mydriver.plugin.ratearide;

import com.draledor.app.kit.mydriver.model.MdRatingReason;
import com.draledor.app.kit.mydriver.model.MdRatingReasons;
import com.draledor.app.kit.mydriver.manager.staticcontent.StaticContentManager;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import unnamed.CollectionUtils;

public final class RatingReasonsController extends PluginController implements RequestCallback<MdRatingReasons> {
    /**
     * Null until a fetch succeeds. Both fetch paths write it, and nothing clears it.
     */
    private MdRatingReasons reasons;

    private final StaticContentManager contentManager;

    public RatingReasonsController(final StaticContentManager contentManager) {
        this.contentManager = contentManager;
    }

    /**
     * Ratings 1 to 5 map to S1 to S5. Any other value, or a missing cache, gives an empty list, so
     * a rating of 6 gets no reasons.
     */
    private List<MdRatingReason> getReasonsForRating(final int rating) {
        final MdRatingReasons r = reasons;

        if (r != null) {
            List<MdRatingReason> result;

            switch (rating) {
                case 1: result = r.getS1(); break;
                case 2: result = r.getS2(); break;
                case 3: result = r.getS3(); break;
                case 4: result = r.getS4(); break;
                case 5: result = r.getS5(); break;
                default: result = CollectionUtils.emptyList();
            }

            return result;
        }

        return CollectionUtils.emptyList();
    }

    @Subscribe
    public final void onEvent(final RatingReasonsDoUpdateEvent e) {
        // The result lands in this object's callbacks, and a failure leaves the old cache
        // untouched.
        contentManager.fetchRatingReasons(this);
    }

    @Subscribe
    public final void onEvent(final RatingReasonsDoLoadEvent e) {
        if (reasons != null) {
            final int rating = e.getRating();
            final List<MdRatingReason> reasonsForRating = getReasonsForRating(rating);

            post(new RatingReasonsLoadedEvent(rating, reasonsForRating));

        } else {
            // On a miss it fetches with its own callback, which also fills the cache, so later
            // loads are answered without a fetch. Two misses before the first reply each start a
            // fetch.
            contentManager.fetchRatingReasons(new RequestCallback<MdRatingReasons>() {

                @Override
                public void onSuccess(MdRatingReasons result) {
                    reasons = result;

                    final int rating = e.getRating();
                    final List<MdRatingReason> reasonsForRating = getReasonsForRating(rating);

                    post(new RatingReasonsLoadedEvent(rating, reasonsForRating));
                }

                @Override
                public void onCanceled(Throwable error) {
                    RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
                }

                @Override
                public void onFailure(Throwable error) {
                    // Answers with no reasons so the requester still gets a reply. The cache stays
                    // null, so the next load fetches again.
                    post(new RatingReasonsLoadedEvent(e.getRating(), CollectionUtils.emptyList()));
                }
            });
        }
    }

    @Override
    public void onCanceled(Throwable error) {
        RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
    }

    @Override
    public void onSuccess(final MdRatingReasons result) {
        reasons = result;
    }

    /**
     * Failures on the update path are ignored, and the cache keeps its previous value.
     */
    @Override
    public void onFailure(Throwable error) {
    }
}

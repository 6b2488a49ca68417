/*
 * Screen contract for RateARidePresenter. Getters read the user's rating, comment and selected
 * reasons, while the show and hide methods take prepared presentable objects or toggle loading,
 * error and closing.
 */
package com.draledor.one.feature.mydriver.plugin.ratearide;

import java.util.List;

public interface RateARideView {
    String getComment();

    int getRating();

    List<RatingReasonViewItem> getSelectedReasons();

    void showRatingReasons(final List<RatingReasonViewItem> reasons);

    void showPriceDetails(final PresentablePriceDetails priceDetails);

    void showRideDetails(final PresentableRideDetails rideDetails);

    void showRating(final PresentableRating payload);

    void showRatingError();

    void close();

    void showLoading();

    void hideLoading();
}

package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import java.util.List;

/**
 * The interface for all things we need to show the user during offers selection
 */
public interface OffersView {
    /**
     * Set or overwrite the categorised offers
     */
    void setCategorisedOffers(List<? extends kotlin.Pair<String, ? extends List<OfferListItem>>> categorisedOffers);
    /**
     * Set the continue button to enabled or disabled
     */
    void setContinueButtonEnabled(boolean enabled);
    /**
     * Set shimmer placeholder items for the categorised offer headers
     */
    void setProgressOffers(List<? extends kotlin.Pair<String, ? extends List<OfferShimmerItem>>> progressOffers);
    /**
     * Show the skeleton loading offer state
     */
    void showLoading();
    /**
     * Set the step indicator size, current offers step
     */
    void showSteps(int steps, int currentStep);
    /**
     * Show the countdown ending at the provided time
     */
    void showCountdown(long endTimeMillis);
    /**
     * Show details for the passed in offer
     */
    void showOfferDetails(OfferCardModel offer);
    /**
     * Show a dialog message with a title
     */
    void showMessage(String titleText, String bodyText);
    /**
     * Show the continue button with a title and (optional) subtitle.
     */
    void showContinueButton(String title, String subTitle);
    /**
     * Set the title of the screen
     */
    void showTitle(String title);
    /**
     * Shows a dialog
     */
    void showDialog(String title, String text);
    /**
     * Hide all content except the loading placeholders
     */
    void hideContent();
    /**
     * Clear all offers from their categories, but not the categories themselves.
     */
    void clearOffers();
    /**
     * Shows an error.
     */
    void showError(String message);
    /**
     * Show a text that indicates that no offers are available for the given booker.
     */
    void showEmptyState();
    /**
     * Hides the loading state, shimmer placeholder.
     */
    void showOtherError();
    /**
     * Show the payment method picker dialog.
     */
    void showPaymentPicker();
    /**
     * Show the retry option.
     */
    void showRetry();
    /**
     * Closes the offer screen.
     */
    void close();

    /**
     * Applies the default for an omitted subtitle before delegating.
     */
    final class ContinueButtonDefaults {
        /** Show the continue button with a title and (optional) subtitle. */
        public static void showContinueButton(OffersView obj, String title, String subTitle, int mask, Object dummy$default) {
            // Bit 0x2 marks the subtitle as omitted. For example, mask 2 passes null, whatever
            // subTitle holds.
            if ((mask & 0x2) != 0)
                subTitle = null;
            // A non-null last argument always throws, and the view is never called.
            if (dummy$default != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showContinueButton");
            }
            obj.showContinueButton(title, subTitle);
        }
    }
}

package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

/**
 * Class containing the state for the offer's button mode
 *
 */
public final class OffersButtonState {

    /**
     * Possible button modes. With a button or without
     */
    public  enum ButtonMode {
        WITH_BUTTON,
        NO_BUTTON
    }

    private ButtonMode buttonMode;

    public final ButtonMode getButtonMode() {
        return buttonMode;
    }
}

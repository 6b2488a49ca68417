package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

/** The offers bottom sheet as the screens it opens name it (their source, to come back to the sheet); the sheet's view is BottomSheetOffersView. */
public final class OffersBottomSheetView {
    private OffersBottomSheetView() {
    }
}

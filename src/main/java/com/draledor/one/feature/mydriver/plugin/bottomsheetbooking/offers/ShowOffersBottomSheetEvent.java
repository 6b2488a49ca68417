package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

/**
 * Event to show the offers bottom sheet.
 */
public final class ShowOffersBottomSheetEvent {}

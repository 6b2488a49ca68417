/*
 * Empty request that RideHomeBottomSheetPlugin answers by attaching the bottom sheet.
 */
package com.draledor.one.feature.mydriver.plugins.home;

public final class ShowRideHomeBottomSheetEvent {}

/*
 * Field-less event that the points presenter posts to ask for the pickup group sheet.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints;

public final class ShowPickupGroupsBottomSheetEvent {
}

/*
 * Field-less event; the presenter posts it sticky to switch to the driver-search sheet.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator;

public final class ShowDriverSearchBottomSheetEvent {
}

package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler;

import java.io.Serializable;

/**
 * Signals that the map adjust button has been clicked
 */
public final class OnMapAdjustButtonClicked implements Serializable {
}

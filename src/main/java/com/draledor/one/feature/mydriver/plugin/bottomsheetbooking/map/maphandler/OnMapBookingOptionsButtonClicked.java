/*
 * Empty serializable event that MapBookingOptionsButton is built with.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler;

import java.io.Serializable;

public final class OnMapBookingOptionsButtonClicked implements Serializable{ }

/*
 * Lets the location settings presenter push list rows into its screen.
 */
package com.draledor.one.debugviews.plugin.debug.locationinfo;

import java.util.List;

import unnamed.MigrationItem;

public interface LocationSettingsView {
  void showItems(List<? extends MigrationItem> items);
}

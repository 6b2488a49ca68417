package com.draledor.one.debugviews.plugin.debug.logcatdebug;

import java.util.List;

import unnamed.MigrationItem;

/**
 * Supplies the logcat tag and filter, and displays the resulting rows.
 */
public interface LogcatView {
  String getFilter();

  String getSearchTag();

  void showItems(List<? extends MigrationItem> items);
}

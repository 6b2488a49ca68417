/*
 * Serializable event that carries a logcat query and a filter.
 */
package com.draledor.one.debugviews.plugin.debug.logcatdebug;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;

public final class ShowLogcatEvent implements Serializable {
  private final String query;
  private final String filter;

  public final String getFilter() {
    return this.filter;
  }

  public final String getQuery() {
    return this.query;
  }

  public ShowLogcatEvent(String query, String filter) {
    super();
    this.query = query;
    this.filter = filter;
  }

  /**
   * Bit 1 of mask substitutes "OkHttp" for query, and bit 2 substitutes "" for filter. The
   * no-argument constructor passes 3, so both defaults apply.
   */
  public ShowLogcatEvent(String query, String filter, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "OkHttp" : query, (mask & 2) != 0 ? "" : filter);
  }

  public ShowLogcatEvent() {
    this(null, null, 3, null);
  }
}

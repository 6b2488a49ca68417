/*
 * Marker event that makes a subscribed LogcatPresenter reload the logs.
 */
package com.draledor.one.debugviews.plugin.debug.logcatdebug;

public final class LogDoRefreshEvent {}

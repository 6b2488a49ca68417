/*
 * Three setters through which the presenter fills the screen: two info strings and the item list.
 */
package com.draledor.one.debugviews.plugin.debug.eventbusdebug;

import java.util.List;

import unnamed.MigrationItem;

public interface DebugEventBusView {
   void setEventsInfo(String text);

   void setEvents(List<? extends MigrationItem> items);

   void setSubscriptionsInfo(String text);
}

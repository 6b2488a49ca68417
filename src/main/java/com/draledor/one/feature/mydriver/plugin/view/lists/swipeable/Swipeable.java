/*
 * Items of a swipeable list; the adapter reads isOpen to enable swiping and opening.
 */
package com.draledor.one.feature.mydriver.plugin.view.lists.swipeable;

public interface Swipeable {
   boolean isOpen();
}

/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package com.draledor.one.feature.mydriver.plugin.view.swipeitem;

public interface SwipeItemMarker {

}

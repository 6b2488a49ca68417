/*
 * Operations a bottom navigation display offers: selecting a tab with or without animation,
 * resetting, showing or hiding, and enabling items.
 */
package com.draledor.one.base.plugin.home.bottomnavigation;

public interface BottomNavigationView {

	void select(BottomNavigationItem selectedItem);

	void reset();

	void setBottomNavigationVisible(boolean visible);

	void setItemsEnabled(boolean enabled);

	void selectWithAnimation(BottomNavigationItem item,
			boolean ignoreSelectedItem);
}

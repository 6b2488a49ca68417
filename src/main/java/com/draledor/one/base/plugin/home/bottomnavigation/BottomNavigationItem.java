/*
 * Bottom navigation tabs, each with a fixed integer id from 1 to 4 in declaration order.
 */
package com.draledor.one.base.plugin.home.bottomnavigation;

public enum BottomNavigationItem {
	RENT(1),
	SHARE(2),
	RIDE(3),
	MY_SIXT(4);

	private final int id;

	BottomNavigationItem(int id) {
		this.id = id;
	}

	public final int getId() {
		return this.id;
	}
}

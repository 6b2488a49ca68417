/*
 * An ArrayList of MdBillingAddress filled once at construction by copying each element of a source
 * list, whose reference is also kept and returned as is by getBillingAddresses. The final
 * Object-typed overrides of contains, indexOf, lastIndexOf and remove hand MdBillingAddress
 * arguments to typed overloads that call the ArrayList versions, and answer false or -1 for any
 * other type. remove(int) goes through removeAt to the same ArrayList removal.
 */
package com.draledor.app.kit.mydriver.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultArgsMarker;

/**
 * ArrayList with helper functions for {@link MdBillingAddress}
 */
public final class MdBillingAddressList extends ArrayList<MdBillingAddress> {

	private final List<MdBillingAddress> billingAddresses;

	/**
	 * Elements are added in source order, duplicates included, and a null source leaves the list
	 * empty; later removals change this list only, not the kept source reference.
	 */
	public MdBillingAddressList(List<MdBillingAddress> billingAddresses) {
		this.billingAddresses = billingAddresses;
		if (billingAddresses != null) {
			for (MdBillingAddress address : billingAddresses) {
				add(address);
			}
		}
	}

	public boolean contains(MdBillingAddress address) {
		return super.contains(address);
	}

	public final List<MdBillingAddress> getBillingAddresses() {
		return billingAddresses;
	}

	/**
	 * Pick {@link MdBillingAddress} by specified addressId
	 */
	public final MdBillingAddress getById(Long addressId) {
		// A null addressId matches nothing and yields null; otherwise the first address in list
		// order with that id is returned.
		for (MdBillingAddress address : this) {
			if (addressId != null && address.getAddressId() == addressId.longValue()) {
				return address;
			}
		}
		return null;
	}

	public int getSize() {
		return super.size();
	}

	public int indexOf(MdBillingAddress address) {
		return super.indexOf(address);
	}

	public int lastIndexOf(MdBillingAddress address) {
		return super.lastIndexOf(address);
	}

	@Override
	public final MdBillingAddress remove(int index) {
		return removeAt(index);
	}

	public MdBillingAddress removeAt(int index) {
		return super.remove(index);
	}

	@Override
	public final int size() {
		return getSize();
	}

	@Override
	public final boolean contains(Object o) {
		if (o instanceof MdBillingAddress) {
			return contains((MdBillingAddress) o);
		}
		return false;
	}

	@Override
	public final int indexOf(Object o) {
		if (o instanceof MdBillingAddress) {
			return indexOf((MdBillingAddress) o);
		}
		return -1;
	}

	@Override
	public final int lastIndexOf(Object o) {
		if (o instanceof MdBillingAddress) {
			return lastIndexOf((MdBillingAddress) o);
		}
		return -1;
	}

	public boolean remove(MdBillingAddress address) {
		return super.remove(address);
	}

	@Override
	public final boolean remove(Object o) {
		if (o instanceof MdBillingAddress) {
			return remove((MdBillingAddress) o);
		}
		return false;
	}

	/**
	 * Bit 1 of mask discards the given list, so the no-argument constructor (mask 1) builds an
	 * empty list whose source reference is null.
	 */
	public MdBillingAddressList(List<MdBillingAddress> billingAddresses, int mask, DefaultArgsMarker marker) {
		this((mask & 1) != 0 ? null : billingAddresses);
	}

	public MdBillingAddressList() {
		this(null, 1, null);
	}
}

/*
 * An ArrayList of MdPaymentMethod copied element by element from a source list, whose reference is
 * also kept and returned as is by getPaymentMethods. The final Object-typed overrides of contains,
 * indexOf, lastIndexOf and remove forward MdPaymentMethod arguments to typed overloads backed by
 * ArrayList, and give false or -1 for other types. remove(int) is routed through removeAt.
 */
package com.draledor.app.kit.mydriver.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultArgsMarker;

/**
 * ArrayList with helper functions for {@link MdPaymentMethod}
 */
public final class MdPaymentMethodList extends ArrayList<MdPaymentMethod> {

	private final List<MdPaymentMethod> paymentMethods;

	public MdPaymentMethodList(List<MdPaymentMethod> paymentMethods) {
		// The source is kept by reference while its elements, duplicates included, are added in
		// order; a null source yields an empty list, and removals here leave the source untouched.
		this.paymentMethods = paymentMethods;
		if (paymentMethods != null) {
			for (MdPaymentMethod paymentMethod : paymentMethods) {
				add(paymentMethod);
			}
		}
	}

	public boolean contains(MdPaymentMethod method) {
		return super.contains(method);
	}

	public List<MdPaymentMethod> getPaymentMethods() {
		return paymentMethods;
	}

	/**
	 * Pick {@link MdPaymentMethod} by specified paymentMethodId
	 */
	public MdPaymentMethod getById(Long paymentMethodId) {
		// A null paymentMethodId never matches, so the method returns null; otherwise the first
		// method in list order with that id is returned.
		for (MdPaymentMethod item : this) {
			if (paymentMethodId != null && item.getId() == paymentMethodId) {
				return item;
			}
		}
		return null;
	}

	public int getSize() {
		return super.size();
	}

	public int indexOf(MdPaymentMethod method) {
		return super.indexOf(method);
	}

	public int lastIndexOf(MdPaymentMethod method) {
		return super.lastIndexOf(method);
	}

	@Override
	public final MdPaymentMethod remove(int index) {
		return removeAt(index);
	}

	public MdPaymentMethod removeAt(int index) {
		return super.remove(index);
	}

	@Override
	public final int size() {
		return getSize();
	}

	@Override
	public final boolean contains(Object o) {
		if (o instanceof MdPaymentMethod) {
			return contains((MdPaymentMethod) o);
		}
		return false;
	}

	@Override
	public final int indexOf(Object o) {
		if (o instanceof MdPaymentMethod) {
			return indexOf((MdPaymentMethod) o);
		}
		return -1;
	}

	@Override
	public final int lastIndexOf(Object o) {
		if (o instanceof MdPaymentMethod) {
			return lastIndexOf((MdPaymentMethod) o);
		}
		return -1;
	}

	public boolean remove(MdPaymentMethod method) {
		return super.remove(method);
	}

	@Override
	public final boolean remove(Object o) {
		if (o instanceof MdPaymentMethod) {
			return remove((MdPaymentMethod) o);
		}
		return false;
	}

	/**
	 * When bit 1 of mask is set the given list is ignored; the no-argument constructor uses mask 1
	 * and gets an empty list with a null source reference.
	 */
	public MdPaymentMethodList(List<MdPaymentMethod> paymentMethods, int mask, DefaultArgsMarker marker) {
		this((mask & 1) != 0 ? null : paymentMethods);
	}

	public MdPaymentMethodList() {
		this(null, 1, null);
	}
}

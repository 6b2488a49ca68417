/*
 * Value object that asks for the address-selection screen, with an edit-mode flag, the field to
 * focus and the source screen, any of which may be null. Equality, hash and text form cover all
 * three fields, so two events with the same values compare equal.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event type to show the address selection screen
 */
public final class ShowAddressSelectionEvent {

	/**
	 * Identify if the plugin should be in the Edit mode
	 */
	private final Boolean isEditMode;

	/**
	 * The field that have to be active by default
	 */
	private final FocusField fieldToFocus;

	/**
	 * Identify from which screen we are coming to Address Selection plugin
	 */
	private final AddressSource source;

	public final FocusField getFieldToFocus() {
		return this.fieldToFocus;
	}

	public final AddressSource getSource() {
		return this.source;
	}

	public final Boolean getEditMode() {
		return this.isEditMode;
	}

	public ShowAddressSelectionEvent(Boolean isEditMode, FocusField fieldToFocus, AddressSource source) {
		this.isEditMode = isEditMode;
		this.fieldToFocus = fieldToFocus;
		this.source = source;
	}


	/**
	 * Each set bit in mask nulls the matching argument: 1 for edit mode, 2 for focus field, 4 for
	 * source.
	 */
	public ShowAddressSelectionEvent(Boolean isEditMode, FocusField fieldToFocus, AddressSource source, int mask,  DefaultConstructorMarker $constructor_marker) {
		this((mask & 1) != 0 ? null : isEditMode, (mask & 2) != 0 ? null : fieldToFocus, (mask & 4) != 0 ? null : source);
	}

	public ShowAddressSelectionEvent() {
		// Mask 7 sets all three bits, so the no-argument event has every field null.
		this((Boolean) null, (FocusField) null, (AddressSource) null, 7, null);
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ShowAddressSelectionEvent) {
				ShowAddressSelectionEvent event = (ShowAddressSelectionEvent) o;
				// Null-aware comparison: two null fields count as equal.
				if (Intrinsics.areEqual(isEditMode, event.isEditMode) && Intrinsics.areEqual(fieldToFocus, event.fieldToFocus) && Intrinsics.areEqual(source, event.source)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Example: with all fields null, the hash is (0*31 + 0)*31 + 0 = 0.
		int result = (isEditMode != null ? isEditMode.hashCode() : 0) * 31;
		result = (result + (fieldToFocus != null ? fieldToFocus.hashCode() : 0)) * 31;
		return result + (source != null ? source.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "ShowAddressSelectionEvent(isEditMode=" + isEditMode + ", fieldToFocus=" + fieldToFocus + ", source=" + source + ")";
	}


	public enum AddressSource {
		HOME,
		OFFERS,
		PICK_ON_MAP,
		PICKUP_POINTS,
		PICKUP_GROUPS
	}


	/**
	 * Only this enum is Serializable; AddressSource is not.
	 */
	public enum FocusField implements Serializable {
		PICKUP,
		DESTINATION,
		NONE
	}

}

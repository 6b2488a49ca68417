/*
 * Static helpers over rental offer details. They search and flatten trees of additional charges,
 * pick billing sections by reference and pick payment options by type. Charge lookups walk a
 * charge before its sub charges, depth first, collect one result per child and keep the first
 * non-null one, so a match under an earlier top-level charge wins. The two flattening variants
 * differ in what they count as a leaf: one keeps only non-group charges with a positive whole
 * amount, the other keeps every non-group charge. getSelectedPaymentOption builds its fallback on
 * getPayLaterPaymentOption.
 */
package com.draledor.app.kit.one.manager.rac.model.extensions;

import com.draledor.app.kit.one.manager.rac.model.SoAdditionalCharge;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;
import unnamed.NumberParser;

public final class SoRentalOfferExtensionsKt {
	/**
	 * This is the same text that getAllAdditionalSelectedSubCharges checks charge ids against
	 * through NumberParser.endsWith; charges that pass that check are never collected as selected.
	 */
	public static final String ADDITIONAL_CHARGE_RADIO_NONE_ID_SUFFIX = "-none";

	/**
	 * Returns true as soon as any field's key is the same constant as type, compared by reference,
	 * and stops scanning at the first hit; an empty list returns false without iterating.
	 */
	public static final boolean contains(List < SoRentalOffer.RequiredField > $this$contains, SoRentalOffer.RequiredFieldType type) {
		Intrinsics.checkParameterIsNotNull($this$contains, "$this$contains");
		Intrinsics.checkParameterIsNotNull(type, "type");
		boolean found = false;
		if (!($this$contains instanceof Collection) || !$this$contains.isEmpty()) {
			Iterator iterator = $this$contains.iterator();

			// Each pass returns false when the items run out, or sets found and breaks on a key
			// match, so reaching the return below means a match was found.
			do {
				if (!iterator.hasNext()) {
					return false;
				}

				SoRentalOffer.RequiredField field = (SoRentalOffer.RequiredField)iterator.next();
				if (field.getKey() == type) {
					found = true;
					break;
				}
			} while(!found);

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Searches every top-level charge with findCharge and returns the first non-null result in
	 * list order. It returns null when the charges list is null or nothing matches. Example: for
	 * charges [A, B] where only a sub charge of B has the id, matches is [null, that sub charge],
	 * and the sub charge is returned.
	 */
	public static final SoAdditionalCharge findAdditionalCharge(SoRentalOfferDetails $this$findAdditionalCharge, final String id) {
		Intrinsics.checkParameterIsNotNull($this$findAdditionalCharge, "$this$findAdditionalCharge");
		Intrinsics.checkParameterIsNotNull(id, "id");
		Iterable additionalCharges;
		if ((additionalCharges = (Iterable)$this$findAdditionalCharge.getAdditionalCharges()) != null) {
			// Every top-level charge is searched in full, even after a match, because all results
			// are gathered here before one is picked; the initial capacity comes from
			// CollectionUtils.collectionSizeOrDefault with 10 passed as its default.
			Collection matches = new ArrayList(CollectionUtils.collectionSizeOrDefault(additionalCharges, 10));
			Iterator iterator = additionalCharges.iterator();

			while(iterator.hasNext()) {
				Object item = iterator.next();
				SoAdditionalCharge it = (SoAdditionalCharge)item;
				SoAdditionalCharge match = findCharge(it, id);
				matches.add(match);
			}

			Iterator matchIterator = ((List)matches).iterator();
            Object element;
            // Advances until a non-null match appears; running out of entries sets element to
            // null.
            do {
               if (!matchIterator.hasNext()) {
                  element = null;
                  break;
               }

               element = matchIterator.next();
            } while(((SoAdditionalCharge)element) == null);

			return (SoAdditionalCharge)element;
		} else {
			return null;
		}
	}

	// Searches this charge and its sub charges recursively for the given id.
	public static final SoAdditionalCharge findCharge(SoAdditionalCharge $this$findCharge, String id) {
		// The charge's own id is checked before its children, so when a parent and a child share
		// an id, the parent is returned.
		Intrinsics.checkParameterIsNotNull($this$findCharge, "$this$findCharge");
		Intrinsics.checkParameterIsNotNull(id, "id");
		if (Intrinsics.areEqual($this$findCharge.getId(), id)) {
			return $this$findCharge;
		} else if ($this$findCharge.getSubCharges() == null) {
			return null;
		} else {
			// Each child is searched in full and its result is stored, null included, so matches
			// holds one entry per child in child order. Example: for charge A with subs B and C,
			// searching for C's id gives [null, C] and returns C.
			Iterable subCharges = (Iterable)$this$findCharge.getSubCharges();
			Collection matches = new ArrayList(CollectionUtils.collectionSizeOrDefault(subCharges, 10));
			Iterator iterator = subCharges.iterator();

			while(iterator.hasNext()) {
				Object item = iterator.next();
				SoAdditionalCharge it = (SoAdditionalCharge)item;
				SoAdditionalCharge match = findCharge(it, id);
				matches.add(match);
			}

			Iterator matchIterator = ((List)matches).iterator();
            Object element;
            // The first non-null entry wins, so a match under an earlier child beats one under a
            // later child; if every entry is null, the result is null.
            do {
                if (!matchIterator.hasNext()) {
                    element = null;
                    break;
                }

                element = matchIterator.next();
            } while(((SoAdditionalCharge)element) == null);

			return (SoAdditionalCharge) element;
		}
	}

	/**
	 * Concatenates, in top-level order, the selected charges that
	 * getAllAdditionalSelectedSubCharges finds under each top-level charge; a null charges list
	 * gives an empty new ArrayList rather than null.
	 */
	public static final List < SoAdditionalCharge > getAllAdditionalSelectedCharges(SoRentalOfferDetails $this$getAllAdditionalSelectedCharges) {
		Intrinsics.checkParameterIsNotNull($this$getAllAdditionalSelectedCharges, "$this$getAllAdditionalSelectedCharges");
		List result = (List)(new ArrayList());
		Iterable additionalCharges;
		if ((additionalCharges = (Iterable)$this$getAllAdditionalSelectedCharges.getAdditionalCharges()) != null) {
			Iterator iterator = additionalCharges.iterator();

			while(iterator.hasNext()) {
				Object element = iterator.next();
				SoAdditionalCharge charge = (SoAdditionalCharge)element;
				Iterable selectedCharges = (Iterable)getAllAdditionalSelectedSubCharges(charge);
				Iterator selectedIterator = selectedCharges.iterator();

				while(selectedIterator.hasNext()) {
					Object selected = selectedIterator.next();
					SoAdditionalCharge it = (SoAdditionalCharge)selected;
					result.add(it);
				}
			}
		}

		return result;
	}

	/**
	 * Returns a charge alone, without looking at its sub charges, when it counts as selected.
	 * Otherwise it recurses into the sub charges and concatenates their results, or returns an
	 * empty list when there are none. A non-group charge that is not selected still has its
	 * children tried.
	 */
	public static final List < SoAdditionalCharge > getAllAdditionalSelectedSubCharges(SoAdditionalCharge $this$getAllAdditionalSelectedSubCharges) {
		Intrinsics.checkParameterIsNotNull($this$getAllAdditionalSelectedSubCharges, "$this$getAllAdditionalSelectedSubCharges");
		Number amount;
		// A charge counts only if it is not a GROUP, its id fails the "-none" check and its amount
		// is non-null with intValue above zero. intValue truncates, so an amount of 0.5 gives 0
		// and the charge is skipped, the same test isSelected applies.
		if ($this$getAllAdditionalSelectedSubCharges.getType() != SoAdditionalCharge.Type.GROUP && !NumberParser.endsWith($this$getAllAdditionalSelectedSubCharges.getId(), "-none", false, 2, (Object)null) && (amount = $this$getAllAdditionalSelectedSubCharges.getAmount()) != null && amount.intValue() > 0) {
			return CollectionUtils.listOf($this$getAllAdditionalSelectedSubCharges);
		} else if ($this$getAllAdditionalSelectedSubCharges.getSubCharges() == null) {
			return CollectionUtils.emptyList();
		} else {
			// Children are flattened depth first, in their list order.
			List result = (List)(new ArrayList());
			Iterator iterator = $this$getAllAdditionalSelectedSubCharges.getSubCharges().iterator();

			while(iterator.hasNext()) {
				SoAdditionalCharge charge = (SoAdditionalCharge)iterator.next();
				Iterable selectedCharges = (Iterable)getAllAdditionalSelectedSubCharges(charge);
				Iterator selectedIterator = selectedCharges.iterator();

				while(selectedIterator.hasNext()) {
					Object selected = selectedIterator.next();
					SoAdditionalCharge it = (SoAdditionalCharge)selected;
					result.add(it);
				}
			}

			return result;
		}
	}

	/**
	 * Returns the items of the first billing section whose reference equals "fees", or an empty
	 * list when there is no such section or its items are null; the billing sections list itself
	 * is iterated without a null check.
	 */
	public static final List < SoRentalOffer.BillingSection > getFees(SoRentalOfferDetails $this$fees) {
		Intrinsics.checkParameterIsNotNull($this$fees, "$this$fees");
		Iterator iterator = $this$fees.getBillingSections().iterator();
        Object element;
        do {
           if (!iterator.hasNext()) {
              element = null;
              break;
           }

           element = iterator.next();
        } while(!Intrinsics.areEqual(((SoRentalOffer.BillingSection)element).getReference(), "fees"));

		SoRentalOffer.BillingSection section = (SoRentalOffer.BillingSection)element;
		// element is reused here to hold the section's items before the cast to List.
		return section != null && (element = section.getItems())!= null ? (List) element : CollectionUtils.emptyList();
	}

	/**
	 * Works like getAllAdditionalSelectedCharges but goes through
	 * getOfferGroupAllAdditionalSelectedSubCharges, so every non-group charge is collected
	 * whatever its amount or id.
	 */
	public static final List < SoAdditionalCharge > getOfferGroupAllAdditionalSelectedCharges(SoRentalOfferDetails $this$getOfferGroupAllAdditionalSelectedCharges) {
		Intrinsics.checkParameterIsNotNull($this$getOfferGroupAllAdditionalSelectedCharges, "$this$getOfferGroupAllAdditionalSelectedCharges");
		List result = (List)(new ArrayList());
		Iterable additionalCharges;
		if ((additionalCharges = (Iterable)$this$getOfferGroupAllAdditionalSelectedCharges.getAdditionalCharges()) != null) {
			Iterator iterator = additionalCharges.iterator();

			while(iterator.hasNext()) {
				Object element = iterator.next();
				SoAdditionalCharge charge = (SoAdditionalCharge)element;
				Iterable selectedCharges = (Iterable)getOfferGroupAllAdditionalSelectedSubCharges(charge);
				Iterator selectedIterator = selectedCharges.iterator();

				while(selectedIterator.hasNext()) {
					Object selected = selectedIterator.next();
					SoAdditionalCharge it = (SoAdditionalCharge)selected;
					result.add(it);
				}
			}
		}

		return result;
	}

	/**
	 * Returns a non-group charge as a one-item list without visiting its sub charges, and flattens
	 * a GROUP's sub charges recursively; a GROUP without sub charges gives an empty list. Example:
	 * group G with subs [X, group H with [Y]] gives [X, Y].
	 */
	public static final List < SoAdditionalCharge > getOfferGroupAllAdditionalSelectedSubCharges(SoAdditionalCharge $this$getOfferGroupAllAdditionalSelectedSubCharges) {
		Intrinsics.checkParameterIsNotNull($this$getOfferGroupAllAdditionalSelectedSubCharges, "$this$getOfferGroupAllAdditionalSelectedSubCharges");
		if ($this$getOfferGroupAllAdditionalSelectedSubCharges.getType() != SoAdditionalCharge.Type.GROUP) {
			return CollectionUtils.listOf($this$getOfferGroupAllAdditionalSelectedSubCharges);
		} else if ($this$getOfferGroupAllAdditionalSelectedSubCharges.getSubCharges() == null) {
			return CollectionUtils.emptyList();
		} else {
			List result = (List)(new ArrayList());
			Iterator iterator = $this$getOfferGroupAllAdditionalSelectedSubCharges.getSubCharges().iterator();

			while(iterator.hasNext()) {
				SoAdditionalCharge charge = (SoAdditionalCharge)iterator.next();
				Iterable selectedCharges = (Iterable)getOfferGroupAllAdditionalSelectedSubCharges(charge);
				Iterator selectedIterator = selectedCharges.iterator();

				while(selectedIterator.hasNext()) {
					Object selected = selectedIterator.next();
					SoAdditionalCharge it = (SoAdditionalCharge)selected;
					result.add(it);
				}
			}

			return result;
		}
	}

	/**
	 * Returns the first option of type POSTPAID in list order, or null when there is none; payment
	 * and its options list are read without null checks.
	 */
	public static final SoRentalOffer.PaymentOption getPayLaterPaymentOption(SoRentalOfferDetails $this$payLaterPaymentOption) {
		Intrinsics.checkParameterIsNotNull($this$payLaterPaymentOption, "$this$payLaterPaymentOption");
		Iterable paymentOptions = (Iterable)$this$payLaterPaymentOption.getPayment().getPaymentOptions();
		Iterator iterator = paymentOptions.iterator();
        Object element;
        do {
           if (!iterator.hasNext()) {
              element = null;
              break;
           }

           element = iterator.next();
        } while(((SoRentalOffer.PaymentOption)element).getType() != SoRentalOffer.PaymentOptionType.POSTPAID);

		return (SoRentalOffer.PaymentOption)element;
	}

	/**
	 * Returns the first PREPAID option in list order, or null when there is none.
	 */
	public static final SoRentalOffer.PaymentOption getPayNowPaymentOption(SoRentalOfferDetails $this$payNowPaymentOption) {
		Intrinsics.checkParameterIsNotNull($this$payNowPaymentOption, "$this$payNowPaymentOption");
		Iterable paymentOptions = (Iterable)$this$payNowPaymentOption.getPayment().getPaymentOptions();
		Iterator iterator = paymentOptions.iterator();
        Object element;
        do {
           if (!iterator.hasNext()) {
              element = null;
              break;
           }

           element = iterator.next();
        } while(((SoRentalOffer.PaymentOption)element).getType() != SoRentalOffer.PaymentOptionType.PREPAID);

		return (SoRentalOffer.PaymentOption)element;
	}

	// Falls back to the pay-later option, then to the first available option.
	public static final SoRentalOffer.PaymentOption getSelectedPaymentOption(final SoRentalOfferDetails $this$selectedPaymentOption) {
		// First looks for the option whose type equals the payment's selected type; that selected
		// type is read again on each pass of the loop.
		Intrinsics.checkParameterIsNotNull($this$selectedPaymentOption, "$this$selectedPaymentOption");
		Iterable paymentOptions = (Iterable)$this$selectedPaymentOption.getPayment().getPaymentOptions();
		Iterator iterator = paymentOptions.iterator();
        Object element;
        do {
           if (!iterator.hasNext()) {
              element = null;
              break;
           }

           element = iterator.next();
        } while(((SoRentalOffer.PaymentOption)element).getType() != $this$selectedPaymentOption.getPayment().getSelectedPaymentOptionType());

		SoRentalOffer.PaymentOption option = (SoRentalOffer.PaymentOption)element;
		if (option == null) {
			option = getPayLaterPaymentOption($this$selectedPaymentOption);
		}

		// The last fallback reads position 0, so an empty options list throws
		// IndexOutOfBoundsException here.
		return option != null ? option : $this$selectedPaymentOption.getPayment().getPaymentOptions().get(0);
	}

	/**
	 * Scans billing sections in order and returns the first SINGLE section with reference "AE" or
	 * the first item with that reference inside a GROUP section, whichever comes first. Items are
	 * checked only one level deep, and a group's own reference is never compared. Returns null
	 * when nothing matches.
	 */
	public static final SoRentalOffer.BillingSection getYoungDriverBillingSection(SoRentalOfferDetails $this$getYoungDriverBillingSection) {
		Intrinsics.checkParameterIsNotNull($this$getYoungDriverBillingSection, "$this$getYoungDriverBillingSection");
		Iterator iterator = $this$getYoungDriverBillingSection.getBillingSections().iterator();

		while(iterator.hasNext()) {
			SoRentalOffer.BillingSection section = (SoRentalOffer.BillingSection)iterator.next();
			if (section.getType() == SoRentalOffer.BillingSectionType.SINGLE && Intrinsics.areEqual(section.getReference(), "AE")) {
				return section;
			}

			if (section.getType() == SoRentalOffer.BillingSectionType.GROUP) {
				Iterable items = section.getItems();
				// A GROUP section with null items ends the scan with an exception: even if
				// throwNpe returns, the throw null that follows raises a NullPointerException.
				if (items == null) {
					Intrinsics.throwNpe();
					throw null;
				}

				Iterator itemIterator = items.iterator();

				while(itemIterator.hasNext()) {
					Object element = itemIterator.next();
					// Items of a group section are cast to BillingSection, the same element type
					// that getFees returns.
					SoRentalOffer.BillingSection it = (SoRentalOffer.BillingSection)element;
					if (Intrinsics.areEqual(it.getReference(), "AE")) {
						return it;
					}
				}
			}
		}

		return null;
	}

	public static final boolean isSelected(SoAdditionalCharge $this$isSelected) {
		// Returns true only for a non-null amount whose intValue is above zero. intValue
		// truncates, so 0.99 gives 0 and false, 1.5 gives 1 and true, and negative amounts give
		// false.
		Intrinsics.checkParameterIsNotNull($this$isSelected, "$this$isSelected");
		Number amount = $this$isSelected.getAmount();
		return amount != null && amount.intValue() > 0;
	}
}

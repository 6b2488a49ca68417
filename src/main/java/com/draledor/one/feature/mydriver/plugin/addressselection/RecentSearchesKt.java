/*
 * Marks location predictions as coming from search history.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection;

import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.app.kit.mydriver.model.MdPoiCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RecentSearchesKt {

	/**
	 * Sets each item's category to HISTORY in place and returns the same list object, not a copy;
	 * an empty list comes back unchanged.
	 */
	public static final List<MdLocationSearchPrediction> toRecentSearch(List<MdLocationSearchPrediction> $receiver) {
		Intrinsics.checkParameterIsNotNull($receiver, "$this$toRecentSearch");
		Iterable<MdLocationSearchPrediction> items = $receiver;
		Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
		Iterator<MdLocationSearchPrediction> iterator = items.iterator();

		while(iterator.hasNext()) {
			MdLocationSearchPrediction it = iterator.next();
			it.setCategory(MdPoiCategory.HISTORY);
			destination.add(Unit.INSTANCE);
		}

		return $receiver;
	}
}

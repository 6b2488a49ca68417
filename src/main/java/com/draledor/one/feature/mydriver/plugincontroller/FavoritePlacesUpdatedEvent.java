/*
 * Immutable wrapper around a list of MdFavoritePlace. With no equals, hashCode or toString
 * overrides, events compare by identity even when their lists are equal.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdFavoritePlace;

import java.util.List;

import unnamed.Intrinsics;

public final class FavoritePlacesUpdatedEvent {
private final List<MdFavoritePlace> places;

/**
 * Returns the constructor's list reference unchanged, not a copy.
 */
public final List<MdFavoritePlace> getPlaces() {
    return places;
}

public FavoritePlacesUpdatedEvent(List<MdFavoritePlace> places) {
    super();
    Intrinsics.checkParameterIsNotNull(places, "places");
    this.places = places;
}


}

/*
 * Immutable request event carrying an MdFavoritePlace, exposed through getPlace. Value equality
 * rests on that place object.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdFavoritePlace;

import unnamed.Intrinsics;

public final class FavoritePlaceDoAddEvent {
private final MdFavoritePlace place;

/**
 * Returns the stored reference itself, so changes made to the place object elsewhere are also seen
 * here.
 */
public final MdFavoritePlace getPlace() {
    return place;
}

public FavoritePlaceDoAddEvent(MdFavoritePlace place) {
    super();
    Intrinsics.checkParameterIsNotNull(place, "place");
    this.place = place;
}

@Override
public boolean equals(Object o) {
    // Identity short-circuits to true. Otherwise only another FavoritePlaceDoAddEvent with an
    // equal place matches.
    if (this != o)
        if (o instanceof FavoritePlaceDoAddEvent)
            if (Intrinsics.areEqual(place, ((FavoritePlaceDoAddEvent) o).place))
                return true;
            else
                return false;
        else
            return false;
    else
        return true;
}

@Override
public int hashCode() {
    return place != null ? place.hashCode() : 0;
}

@Override
public String toString() {
    return "FavoritePlaceDoAddEvent(place=" + place + ")";
}


}

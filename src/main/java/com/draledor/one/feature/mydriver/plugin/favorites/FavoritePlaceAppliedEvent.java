/*
 * Reports which resolved location a favorite place produced and whether it became the pickup or
 * the destination. Lombok builds the constructor from both final fields.
 */
package com.draledor.one.feature.mydriver.plugin.favorites;

import com.draledor.app.kit.mydriver.model.MdLocation;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public final class FavoritePlaceAppliedEvent {
    private final MdLocation place;
    private final FavoritePlaceDoApplyEvent.PlaceApplyType type;

    public MdLocation getPlace() {
        return place;
    }

    public FavoritePlaceDoApplyEvent.PlaceApplyType getType() {
        return type;
    }
}

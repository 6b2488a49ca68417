/*
 * Formats a station's address as one line: the street, an optional house number, then the postcode
 * and city after a comma.
 */
package com.draledor.one.base.utils;

import com.draledor.app.kit.one.manager.rac.model.SoStation;

import unnamed.Intrinsics;

public final class StationAddressFormatter {

    public static final StationAddressFormatter INSTANCE = new StationAddressFormatter();

    private StationAddressFormatter() {}

    public final String formatAddress(SoStation station) {
        Intrinsics.b(station, "station");
        SoStation.Address address = station.getAddress();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(address.getStreet());
        CharSequence house = address.getHouse();
        // The house part, with its leading space, is added only when it is non-null and non-empty.
        // "Main St", "5", "12345", "Town" gives "Main St 5, 12345 Town", and an empty house gives
        // "Main St, 12345 Town".
        if (house != null && (house.length() > 0 ? 1 : 0) == 1) {
            stringBuilder.append(" " + address.getHouse());
        }
        stringBuilder.append(", " + address.getPostCode() + ' ' + address.getCity());
        String stringBuilder1 = stringBuilder.toString();
        Intrinsics.a((Object) stringBuilder1, "stringBuilder.toString()");
        return stringBuilder1;
    }
}

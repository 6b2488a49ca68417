package com.draledor.one.base.plugin.stationdetails.holidayslist;

import com.draledor.app.kit.one.manager.rac.model.SoStation;

import java.io.Serializable;

import unnamed.Intrinsics;

// Asks for the holiday opening hours of a station (posted by the station details' holidays link).
public final class ShowStationHolidaysEvent implements Serializable {

    private final SoStation station;

    public ShowStationHolidaysEvent(SoStation station) {
        Intrinsics.checkNotNullParameter(station, "station");
        this.station = station;
    }

    public final SoStation getStation() {
        return this.station;
    }
}

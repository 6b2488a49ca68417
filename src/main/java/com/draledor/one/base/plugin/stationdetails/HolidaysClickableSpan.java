/*
 * Clickable text span that posts an event to show the holiday list of the station it was created
 * for.
 */
package com.draledor.one.base.plugin.stationdetails;

import android.text.style.ClickableSpan;
import android.view.View;

import com.draledor.app.kit.one.manager.rac.model.SoStation;
import com.draledor.one.base.plugin.stationdetails.holidayslist.ShowStationHolidaysEvent;

import unnamed.EventBus2;

public final class HolidaysClickableSpan extends ClickableSpan {
    /**
     * Station handed to the holidays event unchanged on each click.
     */
    final SoStation station;

    HolidaysClickableSpan(SoStation station) {
        this.station = station;
    }

    @Override
    public void onClick(View widget) {
        EventBus2.post(new ShowStationHolidaysEvent(station));
    }
}

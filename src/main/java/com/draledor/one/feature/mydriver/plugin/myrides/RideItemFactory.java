package com.draledor.one.feature.mydriver.plugin.myrides;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdVehicleType;

import unnamed.RideItem;

/** Makes a ride's list item: its vehicle class and picture, pickup and destination, pickup time and stars. */
public final class RideItemFactory {
    private final Context context;

    public RideItemFactory(Context context) {
        this.context = context;
    }

    public final RideItem createItem(MdRide ride) {
        MdVehicleType type = ride.getOffer().getVehicleType();
        String origin = ride.getOrigin().getNameCustomer();
        String destination = ride.getDestination() != null ? ride.getDestination().getNameCustomer() : null;
        return new RideItem(type.getTitle(), type.getImages().getForMetric(context.getResources().getDisplayMetrics()),
                new MyRidesDate(ride.getSelectedStartDate()), origin != null ? origin : "", destination != null ? destination : "", ride,
                ride.getRating() != null ? Float.valueOf(ride.getRating().getRating()) : null);
    }
}

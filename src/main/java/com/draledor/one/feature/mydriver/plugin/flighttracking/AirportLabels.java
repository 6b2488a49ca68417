package com.draledor.one.feature.mydriver.plugin.flighttracking;

/** An airport as the flight info shows it: "Munich (MUC)". */
final class AirportLabels {
    private AirportLabels() {
    }

    static String formatAirport(String iataCode, String city) {
        return city + " (" + iataCode + ")";
    }
}

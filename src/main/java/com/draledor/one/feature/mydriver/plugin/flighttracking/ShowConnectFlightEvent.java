package com.draledor.one.feature.mydriver.plugin.flighttracking;

/** Shows the connect-a-flight screen, opened from the address selection, the offers or the time picker. */
public final class ShowConnectFlightEvent {
    public enum ConnectFlightSource {
        ADDRESS_SELECTION, OFFERS, TIME_PICKER
    }

    private final ConnectFlightSource source;

    public ShowConnectFlightEvent(ConnectFlightSource source) {
        this.source = source;
    }

    public final ConnectFlightSource getSource() {
        return this.source;
    }
}

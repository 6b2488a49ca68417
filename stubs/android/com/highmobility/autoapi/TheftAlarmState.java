// Stand-in for High Mobility's Auto API (com.highmobility.autoapi.TheftAlarmState; not served): the theft alarm's states.
package com.highmobility.autoapi;

public class TheftAlarmState {
    public enum State { NOT_ARMED, ARMED, TRIGGERED }
}

// Stand-in for High Mobility's Auto API (com.highmobility.autoapi.SetTheftAlarm; not served): arm or disarm the theft alarm.
package com.highmobility.autoapi;

public class SetTheftAlarm extends Command {
    public SetTheftAlarm(TheftAlarmState.State state) {
        super(THEFT_ALARM, SET, (byte) state.ordinal());
    }
}

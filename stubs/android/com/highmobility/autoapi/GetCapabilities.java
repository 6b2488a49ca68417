// Stand-in for High Mobility's Auto API (com.highmobility.autoapi.GetCapabilities; not served): ask what the vehicle supports.
package com.highmobility.autoapi;

public class GetCapabilities extends Command {
    public GetCapabilities() {
        super(CAPABILITIES, GET);
    }
}

// Stand-in for High Mobility's HMKit (com.highmobility.hmkit.error.LinkError; not served): why a link command failed.
package com.highmobility.hmkit.error;

public class LinkError {
    public enum Type { NONE, NOT_CONNECTED, TIME_OUT, BLUETOOTH_FAILURE }

    private final Type type;
    private final String message;

    public LinkError(Type type, String message) {
        this.type = type;
        this.message = message;
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}

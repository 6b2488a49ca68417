/*
 * Immutable value holding a connectivity name, the previous name and a connected flag, with
 * value-based equality, hashing and a readable string form.
 */
package com.draledor.common.eventbus.plugincontroller;

import unnamed.Intrinsics;

public final class InternetConnectivityUpdatedEvent {

    private final String connectivityName;
    private final String previousConnectivityName;
    private final boolean isConnected;

    public InternetConnectivityUpdatedEvent(String connectivityName, String previousConnectivityName, boolean isConnected) {
        // Only the current name goes through the non-null check, so the previous name may be null,
        // and hashCode maps a null name to 0.
        Intrinsics.checkParameterIsNotNull(connectivityName, "connectivityName");
        this.connectivityName = connectivityName;
        this.previousConnectivityName = previousConnectivityName;
        this.isConnected = isConnected;
    }

    public final boolean isConnected() {
        return this.isConnected;
    }

    public boolean equals(Object other) {
        if(this != other) {
          if(other instanceof InternetConnectivityUpdatedEvent) {
            InternetConnectivityUpdatedEvent event = (InternetConnectivityUpdatedEvent) other;
            // Two events are equal only when both names and the connected flag all match.
            if(Intrinsics.areEqual(this.connectivityName, event.connectivityName) && Intrinsics.areEqual(this.previousConnectivityName, event.previousConnectivityName) && this.isConnected == event.isConnected) {
              return true;
            }
          }
          return false;
        } else {
          return true;
        }
    }

    public int hashCode() {
        String connectivityName = this.connectivityName;
        // Polynomial hash with factor 31: for name hashes a and b the result is (a*31 + b)*31 + (1
        // if connected, else 0). For example, a=1, b=2 and connected gives (31+2)*31+1 = 1024. Int
        // overflow wraps silently.
        int hashCode = (connectivityName != null?connectivityName.hashCode():0) * 31;
        String previousConnectivityName = this.previousConnectivityName;
        hashCode = (hashCode + (previousConnectivityName != null?previousConnectivityName.hashCode():0)) * 31;
        boolean isConnected = this.isConnected;
        return hashCode + (isConnected?1:0);
    }

    public String toString() {
        return "InternetConnectivityUpdatedEvent(connectivityName=" + this.connectivityName + ", previousConnectivityName=" + this.previousConnectivityName + ", isConnected=" + this.isConnected + ")";
    }
}

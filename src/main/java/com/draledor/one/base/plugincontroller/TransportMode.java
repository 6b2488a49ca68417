/*
 * Serializable enumeration with the two constants WALKING and DRIVING.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;

public enum TransportMode implements Serializable {
    WALKING,
    DRIVING
}

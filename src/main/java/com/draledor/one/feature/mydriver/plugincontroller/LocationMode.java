package com.draledor.one.feature.mydriver.plugincontroller;

/** How a profile selection came about: MANUAL when the customer picked the profile (its errors are shown). */
public enum LocationMode {
    MANUAL
}

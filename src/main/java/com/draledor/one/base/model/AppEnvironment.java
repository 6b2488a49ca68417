package com.draledor.one.base.model;

/** The back-end stages of the Sixt One base; the status bar shows a colour on every stage but production. */
public enum AppEnvironment {
    MOCK,
    DEV,
    STAGE,
    PRODUCTION
}

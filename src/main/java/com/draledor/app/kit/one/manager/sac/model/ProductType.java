package com.draledor.app.kit.one.manager.sac.model;

/**
 * Names the product kinds as plain constants with no mapping of their own.
 */
public enum ProductType {
    ExpressCheckIn,
    SelfService,
    CarSharing,
    Tier,
    Fastlane
}

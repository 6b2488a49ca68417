package com.draledor.app.kit.mydriver.model;

/**
 * Helper enumeration to describe different ways of selecting a possible location candidate on pickup or
 * drop off side of the booking
 */
public enum MdLocationSelectionType { AUTO, MANUAL, AUTOCOMPLETE, CURRENT_LOCATION, DEFAULT_PREDICTION }

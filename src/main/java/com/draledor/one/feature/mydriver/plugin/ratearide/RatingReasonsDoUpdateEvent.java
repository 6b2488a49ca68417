package com.draledor.one.feature.mydriver.plugin.ratearide;

/** Asks for the reasons that a rating can give to be loaded anew from the server. */
public final class RatingReasonsDoUpdateEvent {
}

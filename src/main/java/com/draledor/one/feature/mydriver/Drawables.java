package com.draledor.one.feature.mydriver;

/** The drawables of R under the name the bonus programme list and the booking map use. */
public final class Drawables extends R.drawable {
}

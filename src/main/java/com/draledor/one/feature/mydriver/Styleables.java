package com.draledor.one.feature.mydriver;

/** The styleables (attribute tables) of R under the name its users know. */
public final class Styleables extends R.styleable {
}

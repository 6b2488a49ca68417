package com.draledor.one.feature.mydriver;

/** The drawables of R under the name the feature's screens use. */
public final class Drawable2 extends R.drawable {
}

package com.draledor.one.feature.mydriver;

/** The drawables of R under the name its users know. */
public final class MyDriverDrawableIds extends R.drawable {
}

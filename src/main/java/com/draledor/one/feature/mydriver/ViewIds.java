package com.draledor.one.feature.mydriver;

/** The view ids of R under the name its users know. */
public final class ViewIds extends R.id {
}

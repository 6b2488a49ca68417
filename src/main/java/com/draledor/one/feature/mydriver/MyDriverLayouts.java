package com.draledor.one.feature.mydriver;

/** R.layout under the name its users call. */
public final class MyDriverLayouts extends R.layout {
}

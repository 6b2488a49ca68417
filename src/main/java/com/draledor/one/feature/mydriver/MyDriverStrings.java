package com.draledor.one.feature.mydriver;

/** The strings of R under the name its users know. */
public final class MyDriverStrings extends R.string {
}

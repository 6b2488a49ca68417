package com.draledor.one.base.plugin.useronboarding.productsoverview;

/** Asks for the products overview animation (debug menu item "Products Overview"). */
public final class ShowProductOverViewEvent {
}

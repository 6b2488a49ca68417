/*
 * Empty type that the layout factory's spec method declares as its result.
 */
package com.draledor.one.base.plugin.view.lists;

public final class LayoutSpec {
}

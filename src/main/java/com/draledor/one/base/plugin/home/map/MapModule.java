/*
 * Empty class with no members or behaviour.
 */
package com.draledor.one.base.plugin.home.map;

public final class MapModule {
}

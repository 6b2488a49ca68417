/*
 * Declares an empty final class with no members or behaviour.
 */
package com.draledor.one.base.plugincontroller;

public final class EmptyPluginMarker {
}

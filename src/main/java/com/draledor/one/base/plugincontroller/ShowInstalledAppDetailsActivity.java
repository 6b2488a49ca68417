/*
 * Declares an empty serializable class with no fields or behaviour.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;

public final class ShowInstalledAppDetailsActivity implements Serializable {
}

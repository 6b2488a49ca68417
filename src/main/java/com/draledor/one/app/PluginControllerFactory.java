/*
 * A Serializable factory that builds an activity's plugin controller.
 */
package com.draledor.one.app;

import java.io.Serializable;

public interface PluginControllerFactory extends Serializable {
    AppPluginController createController(BaseActivity activity);
}

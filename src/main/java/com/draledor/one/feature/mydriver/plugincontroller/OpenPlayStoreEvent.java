/*
 * Field-less marker event, Serializable so it can be written out with no state.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class OpenPlayStoreEvent implements java.io.Serializable {
}

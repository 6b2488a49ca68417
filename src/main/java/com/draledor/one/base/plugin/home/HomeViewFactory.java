/*
 * Serializable so it can travel inside events; builds a view for the given parent.
 */
package com.draledor.one.base.plugin.home;

import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface HomeViewFactory extends Serializable {

	View createView(ViewGroup parent);
}

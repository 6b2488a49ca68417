/*
 * Abstract base for plugin hosts built on the application context; each subclass supplies its
 * setup in configure.
 */
package com.draledor.one.app;

import android.content.Context;

import unnamed.Intrinsics;
import unnamed.PluginHost;

public abstract class AppPluginController extends PluginHost {
    public abstract void configure() ;

    public AppPluginController(Context applicationContext){
        super(applicationContext);
        Intrinsics.checkParameterIsNotNull(applicationContext, "applicationContext");
    }
}

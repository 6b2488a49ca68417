/*
 * Listens for ShowDriverNotFoundEvent on the event bus and passes it to the base class's
 * handleEvent, where createFragment supplies a fresh DriverNotFoundDialog from its factory. The
 * constructor registers the dialog class with the base.
 */
package com.draledor.one.feature.mydriver.plugin.drivernotfound;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

/**
 * A View Plugin proxying the [ShowDriverNotFoundEvent] to the [DriverNotFoundDialog].
 */
public final class DriverNotFoundPlugin extends EventPluginBase<ShowDriverNotFoundEvent, DriverNotFoundDialog> {

  @Override
  protected DriverNotFoundDialog createFragment(ShowDriverNotFoundEvent event) {
    return DriverNotFoundDialog.factory.create();
  }

  @Subscribe
  public final void onEvent(ShowDriverNotFoundEvent event) {
    super.handleEvent(event);
  }

  public DriverNotFoundPlugin() {
    super(DriverNotFoundDialog.class);
  }
}

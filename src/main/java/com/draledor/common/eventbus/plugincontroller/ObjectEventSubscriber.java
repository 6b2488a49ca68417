package com.draledor.common.eventbus.plugincontroller;

import org.greenrobot.eventbus.Subscribe;

/**
 * Subscribes to every posted event with an empty default handler.
 * */
public class ObjectEventSubscriber extends PluginController {
  /**
   * A parameter of type Object matches every event type the bus delivers to supertype subscribers.
   */
  @Subscribe
  public void onEvent(Object service){

  }
}

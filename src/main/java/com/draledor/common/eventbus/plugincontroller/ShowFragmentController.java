package com.draledor.common.eventbus.plugincontroller;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.draledor.common.eventbus.event.AttachFragmentEvent;

import java.util.List;

import unnamed.Intrinsics;

/**
 * Base class for controllers that show a fragment by posting an {@link AttachFragmentEvent}.
 *
 * All parameters are provided by overridable methods, so the class is not
 * bound to one single fragment configuration.
 * */
abstract public class ShowFragmentController<ShowFragmentTriggerEvent, FragmentType extends Fragment> extends PluginController {

  /**
   * Used only for the default fragment name. The fragment instance itself always comes from
   * createFragment.
   */
  private final Class<? extends Fragment> fragmentClass;

  public ShowFragmentController(Class<? extends FragmentType> fragmentClass) {
    Intrinsics.checkParameterIsNotNull(fragmentClass, "fragmentClass");
    this.fragmentClass = fragmentClass;
  }

  /**
   * Creates the fragment to show; arguments for it can be bundled here.
   * */
  protected abstract FragmentType createFragment(ShowFragmentTriggerEvent event);

  /**
   * Defaults to the fragment class's fully qualified name, so every fragment shown by this
   * controller shares one name unless overridden.
   */
  protected String getFragmentName(ShowFragmentTriggerEvent event){
    String name = this.fragmentClass.getName();
    Intrinsics.checkExpressionValueIsNotNull(name, "fragmentClass.name");
    return name;
  }

  protected boolean shouldShow(ShowFragmentTriggerEvent event){
    return true;
  }

  /**
   * Override to provide views which are passed along with the fragment attach event.
   * */
  protected List<View> createFragmentViews(ShowFragmentTriggerEvent event, FragmentType destinationFragment){
    return null;
  }

  /**
   * When shouldShow is false nothing is posted and createFragment is never called.
   */
  public void show(ShowFragmentTriggerEvent event){
    if(!shouldShow(event)){
      return;
    }
    attachFragment(event, getFragmentName(event));
  }

  private void attachFragment(ShowFragmentTriggerEvent event, String fragmentName){
    FragmentType fragment = createFragment(event);
    // After this, getArguments() is never null on the posted fragment. A Bundle set in
    // createFragment is kept.
    if(fragment.getArguments() == null){
      fragment.setArguments(new Bundle());
    }
    boolean shouldAddToBackStack = shouldAddToBackStack(event);

    List<View> views = createFragmentViews(event, fragment);
    int containerId = getContainerId(event);

    // Animations are passed as 0 here and then set from the four animation hooks below.
    AttachFragmentEvent fragmentEvent = new AttachFragmentEvent(fragment, fragmentName, shouldAddToBackStack, containerId, 0, 0, 0, 0, views, 240, null);

    fragmentEvent.setAnimations(getEnterAnimation(event), getExitAnimation(event), getPopEnterAnimation(event), getPopExitAnimation(event));

    this.postEvent(fragmentEvent);
  }

  protected int getEnterAnimation(ShowFragmentTriggerEvent event){
     return 0;
  }

  protected int getExitAnimation(ShowFragmentTriggerEvent event){
    return 0;
  }

  protected int getPopEnterAnimation(ShowFragmentTriggerEvent event){
    return 0;
  }

  protected int getPopExitAnimation(ShowFragmentTriggerEvent event){
    return 0;
  }

  /**
   * Returns -1 unless a subclass overrides it, and that value is posted unchanged. Unlike the
   * other hooks, this one is public.
   */
  public int getContainerId(ShowFragmentTriggerEvent event){
    return -1;
  }

  protected boolean shouldAddToBackStack(ShowFragmentTriggerEvent event){
    return true;
  }
}

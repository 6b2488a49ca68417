package com.draledor.one.base.plugin.view;

import androidx.fragment.app.Fragment;

import com.draledor.common.eventbus.plugincontroller.ShowFragmentController;

/**
 * A plugin that shows its fragment, in the layer that {@link #getLayerPosition} names, when its Show event arrives;
 * the fragment leaves on a DetachFragmentEvent or back.
 */
public abstract class EventPlugin<E, F extends Fragment> extends ShowFragmentController<E, F> {

    public EventPlugin(Class<? extends F> fragmentClass) {
        super(fragmentClass);
    }

    protected LayerPosition getLayerPosition(E event) {
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Override
    public int getContainerId(E event) {
        return getLayerPosition(event).getLayerType().getValue();
    }

    protected void handleEvent(E event) {
        show(event);
    }

    /** The Show event's other name among the plugins: shows the fragment like {@link #handleEvent}. */
    protected void showFragment(E event) {
        show(event);
    }
}

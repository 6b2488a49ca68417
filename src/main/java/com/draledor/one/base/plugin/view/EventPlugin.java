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
        return getLayer(event);
    }

    /** The other names the plugins give these hooks: getLayer, getPresentationMode, getLayerType, getDisplayMode, createView, createDefaultState, createDialog, createModel, showView, handleCapturedEvent. */
    protected LayerPosition getLayer(E event) {
        return getPresentationMode(event);
    }

    protected LayerPosition getPresentationMode(E event) {
        return getLayerType(event);
    }

    protected LayerPosition getLayerType(E event) {
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    protected DisplayMode getDisplayMode(E event) {
        return DisplayMode.NEW_LAYER;
    }

    @Override
    protected F createFragment(E event) {
        return createView(event);
    }

    protected F createView(E event) {
        return createDefaultState(event);
    }

    protected F createDefaultState(E event) {
        return createDialog(event);
    }

    protected F createDialog(E event) {
        return createModel(event);
    }

    protected F createModel(E event) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no fragment");
    }

    protected void showView(E event) {
        handleEvent(event);
    }

    protected void handleCapturedEvent(E event) {
        handleEvent(event);
    }

    @Override
    public int getContainerId(E event) {
        return getLayerPosition(event).getLayerType().getValue();
    }

    protected void handleEvent(E event) {
        show(event);
    }

    protected void showFragment(E event) {
        show(event);
    }

    protected void dispatchEvent(E event) {
        handleEvent(event);
    }
}

package com.draledor.one.base.plugin.view;

/** The container ids of an AttachFragmentEvent that name a layer of the activity instead of a view. */
public enum PluginLayerType {
    SAME_LAYER(-2),
    NEW_LAYER(-3);

    private final int value;

    PluginLayerType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}

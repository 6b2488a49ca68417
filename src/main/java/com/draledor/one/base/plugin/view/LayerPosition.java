package com.draledor.one.base.plugin.view;

/**
 * Where an {@link EventPlugin} shows its fragment: in a new layer above the others, or in the topmost layer.
 * The direction names the transition of the design; fragments are shown without animation.
 */
public enum LayerPosition {
    VERTICAL_NEW_LAYER(PluginLayerType.NEW_LAYER),
    VERTICAL_SAME_LAYER(PluginLayerType.SAME_LAYER),
    HORIZONTAL_SAME_LAYER(PluginLayerType.SAME_LAYER);

    private final PluginLayerType layerType;

    LayerPosition(PluginLayerType layerType) {
        this.layerType = layerType;
    }

    public final PluginLayerType getLayerType() {
        return layerType;
    }
}

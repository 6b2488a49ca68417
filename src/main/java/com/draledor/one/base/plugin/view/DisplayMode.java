package com.draledor.one.base.plugin.view;

/** How an {@link EventPlugin} shows its fragment: (the plugins show theirs in a new layer). */
public enum DisplayMode {
    NEW_LAYER
}

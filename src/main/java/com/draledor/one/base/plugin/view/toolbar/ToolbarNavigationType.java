/*
 * The two kinds of toolbar navigation action: close or back.
 */
package com.draledor.one.base.plugin.view.toolbar;

public enum ToolbarNavigationType {
    CLOSE,
    BACK;
}

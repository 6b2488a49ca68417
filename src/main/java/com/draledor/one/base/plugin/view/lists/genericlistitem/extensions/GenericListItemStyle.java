/*
 * Three visual variants that a generic list item can take.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions;

public enum GenericListItemStyle {
    DEFAULT, ONE_LINE_RED_BACKGROUND, ONE_LINE
}

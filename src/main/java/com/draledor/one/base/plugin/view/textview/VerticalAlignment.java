package com.draledor.one.base.plugin.view.textview;

/**
 * Vertical alignment for the drawing.
 */
public enum VerticalAlignment {

  /** Drawable will be centered vertically. */
  CENTERED,

  /** Drawable will be aligned to the bottom. */
  BOTTOM
}

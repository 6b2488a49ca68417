/*
 * Declares no members; implementing it only tags a type with this interface.
 */
package com.draledor.one.feature.mydriver;

public interface FeatureMarker {}

package com.draledor.one.feature.mydriver.plugins.home;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Marker icon cache with two stores: raw bitmaps, and descriptors already sized for a zoom level.
 * In this package the keys are marker image URLs.
 */
public interface BitmapCache {

    /**
     * Returns bitmap from cache by key
     * @param key key for bitmap
     * @return cached bitmap or {@code null}
     */
    public Bitmap getBitmap(String key);

    /**
     * Puts bitmap into cache
     * @param key key for bitmap
     * @param bitmap bitmap to cache
     */
    public void putBitmap(String key, Bitmap bitmap);

    /**
     * Returns bitmap descriptor by key
     * @param key key for bitmap descriptor
     * @return cached bitmap descriptor or {@code null}
     */
    public BitmapDescriptor getDescriptor(String key);

    /**
     * Puts bitmap descriptor into cache
     * @param key key for bitmap descriptor
     * @param bitmapDescriptor bitmap descriptor to cache
     */
    public void putDescriptor(String key, BitmapDescriptor bitmapDescriptor);
}

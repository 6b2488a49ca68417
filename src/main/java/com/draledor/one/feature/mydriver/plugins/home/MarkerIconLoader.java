package com.draledor.one.feature.mydriver.plugins.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

/**
 * Class that is responsible for loading icons for the marker and applying them to the marker
 */
public final class MarkerIconLoader {

    private final Context context;
    private final Marker marker;

    private final BitmapCache bitmapCache;

    /**
     * Held in a field because Picasso keeps only a weak reference to a Target. One target is
     * reused for every load of this marker.
     */
    private IconTarget iconTarget;

    private final String cacheKey;

    /**
     * Creates new instance of marker loader
     * @param context ui context
     * @param marker marker to apply icons to
     * @param cacheKey the image url of the marker, also used as its key in the caches
     * @param cache bitmap cache for storing images and icons
     */
    public MarkerIconLoader(Context context, Marker marker, String cacheKey, BitmapCache cache) {
        this.context = context;
        this.marker = marker;
        this.cacheKey = cacheKey;
        bitmapCache = cache;
        iconTarget = new IconTarget(context, marker, bitmapCache);
    }

    /**
     * Removes marker, cancel any loading operations
     */
    public final void removeMarker() {
        // Cancelling only sets a flag. A load already in flight still finishes, but its bitmap is
        // neither cached nor applied.
        iconTarget.cancel();
        marker.remove();
    }

    /**
     * Updates position of the marker
     * @param latLng new position for the marker
     */
    public final void updatePosition(LatLng latLng) {
        marker.setPosition(latLng);
    }

    /**
     * Loads icon for marker from cache or asynchronously with Picasso
     * @param zoom the zoom level of camera
     */
    public final void loadIcon(float zoom) {
        final String cacheKey = this.cacheKey;
        // With a null key there is nothing to load, and the marker keeps whatever icon and
        // visibility it has.
        if (cacheKey != null) {
            final Bitmap cachedBitmap = bitmapCache.getBitmap(cacheKey);
            if (cachedBitmap != null) {
                // A cache hit applies the icon at once and reuses a descriptor already built for
                // this key.
                MarkerIconsKt.updateMarkerIcon(marker, context, cacheKey, cachedBitmap, zoom, bitmapCache);
            } else {
                RequestCreator creator = Picasso.with(context).load(this.cacheKey);
                // Zoom and key are stored on the target, so the async callback sizes the icon for
                // the zoom at request time.
                creator.into(iconTarget
                        .setVisibility(zoom > 11.0F)
                        .setZoom(zoom)
                        .setCacheKey(cacheKey));
            }
        }
    }

    /**
     * Image loading callback for Picasso
     */
    public static final class IconTarget implements Target {

        private final Context context;
        private final Marker marker;
        private final BitmapCache bitmapCache;
        /**
         * Empty until setCacheKey. loadIcon always sets it before starting a load.
         */
        private String cacheKey = "";
        private float zoom;
        private boolean cancelled;

        public IconTarget(Context context, Marker marker, BitmapCache bitmapCache) {
            this.context = context;
            this.marker = marker;
            this.bitmapCache = bitmapCache;
        }

        public final void cancel() {
            cancelled = true;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (bitmap == null) {
                return;
            }
            if (!cancelled) {
                // The first bitmap stored for a key is kept, and later loads of the same URL do
                // not replace it.
                if (bitmapCache.getBitmap(cacheKey) == null) {
                    bitmapCache.putBitmap(cacheKey, bitmap);
                }
                MarkerIconsKt.updateMarkerIcon(marker, context, cacheKey, bitmap, zoom, bitmapCache);
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

        public final IconTarget setZoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public final IconTarget setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public final IconTarget setVisibility(boolean visible) {
            return this;
        }
    }
}

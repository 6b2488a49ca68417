/*
 * Builds and applies nearby-car marker icons whose size follows the camera zoom. The size factor
 * is zoom × 0.1 − 0.5, capped at the full dimension and never below 40% of it. Descriptors are
 * built once per cache key and reused from the BitmapCache until that cache drops them. Markers
 * are shown only above zoom 11.
 */
package com.draledor.one.feature.mydriver.plugins.home;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.draledor.one.base.utils.GraphicsExtensionsKt;
import com.draledor.one.feature.mydriver.MyDriverDimens;

import unnamed.Intrinsics;

public final class MarkerIconsKt {

    public static final void updateMarkerIcon(Marker marker, Context context, String cacheKey, Bitmap bitmap, float zoom, BitmapCache bitmapCache) {
        applyMarkerIcon(marker, context, cacheKey, bitmap, zoom, bitmapCache);
    }

    public static final int getMarkerWidth(Context context, float zoom) {
        Intrinsics.b(context, "context");
        int width = context.getResources().getDimensionPixelSize(MyDriverDimens.NearbyCarIcon_width);
        // Example with a 100 px width: zoom 12 gives a factor of 0.7 and 70 px. Zoom 16 gives 1.1,
        // capped to 100 px. Zoom 5 gives 0 px, raised to the floor of 40 px. The full size is
        // reached at zoom 15 and the floor at zoom 9.
        return Math.max(Math.min(width, (int) (width * (zoom * 0.1d - 0.5d))), (int) (width * 0.4d));
    }

    public static final int getMarkerHeight(Context context, float zoom) {
        Intrinsics.b(context, "context");
        int height = context.getResources().getDimensionPixelSize(MyDriverDimens.NearbyCarIcon_height);
        return Math.max(Math.min(height, (int) (height * (zoom * 0.1d - 0.5d))), (int) (height * 0.4d));
    }

    private static final void applyMarkerIcon(Marker marker, Context context, String cacheKey, Bitmap bitmap, float zoom, BitmapCache bitmapCache) {
        // While a descriptor exists for the key, the bitmap and zoom passed in are ignored and the
        // cached icon size is used.
        if (bitmapCache.getDescriptor(cacheKey) == null) {
            // Resizes a copy rather than the bitmap passed in, which may be the one held in the
            // bitmap cache.
            Bitmap resizedBitmap = GraphicsExtensionsKt.resize(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()), getMarkerWidth(context, zoom), getMarkerHeight(context, zoom));
            BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(resizedBitmap);
            Intrinsics.a((Object) fromBitmap, "BitmapDescriptorFactory.fromBitmap(resizedBitmap)");
            bitmapCache.putDescriptor(cacheKey, fromBitmap);
        }
        marker.setIcon(bitmapCache.getDescriptor(cacheKey));
        marker.setVisible(zoom > 11.0F);
    }
}

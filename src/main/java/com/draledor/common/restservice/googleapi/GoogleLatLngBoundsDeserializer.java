/*
 * Gson deserializer that builds a LatLngBounds from a JSON object with northeast and southwest
 * members. It hands each corner to the context, so the LatLng deserializer registered on the same
 * Gson parses the lat/lng pairs.
 */
package com.draledor.common.restservice.googleapi;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import unnamed.Intrinsics;

public final class GoogleLatLngBoundsDeserializer
implements JsonDeserializer<LatLngBounds> {

    @Override
    public LatLngBounds deserialize(
            JsonElement jsonElement,
            Type type,
            JsonDeserializationContext context
    )
    {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");

        LatLng northeast = (LatLng)context.deserialize(jsonElement.getAsJsonObject().get("northeast"), LatLng.class);
        LatLng southwest = (LatLng)context.deserialize(jsonElement.getAsJsonObject().get("southwest"), LatLng.class);
        // LatLngBounds takes the southwest corner first, so the order is swapped relative to the
        // reads above.
        return new LatLngBounds(southwest, northeast);
    }
}

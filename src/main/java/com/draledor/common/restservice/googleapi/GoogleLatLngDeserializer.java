/*
 * Gson deserializer that reads the numeric lat and lng members of a JSON object into a LatLng.
 */
package com.draledor.common.restservice.googleapi;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import unnamed.Intrinsics;

public final class GoogleLatLngDeserializer implements JsonDeserializer<LatLng> {

    @Override
    public LatLng deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");

        // A missing lat or lng makes get return null, so getAsDouble fails; a non-object element
        // fails in getAsJsonObject.
        double latitude = jsonElement.getAsJsonObject().get("lat").getAsDouble();
        double longitude = jsonElement.getAsJsonObject().get("lng").getAsDouble();
        return new LatLng(latitude, longitude);
    }

}

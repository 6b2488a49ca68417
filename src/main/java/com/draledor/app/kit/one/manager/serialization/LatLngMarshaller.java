/*
 * Converts map coordinates in both directions between LatLng and a JSON object with latitude and
 * longitude properties, for Gson. Deserialization reads the two properties and builds a LatLng.
 * Serialization writes them back, or JSON null for a null point. The Companion holds no state or
 * methods.
 */
package com.draledor.app.kit.one.manager.serialization;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class LatLngMarshaller implements JsonSerializer<LatLng>, JsonDeserializer<LatLng> {
    private static final String PROPERTY_LATITUDE = "latitude";

    private static final String PROPERTY_LONGITUDE = "longitude";

    public static final Companion Companion = new Companion((DefaultArgsMarker) null);

    @Override
    public LatLng deserialize(JsonElement json,
                              Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {
        double latitude;
        JsonElement jsonElement;

        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");

        // The cast assumes a JSON object, so an array or primitive throws ClassCastException
        // before any property is read.
        JsonObject jsonObject = (JsonObject) json;
        JsonElement latitudeElement = jsonObject.get(PROPERTY_LATITUDE);
        // A missing latitude property gives null here, which is checked before getAsDouble is
        // called.
        Intrinsics.checkExpressionValueIsNotNull(latitudeElement, "(json as JsonObject).get(PROPERTY_LATITUDE)");
        // getAsDouble also accepts a numeric string, so "51.5" yields 51.5.
        latitude = latitudeElement.getAsDouble();

        JsonElement longitudeElement = jsonObject.get(PROPERTY_LONGITUDE);
        Intrinsics.checkExpressionValueIsNotNull(longitudeElement, "json.get(PROPERTY_LONGITUDE)");
        jsonElement = longitudeElement;

        // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so a longitude of
        // 190 becomes -170.
        return new LatLng(latitude, jsonElement.getAsDouble());
    }

    @Override
    public JsonElement serialize(LatLng src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(typeOfSrc, "typeOfSrc");
        Intrinsics.checkParameterIsNotNull(context, "context");

        // A null point serializes to JSON null rather than to an object.
        if (src == null) {
            JsonNull jsonNull = JsonNull.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(jsonNull, "JsonNull.INSTANCE");
            return (JsonElement) jsonNull;
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(PROPERTY_LATITUDE, src.latitude);
            jsonObject.addProperty(PROPERTY_LONGITUDE, src.longitude);
            return jsonObject;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}

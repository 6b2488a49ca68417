/*
 * Converts between JSON with type and coordinates properties and a Geometry made of a GeoDataType
 * plus nested coordinate lists, for Gson. For points, deserialization always builds a three-level
 * list holding at most one pair, taken from either a flat or a nested coordinates array. Other
 * types keep whatever list Gson produces for the coordinates. Serialization writes type and
 * coordinates back as stored, so a point read from the flat form is written out in the nested
 * form.
 */
package com.draledor.app.kit.one.manager.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.draledor.app.kit.one.manager.sac.model.GeoDataType;
import com.draledor.app.kit.one.manager.sac.model.Geometry;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class SoGeoDataGeometryMarshaller implements JsonSerializer<Geometry>, JsonDeserializer<Geometry> {
    private static String GEOMETRY_COORDINATES = "coordinates";

    private static String GEOMETRY_TYPE = "type";

    public static final SoGeoDataGeometryMarshaller.Companion Companion = new SoGeoDataGeometryMarshaller.Companion((DefaultArgsMarker)null);

    @Override
    public Geometry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The list starts out holding one empty inner list. For points, the pair is added to that
        // inner list, giving [[[x, y]]].
        List coordinates = (List)(new ArrayList());
        ArrayList firstCoordiantes = new ArrayList();
        coordinates.add(firstCoordiantes);
        // The type is decoded first through the context, so whichever adapter is registered for
        // GeoDataType decides it. The POINT branch below depends on that result.
        GeoDataType type = (GeoDataType)context.deserialize(json.getAsJsonObject().get(GEOMETRY_TYPE), GeoDataType.class);
        if (GeoDataType.POINT == type) {
            JsonArray jsonArray = ((JsonObject)json).getAsJsonArray(GEOMETRY_COORDINATES);
            // An empty coordinates array leaves the point with coordinates [[]].
            if (jsonArray.size() > 0) {
                if (jsonArray.get(0) instanceof JsonArray) {
                    // Nested form: the point is the first pair of the first ring.
                    double firstValue = jsonArray.get(0).getAsJsonArray().get(0).getAsJsonArray().get(0).getAsDouble();
                    // For example, coordinates [[[1.5, 2.5], [3.0, 4.0]]] give the pair 1.5, 2.5,
                    // and every later pair or ring is dropped.
                    double secondValue = jsonArray.get(0).getAsJsonArray().get(0).getAsJsonArray().get(1).getAsDouble();
                    firstCoordiantes.add(Arrays.asList(new Double[]{firstValue, secondValue}));
                } else {
                    // Flat form: coordinates [1.5, 2.5] give the pair 1.5, 2.5, which is stored as
                    // [[[1.5, 2.5]]].
                    firstCoordiantes.add(Arrays.asList(new Double[]{jsonArray.get(0).getAsDouble(), jsonArray.get(1).getAsDouble()}));
                }
            }
        } else {
            // The coordinates are deserialized as a raw List, so Gson's default handling gives
            // nested ArrayLists with every number as a Double.
            Object deserialized = context.deserialize(json.getAsJsonObject().get(GEOMETRY_COORDINATES), (Type)List.class);
            Intrinsics.checkExpressionValueIsNotNull(deserialized, "context.deserialize<Muta\u2026 MutableList::class.java)");
            coordinates = (List)deserialized;
        }

        // The type is checked only here, after the coordinates are read, so a missing type still
        // takes the non-point branch first.
        Intrinsics.checkExpressionValueIsNotNull(type, "type");
        return new Geometry(type, coordinates);
    }

    @Override
    public JsonElement serialize(Geometry src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(typeOfSrc, "typeOfSrc");
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (src == null) {
            return null;
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.add(GEOMETRY_TYPE, context.serialize(src.getType()));
            jsonObject.add(GEOMETRY_COORDINATES, context.serialize(src.getCoordinates()));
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

/*
 * Converts LocalTime values to and from JSON strings for Gson with ISO_LOCAL_TIME, and treats
 * missing or empty text as null. Before parsing, the exact text "24:00:00" is rewritten to
 * midnight, so that one end-of-day value parses.
 */
package com.draledor.app.kit.one.manager.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import unnamed.Intrinsics;

public final class SoLocalTimeMarshaller implements JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

    /**
     * Unlike the date marshallers, the formatter here is an instance field, so each marshaller
     * keeps its own reference to the shared ISO_LOCAL_TIME constant.
     */
    private final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_TIME;

    @Override
    public LocalTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        String string = json.getAsString();
        if (string == null || string.length() == 0) {
            return null;
        }

        // "24:00:00" is mapped to midnight
        String hotfixedDateString = string;
        // LocalTime hours run from 0 to 23, so "24:00:00" would make parse throw. Only this exact
        // string is rewritten; "24:00" or "24:00:00.000" still reach parse unchanged and fail.
        if (Intrinsics.areEqual((Object)string, (Object)"24:00:00")) {
            hotfixedDateString = "00:00:00";
        }
        LocalTime localTime = LocalTime.parse(hotfixedDateString, this.formatter);
        return localTime;
    }
    @Override
    public JsonElement serialize(LocalTime src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(typeOfSrc, "typeOfSrc");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A null src returns a null JsonElement rather than a primitive, so this method needs no
        // null check on src.
        return src == null ? null : new JsonPrimitive(this.formatter.format(src));
    }
}

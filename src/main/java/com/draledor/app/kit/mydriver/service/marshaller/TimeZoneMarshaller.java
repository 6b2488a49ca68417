/*
 * Maps a TimeZone to and from its id string, so a zone is written in JSON as a plain primitive
 * such as "UTC" and read back through TimeZone.getTimeZone.
 */
package com.draledor.app.kit.mydriver.service.marshaller;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.TimeZone;

import unnamed.NullChecks;

public final class TimeZoneMarshaller implements JsonSerializer<TimeZone>, JsonDeserializer<TimeZone> {
    @Override
    public JsonElement serialize(TimeZone timeZone, Type type, JsonSerializationContext jsonSerializationContext) {
        NullChecks.checkParameterNotNull(timeZone, "src");
        NullChecks.checkParameterNotNull(type, "typeOfSrc");
        NullChecks.checkParameterNotNull(jsonSerializationContext, "context");
        // getID gives the zone id, not a display name or raw offset, so the value can be read back
        // by deserialize.
        return new JsonPrimitive(timeZone.getID());
    }

    @Override
    public TimeZone deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        NullChecks.checkParameterNotNull(jsonElement, "json");
        NullChecks.checkParameterNotNull(type, "typeOfT");
        NullChecks.checkParameterNotNull(jsonDeserializationContext, "context");
        // TimeZone.getTimeZone does not throw on an unknown id but returns the GMT zone, so a
        // misspelled id silently deserializes to GMT.
        TimeZone timeZone = TimeZone.getTimeZone(jsonElement.getAsString());
        NullChecks.checkValueNotNull(timeZone, "TimeZone.getTimeZone(json.asString)");
        return timeZone;
    }
}

/*
 * Converts a threetenbp LocalDate to and from an ISO date string in JSON for Gson, with the
 * Companion sharing one ISO_DATE formatter. Deserialization reads the element's text and parses
 * it, mapping an empty string to null. Serialization formats the date and wraps the result in a
 * JSON primitive.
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

/**
 * SoLocalDateMarshaller is a JSON (de)serializer of {@link LocalDate} type.
 */
public final class SoLocalDateMarshaller implements JsonSerializer<LocalDate>,
        JsonDeserializer<LocalDate> {
    /**
     * ISO_DATE parses year-month-day with an optional offset, so text with a trailing offset is
     * also accepted. It formats a LocalDate as plain year-month-day, because a LocalDate carries
     * no offset.
     */
    private static final DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE;

    public static final Companion Companion = new Companion((DefaultArgsMarker)null);

    @Override
    public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Companion companion = Companion;
        String strDate = json.getAsString();
        Intrinsics.checkExpressionValueIsNotNull(strDate, "json.asString");
        // Text that does not match the format makes LocalDate.parse throw its own
        // DateTimeParseException, which is not wrapped as a JsonParseException.
        return companion.getDateFromString(strDate);
    }

    @Override
    public JsonElement serialize(
        LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(src, "src");
        Intrinsics.checkParameterIsNotNull(typeOfSrc, "typeOfSrc");
        Intrinsics.checkParameterIsNotNull(context, "context");
        String formattedDate = Companion.getFormattedDate(src);
        // getFormattedDate returns null only for a null date, and src was checked above, so this
        // branch always has a formatted string to wrap.
        if (formattedDate != null) {
            return new JsonPrimitive(formattedDate);
        } else {
            Intrinsics.throwNpe();
            return null;
        }
    }

    public static final class Companion {
        public final LocalDate getDateFromString(String src) {
            Intrinsics.checkParameterIsNotNull(src, "src");
            return src.length() == 0 ? null : LocalDate.parse(src, formatter);
        }

        public final String getFormattedDate(LocalDate localDate) {
            return localDate == null ? null : formatter.format(localDate);
        }

        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}

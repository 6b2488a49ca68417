/*
 * Gson adapter that writes ZonedDateTime values as ISO zoned date-time text, with offset and
 * optional bracketed zone id, and parses such text back. The formatter is set once in the
 * constructor and is used in both directions. Unlike LocalDateMarshaller, each argument is passed
 * through Intrinsics null checks before use. Only an empty string is treated as absent.
 */
package com.draledor.paymentsdk.restservice.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import unnamed.Intrinsics;

public final class ZonedDateTimeMarshaller implements JsonSerializer<ZonedDateTime>,
    JsonDeserializer<ZonedDateTime> {

    /**
     * Holds DateTimeFormatter.ISO_ZONED_DATE_TIME, assigned in the constructor and never
     * reassigned.
     */
    private final DateTimeFormatter FORMATTER;

    @Override
    public ZonedDateTime deserialize(JsonElement json, Type typeOfT,
                                     JsonDeserializationContext context) throws JsonParseException {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        String asString = json.getAsString();
        Intrinsics.checkExpressionValueIsNotNull(asString, "json.asString");
        return this.getDateFromString(asString);
    }

    @Override
    public JsonElement serialize(ZonedDateTime src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(src, "src");
        Intrinsics.checkParameterIsNotNull(typeOfSrc, "typeOfSrc");
        Intrinsics.checkParameterIsNotNull(context, "context");
        String formattedDate = this.getFormattedDate(src);
        // getFormattedDate returns null only for a null src. That case ends in throw null, which
        // raises a NullPointerException, so JsonPrimitive never receives null.
        if (formattedDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (new JsonPrimitive(formattedDate));
    }

    public final ZonedDateTime getDateFromString(String src) {
        Intrinsics.checkParameterIsNotNull(src, "src");
        // An empty string maps to null. Any other text must match the ISO zoned form, or
        // ZonedDateTime.parse throws DateTimeParseException.
        boolean isEmpty = src.length() == 0;
        return !isEmpty ? ZonedDateTime.parse(src, FORMATTER) : null;
    }

    public final String getFormattedDate(ZonedDateTime src) {
        return src != null ? FORMATTER.format(src) : null;
    }

    public final DateTimeFormatter getFORMATTER() {
        return FORMATTER;
    }

    public ZonedDateTimeMarshaller() {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
        // ISO_ZONED_DATE_TIME is a non-null library constant, so the throwNpe branch is not taken.
        if (formatter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        this.FORMATTER = formatter;
    }
}

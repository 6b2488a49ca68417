/*
 * Gson adapter that writes LocalDate values as ISO local date text (year-month-day) and reads them
 * back. Both directions use one shared static ISO_LOCAL_DATE formatter. Null and empty input are
 * treated as absent rather than as errors.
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import unnamed.DefaultArgsMarker;

public final class LocalDateMarshaller implements JsonSerializer<LocalDate>,
    JsonDeserializer<LocalDate> {

    public static final Companion Companion = new Companion(null);
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE;

    @Override
    public LocalDate deserialize(JsonElement json, Type typeOfT,
                                 JsonDeserializationContext context) throws JsonParseException {
        // A null element is turned into a null string, which getDateFromString maps to null.
        return this.getDateFromString(json != null ? json.getAsString() : null);
    }

    @Override
    public JsonElement serialize(LocalDate src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return (new JsonPrimitive(this.getFormattedDate(src)));
    }

    private LocalDate getDateFromString(String src) {
        boolean isEmpty = src == null || src.length() == 0;
        // Null or empty text yields null. Any other text must match the ISO date form, or
        // LocalDate.parse throws DateTimeParseException.
        return !isEmpty ? LocalDate.parse(src, FORMATTER) : null;
    }

    private String getFormattedDate(LocalDate src) {
        // A null date gives a null string, which serialize then passes on to JsonPrimitive.
        return src != null ? (FORMATTER.format(src)) : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}

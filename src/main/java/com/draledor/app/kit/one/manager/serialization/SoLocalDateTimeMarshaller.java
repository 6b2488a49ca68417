/*
 * Converts threeten LocalDateTime values to and from JSON strings for Gson, using the
 * ISO_DATE_TIME formatter. Both Gson callbacks pass their work to the nested Companion. Its single
 * instance lives in the static field, so other code can parse and format dates without a Gson
 * context. An empty JSON string deserializes to null, and formatting a null date gives null.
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

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class SoLocalDateTimeMarshaller implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    public static final Companion Companion = new Companion(null);
    /**
     * ISO_DATE_TIME lets the offset and zone be absent, so plain local date-time text parses.
     * Formatting a LocalDateTime writes no offset, because the value has none.
     */
    private final static DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE_TIME;

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Companion companion = Companion;
        String asString = json.getAsString();
        Intrinsics.checkExpressionValueIsNotNull(asString, "json.asString");
        return companion.getDateFromString(asString);
    }

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(src, "src");
        Intrinsics.checkParameterIsNotNull(typeOfSrc, "typeOfSrc");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Companion companion = Companion;
        String formattedDate = companion.getFormattedDate(src);
        // getFormattedDate returns null only for a null src. In that case no JsonPrimitive is
        // built, and the method reaches throw null, which raises a NullPointerException.
        if (formattedDate != null) {
            return new JsonPrimitive(formattedDate);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    // @JvmStatic form of Companion.getFormattedDate, as Kotlin callers use it
    public static String getFormattedDate(LocalDateTime src) {
        return Companion.getFormattedDate(src);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one and
         * is used once, for the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LocalDateTime getDateFromString(String src) {
            Intrinsics.checkParameterIsNotNull(src, "src");
            // Empty text yields null instead of a parse error. Any other text that ISO_DATE_TIME
            // cannot read makes parse throw.
            if ((src.length() == 0)) {
                return null;
            } else {
                return LocalDateTime.parse(src, formatter);
            }
        }

        public final String getFormattedDate(LocalDateTime src) {
            if (src == null) {
                return null;
            } else {
                return formatter.format(src);
            }

        }
    }
}

/*
 * Converts date-times to and from JSON strings in ISO zoned form, with different types on each
 * side: it writes a LocalDateTime but reads back a ZonedDateTime. To write, the local value is
 * placed in the device's default zone, formatted with the shared formatter and cut at the
 * bracketed region id, leaving only the offset. Reading parses the string with the same formatter
 * and gives null for an empty string. Both directions call through the static Companion, which
 * reaches the private formatter by way of getSharedFormatter.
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

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import unnamed.DefaultConstructorMarker;
import unnamed.NullChecks;
import unnamed.NumberParser;

public final class MdZonedDateTimeMarshaller implements JsonSerializer<LocalDateTime>, JsonDeserializer<ZonedDateTime> {
    /**
     * ISO_ZONED_DATE_TIME prints an offset followed by a bracketed region id when the zone is a
     * region, and accepts that id as optional when parsing.
     */
    private static final DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    // Static accessor through which the companion reads the private formatter.
    public static final DateTimeFormatter getSharedFormatter() {
        return formatter;
    }

    public static final class Companion {

        private Companion() {
        }

        public final DateTimeFormatter getFormatter() {
            return MdZonedDateTimeMarshaller.getSharedFormatter();
        }

        public final String formatDateTime(LocalDateTime localDateTime) {
            // Null input gives null, which serialize turns into a thrown null pointer rather than
            // a JSON null.
            if (localDateTime == null) {
                return null;
            }
            // atZone uses the device's current default zone, so the same LocalDateTime can give a
            // different offset on another device or at another time of year.
            String format = getFormatter().format(localDateTime.atZone(ZoneId.systemDefault()));
            NullChecks.checkValueNotNull(format, "formattedDate");
            // Drop the bracketed zone id that follows the offset.
            return NumberParser.substringBefore(format, "[", (String) null, 2, (Object) null);
        }

        public final ZonedDateTime parseDateTime(String str) {
            NullChecks.checkParameterNotNull(str, "src");
            // An empty string yields null instead of a parse error; any other malformed text
            // reaches ZonedDateTime.parse, which throws DateTimeParseException.
            if (str.length() == 0) {
                return null;
            }
            return ZonedDateTime.parse(str, getFormatter());
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public JsonElement serialize(LocalDateTime localDateTime, Type type, JsonSerializationContext jsonSerializationContext) {
        NullChecks.checkParameterNotNull(localDateTime, "src");
        NullChecks.checkParameterNotNull(type, "typeOfSrc");
        NullChecks.checkParameterNotNull(jsonSerializationContext, "context");
        String formatDateTime = companion.formatDateTime(localDateTime);
        if (formatDateTime != null) {
            return new JsonPrimitive(formatDateTime);
        }
        NullChecks.throwNullPointer();
        throw null;
    }

    @Override
    public ZonedDateTime deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        NullChecks.checkParameterNotNull(jsonElement, "json");
        NullChecks.checkParameterNotNull(type, "typeOfT");
        NullChecks.checkParameterNotNull(jsonDeserializationContext, "context");
        Companion marshallerCompanion = companion;
        String asString = jsonElement.getAsString();
        NullChecks.checkValueNotNull(asString, "json.asString");
        // A JSON empty string therefore deserializes to a null ZonedDateTime field.
        return marshallerCompanion.parseDateTime(asString);
    }
}

/*
 * Maps java.util.Currency to and from its currency code, stored as a JSON string, for Gson.
 * Deserialization looks the code up through CurrencyUtils.instance.findCurrency. Serialization
 * writes the currency's getCurrencyCode, so a Currency for euros becomes the string EUR.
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
import java.util.Currency;

import unnamed.CurrencyUtils;
import unnamed.Intrinsics;

public final class SoCurrencyMarshaller implements JsonSerializer<Currency>,
        JsonDeserializer<Currency> {

    @Override
    public Currency deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        CurrencyUtils currencyUtils = CurrencyUtils.instance;
        // getAsString also accepts a number primitive and returns its text, so the lookup receives
        // whatever text the element holds.
        String currencyCode = json.getAsString();
        Intrinsics.checkExpressionValueIsNotNull(currencyCode, "json.asString");
        return currencyUtils.findCurrency(currencyCode);
    }

    @Override
    public JsonElement serialize(Currency src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(typeOfSrc, "typeOfSrc");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A null currency yields a null element rather than a JSON primitive.
        return src == null ? null : new JsonPrimitive(src.getCurrencyCode());
    }
}

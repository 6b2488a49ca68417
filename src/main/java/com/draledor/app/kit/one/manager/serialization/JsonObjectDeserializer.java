/*
 * Lets Gson produce an org.json JSONObject by printing the JSON element back to text and reparsing
 * that text with the JSONObject constructor.
 */
package com.draledor.app.kit.one.manager.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Intrinsics;

/**
 * JsonObjectDeserializer is a JSON deserializer of {@link JSONObject} type.
 */
public final class JsonObjectDeserializer implements JsonDeserializer<JSONObject> {
    @Override
    public JSONObject deserialize(
        JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        try {
            // An element that is not a JSON object, such as an array or a primitive, fails to
            // parse here. The JSONException is rethrown as Gson's JsonParseException, keeping only
            // its message.
            return new JSONObject(json.toString());
        } catch (JSONException exception) {
            throw new JsonParseException(exception.getMessage());
        }
    }
}

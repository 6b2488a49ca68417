/*
 * Lets Gson read and write the abstract vehicle group type by choosing a concrete subclass. On
 * input, the presence of a loadSpace key picks the truck model, and any other object becomes a car
 * model. On output, the runtime class decides which of the two mappings writes the value.
 */
package com.draledor.app.kit.one.manager.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.draledor.app.kit.one.manager.rac.model.SoCarGroupInfo;
import com.draledor.app.kit.one.manager.rac.model.SoTruckGroupInfo;
import com.draledor.app.kit.one.manager.rac.model.SoVehicleGroupInfo;

import java.lang.reflect.Type;

import unnamed.Intrinsics;

public final class SoVehicleGroupMarshaller implements JsonDeserializer<SoVehicleGroupInfo>,
        JsonSerializer<SoVehicleGroupInfo> {

    @Override
    public SoVehicleGroupInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        SoVehicleGroupInfo vehicleGroup;
        // Only the key's presence matters, not its value, so even "loadSpace": null selects the
        // truck model. getAsJsonObject makes Gson throw IllegalStateException if the element is
        // not a JSON object.
        if (json.getAsJsonObject().has("loadSpace")) {
            // The concrete class, not typeOfT, is passed to the context, so Gson fills the fields
            // declared on the truck subclass.
            Object deserialized = context.deserialize(json, SoTruckGroupInfo.class);
            Intrinsics.checkExpressionValueIsNotNull(deserialized, "context.deserialize(json…uckGroupInfo::class.java)");
            vehicleGroup = (SoVehicleGroupInfo) deserialized;
        } else {
            Object deserialized = context.deserialize(json, SoCarGroupInfo.class);
            Intrinsics.checkExpressionValueIsNotNull(deserialized, "context.deserialize(json…CarGroupInfo::class.java)");
            vehicleGroup = (SoVehicleGroupInfo) deserialized;
        }
        return vehicleGroup;
    }

    @Override
    public JsonElement serialize(SoVehicleGroupInfo src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A null group gives a null element instead of reaching either branch.
        if (src == null) {
            return null;
        } else if (src instanceof SoTruckGroupInfo) {
            return context.serialize(src, SoTruckGroupInfo.class);
        } else {
            return context.serialize(src, SoCarGroupInfo.class);
        }
    }
}

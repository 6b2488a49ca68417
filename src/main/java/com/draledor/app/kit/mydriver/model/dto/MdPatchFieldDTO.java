/*
 * Describes a single field change as a value, an operation and a path, with Gson writing the
 * operation as its lowercase name.
 */
package com.draledor.app.kit.mydriver.model.dto;

import com.google.gson.annotations.SerializedName;

import unnamed.NullChecks;

public final class MdPatchFieldDTO {

    public enum Operation {
        @SerializedName("replace") REPLACE,
        @SerializedName("add") ADD,
        @SerializedName("remove") REMOVE
    }

    private final Object value;
    private final Operation op;
    private final String path;

    /**
     * Only op and path are passed to NullChecks; value is stored unchecked and may be null.
     */
    public MdPatchFieldDTO(Object value, Operation op, String path) {
        NullChecks.checkParameterNotNull(op, "op");
        NullChecks.checkParameterNotNull(path, "path");
        this.value = value;
        this.op = op;
        this.path = path;
    }
}

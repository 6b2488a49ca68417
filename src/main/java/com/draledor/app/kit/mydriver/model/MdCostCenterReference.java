package com.draledor.app.kit.mydriver.model;

import java.io.Serializable;

/**
 * Cost Center Reference data
 *
 * @param code Reference code
 * @param value Reference id
 */
public final class MdCostCenterReference implements Serializable {
    private final String code;
    /**
     * A numeric value paired with the string code. Both are fixed at construction.
     */
    private final int value;

    public MdCostCenterReference(String code, int value) {
        this.code = code;
        this.value = value;
    }

    public final String getCode() {
        return code;
    }

    public final int getValue() {
        return value;
    }
}

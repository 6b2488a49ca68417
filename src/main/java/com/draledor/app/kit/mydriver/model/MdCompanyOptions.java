/*
 * Serializable holder of extra company options, holding only the employee id status, which takes a
 * value from MdCompanyOptionStatus: disabled, optional or mandatory.
 */
package com.draledor.app.kit.mydriver.model;

import java.io.Serializable;

/**
 * Extra company options
 *
 * @param employeeIdStatus Employee Id status value
 */
public final class MdCompanyOptions implements Serializable {
    private final MdCompanyOptionStatus employeeIdStatus;

    public MdCompanyOptions(MdCompanyOptionStatus employeeIdStatus) {
        this.employeeIdStatus = employeeIdStatus;
    }

    public final MdCompanyOptionStatus getEmployeeIdStatus() {
        return employeeIdStatus;
    }
}

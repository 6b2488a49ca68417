/*
 * Mutable, serializable holder for company booking details: a trip description and its translated
 * form, an employee id and a list of cost-center references. A full constructor stores the four
 * values as given. The no-arg constructor goes through the mask constructor with every default
 * applied. Setters let callers replace any value after construction.
 */
package com.draledor.app.kit.mydriver.model;

import java.io.Serializable;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DefaultConstructorMarker;

public final class MdReservationCompanyProperties implements Serializable {
    /**
     * Starts as an empty list when built through the no-arg constructor, but the full constructor
     * or the setter can store null.
     */
    private List<MdCostCenterReference> costCenterReferences;
    private String employeeId;
    private String tripDescription;
    private String tripDescriptionTranslated;

    public MdReservationCompanyProperties() {
        // 15 is 1|2|4|8, so all four defaults apply: the three strings become null and the list
        // becomes `CollectionUtils.emptyList()`.
        this(null, null, null, null, 15, null);
    }

    public MdReservationCompanyProperties(String tripDescription, String tripDescriptionTranslated, String employeeId, List<MdCostCenterReference> costCenterReferences) {
        this.tripDescription = tripDescription;
        this.tripDescriptionTranslated = tripDescriptionTranslated;
        this.employeeId = employeeId;
        this.costCenterReferences = costCenterReferences;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MdReservationCompanyProperties(String tripDescription, String tripDescriptionTranslated, String employeeId, List costCenterReferences, int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 8 keeps the three strings as passed and replaces only the
        // cost-center list with an empty list; mask 0 passes all four through unchanged.
        this((mask & 1) != 0 ? null : tripDescription, (mask & 2) != 0 ? null : tripDescriptionTranslated, (mask & 4) != 0 ? null : employeeId, (mask & 8) != 0 ? CollectionUtils.emptyList() : costCenterReferences);
    }

    public final List<MdCostCenterReference> getCostCenterReferences() {
        return this.costCenterReferences;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final String getTripDescription() {
        return this.tripDescription;
    }

    public final String getTripDescriptionTranslated() {
        return this.tripDescriptionTranslated;
    }

    /**
     * Replaces the stored reference itself; nothing here copies the list.
     */
    public final void setCostCenterReferences(List<MdCostCenterReference> costCenterReferences) {
        this.costCenterReferences = costCenterReferences;
    }

    public final void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public final void setTripDescription(String tripDescription) {
        this.tripDescription = tripDescription;
    }

    public final void setTripDescriptionTranslated(String tripDescriptionTranslated) {
        this.tripDescriptionTranslated = tripDescriptionTranslated;
    }
}

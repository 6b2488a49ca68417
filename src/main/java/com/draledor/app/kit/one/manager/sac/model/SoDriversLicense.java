/*
 * Holds a driver's license record: number, issuing country and authority, driving class, three
 * dates and a review ticket status. Every field is mutable. In both the constructor and the
 * setters, licenseNumber and issuingCountry go through Intrinsics.b with their names. The other
 * six fields are stored as given, and the mask constructor can set them to null. SoDlcsStatus
 * wraps one State value, so the status can be swapped whole or have its state changed in place.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@SuppressWarnings("WeakerAccess")
public class SoDriversLicense implements Serializable {
    private String licenseNumber;
    private String issuingCountry;
    private String drivingClass;
    private LocalDate issueDate;
    private LocalDate expirationDate;
    private LocalDate allowedToDriveCarSinceDate;
    private SoDlcsStatus dlcsState;
    private String issuingAuthority;

    /**
     * A mutable holder of one ticket State. The license keeps a reference to it, so setTicketState
     * on that holder changes what getDlcsState().getTicketState() reports.
     */
    public static final class SoDlcsStatus {
        private State ticketState;

        public SoDlcsStatus(State ticketState) {
            Intrinsics.b(ticketState, "ticketState");
            this.ticketState = ticketState;
        }

        public final State getTicketState() {
            return this.ticketState;
        }

        public final void setTicketState(State ticketState) {
            Intrinsics.b(ticketState, "<set-?>");
            this.ticketState = ticketState;
        }
    }

    /**
     * The ticket states held by SoDlcsStatus, declared as plain constants.
     */
    public enum State {
        NO_TICKET,
        WAITING_FOR_UPLOAD,
        WAITING_FOR_REVIEW,
        IN_REVIEW,
        DECLINED,
        REJECTED_WAITING_FOR_UPLOAD,
        APPROVED
    }

    public final String getLicenseNumber() {
        return this.licenseNumber;
    }

    public final String getIssuingCountry() {
        return this.issuingCountry;
    }

    public final String getDrivingClass() {
        return this.drivingClass;
    }

    public final LocalDate getIssueDate() {
        return this.issueDate;
    }

    public final LocalDate getExpirationDate() {
        return this.expirationDate;
    }

    public final LocalDate getAllowedToDriveCarSinceDate() {
        return this.allowedToDriveCarSinceDate;
    }

    public final SoDlcsStatus getDlcsState() {
        return this.dlcsState;
    }

    public final String getIssuingAuthority() {
        return this.issuingAuthority;
    }

    public final void setLicenseNumber(String licenseNumber) {
        Intrinsics.b(licenseNumber, "<set-?>");
        this.licenseNumber = licenseNumber;
    }

    public final void setIssuingCountry(String issuingCountry) {
        Intrinsics.b(issuingCountry, "<set-?>");
        this.issuingCountry = issuingCountry;
    }

    /**
     * Unlike setLicenseNumber and setIssuingCountry, this setter and those below store any value,
     * null included, with no Intrinsics.b call.
     */
    public final void setDrivingClass(String drivingClass) {
        this.drivingClass = drivingClass;
    }

    public final void setIssueDate(LocalDate issueDate) {
        this.issueDate = issueDate;
    }

    public final void setExpirationDate(LocalDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public final void setAllowedToDriveCarSinceDate(LocalDate allowedToDriveCarSinceDate) {
        this.allowedToDriveCarSinceDate = allowedToDriveCarSinceDate;
    }

    public final void setDlcsState(SoDlcsStatus dlcsState) {
        this.dlcsState = dlcsState;
    }

    public final void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    /**
     * Only licenseNumber and issuingCountry are passed to Intrinsics.b. The other six arguments
     * are stored unchanged.
     */
    public SoDriversLicense(String licenseNumber, String issuingCountry, String drivingClass, LocalDate issueDate, LocalDate expirationDate, LocalDate allowedToDriveCarSinceDate, SoDlcsStatus dlcsState, String issuingAuthority) {
        Intrinsics.b(licenseNumber, "licenseNumber");
        Intrinsics.b(issuingCountry, "issuingCountry");
        this.licenseNumber = licenseNumber;
        this.issuingCountry = issuingCountry;
        this.drivingClass = drivingClass;
        this.issueDate = issueDate;
        this.expirationDate = expirationDate;
        this.allowedToDriveCarSinceDate = allowedToDriveCarSinceDate;
        this.dlcsState = dlcsState;
        this.issuingAuthority = issuingAuthority;
    }

    /**
     * Each set bit of defaultsMask nulls one argument: 4 for drivingClass, 8 for issueDate, 16 for
     * expirationDate, 32 for allowedToDriveCarSinceDate, 64 for dlcsState and 128 for
     * issuingAuthority. Bits 1 and 2 are not read, so licenseNumber and issuingCountry always pass
     * through. For example, mask 12 (4 + 8) nulls drivingClass and issueDate and keeps the rest.
     * The marker argument is ignored.
     */
    public SoDriversLicense(String licenseNumber, String issuingCountry, String drivingClass, LocalDate issueDate, LocalDate expirationDate, LocalDate allowedToDriveCarSinceDate, SoDlcsStatus dlcsState, String issuingAuthority, int  defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(licenseNumber, issuingCountry, (defaultsMask & 4) != 0 ? null : drivingClass, (defaultsMask & 8) != 0 ? null : issueDate, (defaultsMask & 16) != 0 ? null : expirationDate, (defaultsMask & 32) != 0 ? null : allowedToDriveCarSinceDate, (defaultsMask & 64) != 0 ? null : dlcsState, (defaultsMask & 128) != 0 ? null : issuingAuthority);
    }
}

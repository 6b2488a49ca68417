/*
 * Builds one message that combines a drivers license with a date of birth and passes it to the
 * endpoint's setDriversLicense call, whose result is the license type;
 * SoUserManager.setDriversLicense creates it.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoDriversLicense;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDate;

import retrofit2.Call;

/** Setting drivers license. */
public final class SoUserSetDriversLicenseRequest extends SoBaseRequest<SoApiEndpoint, SoDriversLicense> {
  @NotNull private final SoDriversLicenseMessage body;

  public SoUserSetDriversLicenseRequest(LocalDate dateOfBirth,
      @NotNull SoDriversLicense driversLicense) {
    // An explicit check, because this parameter is not annotated; a null date fails here at
    // construction.
    if (dateOfBirth == null) {
      throw new NullPointerException();
    }
    body = new SoDriversLicenseMessage(dateOfBirth, driversLicense);
  }

  @Override public Call<SoDriversLicense> execute(@NotNull SoApiEndpoint endpoint) {
    return endpoint.setDriversLicense(body);
  }

  /**
   * Subclass of the license model that adds dateOfBirth, so one object carries both; its
   * constructor reads eight values from the given license, so a null license throws before any
   * field is set.
   */
  public static final class SoDriversLicenseMessage extends SoDriversLicense {
    @NotNull private final LocalDate dateOfBirth;

    public SoDriversLicenseMessage(@NotNull LocalDate dateOfBirth,
        @NotNull SoDriversLicense driversLicense) {
      super(driversLicense.getLicenseNumber(), driversLicense.getIssuingCountry(),
          driversLicense.getDrivingClass(), driversLicense.getIssueDate(),
          driversLicense.getExpirationDate(), driversLicense.getAllowedToDriveCarSinceDate(),
          driversLicense.getDlcsState(), driversLicense.getIssuingAuthority());

      this.dateOfBirth = dateOfBirth;
    }
  }
}

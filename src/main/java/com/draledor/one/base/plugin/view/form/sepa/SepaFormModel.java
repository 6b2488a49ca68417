/*
 * Immutable value produced by SepaForm.getModel, holding the IBAN, an optional BIC and a
 * salutation, with equality, hashing and toString based on those three fields.
 */
package com.draledor.one.base.plugin.view.form.sepa;

import com.draledor.app.kit.one.manager.model.Salutation;

import unnamed.Intrinsics;

public final class SepaFormModel {
  private final String iban;
  private final String bic;
  private final Salutation salutation;

  /**
   * The IBAN and salutation are checked as parameters, but the BIC is not, since getModel passes
   * null when no BIC is kept.
   */
  public SepaFormModel(String iban, String bic, Salutation salutation) {
    Intrinsics.checkParameterIsNotNull(iban, "iban");
    Intrinsics.checkParameterIsNotNull(salutation, "salutation");
    this.iban = iban;
    this.bic = bic;
    this.salutation = salutation;
  }

  @Override
  public String toString() {
    return "SepaFormModel(iban=" + this.iban + ", bic=" + this.bic + ", salutation=" + this.salutation + ")";
  }

  @Override
  public int hashCode() {
    String text = this.iban;
    int ibanHash = (text != null ? text.hashCode() : 0) * 31;
    text = this.bic;
    int combinedHash = (text != null ? text.hashCode() : 0) + ibanHash;
    Salutation ownSalutation = this.salutation;
    return combinedHash * 31 + (ownSalutation != null ? ownSalutation.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SepaFormModel) {
        SepaFormModel model = (SepaFormModel) other;
        if (Intrinsics.areEqual((Object) this.iban, (Object) model.iban) && Intrinsics.areEqual((Object) this.bic, (Object) model.bic) && Intrinsics.areEqual(this.salutation, model.salutation)) {
          return true;
        }
      }

      return false;
    }

    return true;
  }
}

/*
 * Names account and profile data items. These constants have no SerializedName, so each one's text
 * form is its exact constant name, such as AccountPin.
 */
package com.draledor.app.kit.one.manager.sac.model;

public enum ModuleType {
    AccountDriversLicensePictureFront,
    AccountDriversLicensePictureBack,
    AccountPassportPictureFront,
    AccountPassportPictureBack,
    AccountSelfie,
    AccountHomeAddress,
    AccountPhoneNumber,
    AccountDateOfBirth,
    AccountDriversLicense,
    AccountPin,
    ProfilePaymentMethodForSelfService,
    ProfilePaymentInstrument,
    AccountPassport
}

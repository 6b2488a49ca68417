/*
 * Holds a user address in two forms, a list of formatted lines and an SoUserAddressTemplate, and
 * either may be null. An address can start empty and be filled through setters, be built through
 * SoUserAddressBuilder, or be turned into an SoUserAddressFormatted that carries only the lines.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SoUserAddress implements Serializable {

    private ArrayList<String> formattedAddress;

    private SoUserAddressTemplate addressTemplate;

    public SoUserAddress() {
    }

    public SoUserAddress(ArrayList<String> formattedAddress, SoUserAddressTemplate addressTemplate) {
        this.formattedAddress = formattedAddress;
        this.addressTemplate = addressTemplate;
    }

    public SoUserAddressTemplate getAddressTemplate() {
        return this.addressTemplate;
    }

    // Builds a new SoUserAddressFormatted on each call but hands over the same list object, so
    // edits to that list show in both. A null list gives a result whose list is also null.
    public SoUserAddressFormatted getAsFormattedAddress() {
        return SoUserAddressFormatted.builder().formattedAddress(formattedAddress).build();
    }

    public ArrayList<String> getFormattedAddress() {
        return this.formattedAddress;
    }

    public void setAddressTemplate(SoUserAddressTemplate addressTemplate) {
        this.addressTemplate = addressTemplate;
    }

    public void setFormattedAddress(ArrayList<String> formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public static SoUserAddressBuilder builder() {
        return new SoUserAddressBuilder();
    }

    @SuppressWarnings("WeakerAccess")
    public static class SoUserAddressBuilder {
        private ArrayList<String> formattedAddress;
        private SoUserAddressTemplate addressTemplate;

        /**
         * This constructor is package-private, so code outside the package starts a builder with
         * SoUserAddress.builder(). Any field never set stays null in build().
         */
        SoUserAddressBuilder() {
        }

        public SoUserAddressBuilder addressTemplate(SoUserAddressTemplate addressTemplate) {
            this.addressTemplate = addressTemplate;
            return this;
        }

        public SoUserAddress build() {
            return new SoUserAddress(this.formattedAddress, this.addressTemplate);
        }

        public SoUserAddressBuilder formattedAddress(ArrayList<String> formattedAddress) {
            this.formattedAddress = formattedAddress;
            return this;
        }

        public String toString() {
            return "SoUserAddress.SoUserAddressBuilder(formattedAddress=" + this.formattedAddress + ", addressTemplate=" + this.addressTemplate + ")";
        }
    }
}

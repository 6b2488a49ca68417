/*
 * Wraps the formatted address lines alone. Lombok supplies the getters, setters, equals, hashCode,
 * toString, and the empty and all-args constructors.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@SuppressWarnings({"unused", "WeakerAccess"})
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SoUserAddressFormatted implements Serializable {
    private ArrayList<String> formattedAddress;

    // the builder written out for Kotlin callers, which do not see what Lombok generates
    public static SoUserAddressFormattedBuilder builder() { return new SoUserAddressFormattedBuilder(); }

    public static class SoUserAddressFormattedBuilder {
        private ArrayList<String> formattedAddress;
        public SoUserAddressFormattedBuilder formattedAddress(ArrayList<String> formattedAddress) { this.formattedAddress = formattedAddress; return this; }
        /**
         * Calls the Lombok all-args constructor, passing the stored list reference itself rather
         * than a copy.
         */
        public SoUserAddressFormatted build() { return new SoUserAddressFormatted(formattedAddress); }
    }
}

// The product a payment is for: the tag of a 3-D Secure request, one a product whose 3DS redirect can come back (payment3DS/<product>).
package com.draledor.one.base.model;

import java.io.Serializable;

public enum Product implements Serializable {
    FASTLANE,
    RESERVATION,
    RIDE,
    SHARE
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.draledor.one.feature.vouchers;

public final class VouchersPlaceholder {
}

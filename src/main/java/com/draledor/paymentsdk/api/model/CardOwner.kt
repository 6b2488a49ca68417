/*
 * Serializable card-holder record whose snake_case JSON keys Gson maps through annotations. Only
 * name is required, and every other field defaults to null.
 */
package com.draledor.paymentsdk.api.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import java.io.Serializable

data class CardOwner(
  val id: String? = null,
  val name: String,
  val street: String? = null,
  @SerializedName("house_number") val houseNumber: String? = null,
  @SerializedName("additional_address_line") val additionalAddressLine: String? = null,
  @SerializedName("date_of_birth") val dateOfBirth: LocalDate? = null,
  val zip: String? = null,
  val city: String? = null,
  val state: String? = null,
  val country: String? = null,
  val email: String? = null,
  val salutation: Salutation? = null
) : Serializable {

  /**
   * Gson reads and writes these as the literal strings Mr. and Mrs. rather than the constant
   * names.
   */
  enum class Salutation {
    @SerializedName("Mr.") MR,
    @SerializedName("Mrs.") MRS
  }
}

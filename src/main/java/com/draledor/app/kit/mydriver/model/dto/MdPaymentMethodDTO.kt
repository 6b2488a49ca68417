/*
 * Serializable wrapper for one encrypted card string, kept private so no getter exposes it.
 */
package com.draledor.app.kit.mydriver.model.dto

import java.io.Serializable

data class MdPaymentMethodDTO(private val adyenEncryptedCard: String) : Serializable

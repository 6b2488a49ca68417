package com.draledor.paymentsdk.threeds.model

/** The 3-D Secure flows: the bank's page (3DS1 redirect), the silent device identification and the shopper's challenge (3DS2). */
enum class ThreeDSType {
    REDIRECT_SHOPPER,
    IDENTIFY_SHOPPER,
    CHALLENGE_SHOPPER
}

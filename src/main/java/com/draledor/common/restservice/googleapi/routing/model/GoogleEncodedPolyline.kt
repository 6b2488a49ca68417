/*
 * Holds the encoded points string that steps and routes carry as their path shape.
 */
package com.draledor.common.restservice.googleapi.routing.model

data class GoogleEncodedPolyline(val points: String)

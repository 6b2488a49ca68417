/*
 * Pairs display text with its raw value, used for step and leg distance and duration.
 */
package com.draledor.common.restservice.googleapi.routing.model

data class TextValuePair<TextType, ValueType>(var text: TextType, var value: ValueType)

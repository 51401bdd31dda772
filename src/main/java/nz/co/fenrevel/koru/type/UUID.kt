/*
 * Declares the UUID custom scalar, whose values are represented as Kotlin String.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Universal Unique Identifier.
 */
class UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType("UUID", "kotlin.String")
  }
}

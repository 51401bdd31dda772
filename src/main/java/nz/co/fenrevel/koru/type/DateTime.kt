package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Holds only the scalar descriptor; values are handled as java.time.Instant per the mapping below.
 */
class DateTime {
  companion object {
    /**
     * The `DateTime` scalar type represents a DateTime
     * value, mapped to `java.time.Instant`.
     */
    val type: CustomScalarType = CustomScalarType("DateTime", "java.time.Instant")
  }
}

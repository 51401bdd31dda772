package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Decimal maps to Double, so values carry floating-point rounding, not exact decimals.
 */
class Decimal {
  companion object {
    /**
     *
     * Java Double - the built in type for floating-point number types, with around 15 decimal digits of precision
     */
    val type: CustomScalarType = CustomScalarType("Decimal", "kotlin.Double")
  }
}

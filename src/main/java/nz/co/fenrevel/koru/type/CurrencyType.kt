package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

/**
 * Used to define the semantics of eg: an AttributeValueFixedPrecision
 * FIAT  Traditional currencies like USD, EUR etc
 * CREDIT  Credits
 */
enum class CurrencyType(val rawValue: String) {
  CREDIT("CREDIT"),
  FIAT("FIAT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Omits UNKNOWN__ so the schema list holds only server values.
     */
    val type: EnumType = EnumType("CurrencyType", listOf("CREDIT", "FIAT"))

    /**
     * Any unmatched raw value, such as a new currency kind, becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CurrencyType {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}

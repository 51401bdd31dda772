/*
 * Enumerates delivery option kinds keyed by raw string, and maps raw strings back to constants
 * with UNKNOWN__ as the fallback.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class DeliveryOptionType(val rawValue: String) {
  PICKUP("PICKUP"),
  /**
   *
   * 						Temporary delivery types
   */
  SINGLE_ITEM("SINGLE_ITEM"),
  /**
   *
   * 						Traditional categories
   */
  FREE_SHIPPING("FREE_SHIPPING"),
  TO_BE_ARRANGED("TO_BE_ARRANGED"),
  COMBINED_SHIPPING("COMBINED_SHIPPING"),
  /**
   *
   * 						Live categories
   */
  MULTI_QUANTITY("MULTI_QUANTITY"),
  IMPORTED_FREE_TEXT_FROM_TM("IMPORTED_FREE_TEXT_FROM_TM"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of the schema value list because it is only the fallback.
     */
    val type: EnumType = EnumType("DeliveryOptionType", listOf("PICKUP", "SINGLE_ITEM", "FREE_SHIPPING",
        "TO_BE_ARRANGED", "COMBINED_SHIPPING", "MULTI_QUANTITY", "IMPORTED_FREE_TEXT_FROM_TM"))

    /**
     * Scans entries for an exact, case-sensitive raw value; e.g. "pickup" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeliveryOptionType {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}

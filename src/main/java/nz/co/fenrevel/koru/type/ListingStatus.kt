/*
 * Maps the GraphQL enum ListingStatus to Kotlin constants, each carrying its wire string as
 * rawValue.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

public enum class ListingStatus(
  public val rawValue: String,
) {
  UNKNOWN("UNKNOWN"),
  LIVE("LIVE"),
  WITHDRAWN("WITHDRAWN"),
  SOLD("SOLD"),
  CLOSED("CLOSED"),
  CLOSING("CLOSING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out of the schema list because it is the client-side fallback, not a
     * server value.
     */
    public val type: EnumType = EnumType("ListingStatus", listOf(
          "UNKNOWN",
          "LIVE",
          "WITHDRAWN",
          "SOLD",
          "CLOSED",
          "CLOSING"
        )
      )

    /**
     * Searches values() for an exact, case-sensitive match, so "live" or any unlisted status gives
     * UNKNOWN__, while "UNKNOWN" gives the schema's own UNKNOWN.
     */
    public fun safeValueOf(rawValue: String): ListingStatus = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}

/*
 * Maps the GraphQL enum MakeOfferButtonState to Kotlin constants, with UNKNOWN__ as the fallback
 * for unlisted values.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

public enum class MakeOfferButtonState(
  public val rawValue: String,
) {
  ENABLED("ENABLED"),
  DISABLED("DISABLED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MakeOfferButtonState", listOf(
          "ENABLED",
          "DISABLED"
        )
      )

    /**
     * Searches values() for an exact match on rawValue; for example "ENABLED" gives ENABLED, but
     * "enabled" or any new server state gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MakeOfferButtonState = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}

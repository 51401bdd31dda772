/*
 * Maps the GraphQL enum LocationType to Kotlin constants, with UNKNOWN__ as the fallback for
 * values the schema list lacks.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

public enum class LocationType(
  public val rawValue: String,
) {
  COUNTRY("COUNTRY"),
  ISLAND("ISLAND"),
  REGION("REGION"),
  DISTRICT("DISTRICT"),
  SUBURB("SUBURB"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("LocationType", listOf(
          "COUNTRY",
          "ISLAND",
          "REGION",
          "DISTRICT",
          "SUBURB"
        )
      )

    /**
     * Searches values() for an exact, case-sensitive match on rawValue; for example "SUBURB" gives
     * SUBURB, but "Suburb" or "CITY" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): LocationType = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}

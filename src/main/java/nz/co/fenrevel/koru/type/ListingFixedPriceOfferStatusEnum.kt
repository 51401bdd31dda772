/*
 * Maps raw fixed price offer status strings to enum entries, with UNKNOWN__ catching unrecognised
 * values.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

/**
 * The status of a fixed price offer on a listing.
 */
enum class ListingFixedPriceOfferStatusEnum(
  val rawValue: String
) {
  NONE("NONE"),
  OPEN("OPEN"),
  ACCEPTED("ACCEPTED"),
  ALL_DECLINED("ALL_DECLINED"),
  WITHDRAWN("WITHDRAWN"),
  EXPIRED("EXPIRED"),
  /**
   * UNKNOWN__ is absent from the EnumType value list below.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType =
        EnumType(
          "ListingFixedPriceOfferStatusEnum",
          listOf("NONE", "OPEN", "ACCEPTED", "ALL_DECLINED", "WITHDRAWN", "EXPIRED")
        )
    /**
     * Matching is exact and case-sensitive, so "open" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ListingFixedPriceOfferStatusEnum {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}

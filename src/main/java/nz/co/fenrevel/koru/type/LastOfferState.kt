/*
 * Mirrors the GraphQL LastOfferState enum, adding UNKNOWN__ as the fallback for unlisted raw
 * values.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class LastOfferState(val rawValue: String) {
  UNKNOWN("UNKNOWN"),
  ACTIVE("ACTIVE"),
  DECLINED("DECLINED"),
  EXPIRED("EXPIRED"),
  /**
   * Constant returned for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema values list leaves out UNKNOWN__, which exists only on the client side.
     */
    val type: EnumType = EnumType(
      name = "LastOfferState",
      values = listOf(
        "UNKNOWN",
        "ACTIVE",
        "DECLINED",
        "EXPIRED"
      )
    )

    /**
     * Compares rawValue exactly and in order, so "active" returns UNKNOWN__, and so does any other
     * unmatched string.
     */
    fun safeValueOf(rawValue: String): LastOfferState {
      for (e in entries) {
        if (e.rawValue == rawValue) return e
      }
      return UNKNOWN__
    }
  }
}

/*
 * Maps the GraphQL OnSiteTransferRefundType enum, FULL or PARTIAL, onto Kotlin constants.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class OnSiteTransferRefundType(val rawValue: String) {
  FULL("FULL"),
  PARTIAL("PARTIAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "OnSiteTransferRefundType",
      values = listOf(
        "FULL",
        "PARTIAL"
      )
    )

    /**
     * Exact, case-sensitive match; "full" or any unlisted value returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OnSiteTransferRefundType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps raw strings to reserve states. UNKNOWN__ absorbs any other value and is left out of the
 * EnumType's list.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class AuctionReserveStatus(val rawValue: String) {
  NONE("NONE"),
  MET("MET"),
  NOT_MET("NOT_MET"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("AuctionReserveStatus", listOf("NONE", "MET", "NOT_MET"))

    fun safeValueOf(rawValue: String): AuctionReserveStatus {
      // Linear search: "MET" gives MET, while "EXPIRED" gives UNKNOWN__ instead of throwing.
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}

/*
 * Maps the GraphQL NoticeId enum onto Kotlin constants and turns raw strings into constants
 * without throwing on values it does not list.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class NoticeId(val rawValue: String) {
  STANDARD("STANDARD"),
  BUYER_PROTECTION("BUYER_PROTECTION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "NoticeId",
      values = listOf(
        "STANDARD",
        "BUYER_PROTECTION"
      )
    )

    /**
     * Exact, case-sensitive scan; an unlisted string such as "OTHER" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NoticeId =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

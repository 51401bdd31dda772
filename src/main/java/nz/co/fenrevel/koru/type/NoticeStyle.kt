/*
 * Maps the GraphQL NoticeStyle enum onto Kotlin constants, each keeping its schema string.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class NoticeStyle(val rawValue: String) {
  DEFAULT("DEFAULT"),
  PRIMARY("PRIMARY"),
  DANGER("DANGER"),
  SUCCESS("SUCCESS"),
  WARNING("WARNING"),
  INVERTED("INVERTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the six schema values; UNKNOWN__ is left out and is only reached through
     * safeValueOf when no rawValue matches.
     */
    val type: EnumType = EnumType(
      name = "NoticeStyle",
      values = listOf(
        "DEFAULT",
        "PRIMARY",
        "DANGER",
        "SUCCESS",
        "WARNING",
        "INVERTED"
      )
    )

    fun safeValueOf(rawValue: String): NoticeStyle =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

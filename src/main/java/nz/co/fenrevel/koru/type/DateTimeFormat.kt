package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

/**
 * Tells front ends how to format the date (or date and time), so as to be friendly to external users
 */
enum class DateTimeFormat(val rawValue: String) {
  SHORT_DATE("SHORT_DATE"),
  SHORT_DATE_TIME("SHORT_DATE_TIME"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema values only; UNKNOWN__ is client-side.
     */
    val type: EnumType = EnumType("DateTimeFormat", listOf("SHORT_DATE", "SHORT_DATE_TIME"))

    /**
     * Unmatched strings fall back to UNKNOWN__ rather than failing.
     */
    fun safeValueOf(rawValue: String): DateTimeFormat {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}

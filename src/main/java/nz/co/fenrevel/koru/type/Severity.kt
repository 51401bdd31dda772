/*
 * Maps severity strings to constants; any string other than the three schema values resolves to
 * UNKNOWN__, which the schema type list leaves out.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class Severity(
  val rawValue: String
) {
  UNKNOWN("UNKNOWN"),
  NORMAL("NORMAL"),
  ERROR("ERROR"),
  /**
   * Fallback enum is not part of graphql schema
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "Severity",
          listOf(
            "UNKNOWN",
            "NORMAL",
            "ERROR"
          )
        )

    /**
     * Comparison is exact, so "error" in lower case gives UNKNOWN__, not ERROR.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

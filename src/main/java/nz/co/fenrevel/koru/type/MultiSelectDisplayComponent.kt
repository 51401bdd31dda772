/*
 * Maps the schema's multi-select display styles to enum values, with UNKNOWN__ catching any raw
 * string not listed.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MultiSelectDisplayComponent(val rawValue: String) {
  /**
   * Display it as a check group
   */
  CHECK_GROUP("CHECK_GROUP"),
  /**
   * Display it as a dropdown
   */
  DROPDOWN("DROPDOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names only the two schema values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      "MultiSelectDisplayComponent",
      listOf(
        "CHECK_GROUP",
        "DROPDOWN"
      )
    )

    /**
     * Matching is case-sensitive: "DROPDOWN" gives DROPDOWN, but "dropdown" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MultiSelectDisplayComponent =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Enum of display styles for a boolean input, each paired with its GraphQL raw string, plus a
 * fallback for unrecognised values.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BooleanDisplayComponent(
  val rawValue: String
) {
  CHECK_BOX("CHECK_BOX"),
  YES_NO_DROPDOWN("YES_NO_DROPDOWN"),
  TOGGLE("TOGGLE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema value list omits UNKNOWN__, which exists only as a client-side fallback.
     */
    val type: EnumType = EnumType(
      name = "BooleanDisplayComponent",
      values = listOf("CHECK_BOX","YES_NO_DROPDOWN","TOGGLE")
    )

    /**
     * Linear search over entries by rawValue; an unmatched string such as "SWITCH" yields
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): BooleanDisplayComponent = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Lists the array formats the schema declares, plus a client-side fallback value.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ArrayFormat(
  val rawValue: String
) {
  COMMA_SEPARATED(rawValue = "COMMA_SEPARATED"),
  /**
   * INTERNAL
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ArrayFormat",
      values = listOf(
        "COMMA_SEPARATED"
      )
    )

    /**
     * An unrecognised raw string maps to UNKNOWN__ instead of throwing, which keeps values added
     * to the schema later from failing to parse.
     */
    fun safeValueOf(rawValue: String): ArrayFormat =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps a GraphQL enum into Kotlin; the schema lists no values for it, so UNKNOWN__ is its only
 * constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SellProcessMobilePage(
  val rawValue: String
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "SellProcessMobilePage",
      values = emptyList()
    )

    /**
     * Returns UNKNOWN__ for every input, matched or not.
     */
    fun safeValueOf(rawValue: String): SellProcessMobilePage =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

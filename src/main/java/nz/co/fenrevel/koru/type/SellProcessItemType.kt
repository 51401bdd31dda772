/*
 * Maps the SellProcessItemType enum of the GraphQL schema to Kotlin. rawValue holds the string
 * sent over the wire, and UNKNOWN__ stands for any value not listed here.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SellProcessItemType(
  val rawValue: String
) {
  DISPLAY_ONLY(rawValue = "DISPLAY_ONLY"),
  PRODUCT(rawValue = "PRODUCT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Holds only the schema's values; the client-side UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      name = "SellProcessItemType",
      values = listOf(
        "DISPLAY_ONLY",
        "PRODUCT"
      )
    )

    fun safeValueOf(rawValue: String): SellProcessItemType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

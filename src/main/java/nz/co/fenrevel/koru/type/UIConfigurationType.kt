/*
 * Kotlin form of a GraphQL enum whose schema type lists no values; its sole constant is UNKNOWN__.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class UIConfigurationType(
  val rawValue: String
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "UIConfigurationType",
      values = emptyList()
    )

    /**
     * Any string, including "UNKNOWN__" itself, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UIConfigurationType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Lists the conditional requirement kinds an attribute can have. The schema descriptor names only
 * ONLY_AVAILABLE_IF_TRUE, and UNKNOWN__ exists only on the client.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AttributeConditionalRequirementType(
  val rawValue: String
) {
  ONLY_AVAILABLE_IF_TRUE(rawValue = "ONLY_AVAILABLE_IF_TRUE"),
  /**
   * INTERNAL
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "AttributeConditionalRequirementType",
      values = listOf(
        "ONLY_AVAILABLE_IF_TRUE"
      )
    )

    /**
     * A raw string that matches no constant gives UNKNOWN__ instead of an exception.
     */
    fun safeValueOf(rawValue: String): AttributeConditionalRequirementType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps the two attribute UI group strings to enum constants. Any other string maps to UNKNOWN__.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Attribute UI Group
 */
@Instrumented
enum class UIGrouping(val rawValue: String) {
  /**
   * Article Information
   */
  ARTICLE_INFORMATION("ARTICLE_INFORMATION"),
  /**
   * Site Behaviour
   */
  SITE_BEHAVIOUR("SITE_BEHAVIOUR"),
  /**
   * This is the fallback for strings outside the schema list, and it is left out of type.values
   * below.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType(
        name = "UIGrouping",
        values = listOf("ARTICLE_INFORMATION", "SITE_BEHAVIOUR")
    )

    /**
     * Runs a linear, case-sensitive search on rawValue. For example, "SITE_BEHAVIOUR" gives
     * SITE_BEHAVIOUR, but "site_behaviour" gives UNKNOWN__ rather than throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): UIGrouping = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

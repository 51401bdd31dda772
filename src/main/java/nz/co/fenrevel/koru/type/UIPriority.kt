/*
 * Maps the seven attribute UI priority strings to enum constants, with UNKNOWN__ for any other
 * string. The declaration order puts NORMAL first (ordinal 0) and HIGHEST second (ordinal 1), so
 * ordinals do not run from highest to lowest.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Attribute UI Priority
 */
@Instrumented
enum class UIPriority(val rawValue: String) {
  /**
   * Normal
   */
  NORMAL("NORMAL"),
  /**
   * Highest
   */
  HIGHEST("HIGHEST"),
  /**
   * Higher
   */
  HIGHER("HIGHER"),
  /**
   * High
   */
  HIGH("HIGH"),
  /**
   * Low
   */
  LOW("LOW"),
  /**
   * Lower
   */
  LOWER("LOWER"),
  /**
   * Lowest
   */
  LOWEST("LOWEST"),
  /**
   * This is the fallback for unmatched strings, and it is not part of the schema values listed in
   * type.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    /**
     * Lists only the seven schema values, in declaration order.
     */
    val type: EnumType = EnumType(
        name = "UIPriority",
        values = listOf("NORMAL", "HIGHEST", "HIGHER", "HIGH", "LOW", "LOWER", "LOWEST")
    )

    /**
     * Matches rawValue exactly. "LOW" gives LOW, while "Low" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UIPriority = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

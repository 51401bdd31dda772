/*
 * Maps the server's FixedPriceOfferStatusEnum into Kotlin. Each constant keeps its wire string in
 * rawValue, and UNKNOWN__ covers any value this client does not list.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FixedPriceOfferStatusEnum(
  val rawValue: String
) {
  ACTIVE(rawValue = "ACTIVE"),
  DECLINED(rawValue = "DECLINED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "FixedPriceOfferStatusEnum",
      values = listOf(
        "ACTIVE",
        "DECLINED"
      )
    )

    /**
     * Matching is exact and case-sensitive: "DECLINED" gives DECLINED, while "declined" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FixedPriceOfferStatusEnum =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

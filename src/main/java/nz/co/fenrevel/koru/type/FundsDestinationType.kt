package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

/**
 * Where the funds end up
 */
enum class FundsDestinationType(
  val rawValue: String
) {
  SELLER("SELLER"),
  GST("GST"),
  TRADE_ME_PAYMENT("TRADE_ME_PAYMENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The values list leaves out UNKNOWN__, since only the first three constants are real schema
     * values.
     */
    val type: EnumType = EnumType(
      name = "FundsDestinationType",
      values = listOf("SELLER", "GST", "TRADE_ME_PAYMENT")
    )

    /**
     * Any string not matching a known rawValue, including a literal "UNKNOWN__", maps to UNKNOWN__
     * instead of throwing, as valueOf would.
     */
    fun safeValueOf(rawValue: String): FundsDestinationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

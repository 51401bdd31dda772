/*
 * Maps raw strings to enum constants; UNKNOWN__ catches any string outside the five listed values,
 * so safeValueOf never throws.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

/**
 * Where the funds come from
 */
enum class FundsSourceType(
  val rawValue: String
) {
  BUYER("BUYER"),
  TRADE_ME_PROMOTION("TRADE_ME_PROMOTION"),
  TRADE_ME_VOUCHER("TRADE_ME_VOUCHER"),
  SELLER_REBATE("SELLER_REBATE"),
  BUYER_TM_PAYMENT("BUYER_TM_PAYMENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "FundsSourceType",
      values = listOf("BUYER", "TRADE_ME_PROMOTION", "TRADE_ME_VOUCHER", "SELLER_REBATE",
          "BUYER_TM_PAYMENT")
    )

    /**
     * Exact, case-sensitive rawValue match: "BUYER" gives BUYER, but "buyer" matches nothing and
     * falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FundsSourceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps the PriceComponentType GraphQL enum to Kotlin entries, with UNKNOWN__ as the fallback for
 * strings it does not recognise.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

public enum class PriceComponentType(
  val rawValue: String,
) {
  BASE("BASE"),
  DELIVERY("DELIVERY"),
  BUY_SIDE_PROMOTION("BUY_SIDE_PROMOTION"),
  TAX("TAX"),
  TRADE_ME_FEE("TRADE_ME_FEE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "PriceComponentType",
      values = listOf(
        "BASE",
        "DELIVERY",
        "BUY_SIDE_PROMOTION",
        "TAX",
        "TRADE_ME_FEE"
      )
    )

    /**
     * Searches the entries in order for an exact, case-sensitive rawValue match. For example,
     * "TAX" gives TAX, but "tax" or any unlisted string gives UNKNOWN__ rather than throwing.
     */
    public fun safeValueOf(rawValue: String): PriceComponentType = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps the schema's icon names onto Kotlin constants, with UNKNOWN__ standing in for any name this
 * client does not list.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Icon Name or Category
 */
@Instrumented
enum class IconType(val rawValue: String) {
  BASIC_INFO_FRAMED("BASIC_INFO_FRAMED"),
  BASIC_TICK_FRAMED("BASIC_TICK_FRAMED"),
  BUYER_PROTECTION("BUYER_PROTECTION"),
  CLOCK("CLOCK"),
  COIN("COIN"),
  LOCATION("LOCATION"),
  LOCK("LOCK"),
  SHIELD("SHIELD"),
  SHOP_WALLET("SHOP_WALLET"),
  TROPHY_TICK("TROPHY_TICK"),
  TRUCK_DELIVERY("TRUCK_DELIVERY"),
  VIEW_BULLET_LIST("VIEW_BULLET_LIST"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the twelve schema values; UNKNOWN__ is left out, so it is never reported as a
     * schema value.
     */
    val type: EnumType = EnumType(
      name = "IconType",
      values = listOf(
        "BASIC_INFO_FRAMED",
        "BASIC_TICK_FRAMED",
        "BUYER_PROTECTION",
        "CLOCK",
        "COIN",
        "LOCATION",
        "LOCK",
        "SHIELD",
        "SHOP_WALLET",
        "TROPHY_TICK",
        "TRUCK_DELIVERY",
        "VIEW_BULLET_LIST",
      )
    )

    /**
     * Scans every constant for an exact, case-sensitive rawValue match and falls back to
     * UNKNOWN__; for example "CLOCK" yields CLOCK while "clock" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IconType = values().find { 
    it.rawValue == rawValue
  } ?: UNKNOWN__
  }
}

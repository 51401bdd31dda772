package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

/**
 * The type of the object which the trade is associated with
 */
enum class TradeTargetType(
  val rawValue: String,
) {
  LISTING("LISTING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of enumValues because it is a client-side fallback, not a schema
     * value.
     */
    val type: EnumType = EnumType(
      name = "TradeTargetType",
      values = listOf(
          "LISTING"
      )
    )

    /**
     * Any raw value not listed, including an empty string, maps to UNKNOWN__ rather than throwing,
     * so newer server values still parse.
     */
    fun safeValueOf(rawValue: String): TradeTargetType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}

/*
 * Maps the PublicPurchasePaymentStatus GraphQL enum to Kotlin entries, keeping the schema's own
 * UNKNOWN value separate from the UNKNOWN__ fallback.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

public enum class PublicPurchasePaymentStatus(
  val rawValue: String,
) {
  UNKNOWN("UNKNOWN"),
  AWAITING_PAYMENT("AWAITING_PAYMENT"),
  PROCESSING("PROCESSING"),
  CANCELLED("CANCELLED"),
  PAID("PAID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "PublicPurchasePaymentStatus",
      values = listOf(
        "UNKNOWN",
        "AWAITING_PAYMENT",
        "PROCESSING",
        "CANCELLED",
        "PAID"
      )
    )

    /**
     * Matches rawValue exactly. "UNKNOWN" returns UNKNOWN, while an unlisted string such as
     * "REFUNDED" returns UNKNOWN__, a value that the type's value list leaves out.
     */
    public fun safeValueOf(rawValue: String): PublicPurchasePaymentStatus = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}

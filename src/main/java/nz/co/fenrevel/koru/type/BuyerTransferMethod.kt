package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A buyers requested transfer method for an BuyerOrder
 */
@Instrumented
public enum class BuyerTransferMethod(
  public val rawValue: String,
) {
  PING("PING"),
  /**
   * AfterPay payment journey in the app
   */
  AFTER_PAY("AFTER_PAY"),
  /**
   * Offsite web page tender
   */
  OFFSITE("OFFSITE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  @Instrumented
  public companion object {
    /**
     * UNKNOWN__ is left out of the schema values because it is a client-side fallback only.
     */
    public val type: EnumType = EnumType(
      name = "BuyerTransferMethod",
      values = listOf(
        "PING",
        "AFTER_PAY",
        "OFFSITE"
      )
    )

    /**
     * Any raw value not listed, including an empty string, maps to UNKNOWN__ rather than throwing,
     * so newer server values never break parsing.
     */
    public fun safeValueOf(rawValue: String): BuyerTransferMethod = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

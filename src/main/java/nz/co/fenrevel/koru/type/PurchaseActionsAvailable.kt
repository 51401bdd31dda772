/*
 * Maps purchase action raw strings to enum entries, with UNKNOWN__ as the fallback for
 * unrecognised values.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PurchaseActionsAvailable(val rawValue: String) {
  BUY_NOW("BUY_NOW"),

  BID("BID"),

  MAKE_AN_OFFER("MAKE_AN_OFFER"),

  /**
   * Unknown enum type, returned by safeValueOf for raw values that match no other entry.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  @Instrumented
  companion object {
    /**
     * Only the three named actions are listed; UNKNOWN__ is left out of the schema type.
     */
    val type: EnumType = EnumType(
      name = "PurchaseActionsAvailable",
      values = listOf(          
        BUY_NOW.name,
          
        BID.name,
          
        MAKE_AN_OFFER.name
      )
    )

    /**
     * Matching is exact and case-sensitive, so "BID" gives BID while "bid" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PurchaseActionsAvailable = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Converts fund source names from the schema into enum constants, falling back to UNKNOWN__.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class ExternalFundSourceType(val rawValue: String) {
  CREDIT_CARD("CREDIT_CARD"),
  BANK_ACCOUNT("BANK_ACCOUNT"),
  PING_BALANCE("PING_BALANCE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of the schema's value list.
     */
    val type: EnumType = EnumType("ExternalFundSourceType", listOf("CREDIT_CARD","BANK_ACCOUNT","PING_BALANCE",))

    /**
     * For example, "BANK_ACCOUNT" yields BANK_ACCOUNT, and an unlisted string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ExternalFundSourceType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

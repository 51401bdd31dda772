/*
 * Maps transfer method strings to enum constants; safeValueOf falls back to UNKNOWN__ for any
 * string not matching a rawValue.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class TransferMethod(
  val rawValue: String,
) {
  PING("PING"),
  AFTER_PAY("AFTER_PAY"),
  CASH("CASH"),
  BANK_TRANSFER("BANK_TRANSFER"),
  OTHER("OTHER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "TransferMethod",
      values = listOf(
          "PING",
          "AFTER_PAY",
          "CASH",
          "BANK_TRANSFER",
          "OTHER"
      )
    )

    /**
     * Lists the five named methods without UNKNOWN__, matching the values in the EnumType
     * descriptor; a new list is built on every read.
     */
    val knownEntries: List<TransferMethod>
      get() = listOf(
          PING,
          AFTER_PAY,
          CASH,
          BANK_TRANSFER,
          OTHER
      )

    fun safeValueOf(rawValue: String): TransferMethod = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}

/*
 * Holds a money amount for input, with a currency that defaults to Optional.Absent when it is left
 * out. equals and hashCode use the same two fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Money value data for input values.
 */
@Instrumented
class MoneyValueInput(
  /**
   * The decimal amount value.
   */
  val amount: Double,
  /**
   * The currency type.
   */
  val currency: Optional<String> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MoneyValueInput) return false
    // compareTo treats two NaN amounts as equal and 0.0 as different from -0.0, which matches
    // amount.hashCode.
    if (amount.compareTo(other.amount) != 0) return false

    if (currency != other.currency) return false

    return true
  }

  override fun hashCode(): Int {
    var result = amount.hashCode()
    return 31 * result + currency.hashCode()
  }

  override fun toString(): String {
    return "MoneyValueInput(amount=$amount, currency=$currency)"
  }
}

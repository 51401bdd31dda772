/*
 * Holds the Price fragment's data: a required amount, an optional original amount and two optional
 * strings. Equality, hashing and the string form cover every field, so two instances built from
 * the same response compare equal. Amount and OriginalAmountToDisplay share a shape, a __typename
 * plus a MoneyValue, but they are distinct types and never equal each other.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class Price(
  public val amount: Amount,
  public val reason: String?,
  public val originalAmountToDisplay: OriginalAmountToDisplay?,
  public val priceChangeToDisplay: String?,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Price) return false
    if (amount != other.amount) return false
    if (reason != other.reason) return false
    if (originalAmountToDisplay != other.originalAmountToDisplay) return false
    if (priceChangeToDisplay != other.priceChangeToDisplay) return false

    return true
  }

  /**
   * Each step multiplies by 31 and adds the next field, counting a null as 0. With amount hashing
   * to 1 and the three optional fields null, the result is 1*31*31*31 = 29791.
   */
  public override fun hashCode(): Int {
    var result = amount.hashCode()
    result = 31 * result + (reason?.hashCode() ?: 0)
    result = 31 * result + (originalAmountToDisplay?.hashCode() ?: 0)
    result = 31 * result + (priceChangeToDisplay?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "Price(amount=$amount, reason=$reason, originalAmountToDisplay=$originalAmountToDisplay, priceChangeToDisplay=$priceChangeToDisplay)"

  /**
   * Wraps the non-null amount: __typename names the concrete GraphQL type, and moneyValue carries
   * the money fields.
   */
  @Instrumented
  public class Amount(
    public val __typename: String,
    public val moneyValue: MoneyValue,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Amount) return false
      if (__typename != other.__typename) return false
      if (moneyValue != other.moneyValue) return false

      return true
    }

    /**
     * Neither field is nullable, so no null fallback is needed here.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (moneyValue.hashCode())
      return result
    }

    public override fun toString(): String = "Amount(__typename=$__typename, moneyValue=$moneyValue)"
  }

  /**
   * Same layout as Amount, but used only for the nullable originalAmountToDisplay.
   */
  @Instrumented
  public class OriginalAmountToDisplay(
    public val __typename: String,
    public val moneyValue: MoneyValue,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OriginalAmountToDisplay) return false
      if (__typename != other.__typename) return false
      if (moneyValue != other.moneyValue) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (moneyValue.hashCode())
      return result
    }

    public override fun toString(): String = "OriginalAmountToDisplay(__typename=$__typename, moneyValue=$moneyValue)"
  }

}

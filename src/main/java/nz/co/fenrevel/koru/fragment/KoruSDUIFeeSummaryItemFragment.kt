/*
 * Holds one fee line: a description, an optional subDescription and an Amount that pairs a
 * __typename string with a KoruSDUIMoneyValueFragment. Equality, hashing and printing cover every
 * field, so two lines with the same text and the same money value are equal.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KoruSDUIFeeSummaryItemFragment(
  val description: String,
  val subDescription: String?,
  val amount: Amount
) : Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KoruSDUIFeeSummaryItemFragment) return false
    if (description != other.description) return false
    if (subDescription != other.subDescription) return false
    if (amount != other.amount) return false
    return true
  }

  /**
   * A null subDescription adds 0 to the hash. Because the amount goes last, its hash shifts the
   * result without being multiplied.
   */
  override fun hashCode(): Int {
    var result = description.hashCode()
    result = 31 * result + (subDescription?.hashCode() ?: 0)
    result = 31 * result + amount.hashCode()
    return result
  }

  override fun toString(): String {
    return "KoruSDUIFeeSummaryItemFragment(description=$description, subDescription=$subDescription, amount=$amount)"
  }

  /**
   * Equality depends on both __typename and the money fragment, so the same money value under a
   * different __typename gives unequal Amounts.
   */
  @Instrumented
  class Amount(
    val __typename: String,
    val koruSDUIMoneyValueFragment: KoruSDUIMoneyValueFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Amount) return false
      if (__typename != other.__typename) return false
      if (koruSDUIMoneyValueFragment != other.koruSDUIMoneyValueFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIMoneyValueFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Amount(__typename=$__typename, koruSDUIMoneyValueFragment=$koruSDUIMoneyValueFragment)"
    }
  }
}

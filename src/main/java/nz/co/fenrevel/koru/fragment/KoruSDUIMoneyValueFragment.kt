/*
 * Keeps a money amount as a Double with an optional currency string, and compares and hashes over
 * both fields.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class KoruSDUIMoneyValueFragment(
  public val amount: Double,
  public val currency: String?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KoruSDUIMoneyValueFragment) return false

    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // amount.hashCode(), so equal amounts hash alike.
    if (java.lang.Double.compare(amount, other.amount) != 0) return false
    if (currency != other.currency) return false

    return true
  }

  override fun hashCode(): Int {
    var result = amount.hashCode()
    result = 31 * result + (currency?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "KoruSDUIMoneyValueFragment(amount=$amount, currency=$currency)"
}

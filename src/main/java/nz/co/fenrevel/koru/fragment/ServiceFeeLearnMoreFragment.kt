/*
 * Holds the service fee learn-more content returned by the GraphQL fragment: text fields, a link
 * given both as a string and as a URI, and a rates table whose rows pair a purchase range with its
 * fee.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI

@Instrumented
data class ServiceFeeLearnMoreFragment(
  val body: String,
  val dismissLabel: String,
  val learnMoreLink: String,
  val learnMoreUri: URI,
  val rates: Rates,
  val title: String,
) : Fragment.Data {
  @Instrumented
  data class Rates(
    val purchaseRangeHeader: String,
    val serviceFeeHeader: String,
    val rateItems: List<RateItem>,
  )

  @Instrumented
  data class RateItem(
    val purchaseRange: String,
    val serviceFee: String,
  )
}

/*
 * Builds BuyNowFragment's argument Bundle, storing the listing id under the "listingId" key that
 * the listingId extension reads back.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class BuyNowFragmentArgumentsBuilder(
  listingId: String,
) {
  private val arguments: Bundle = Bundle()

  init {
    setListingId(value = listingId)
  }

  private fun setListingId(value: String): BuyNowFragmentArgumentsBuilder {
    arguments.putString("listingId", value)

    return this
  }

  /**
   * Returns the builder's own Bundle instance, not a copy.
   */
  public fun buildArguments(): Bundle = arguments
}

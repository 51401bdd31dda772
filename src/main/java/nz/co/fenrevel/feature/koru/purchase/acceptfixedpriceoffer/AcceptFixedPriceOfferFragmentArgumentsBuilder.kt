/*
 * Puts listingId and offerId into a Bundle at construction, under the keys that the
 * AcceptFixedPriceOfferFragment extension properties read, so buildArguments only hands that
 * Bundle back.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class AcceptFixedPriceOfferFragmentArgumentsBuilder(
    listingId: String,
    offerId: String,
) {
    private val arguments: Bundle = Bundle()

    /**
     * Runs after arguments is initialized because the init block is declared below it.
     */
    init {
        setListingId(listingId)
        setOfferId(offerId)
    }

    private fun setListingId(value: String): AcceptFixedPriceOfferFragmentArgumentsBuilder =
        apply {
            arguments.putString("listingId", value)
        }

    private fun setOfferId(value: String): AcceptFixedPriceOfferFragmentArgumentsBuilder =
        apply {
            arguments.putString("offerId", value)
        }

    /**
     * Returns the same Bundle each time, not a copy.
     */
    public fun buildArguments(): Bundle = arguments
}

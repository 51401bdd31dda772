/*
 * Builds the stack element for ExchangeFragment from a listing id, title and optional buyer id;
 * @Parcelize makes the builder Parcelable from those three constructor properties.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment

@Instrumented
@Parcelize
internal class ExchangeStackElementBuilder(
    private val listingId: String,
    private val listingTitle: String,
    private val buyerId: String? = null,
) : StackElementBuilder<ExchangeFragment>() {

    override fun buildStackElement() = StackElement(
        bundle = Bundle().apply {
            putString("id", listingId)
            putString("LISTING_TITLE", listingTitle)
            // A null buyerId is still stored, so the key is present with a null value.
            putString("INTENT_BUYER_ID", buyerId)
        },
        fragmentClass = ExchangeFragment::class.java,
    )
}

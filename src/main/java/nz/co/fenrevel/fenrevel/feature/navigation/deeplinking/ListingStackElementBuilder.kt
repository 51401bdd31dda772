/*
 * Builds the listing screen's stack element from a listing id, an optional purchase id and screen
 * anchor, and an optional action turned into a boolean flag.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment

@Instrumented
@Parcelize
internal class ListingStackElementBuilder(
    private val listingId: String,
    private val purchaseId: String? = null,
    private val screenAnchor: String? = null,
    private val action: String? = null,
) : StackElementBuilder<ListingFragment>() {

    override fun buildStackElement(): StackElement<ListingFragment> {
        // Only these three actions map to a flag; for example BUY_NOW sets open_buy_now_screen to
        // true, while null or any other action adds none.
        val openActivityParam = when (action) {
            "nz.co.fenrevel.fenrevel.PLACE_BID" -> "open_place_bid_screen"
            "nz.co.fenrevel.fenrevel.BUY_NOW" -> "open_buy_now_screen"
            "nz.co.fenrevel.fenrevel.VIEW_QUESTION" -> "open_qa_screen"
            else -> null
        }
        return StackElement(
            bundle = Bundle().apply {
                putString("id", listingId)
                // Null purchaseId and screenAnchor are still stored, so those keys exist with null
                // values.
                putString("purchaseId", purchaseId)
                putString("screen_anchor", screenAnchor)

                if (openActivityParam != null) {
                    putBoolean(openActivityParam, true)
                }
            },
            fragmentClass = ListingFragment::class.java,
        )
    }
}

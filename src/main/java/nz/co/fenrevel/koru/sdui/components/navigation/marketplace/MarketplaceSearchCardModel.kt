/*
 * Carries one marketplace search card's data: listing, closing time, location, shipping, watchlist
 * flag, photos, bid and buy-now prices and a navigation TVA, with nested value types and a derived
 * item key.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.marketplace

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.BaseMutableUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

@Instrumented
data class MarketplaceSearchCardModel(
    override val id: String,
    override val label: String,
    val tmListingId: String,
    val subtitle: String?,
    val closingTime: ClosingTime,
    val location: String,
    val region: String,
    val shippingCost: Double,
    val watchlisted: Boolean,
    val photos: List<Photo>,
    val bidPrice: BidPrice,
    val buyNowPrice: BuyNowPrice,
    val listingDetailsPageTVA: TVA,
    private val searchQueryId: String?,
    private val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List),
    override val awaitStateChange: Boolean = false
) : BaseMutableUIComponent {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; it must be assigned
     * before any read or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var tvaBinding: KoruSDUIViewModel<KoruSDUIState>.TVABinding

    @Instrumented
    data class ClosingTime(val label: String, val colour: String)

    @Instrumented
    data class Photo(val thumbnail: String, val fullSize: String)

    @Instrumented
    data class BidPrice(val currentAuctionPrice: Double, val reserveStatus: String)

    @Instrumented
    data class BuyNowPrice(private val isPriceLowered: Boolean, val label: String, val price: Double, private val wasPrice: Double)

    /**
     * Computed once at construction, so a copy with a new watchlisted value gets a new key; with
     * id "a", no searchQueryId and watchlisted true it reads "a-null-true".
     */
    val itemKey = "$id-$searchQueryId-$watchlisted"
}

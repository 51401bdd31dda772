/*
 * Immutable model of one marketplace listing from a GraphQL fragment response, implementing
 * Apollo's Fragment.Data. Nested JSON objects map to the nested data classes below. Subtitle is
 * the only nullable field, so every other field must be present. Data-class equality compares all
 * fields, including each photo in the list.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MarketplaceListingSearchDataContent(
  val listingId: String,
  val listingDetailsPageTVA: ListingDetailsPageTVA,
  val tmListingId: Long,
  val title: String,
  val subtitle: String?,
  val closingTime: ClosingTime,
  val location: String,
  val region: String,
  val shippingCost: Double,
  val watchlisted: Boolean,
  val bidPrice: BidPrice,
  val buyNowPrice: BuyNowPrice,
  val photos: List<Photo>
) : Data {
  /**
   * Holds the response's __typename alongside the KoruSDUIFullTVAFragment data for the listing
   * details selection.
   */
  @Instrumented
  data class ListingDetailsPageTVA(
    val __typename: String,
    val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment
  )

  @Instrumented
  data class ClosingTime(
    val colour: String,
    val label: String
  )

  @Instrumented
  data class BuyNowPrice(
    val isPriceLowered: Boolean,
    val label: String,
    val price: Double,
    val wasPrice: Double
  )

  @Instrumented
  data class Photo(
    val fullSize: String,
    val large: String
  )

  @Instrumented
  data class BidPrice(
    val currentAuctionPrice: Double,
    val reserveStatus: String
  )
}

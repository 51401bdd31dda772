/*
 * Defines the YourUnsoldListings GraphQL query for Apollo Kotlin. An instance holds the paginated
 * input variable and exposes the operation text, name and id. It also hands Apollo the adapters
 * that write the variables and read the response. The response is decoded into the nested classes
 * below: Data, then YourUnsoldListings and Item, then ContentViews, the content card with its
 * photo and details, and the optional offer detail. The query and each nested class compare by
 * value, field by field, and hash with the 31-multiplier scheme, so equal inputs give equal
 * queries and equal responses give equal Data trees.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.adapter.YourUnsoldListingsQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.YourUnsoldListingsQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.YourUnsoldListingsQuerySelections
import nz.co.fenrevel.koru.type.ListUnsoldListingPaginatedInput

/**
 * Only input takes part in equals, hashCode and toString. The operation text, name and id are the
 * same for every instance.
 */
@Instrumented
class YourUnsoldListingsQuery(
  val input: ListUnsoldListingPaginatedInput,
) : Query<YourUnsoldListingsQuery.Data> {
  /**
   * A fixed identifier that does not depend on input, so two queries with different inputs report
   * the same id.
   */
  override fun id(): String = "537b97c0c3b903307cc1cb691ff2a61fe481bcf382a9b7580f14ea56d1234139"

  /**
   * Returns the companion's text, in which the $input variable is declared as a non-null
   * ListUnsoldListingPaginatedInput.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "YourUnsoldListings"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the variables is delegated to the generated variables adapter with this query passed
    // in, so the input property is what it reads. withDefaultValues is forwarded unchanged.
    YourUnsoldListingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response's data JSON object into a
   * Data instance.
   */
  override fun adapter(): Adapter<Data> = YourUnsoldListingsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the whole selection tree from the root field named data, typed as the schema's Query
   * type, for runtime features that walk fields instead of parsing the text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  ).selections(YourUnsoldListingsQuerySelections.__root).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is YourUnsoldListingsQuery) return false
    // Only input is compared, and hashCode below hashes only input to stay consistent. A query
    // equal to another can therefore stand in for it, for example as a map key.
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String = "YourUnsoldListingsQuery(input=$input)"

  /**
   * The top-level result. yourUnsoldListings is non-null, matching the single root field in the
   * document.
   */
  @Instrumented
  class Data(
    val yourUnsoldListings: YourUnsoldListings,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (yourUnsoldListings != other.yourUnsoldListings) return false
      return true
    }

    override fun hashCode(): Int {
      return yourUnsoldListings.hashCode()
    }

    override fun toString(): String = "Data(yourUnsoldListings=$yourUnsoldListings)"
  }

  /**
   * count is a Long read separately from items. Nothing here ties count to items.size, and an
   * empty items list is a valid value.
   */
  @Instrumented
  class YourUnsoldListings(
    val count: Long,
    val items: List<Item>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YourUnsoldListings) return false
      if (count != other.count) return false
      if (items != other.items) return false
      return true
    }

    override fun hashCode(): Int {
      // With count = 2 and items hashing to 5, the result is 31 * 2 + 5 = 67, because a Long that
      // fits in 32 bits hashes to its own value.
      var result = count.hashCode()
      result = 31 * result + items.hashCode()
      return result
    }

    override fun toString(): String = "YourUnsoldListings(count=$count, items=$items)"
  }

  /**
   * relistedAs may be null, while contentViews, id and __typename are non-null, so a response
   * lacking any of those three cannot be held here.
   */
  @Instrumented
  class Item(
    val relistedAs: String?,
    val contentViews: ContentViews,
    val id: String,
    val __typename: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false
      if (relistedAs != other.relistedAs) return false
      if (contentViews != other.contentViews) return false
      if (id != other.id) return false
      if (__typename != other.__typename) return false
      return true
    }

    override fun hashCode(): Int {
      // A null relistedAs contributes 0, so the chain starts from 0 and each later field still
      // mixes in by multiplying by 31 at every step.
      var result = relistedAs?.hashCode() ?: 0
      result = 31 * result + contentViews.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + __typename.hashCode()
      return result
    }

    override fun toString(): String = "Item(relistedAs=$relistedAs, contentViews=$contentViews, id=$id, __typename=$__typename)"
  }

  /**
   * The content card is required, while sellerFixedPriceOfferDetail may be null. The null case
   * hashes as 0 below.
   */
  @Instrumented
  class ContentViews(
    val myFenreVelListingContentCard: MyFenreVelListingContentCard,
    val sellerFixedPriceOfferDetail: SellerFixedPriceOfferDetail?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContentViews) return false
      if (myFenreVelListingContentCard != other.myFenreVelListingContentCard) return false
      if (sellerFixedPriceOfferDetail != other.sellerFixedPriceOfferDetail) return false
      return true
    }

    override fun hashCode(): Int {
      var result = myFenreVelListingContentCard.hashCode()
      result = 31 * result + (sellerFixedPriceOfferDetail?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ContentViews(myFenreVelListingContentCard=$myFenreVelListingContentCard, sellerFixedPriceOfferDetail=$sellerFixedPriceOfferDetail)"
  }

  /**
   * endDateTime is typed as java.time.Instant rather than a string. mainPhoto and endDateTime may
   * both be null, and equals treats two nulls as equal.
   */
  @Instrumented
  class MyFenreVelListingContentCard(
    val mainPhoto: MainPhoto?,
    val details: Details,
    val title: String,
    val listingId: String,
    val endDateTime: Instant?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MyFenreVelListingContentCard) return false
      if (mainPhoto != other.mainPhoto) return false
      if (details != other.details) return false
      if (title != other.title) return false
      if (listingId != other.listingId) return false
      if (endDateTime != other.endDateTime) return false
      return true
    }

    override fun hashCode(): Int {
      var result = mainPhoto?.hashCode() ?: 0
      result = 31 * result + details.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + listingId.hashCode()
      result = 31 * result + (endDateTime?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "MyFenreVelListingContentCard(mainPhoto=$mainPhoto, details=$details, title=$title, listingId=$listingId, endDateTime=$endDateTime)"
  }

  /**
   * The photo id is a Long, and urls is required whenever a photo is present.
   */
  @Instrumented
  class MainPhoto(
    val id: Long,
    val urls: Urls,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MainPhoto) return false
      if (id != other.id) return false
      if (urls != other.urls) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + urls.hashCode()
      return result
    }

    override fun toString(): String = "MainPhoto(id=$id, urls=$urls)"
  }

  @Instrumented
  class Urls(
    val fullSize: String,
    val gallery: String,
    val thumbnail: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Urls) return false
      if (fullSize != other.fullSize) return false
      if (gallery != other.gallery) return false
      if (thumbnail != other.thumbnail) return false
      return true
    }

    override fun hashCode(): Int {
      // For fields hashing to a, b and c, the result is 961a + 31b + c, wrapping on Int overflow.
      // Swapping the gallery and thumbnail values generally changes the hash, since each position
      // has a different weight.
      var result = fullSize.hashCode()
      result = 31 * result + gallery.hashCode()
      result = 31 * result + thumbnail.hashCode()
      return result
    }

    override fun toString(): String = "Urls(fullSize=$fullSize, gallery=$gallery, thumbnail=$thumbnail)"
  }

  /**
   * The document selects the marketplace fields only inside an inline fragment on
   * MarketplaceListingContentDetails, so onMarketplaceListingContentDetails is nullable.
   * __typename names the concrete type the server returned.
   */
  @Instrumented
  class Details(
    val __typename: String,
    val onMarketplaceListingContentDetails: OnMarketplaceListingContentDetails?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Details) return false
      if (__typename != other.__typename) return false
      if (onMarketplaceListingContentDetails != other.onMarketplaceListingContentDetails) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onMarketplaceListingContentDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Details(__typename=$__typename, onMarketplaceListingContentDetails=$onMarketplaceListingContentDetails)"
  }

  /**
   * Every field is nullable, so any subset can be absent. All fourteen are compared in equals and
   * folded into hashCode in declaration order.
   */
  @Instrumented
  class OnMarketplaceListingContentDetails(
    val priceDisplay: String?,
    val isBuyNowOnly: Boolean?,
    val hasBuyNow: Boolean?,
    val buyNowPrice: Double?,
    val bidCount: Int?,
    val quantity: Long?,
    val maxBidAmount: Double?,
    val isReserveMet: Boolean?,
    val hasBids: Boolean?,
    val hasAfterpay: Boolean?,
    val hasPing: Boolean?,
    val startPrice: Double?,
    val secondsUntilClose: Double?,
    val hasReserve: Boolean?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMarketplaceListingContentDetails) return false
      if (priceDisplay != other.priceDisplay) return false
      if (isBuyNowOnly != other.isBuyNowOnly) return false
      if (hasBuyNow != other.hasBuyNow) return false
      // Doubles are compared as objects, not by IEEE 754 rules
      if (buyNowPrice as Any? != other.buyNowPrice as Any?) return false
      if (bidCount != other.bidCount) return false
      if (quantity != other.quantity) return false
      // For instance, two NaN maxBidAmount values are equal here while 0.0 and -0.0 are not, which
      // matches the boxed Double hashCode used below.
      if (maxBidAmount as Any? != other.maxBidAmount as Any?) return false
      if (isReserveMet != other.isReserveMet) return false
      if (hasBids != other.hasBids) return false
      if (hasAfterpay != other.hasAfterpay) return false
      if (hasPing != other.hasPing) return false
      if (startPrice as Any? != other.startPrice as Any?) return false
      if (secondsUntilClose as Any? != other.secondsUntilClose as Any?) return false
      if (hasReserve != other.hasReserve) return false
      return true
    }

    override fun hashCode(): Int {
      var result = priceDisplay?.hashCode() ?: 0
      result = 31 * result + (isBuyNowOnly?.hashCode() ?: 0)
      result = 31 * result + (hasBuyNow?.hashCode() ?: 0)
      // Double hashes come from their bit patterns, which keeps this consistent with the object
      // comparison in equals.
      result = 31 * result + (buyNowPrice?.hashCode() ?: 0)
      result = 31 * result + (bidCount?.hashCode() ?: 0)
      result = 31 * result + (quantity?.hashCode() ?: 0)
      result = 31 * result + (maxBidAmount?.hashCode() ?: 0)
      result = 31 * result + (isReserveMet?.hashCode() ?: 0)
      result = 31 * result + (hasBids?.hashCode() ?: 0)
      result = 31 * result + (hasAfterpay?.hashCode() ?: 0)
      result = 31 * result + (hasPing?.hashCode() ?: 0)
      result = 31 * result + (startPrice?.hashCode() ?: 0)
      result = 31 * result + (secondsUntilClose?.hashCode() ?: 0)
      result = 31 * result + (hasReserve?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnMarketplaceListingContentDetails(priceDisplay=$priceDisplay, isBuyNowOnly=$isBuyNowOnly, hasBuyNow=$hasBuyNow, buyNowPrice=$buyNowPrice, bidCount=$bidCount, quantity=$quantity, maxBidAmount=$maxBidAmount, isReserveMet=$isReserveMet, hasBids=$hasBids, hasAfterpay=$hasAfterpay, hasPing=$hasPing, startPrice=$startPrice, secondsUntilClose=$secondsUntilClose, hasReserve=$hasReserve)"
  }

  /**
   * pendingOfferCount is a non-null Int. The whole object may be absent, which ContentViews models
   * as a null sellerFixedPriceOfferDetail.
   */
  @Instrumented
  class SellerFixedPriceOfferDetail(
    val pendingOfferCount: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SellerFixedPriceOfferDetail) return false
      if (pendingOfferCount != other.pendingOfferCount) return false
      return true
    }

    override fun hashCode(): Int {
      return pendingOfferCount.hashCode()
    }

    override fun toString(): String = "SellerFixedPriceOfferDetail(pendingOfferCount=$pendingOfferCount)"
  }

  @Instrumented
  companion object {
    /**
     * ${'$'} inserts a literal dollar sign, because a bare $input would be a Kotlin string
     * template. The selections in this text must line up with the nested classes above, field for
     * field and with the same nullability.
     */
    val OPERATION_DOCUMENT: String
      get() = "query YourUnsoldListings(${'$'}input: ListUnsoldListingPaginatedInput!) { yourUnsoldListings(input: ${'$'}input) { count items { relistedAs contentViews { myFenreVelListingContentCard { mainPhoto { id urls { fullSize gallery thumbnail } } details { __typename ... on MarketplaceListingContentDetails { priceDisplay isBuyNowOnly hasBuyNow buyNowPrice bidCount quantity maxBidAmount isReserveMet hasBids hasAfterpay hasPing startPrice secondsUntilClose hasReserve } } title listingId endDateTime } sellerFixedPriceOfferDetail { pendingOfferCount } } id __typename } } }"
  }
}

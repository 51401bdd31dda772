/*
 * Defines the Apollo GraphQL query that fetches the user's purchases for one
 * ListPurchasesPaginatedInput, together with the typed tree its response is read into. The Apollo
 * runtime takes the operation text and name from the query, writes its single variable through the
 * generated variables adapter, and reads the JSON reply through the response adapter into Data.
 * The reply nests from Data through YourPurchases, its items and their trades, then each trade
 * item's listing card, which holds a photo with its URLs and details with the marketplace fields.
 * Every class is immutable and compares by value, with hash codes built in the same field order as
 * equals.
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
import nz.co.fenrevel.koru.adapter.YourPurchasesQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.YourPurchasesQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.YourPurchasesQuerySelections
import nz.co.fenrevel.koru.type.ListPurchasesPaginatedInput

/**
 * Two queries are equal exactly when their inputs are equal, so the runtime can treat two
 * instances built from equal inputs as the same request.
 */
@Instrumented
class YourPurchasesQuery(
  val input: ListPurchasesPaginatedInput,
) : Query<YourPurchasesQuery.Data> {
  /**
   * Returns a fixed constant that does not depend on input, so every instance reports the same id.
   */
  override fun id(): String = "f70b6c2ee7549e4fce894702ea63b451e387d245ff730ea65de682c2cc9f1378"

  /**
   * The property getter rebuilds and trims the text on each call, so repeated calls return equal
   * strings that need not be the same instance.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name declared in OPERATION_DOCUMENT, which is YourPurchases.
   */
  override fun name(): String = "YourPurchases"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes this query's input as the operation's variables; the default-values flag is passed
    // through unchanged.
    YourPurchasesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = YourPurchasesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root data field, typed as the schema's Query type, with the generated selection
   * tree under it.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", nz.co.fenrevel.koru.type.Query.type)
      .selections(YourPurchasesQuerySelections.__root)
      .build()

  override fun equals(other: Any?): Boolean =
    when {
      this === other -> true
      other !is YourPurchasesQuery -> false
      else -> input == other.input
    }

  /**
   * Hashes only input, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "YourPurchasesQuery(input=$input)"

  /**
   * Compares amount with compareTo rather than ==, which agrees with Double.hashCode:
   * BuyerTotal(Double.NaN) equals another NaN total, while BuyerTotal(0.0) and BuyerTotal(-0.0)
   * are not equal.
   */
  @Instrumented
  class BuyerTotal(
    val amount: Double,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is BuyerTotal -> false
        else -> amount.compareTo(other.amount) == 0
      }

    override fun hashCode(): Int = amount.hashCode()

    override fun toString(): String = "BuyerTotal(amount=$amount)"
  }

  @Instrumented
  class ContentViews(
    val myFenreVelListingContentCard: MyFenreVelListingContentCard,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is ContentViews -> false
        else -> myFenreVelListingContentCard == other.myFenreVelListingContentCard
      }

    override fun hashCode(): Int = myFenreVelListingContentCard.hashCode()

    override fun toString(): String = "ContentViews(myFenreVelListingContentCard=$myFenreVelListingContentCard)"
  }

  @Instrumented
  class MainPhoto(
    val id: Long,
    val urls: Urls,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is MainPhoto -> false
        else -> id == other.id && urls == other.urls
      }

    /**
     * Standard 31-multiplier combination: with id = 2 and a urls hash of 5, the result is 31 * 2 +
     * 5 = 67, so swapping the fields would change the hash.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + urls.hashCode()
      return result
    }

    override fun toString(): String = "MainPhoto(id=$id, urls=$urls)"
  }

  /**
   * __typename carries the concrete GraphQL type of details; the nullable field holds the inline
   * fragment on MarketplaceListingContentDetails from the document.
   */
  @Instrumented
  class Details(
    val __typename: String,
    val onMarketplaceListingContentDetails: OnMarketplaceListingContentDetails?,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is Details -> false
        else -> __typename == other.__typename &&
          onMarketplaceListingContentDetails == other.onMarketplaceListingContentDetails
      }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null fragment contributes 0, so equal objects with no fragment still hash alike.
      result = 31 * result + (onMarketplaceListingContentDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "Details(__typename=$__typename, onMarketplaceListingContentDetails=$onMarketplaceListingContentDetails)"
  }

  /**
   * Every field is nullable, so any subset of the marketplace values can be absent without failing
   * the whole object.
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
    /**
     * The Double? fields are cast to Any? so that == calls equals on the boxed values instead of
     * the IEEE comparison; this makes NaN equal NaN and 0.0 differ from -0.0, in line with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is OnMarketplaceListingContentDetails -> false
        else -> priceDisplay == other.priceDisplay && isBuyNowOnly == other.isBuyNowOnly &&
          hasBuyNow == other.hasBuyNow && (buyNowPrice as Any?) == (other.buyNowPrice as Any?) &&
          bidCount == other.bidCount && quantity == other.quantity &&
          (maxBidAmount as Any?) == (other.maxBidAmount as Any?) && isReserveMet == other.isReserveMet &&
          hasBids == other.hasBids && hasAfterpay == other.hasAfterpay &&
          hasPing == other.hasPing && (startPrice as Any?) == (other.startPrice as Any?) &&
          (secondsUntilClose as Any?) == (other.secondsUntilClose as Any?) && hasReserve == other.hasReserve
      }

    override fun hashCode(): Int {
      // Each absent field contributes 0 before the next multiply, so two objects whose only
      // difference is which field is null still usually hash differently.
      var result = priceDisplay?.hashCode() ?: 0
      result = 31 * result + (isBuyNowOnly?.hashCode() ?: 0)
      result = 31 * result + (hasBuyNow?.hashCode() ?: 0)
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
   * id may be null; trades is compared and hashed as a list, so the same trades in another order
   * make a different Item.
   */
  @Instrumented
  class Item(
    val id: String?,
    val trades: List<Trade>,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is Item -> false
        else -> id == other.id && trades == other.trades
      }

    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + trades.hashCode()
      return result
    }

    override fun toString(): String = "Item(id=$id, trades=$trades)"
  }

  /**
   * quantity here is a Double, unlike the Long quantity in the listing details, so it is compared
   * with compareTo for the same NaN and signed-zero rules as BuyerTotal.
   */
  @Instrumented
  class Item1(
    val quantity: Double,
    val buyerTotal: BuyerTotal?,
    val listing: Listing?,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is Item1 -> false
        else -> quantity.compareTo(other.quantity) == 0 && buyerTotal == other.buyerTotal &&
          listing == other.listing
      }

    override fun hashCode(): Int {
      var result = quantity.hashCode()
      result = 31 * result + (buyerTotal?.hashCode() ?: 0)
      result = 31 * result + (listing?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Item1(quantity=$quantity, buyerTotal=$buyerTotal, listing=$listing)"
  }

  /**
   * Equality needs contentViews, id and __typename all to match.
   */
  @Instrumented
  class Listing(
    val contentViews: ContentViews,
    val id: String,
    val __typename: String,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is Listing -> false
        else -> contentViews == other.contentViews && id == other.id && __typename == other.__typename
      }

    override fun hashCode(): Int {
      var result = contentViews.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + __typename.hashCode()
      return result
    }

    override fun toString(): String = "Listing(contentViews=$contentViews, id=$id, __typename=$__typename)"
  }

  /**
   * purchaseId is required while id and soldDateTime may be null; Instant equality compares both
   * seconds and nanoseconds.
   */
  @Instrumented
  class Trade(
    val id: String?,
    val purchaseId: String,
    val soldDateTime: Instant?,
    val items: List<Item1>,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is Trade -> false
        else -> id == other.id && purchaseId == other.purchaseId &&
          soldDateTime == other.soldDateTime && items == other.items
      }

    override fun hashCode(): Int {
      // A null id hashes as 0, so trades with no id still mix in purchaseId, time and items.
      var result = id?.hashCode() ?: 0
      result = 31 * result + purchaseId.hashCode()
      result = 31 * result + (soldDateTime?.hashCode() ?: 0)
      result = 31 * result + items.hashCode()
      return result
    }

    override fun toString(): String = "Trade(id=$id, purchaseId=$purchaseId, soldDateTime=$soldDateTime, items=$items)"
  }

  /**
   * All three URLs are non-null strings, so equals and hashCode need no null handling.
   */
  @Instrumented
  class Urls(
    val fullSize: String,
    val gallery: String,
    val thumbnail: String,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is Urls -> false
        else -> fullSize == other.fullSize && gallery == other.gallery && thumbnail == other.thumbnail
      }

    override fun hashCode(): Int {
      var result = fullSize.hashCode()
      result = 31 * result + gallery.hashCode()
      result = 31 * result + thumbnail.hashCode()
      return result
    }

    override fun toString(): String = "Urls(fullSize=$fullSize, gallery=$gallery, thumbnail=$thumbnail)"
  }

  /**
   * mainPhoto and endDateTime may be missing, while details, title and listingId are always
   * present.
   */
  @Instrumented
  class MyFenreVelListingContentCard(
    val mainPhoto: MainPhoto?,
    val details: Details,
    val title: String,
    val listingId: String,
    val endDateTime: Instant?,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is MyFenreVelListingContentCard -> false
        else -> mainPhoto == other.mainPhoto && details == other.details && title == other.title &&
          listingId == other.listingId && endDateTime == other.endDateTime
      }

    override fun hashCode(): Int {
      var result = mainPhoto?.hashCode() ?: 0
      result = 31 * result + details.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + listingId.hashCode()
      result = 31 * result + (endDateTime?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "MyFenreVelListingContentCard(mainPhoto=$mainPhoto, details=$details, title=$title, listingId=$listingId, endDateTime=$endDateTime)"
  }

  /**
   * Root of the parsed reply and the type the response adapter produces; its only content is
   * yourPurchases.
   */
  @Instrumented
  class Data(
    val yourPurchases: YourPurchases,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is Data -> false
        else -> yourPurchases == other.yourPurchases
      }

    override fun hashCode(): Int = yourPurchases.hashCode()

    override fun toString(): String = "Data(yourPurchases=$yourPurchases)"
  }

  /**
   * count is read from the reply as its own field and is not derived from items, so it can differ
   * from items.size.
   */
  @Instrumented
  class YourPurchases(
    val count: Long,
    val items: List<Item>,
  ) {
    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        other !is YourPurchases -> false
        else -> count == other.count && items == other.items
      }

    override fun hashCode(): Int {
      var result = count.hashCode()
      result = 31 * result + items.hashCode()
      return result
    }

    override fun toString(): String = "YourPurchases(count=$count, items=$items)"
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the raw string, where a bare $input would be read as
     * a Kotlin template; trimIndent then drops the blank first and last lines and the shared
     * indent.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """
        query YourPurchases(${'$'}input: ListPurchasesPaginatedInput!) { yourPurchases(input: ${'$'}input) { count items { id trades { id purchaseId soldDateTime items { quantity buyerTotal { amount } listing { contentViews { myFenreVelListingContentCard { mainPhoto { id urls { fullSize gallery thumbnail } } details { __typename ... on MarketplaceListingContentDetails { priceDisplay isBuyNowOnly hasBuyNow buyNowPrice bidCount quantity maxBidAmount isReserveMet hasBids hasAfterpay hasPing startPrice secondsUntilClose hasReserve } } title listingId endDateTime } } id __typename } } } } } }
        """.trimIndent()
  }
}

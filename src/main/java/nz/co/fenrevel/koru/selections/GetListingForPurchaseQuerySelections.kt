/*
 * Describes, as a tree of Apollo compiled selections, every field and fragment that the
 * listing-for-purchase query asks for, so the response can be matched against it field by field.
 * The public __root is the only entry point and holds two top-level fields: the listing looked up
 * by the "id" variable, and the action metadata for that same listing. Each private list is the
 * selection set of one nested field, and parents refer to children by name, so the tree is built
 * bottom-up from leaves such as urls and currentPrice. Kotlin initializes object properties in
 * textual order, so a child list must stay declared above every list that uses it, or the parent
 * would capture null.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.AttributesSelections
import nz.co.fenrevel.koru.fragment.selections.BidMetadataSelections
import nz.co.fenrevel.koru.fragment.selections.BuyerProtectionDetailsFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.CommonMetadataSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsDeliveryOptionsAttributeFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.NoticeFragmentSelections
import nz.co.fenrevel.koru.type.ActionsMetadata
import nz.co.fenrevel.koru.type.AttributeValue
import nz.co.fenrevel.koru.type.AuctionDetails
import nz.co.fenrevel.koru.type.AuctionInformationModel
import nz.co.fenrevel.koru.type.AuctionReserveStatus
import nz.co.fenrevel.koru.type.AutoBid
import nz.co.fenrevel.koru.type.BidMetadata
import nz.co.fenrevel.koru.type.BuyNowMetadata
import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DeliveryOptionsAttributeValue
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IBuyerProtectionDetails
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndString
import nz.co.fenrevel.koru.type.ListingActionMetadata
import nz.co.fenrevel.koru.type.ListingDetailsPageContentCard
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.ListingPurchaseContentDetails
import nz.co.fenrevel.koru.type.MarketplaceListingPurchaseContentDetails
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.Notice
import nz.co.fenrevel.koru.type.OfferMetadata
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.Query

@Instrumented
public object GetListingForPurchaseQuerySelections {
  /**
   * Selection set for the delivery options value: __typename, the nullable key, and the
   * delivery-options fragment fields. The fragment applies only when the returned __typename is
   * one of the nine listed attribute-value types. For example, a StringAttributeValue response
   * gets the fragment fields, and a type absent from the list yields just __typename and key.
   */
  private val deliveryOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AttributeValue",
      possibleTypes = listOf(
        "ArrayAttributeValue",
        "BooleanAttributeValue",
        "DateTimeAttributeValue",
        "DeliveryOptionsAttributeValue",
        "I18nStringAttributeValue",
        "NumberAttributeValue",
        "PhotoAttributeValue",
        "StringAttributeValue",
        "TimeSpanAttributeValue"
      )
    ).selections(ListingDetailsDeliveryOptionsAttributeFragmentSelections.__root)
      .build()
  )

  /**
   * Fields read only when the content card's __typename is MarketplaceLdpListingContentCardV1,
   * which is the single possible type of the fragment that uses this list.
   */
  private val onMarketplaceLdpListingContentCardV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveryOptions",
      type = DeliveryOptionsAttributeValue.type.notNull()
    ).selections(deliveryOptions).build()
  )

  /**
   * Only the full-size URL of each photo is selected; it is non-null, so every photo in the
   * response must carry one.
   */
  private val urls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullSize",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "urls",
      type = PhotoUrlModel.type.notNull()
    ).selections(urls).build()
  )

  /**
   * Selection set of the listing details card: a non-null title, a non-null list of non-null
   * photos, and delivery options that appear only when the card is the V1 marketplace type.
   * __typename is requested so the fragment's type condition can be tested against the concrete
   * card type.
   */
  private val listingDetailsPageContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarketplaceLdpListingContentCardV1",
      possibleTypes = listOf(
        "MarketplaceLdpListingContentCardV1"
      )
    ).selections(onMarketplaceLdpListingContentCardV1).build(),
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.notNull().list().notNull()
    ).selections(photos).build()
  )

  /**
   * The price is selected as a non-null Decimal amount only; currency and formatting fields of
   * MoneyValue are not requested.
   */
  private val currentPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * Same single-field shape as currentPrice, but kept as its own list because each parent field
   * owns its selection set.
   */
  private val minimumNextBidPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * Notices take all their fields from the shared notice fragment, whose only possible type is
   * Notice, so every element matching Notice receives those fields.
   */
  private val notices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Notice",
      possibleTypes = listOf(
        "Notice"
      )
    ).selections(NoticeFragmentSelections.__root).build()
  )

  /**
   * Buyer protection is an interface field; the shared fragment applies to any of the four listed
   * card and compact types, and __typename tells which one was returned.
   */
  private val buyerProtectionDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IBuyerProtectionDetails",
      possibleTypes = listOf(
        "BuyerProtectionDetailsCardAmICovered",
        "BuyerProtectionDetailsCardCovered",
        "BuyerProtectionDetailsCardNotCovered",
        "BuyerProtectionDetailsCompact"
      )
    ).selections(BuyerProtectionDetailsFragmentSelections.__root).build()
  )

  /**
   * Auction state for the current viewer: reserve status, bid count and both prices are non-null,
   * while isLeading is nullable, which leaves room for a viewer with no leading-bid status.
   * Notices is a non-null list of non-null items, so an auction with no notices returns an empty
   * list rather than null. Buyer protection details may be null as a whole.
   */
  private val auctionDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reserveStatus",
      type = AuctionReserveStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isLeading",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "bidCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentPrice",
      type = MoneyValue.type.notNull()
    ).selections(currentPrice).build(),
    CompiledField.Builder(
      name = "minimumNextBidPrice",
      type = MoneyValue.type.notNull()
    ).selections(minimumNextBidPrice).build(),
    CompiledField.Builder(
      name = "notices",
      type = Notice.type.notNull().list().notNull()
    ).selections(notices).build(),
    CompiledField.Builder(
      name = "buyerProtectionDetails",
      type = IBuyerProtectionDetails.type
    ).selections(buyerProtectionDetails).build()
  )

  /**
   * The auction details field takes its "context" argument from the query variable of the same
   * name, so the same selection can return different auction data depending on the context
   * supplied with the request. The field itself is nullable, so a listing that is not an auction
   * can yield null here.
   */
  private val onMarketplaceListingPurchaseContentDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "auctionDetails",
      type = AuctionDetails.type
    ).arguments(listOf(
      CompiledArgument.Builder(MarketplaceListingPurchaseContentDetails.__auctionDetails_context)
        .value(CompiledVariable("context")).build()
    )).selections(auctionDetails).build()
  )

  /**
   * Purchase content card: auction details are selected only when the card's __typename is
   * MarketplaceListingPurchaseContentDetails; any other card type gives just __typename.
   */
  private val listingPurchaseContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarketplaceListingPurchaseContentDetails",
      possibleTypes = listOf(
        "MarketplaceListingPurchaseContentDetails"
      )
    ).selections(onMarketplaceListingPurchaseContentDetails).build()
  )

  /**
   * Both content cards are declared non-null, so a response missing either one fails validation
   * against this shape rather than producing a partial view.
   */
  private val contentViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingDetailsPageContentCard",
      type = ListingDetailsPageContentCard.type.notNull()
    ).selections(listingDetailsPageContentCard).build(),
    CompiledField.Builder(
      name = "listingPurchaseContentCard",
      type = ListingPurchaseContentDetails.type.notNull()
    ).selections(listingPurchaseContentCard).build()
  )

  /**
   * Listing attributes use the same nine possible types as delivery options but a different shared
   * fragment, so the two lists are not interchangeable even though their type conditions match.
   */
  private val attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AttributeValue",
      possibleTypes = listOf(
        "ArrayAttributeValue",
        "BooleanAttributeValue",
        "DateTimeAttributeValue",
        "DeliveryOptionsAttributeValue",
        "I18nStringAttributeValue",
        "NumberAttributeValue",
        "PhotoAttributeValue",
        "StringAttributeValue",
        "TimeSpanAttributeValue"
      )
    ).selections(AttributesSelections.__root).build()
  )

  /**
   * Taxonomy entries are plain key and value string pairs, both non-null.
   */
  private val taxonomies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each auto bid of the current viewer carries its validity flag, creation time and maximum
   * amount, all non-null.
   */
  private val yourAutoBids: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "valid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxAmount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * Auction information itself is nullable, but when present its auto bid list is non-null, so a
   * viewer with no auto bids sees an empty list.
   */
  private val auctionInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yourAutoBids",
      type = AutoBid.type.notNull().list().notNull()
    ).selections(yourAutoBids).build()
  )

  /**
   * Aggregate states use the same key and value pair type as taxonomies, with both strings
   * non-null.
   */
  private val aggregateStates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Top-level listing fields. The version field names the schema's own Long scalar with its full
   * package, because a bare Long in Kotlin would resolve to kotlin.Long. Id and __typename sit in
   * this set alongside the content fields.
   */
  private val listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentViews",
      type = ContentView.type.notNull()
    ).selections(contentViews).build(),
    CompiledField.Builder(
      name = "attributes",
      type = AttributeValue.type.notNull().list().notNull()
    ).selections(attributes).build(),
    CompiledField.Builder(
      name = "version",
      type = nz.co.fenrevel.koru.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "taxonomies",
      type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
    ).selections(taxonomies).build(),
    CompiledField.Builder(
      name = "auctionInformation",
      type = AuctionInformationModel.type
    ).selections(auctionInformation).build(),
    CompiledField.Builder(
      name = "aggregateStates",
      type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
    ).selections(aggregateStates).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Bid metadata is read through a CommonBidMetadata fragment that applies to either BidMetadata
   * or CreateAutoBidMetadata responses.
   */
  private val bid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CommonBidMetadata",
      possibleTypes = listOf(
        "BidMetadata",
        "CreateAutoBidMetadata"
      )
    ).selections(BidMetadataSelections.__root).build()
  )

  /**
   * Although the field is declared as BuyNowMetadata, the common metadata fragment is keyed on the
   * ActionMetadata interface and lists all its possible types, so the same shared fields are read
   * whichever concrete metadata type the server returns.
   */
  private val listingBuyNowPurchase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ActionMetadata",
      possibleTypes = listOf(
        "SimpleActionMetadata",
        "BidMetadata",
        "CreateAutoBidMetadata",
        "RelistListingWithProductsWithoutEditsMetadata",
        "RemoveBidMetadata",
        "BuyNowMetadata",
        "OfferMetadata",
        "RefundPurchaseTransferMetadata",
        "RefundTradeItemMetadata",
        "SellerAutoSuccessFeeRefundMetadata",
        "RefundPaymentsMetadata",
        "AddTASQuarantineListingCheckMetadata",
        "TASUserMessageActionMetadata"
      )
    ).selections(CommonMetadataSelections.__root).build()
  )

  /**
   * isAllowed is non-null, while isValid is nullable, so callers must treat a missing isValid
   * separately from false.
   */
  private val makeOfferOnListing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAllowed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The three purchase actions, bid, buy now and make offer, are each nullable, so any action that
   * does not apply to the listing can come back as null.
   */
  private val listingActionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bid",
      type = BidMetadata.type
    ).selections(bid).build(),
    CompiledField.Builder(
      name = "listingBuyNowPurchase",
      type = BuyNowMetadata.type
    ).selections(listingBuyNowPurchase).build(),
    CompiledField.Builder(
      name = "makeOfferOnListing",
      type = OfferMetadata.type
    ).selections(makeOfferOnListing).build()
  )

  /**
   * The action metadata listing field reads the same "id" variable as the top-level listing field,
   * which keeps the actions and the listing details about one listing.
   */
  private val actionMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingActionMetadata.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(ActionsMetadata.__listing_id)
        .value(CompiledVariable("id")).build()
    )).selections(listingActionFields).build()
  )

  /**
   * The listing is nullable, so an unknown id gives null here, while action metadata is non-null
   * and is always expected in the response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__listing_id)
        .value(CompiledVariable("id")).build()
    )).selections(listing).build(),
    CompiledField.Builder(
      name = "actionMetadata",
      type = ActionsMetadata.type.notNull()
    ).selections(actionMetadata).build()
  )
}

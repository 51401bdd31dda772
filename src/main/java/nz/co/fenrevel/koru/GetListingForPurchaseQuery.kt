/*
 * Defines a GraphQL query that loads one listing by id together with the data a purchase flow
 * needs: photos and delivery options, auction details, attributes, taxonomies, the caller's
 * auto-bids, and whether bidding, buy-now and making an offer are allowed. The same id variable
 * feeds both the listing field and the listing field under actionMetadata, so both parts of Data
 * describe the same listing. Apollo writes id and the optional context through serializeVariables,
 * sends document(), and parses "data" with adapter() into Data and its nested classes. Fields
 * reached through an inline fragment show up as "on…" properties or as fragment classes such as
 * BidMetadata and NoticeFragment, paired with the __typename that chose them.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.adapter.GetListingForPurchaseQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetListingForPurchaseQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.Attributes
import nz.co.fenrevel.koru.fragment.BidMetadata
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment
import nz.co.fenrevel.koru.fragment.CommonMetadata
import nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment
import nz.co.fenrevel.koru.fragment.NoticeFragment
import nz.co.fenrevel.koru.selections.GetListingForPurchaseQuerySelections
import nz.co.fenrevel.koru.type.AuctionDetailsContextInput
import nz.co.fenrevel.koru.type.AuctionReserveStatus

/**
 * context defaults to Optional.Absent, which leaves the variable out of the request;
 * Optional.Present(null) sends an explicit null instead. The document declares $context without !,
 * so both forms are allowed, and the value reaches only the auctionDetails(context:) argument.
 */
@Instrumented
public data class GetListingForPurchaseQuery(
  public val id: String,
  public val context: Optional<AuctionDetailsContextInput?> = Optional.Absent,
) : Query<GetListingForPurchaseQuery.Data> {
  public override fun id(): String = "4149f4d23f5ee628bc473e81cb04899b28e6fea128161cc7221ab8304bac6de9"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetListingForPurchase"

  /**
   * Passes this instance so the adapter can write id and, depending on the Optional, context.
   * withDefaultValues is passed through unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = GetListingForPurchaseQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data> = GetListingForPurchaseQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(selections = GetListingForPurchaseQuerySelections.__root)
  .build()

  /**
   * listing may be null, for example when no listing has the given id, while actionMetadata is
   * always present, so callers must handle a null listing even though action metadata was
   * returned.
   */
  @Instrumented
  public data class Data(
    public val listing: Listing?,
    public val actionMetadata: ActionMetadata,
  ) : Query.Data

  /**
   * Named Listing1 only to avoid clashing with the top-level Listing class; it holds the action
   * permissions for the same id rather than listing content.
   */
  @Instrumented
  public data class ActionMetadata(
    public val listing: Listing1,
  )

  @Instrumented
  public data class AggregateState(
    public val key: String,
    public val value: String,
  )

  /**
   * Counts and prices are non-null, but isLeading may be null, and buyerProtectionDetails is null
   * when the server sends none.
   */
  @Instrumented
  public data class AuctionDetails(
    public val reserveStatus: AuctionReserveStatus,
    public val isLeading: Boolean?,
    public val bidCount: Int,
    public val currentPrice: CurrentPrice,
    public val minimumNextBidPrice: MinimumNextBidPrice,
    public val notices: List<Notice>,
    public val buyerProtectionDetails: BuyerProtectionDetails?,
  )

  /**
   * Only the caller's own auto-bids are selected here; other bidders' bids are not part of this
   * query.
   */
  @Instrumented
  public data class AuctionInformation(
    public val yourAutoBids: List<YourAutoBid>,
  )

  /**
   * __typename records which AttributeValue subtype came back, and the attributes fragment holds
   * the subtype-specific values, such as strValue, numValue or delivery options.
   */
  @Instrumented
  public data class Attribute(
    public val __typename: String,
    public val attributes: Attributes,
  )

  /**
   * The document asks for bid { __typename ... on CommonBidMetadata { minBidAmount startingBid
   * current minIncrement } }, and those values land in bidMetadata.
   */
  @Instrumented
  public data class Bid(
    public val __typename: String,
    public val bidMetadata: BidMetadata,
  )

  @Instrumented
  public data class BuyerProtectionDetails(
    public val __typename: String,
    public val buyerProtectionDetailsFragment: BuyerProtectionDetailsFragment,
  )

  @Instrumented
  public data class ContentViews(
    public val listingDetailsPageContentCard: ListingDetailsPageContentCard,
    public val listingPurchaseContentCard: ListingPurchaseContentCard,
  )

  @Instrumented
  public data class CurrentPrice(
    public val amount: Double,
  )

  /**
   * key is read twice in the document, once on the outer field and once inside
   * DeliveryOptionsAttributeValue, which is why it is nullable here and also present in the
   * fragment.
   */
  @Instrumented
  public data class DeliveryOptions(
    public val __typename: String,
    public val key: String?,
    public val listingDetailsDeliveryOptionsAttributeFragment: ListingDetailsDeliveryOptionsAttributeFragment,
  )

  /**
   * version is a Long, and __typename is selected last in the document but kept as an ordinary
   * property.
   */
  @Instrumented
  public data class Listing(
    public val id: String,
    public val contentViews: ContentViews,
    public val attributes: List<Attribute>,
    public val version: Long,
    public val taxonomies: List<Taxonomy>,
    public val auctionInformation: AuctionInformation?,
    public val aggregateStates: List<AggregateState>,
    public val __typename: String,
  )

  /**
   * Each permission is nullable independently, so a missing bid block says nothing about whether
   * buy-now or make-offer is allowed.
   */
  @Instrumented
  public data class Listing1(
    public val bid: Bid?,
    public val listingBuyNowPurchase: ListingBuyNowPurchase?,
    public val makeOfferOnListing: MakeOfferOnListing?,
  )

  @Instrumented
  public data class ListingBuyNowPurchase(
    public val __typename: String,
    public val commonMetadata: CommonMetadata,
  )

  /**
   * title and photos are selected on every card type. onMarketplaceLdpListingContentCardV1 carries
   * the delivery options and is null when __typename is not MarketplaceLdpListingContentCardV1.
   */
  @Instrumented
  public data class ListingDetailsPageContentCard(
    public val __typename: String,
    public val title: String,
    public val photos: List<Photo>,
    public val onMarketplaceLdpListingContentCardV1: OnMarketplaceLdpListingContentCardV1?,
  )

  /**
   * onMarketplaceListingPurchaseContentDetails is null unless the card's __typename matches
   * MarketplaceListingPurchaseContentDetails, and auctionDetails inside it can be null again.
   */
  @Instrumented
  public data class ListingPurchaseContentCard(
    public val __typename: String,
    public val onMarketplaceListingPurchaseContentDetails: OnMarketplaceListingPurchaseContentDetails?,
  )

  /**
   * isAllowed is always present, while isValid may be null, so a true isAllowed is not by itself
   * paired with a known validity.
   */
  @Instrumented
  public data class MakeOfferOnListing(
    public val isAllowed: Boolean,
    public val isValid: Boolean?,
  )

  @Instrumented
  public data class MinimumNextBidPrice(
    public val amount: Double,
  )

  @Instrumented
  public data class Notice(
    public val __typename: String,
    public val noticeFragment: NoticeFragment,
  )

  @Instrumented
  public data class OnMarketplaceLdpListingContentCardV1(
    public val deliveryOptions: DeliveryOptions,
  )

  @Instrumented
  public data class OnMarketplaceListingPurchaseContentDetails(
    public val auctionDetails: AuctionDetails?,
  )

  @Instrumented
  public data class Photo(
    public val urls: Urls,
  )

  @Instrumented
  public data class Taxonomy(
    public val key: String,
    public val value: String,
  )

  /**
   * Only the full-size URL is fetched; showing a thumbnail would need the selection and this class
   * extended together.
   */
  @Instrumented
  public data class Urls(
    public val fullSize: String,
  )

  /**
   * createdAt is a java.time.Instant, so parsing needs an adapter for that custom scalar in the
   * CustomScalarAdapters handed to adapter().
   */
  @Instrumented
  public data class YourAutoBid(
    public val valid: Boolean,
    public val createdAt: Instant,
    public val maxAmount: Double,
  )

  @Instrumented
  public companion object {
    // $id appears twice, in listing(id:) and in actionMetadata { listing(id:) }, so one value
    // drives both. The delivery options under the content card select fewer fields per option type
    // than the delivery options found in attributes.
    public val OPERATION_DOCUMENT: String
      get() = "query GetListingForPurchase(${'$'}id: String!, ${'$'}context: AuctionDetailsContextInput) { listing(id: ${'$'}id) { id contentViews { listingDetailsPageContentCard { __typename title ... on MarketplaceLdpListingContentCardV1 { deliveryOptions { __typename key ... on AttributeValue { __typename ... on DeliveryOptionsAttributeValue { key options { __typename ... on PickupOption { id name handlingTime validForLocationNodeIds localisedLocationNames cost { amount } } ... on SingleItemOption { id name carrierName cost { amount currency } carrierServiceName isOversized validForLocationNodeIds localisedLocationNames handlingTime handlingTimeCutOff minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity deliversFromLocationNodeId restrictions } ... on FreeShippingOption { id name handlingTime minOrderItems minOrderValue { amount currency } validForLocationNodeIds localisedLocationNames cost { amount } } ... on ToBeArrangedOption { id name validForLocationNodeIds } } } } } } photos { urls { fullSize } } } listingPurchaseContentCard { __typename ... on MarketplaceListingPurchaseContentDetails { auctionDetails(context: ${'$'}context) { reserveStatus isLeading bidCount currentPrice { amount } minimumNextBidPrice { amount } notices { __typename ... on Notice { id style icon { iconType iconUri } title subTitle message linkText linkUrl learnMoreComponent { __typename ... on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title } } } } buyerProtectionDetails { __typename ... on IBuyerProtectionDetails { __typename ... on BuyerProtectionDetailsCardCovered { title body linkText linkTextPrefix linkUrl } ... on BuyerProtectionDetailsCardNotCovered { title body linkText linkTextPrefix linkUrl } ... on BuyerProtectionDetailsCardAmICovered { title body linkText linkTextPrefix linkUrl } ... on BuyerProtectionDetailsCompact { linkText linkTextPrefix linkUrl icon { iconType iconUri } } ... on BuyerProtectionDetailsCardBase { title body linkText linkTextPrefix linkUrl } } } } } } } attributes { __typename ... on AttributeValue { __typename ... on ArrayAttributeValue { key items { __typename ... on StringAttributeValue { displayValue strValue } } } ... on DeliveryOptionsAttributeValue { key options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { extraItemCost { amount currency } id name restrictions validForLocationNodeIds localisedLocationNames deliversFromLocationNodeId handlingTime handlingTimeCutOff isOversized carrierName carrierServiceName minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity cost { amount currency } } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maximumDeliveryTime maxQuantity minimumDeliveryTime minQuantity name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on DateTimeAttributeValue { key dateTimeValue } ... on NumberAttributeValue { key numValue displayValue } ... on StringAttributeValue { key strValue displayValue } ... on BooleanAttributeValue { key boolValue } } } version taxonomies { key value } auctionInformation { yourAutoBids { valid createdAt maxAmount } } aggregateStates { key value } __typename } actionMetadata { listing(id: ${'$'}id) { bid { __typename ... on CommonBidMetadata { minBidAmount startingBid current minIncrement } } listingBuyNowPurchase { __typename ... on ActionMetadata { isAllowed isValid errorMessages { errorId message userMessage userMessageTemplate } } } makeOfferOnListing { isAllowed isValid } } } }"
  }
}

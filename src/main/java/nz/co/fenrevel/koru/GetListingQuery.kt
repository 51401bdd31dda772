/*
 * Defines the main GraphQL query for one listing by id, covering content, statistics, photos,
 * delivery and item attributes, seller and buyer cards, purchase details, offers, auction bids,
 * products, questions and answers, and permissions for every listing action. The single id
 * variable feeds both listing(id:) and actionMetadata { listing(id:) }, so Data.listing and
 * Data.actionMetadata describe the same listing. Apollo writes id through serializeVariables,
 * sends document(), and parses "data" with adapter() into Data. From Data the tree branches
 * through Listing into ContentViews and the other nested classes. Selections behind an inline
 * fragment become nullable "on…" properties or fragment classes paired with a __typename, and
 * values typed Instant or URI need matching custom scalar adapters in the CustomScalarAdapters
 * passed in.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import java.time.Instant
import nz.co.fenrevel.koru.adapter.GetListingQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetListingQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.Attributes
import nz.co.fenrevel.koru.fragment.BidMetadata
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment
import nz.co.fenrevel.koru.fragment.CommonMetadata
import nz.co.fenrevel.koru.fragment.ListingActionMetadata
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption
import nz.co.fenrevel.koru.fragment.NoticeFragment
import nz.co.fenrevel.koru.fragment.PriceSummaryModel
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.QuestionsAndAnswers
import nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment
import nz.co.fenrevel.koru.selections.GetListingQuerySelections
import nz.co.fenrevel.koru.type.AuctionReserveStatus
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.ListingStatus
import nz.co.fenrevel.koru.type.MakeOfferButtonState
import nz.co.fenrevel.koru.type.OnSiteTransferRefundType
import nz.co.fenrevel.koru.type.PublicPurchasePaymentStatus
import nz.co.fenrevel.koru.type.PurchaseActionsAvailable
import nz.co.fenrevel.koru.type.Severity

/**
 * Equality and hashing come from id alone, so two queries for the same listing id are equal.
 */
@Instrumented
public data class GetListingQuery(
  public val id: String,
) : Query<GetListingQuery.Data> {
  public override fun id(): String = "e5acca594fe7ddbb3839d60a3ae1695ace28234ac616c875d668df2fa9fb3124"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetListing"

  /**
   * Passes this instance to the variables adapter, which writes id for the $id: String!
   * declaration. There is no optional variable, so withDefaultValues has nothing to supply.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = GetListingQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data> = GetListingQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the schema's Query type and its children come from the selections object, which
   * must list the same fields as OPERATION_DOCUMENT for field-by-field readers to match the parsed
   * classes.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(selections = GetListingQuerySelections.__root)
  .build()

  /**
   * listing can be null, for example when no listing has the given id, but actionMetadata is
   * always present, so callers check listing before reading content.
   */
  @Instrumented
  public data class Data(
    public val listing: Listing?,
    public val actionMetadata: ActionMetadata,
  ) : Query.Data

  /**
   * openOfferCount is selected outside the inline fragment, so it can be set even when __typename
   * is not MarketplaceSellerManagementContentCardV1 and the "on" property is null.
   */
  @Instrumented
  public data class ListingManagementContentCard(
    public val __typename: String,
    public val openOfferCount: Long?,
    public val onMarketplaceSellerManagementContentCardV1: OnMarketplaceSellerManagementContentCardV1?,
  )

  @Instrumented
  public data class ListingPurchaseContentCard(
    public val __typename: String,
    public val onMarketplaceListingPurchaseContentDetails: OnMarketplaceListingPurchaseContentDetails?,
  )

  /**
   * Both counts are non-null Ints with no "unknown" value.
   */
  @Instrumented
  public data class ListingStats(
    public val watchlistCount: Int,
    public val viewCount: Int,
  )

  /**
   * Unlike most "on" properties, onMakeAnOfferDetails is non-nullable, so a parsed
   * MakeAnOfferDetails always carries it. Its own newOffer and activeOffer can still be null.
   */
  @Instrumented
  public data class MakeAnOfferDetails(
    public val __typename: String,
    public val onMakeAnOfferDetails: OnMakeAnOfferDetails,
  )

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
  public data class MyFenreVelListingContentCard(
    public val details: Details,
  )

  /**
   * Each product's attributes use Attribute1, which has the same shape as Attribute but is a
   * separate class because it sits at a different place in the result.
   */
  @Instrumented
  public data class Product(
    public val productTypeId: String,
    public val attributes: List<Attribute1>,
  )

  /**
   * refundedAt may be null while refundedAmount and refundType are always present.
   */
  @Instrumented
  public data class Refund(
    public val refundedAmount: RefundedAmount,
    public val refundedAt: Instant?,
    public val refundType: OnSiteTransferRefundType,
  )

  @Instrumented
  public data class RefundedAmount(
    public val amount: Double,
  )

  /**
   * The property's type is written with its full package path because, inside this class, the
   * simple name PurchaseBuyerInformation refers to this nested class and not to the fragment.
   * PurchaseBuyerInformation1 below does the same for the buyer card.
   */
  @Instrumented
  public data class PurchaseBuyerInformation(
    public val __typename: String,
    public val purchaseBuyerInformation: nz.co.fenrevel.koru.fragment.PurchaseBuyerInformation,
  )

  @Instrumented
  public data class PurchaseBuyerInformation1(
    public val __typename: String,
    public val purchaseBuyerInformation: nz.co.fenrevel.koru.fragment.PurchaseBuyerInformation,
  )

  /**
   * Used by BuyNowDetails; PriceSummary, further down, has the same shape for the buyer card.
   * purchasePriceSummary is null when __typename is not BuyerPurchasePriceSummary.
   */
  @Instrumented
  public data class PriceSummary1(
    public val __typename: String,
    public val purchasePriceSummary: PurchasePriceSummary?,
  )

  @Instrumented
  public data class RefundableAmount(
    public val amount: Double,
    public val currency: String?,
  )

  /**
   * The document reads this as tradeAction: actionMetadata, and that alias is why the property is
   * called tradeAction. Both refund permissions are nullable on their own.
   */
  @Instrumented
  public data class TradeAction(
    public val sellerAutoSuccessFeeRefund: SellerAutoSuccessFeeRefund?,
    public val sellerRefundTradeItemTransfer: SellerRefundTradeItemTransfer?,
  )

  /**
   * The fragment type is written in full because this nested class shares its simple name;
   * TradeItemModel1 repeats the shape for the buyer card.
   */
  @Instrumented
  public data class TradeItemModel(
    public val __typename: String,
    public val tradeItemModel: nz.co.fenrevel.koru.fragment.TradeItemModel,
  )

  @Instrumented
  public data class TradeItemModel1(
    public val __typename: String,
    public val tradeItemModel: nz.co.fenrevel.koru.fragment.TradeItemModel,
  )

  /**
   * Each detail pairs a trade item id with the amount that can still be refunded for it; currency
   * on that amount may be null.
   */
  @Instrumented
  public data class TradeItemRefundDetail(
    public val refundableAmount: RefundableAmount,
    public val tradeItemId: String,
  )

  /**
   * The document fetches both URL sizes here, and both are non-null.
   */
  @Instrumented
  public data class Urls(
    public val fullSize: String,
    public val thumbnail: String,
  )

  /**
   * Has an id, which AutoBid lacks, so only the caller's own auto-bids can be told apart by
   * identifier.
   */
  @Instrumented
  public data class YourAutoBid(
    public val id: String,
    public val createdAt: Instant,
    public val maxAmount: Double,
    public val bidder: String,
    public val valid: Boolean,
  )

  /**
   * Both prices are nullable Doubles, so a listing can have a start price, a buy-now price, both
   * or neither.
   */
  @Instrumented
  public data class OnMarketplaceListingContentDetails(
    public val startPrice: Double?,
    public val buyNowPrice: Double?,
  )

  @Instrumented
  public data class ActionMetadata(
    public val listing: Listing1,
  )

  /**
   * createdAt is an Instant, amount a Double. authorisedByAutoBid, isRemoved and removedBy may
   * each be null, so callers treat null isRemoved apart from false.
   */
  @Instrumented
  public data class ActiveBid(
    public val id: String,
    public val createdAt: Instant,
    public val amount: Double,
    public val bidder: String,
    public val authorisedByAutoBid: String?,
    public val isRemoved: Boolean?,
    public val removedBy: String?,
  )

  /**
   * offerPrice and deliveryOptionPrice are always present. expirationDate may be null, unlike
   * OfferDetail and SellerOffer, and serviceFeePrice is a String rather than a number.
   */
  @Instrumented
  public data class ActiveOffer(
    public val offerPrice: Double,
    public val expirationDate: Instant?,
    public val deliveryOptionName: String?,
    public val transferMethodName: String?,
    public val serviceFeePrice: String?,
    public val deliveryOptionPrice: DeliveryOptionPrice,
  )

  @Instrumented
  public data class AfterPayDetails(
    public val shippingExcludedAfterPayDisplayInformation: ShippingExcludedAfterPayDisplayInformation,
  )

  @Instrumented
  public data class AggregateState(
    public val key: String,
    public val value: String,
  )

  /**
   * Attributes on the listing itself; Attribute1 holds the same fields for product attributes.
   */
  @Instrumented
  public data class Attribute(
    public val __typename: String,
    public val attributes: Attributes,
  )

  @Instrumented
  public data class Attribute1(
    public val __typename: String,
    public val attributes: Attributes,
  )

  /**
   * This auctionDetails is selected without the context argument, and beyond the purchase fields
   * it adds isOutbid and serviceFeeText.
   */
  @Instrumented
  public data class AuctionDetails(
    public val currentPrice: CurrentPrice,
    public val minimumNextBidPrice: MinimumNextBidPrice,
    public val reserveStatus: AuctionReserveStatus,
    public val isLeading: Boolean?,
    public val isOutbid: Boolean?,
    public val bidCount: Int,
    public val serviceFeeText: String?,
  )

  /**
   * reserveStatus is non-null here while purchaseId may be null; activeBids, yourAutoBids and
   * autoBids are non-null lists that may be empty.
   */
  @Instrumented
  public data class AuctionInformation(
    public val activeBids: List<ActiveBid>,
    public val yourAutoBids: List<YourAutoBid>,
    public val autoBids: List<AutoBid>,
    public val reserveStatus: AuctionReserveStatus,
    public val purchaseId: String?,
  )

  @Instrumented
  public data class AutoBid(
    public val createdAt: Instant,
    public val maxAmount: Double,
    public val bidder: String,
    public val valid: Boolean,
  )

  /**
   * The document selects bid with two inline fragments, on ActionMetadata and on
   * CommonBidMetadata. Their fields go into commonMetadata and bidMetadata, and both are
   * non-nullable.
   */
  @Instrumented
  public data class Bid(
    public val __typename: String,
    public val commonMetadata: CommonMetadata,
    public val bidMetadata: BidMetadata,
  )

  /**
   * authenticationLink is a java.net.URI custom scalar and may be null; priceSummary is always
   * present.
   */
  @Instrumented
  public data class BuyNowDetails(
    public val serviceFeeText: String?,
    public val authenticationLink: URI?,
    public val priceSummary: PriceSummary1,
  )

  /**
   * paymentMethod, availablePaymentMethods and soldDateTime may be null, but publicPaymentStatus,
   * reference, tradeItemModel and priceSummary are always present.
   */
  @Instrumented
  public data class BuyerContentCard(
    public val sellerEmail: String?,
    public val sellerUsername: String?,
    public val paymentMethod: BuyerTransferMethod?,
    public val availablePaymentMethods: List<BuyerTransferMethod>?,
    public val deliveryOptionRequiresBuyerInformation: Boolean,
    public val publicPaymentStatus: PublicPurchasePaymentStatus,
    public val reference: String,
    public val soldDateTime: java.time.Instant?,
    public val tradeItemModel: TradeItemModel1,
    public val purchaseBuyerInformation: PurchaseBuyerInformation1?,
    public val deliveryOption: DeliveryOption?,
    public val priceSummary: PriceSummary,
  )

  /**
   * status is an enum from the schema; an enum adapter turns the returned string into it when the
   * response is parsed.
   */
  @Instrumented
  public data class BuyerFixedPriceOfferDetail(
    public val offerDetail: OfferDetail,
    public val offer: Offer,
    public val status: FixedPriceOfferStatusEnum,
  )

  @Instrumented
  public data class BuyerProtectionDetails(
    public val __typename: String,
    public val buyerProtectionDetailsFragment: BuyerProtectionDetailsFragment,
  )

  /**
   * Only listingDetailsPageContentCard, listingPurchaseContentCard, myFenreVelListingContentCard
   * and hasRequestedFixedPriceOffer are non-null. The seller and buyer cards are nullable lists,
   * and the remaining cards are nullable.
   */
  @Instrumented
  public data class ContentViews(
    public val listingDetailsPageContentCard: ListingDetailsPageContentCard,
    public val sellerContentCard: List<SellerContentCard>?,
    public val buyerContentCard: List<BuyerContentCard>?,
    public val listingPurchaseContentCard: ListingPurchaseContentCard,
    public val listingManagementContentCard: ListingManagementContentCard?,
    public val buyerFixedPriceOfferDetail: BuyerFixedPriceOfferDetail?,
    public val myFenreVelListingContentCard: MyFenreVelListingContentCard,
    public val sellerFixedPriceOfferDetail: SellerFixedPriceOfferDetail?,
    public val hasRequestedFixedPriceOffer: Boolean,
    public val safePaymentOnlyQuickRelistContentCard: SafePaymentOnlyQuickRelistContentCard?,
    public val fixedPriceOfferRelistContentCard: FixedPriceOfferRelistContentCard?,
  )

  @Instrumented
  public data class CurrentPrice(
    public val amount: Double,
  )

  /**
   * id and name are selected on every option type. Each fragment property is set only when
   * __typename satisfies that fragment's type condition; otherwise it is null, so callers pick the
   * option type by checking which one is non-null.
   */
  @Instrumented
  public data class DeliveryOption(
    public val __typename: String,
    public val id: String,
    public val name: String,
    public val listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment?,
    public val listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment?,
    public val listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption?,
    public val listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption?,
    public val listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption?,
    public val listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption?,
  )

  @Instrumented
  public data class DeliveryOptionPrice(
    public val amount: Double,
    public val currency: String?,
  )

  /**
   * Repeats the delivery options shape of the purchase query: key is read on the outer field and
   * again inside the DeliveryOptionsAttributeValue fragment.
   */
  @Instrumented
  public data class DeliveryOptions(
    public val __typename: String,
    public val key: String?,
    public val listingDetailsDeliveryOptionsAttributeFragment: ListingDetailsDeliveryOptionsAttributeFragment,
  )

  @Instrumented
  public data class Details(
    public val __typename: String,
    public val onMarketplaceListingContentDetails: OnMarketplaceListingContentDetails?,
  )

  @Instrumented
  public data class FixedPriceOfferRelistContentCard(
    public val message: String,
  )

  /**
   * iconType is a schema enum and always present; iconUri is a URI custom scalar and may be null.
   */
  @Instrumented
  public data class Icon(
    public val iconType: IconType,
    public val iconUri: URI?,
  )

  @Instrumented
  public data class InstallmentAmount(
    public val amount: Double,
  )

  /**
   * Item detail attributes on the listing card reuse the full Attributes fragment, while the
   * management card uses ItemDetailsAttribute1 with its narrower selection.
   */
  @Instrumented
  public data class ItemDetailsAttribute(
    public val __typename: String,
    public val attributes: Attributes,
  )

  /**
   * key is selected on the interface, and the three "on" properties carry the Boolean, Number or
   * String fields. At most the one whose type condition matches __typename is set.
   */
  @Instrumented
  public data class ItemDetailsAttribute1(
    public val __typename: String,
    public val key: String?,
    public val onBooleanAttributeValue: OnBooleanAttributeValue?,
    public val onNumberAttributeValue: OnNumberAttributeValue?,
    public val onStringAttributeValue: OnStringAttributeValue?,
  )

  /**
   * questionsAndAnswers and listingActionMetadata come from the ... on ListingModel fragments in
   * the document. listingActionMetadata is the alias given to that actionMetadata so it does not
   * collide with the root-level actionMetadata in Data. Both are non-nullable, so the typed model
   * expects every listing to satisfy ListingModel.
   */
  @Instrumented
  public data class Listing(
    public val __typename: String,
    public val id: String,
    public val type: String?,
    public val startDate: Instant?,
    public val endDate: Instant?,
    public val lister: String,
    public val relistedAs: String?,
    public val organizationId: String?,
    public val listingStats: ListingStats,
    public val contentViews: ContentViews,
    public val version: Long,
    public val taxonomies: List<Taxonomy>,
    public val attributes: List<Attribute>,
    public val aggregateStates: List<AggregateState>,
    public val auctionInformation: AuctionInformation?,
    public val products: List<Product>?,
    public val questionsAndAnswers: QuestionsAndAnswers,
    public val listingActionMetadata: ListingActionMetadata,
  )

  /**
   * Same role as in the purchase query. Here its bid carries both commonMetadata and bidMetadata,
   * and its permissions come from the root actionMetadata rather than from listingActionMetadata.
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
   * endDateTime is selected on every card type and may be null. The marketplace-specific content
   * sits in onMarketplaceLdpListingContentCardV1, which is null for other card types.
   */
  @Instrumented
  public data class ListingDetailsPageContentCard(
    public val __typename: String,
    public val title: String,
    public val endDateTime: Instant?,
    public val photos: List<Photo>,
    public val onMarketplaceLdpListingContentCardV1: OnMarketplaceLdpListingContentCardV1?,
  )

  /**
   * makeOfferButtonState is always present, while suggestedOfferPrice and offerStatusMessage may
   * be null.
   */
  @Instrumented
  public data class NewOffer(
    public val suggestedOfferPrice: Double?,
    public val offerStatusMessage: OfferStatusMessage?,
    public val makeOfferButtonState: MakeOfferButtonState,
  )

  @Instrumented
  public data class Notice(
    public val __typename: String,
    public val noticeFragment: NoticeFragment,
  )

  @Instrumented
  public data class NumberOfInstallments(
    public val text: String,
  )

  @Instrumented
  public data class Offer(
    public val id: String?,
  )

  /**
   * Unlike ActiveOffer, expirationDate is non-null here.
   */
  @Instrumented
  public data class OfferDetail(
    public val offerPrice: Double,
    public val expirationDate: Instant,
  )

  /**
   * severity is always present but messageString may be null, so a message can carry a severity
   * without text.
   */
  @Instrumented
  public data class OfferStatusMessage(
    public val messageString: String?,
    public val severity: Severity,
  )

  /**
   * key is read both here and on ItemDetailsAttribute1, so the same value can be found in either
   * place when this fragment matches.
   */
  @Instrumented
  public data class OnBooleanAttributeValue(
    public val boolValue: Boolean?,
    public val key: String?,
    public val displayValue: String?,
  )

  @Instrumented
  public data class OnMakeAnOfferDetails(
    public val newOffer: NewOffer?,
    public val activeOffer: ActiveOffer?,
  )

  /**
   * listingStatus, description, itemDetailsAttributes, deliveryOptions and notices are non-null.
   * subtitle, listingEndStatusMessage and buyerProtectionDetails may be null.
   */
  @Instrumented
  public data class OnMarketplaceLdpListingContentCardV1(
    public val listingStatus: ListingStatus,
    public val description: String,
    public val subtitle: String?,
    public val listingEndStatusMessage: String?,
    public val itemDetailsAttributes: List<ItemDetailsAttribute>,
    public val deliveryOptions: DeliveryOptions,
    public val notices: List<Notice>,
    public val buyerProtectionDetails: BuyerProtectionDetails?,
  )

  /**
   * availableActions, supportingInformation and footnotes are non-null lists; auction, Afterpay,
   * offer and buy-now details are each nullable.
   */
  @Instrumented
  public data class OnMarketplaceListingPurchaseContentDetails(
    public val auctionDetails: AuctionDetails?,
    public val afterPayDetails: AfterPayDetails?,
    public val availableActions: List<PurchaseActionsAvailable>,
    public val makeAnOfferDetails: MakeAnOfferDetails?,
    public val supportingInformation: List<SupportingInformation>,
    public val footnotes: List<String>,
    public val buyNowDetails: BuyNowDetails?,
  )

  /**
   * All three values are nullable, so a missing highestBid or bidCount cannot be told apart from
   * other missing data.
   */
  @Instrumented
  public data class OnMarketplaceSellerManagementContentCardV1(
    public val itemDetailsAttributes: List<ItemDetailsAttribute1>?,
    public val highestBid: Double?,
    public val bidCount: Int?,
  )

  @Instrumented
  public data class OnNumberAttributeValue(
    public val displayValue: String?,
    public val key: String?,
    public val numValue: Double?,
  )

  /**
   * The document nests ... on ServiceFeePurchaseSupportInformationItem inside the same type
   * condition, and the inner fields are collected in serviceFeeSupportingInfoFragment.
   */
  @Instrumented
  public data class OnServiceFeePurchaseSupportInformationItem(
    public val __typename: String,
    public val serviceFeeSupportingInfoFragment: ServiceFeeSupportingInfoFragment,
  )

  /**
   * Only key and displayValue are selected for strings here, so strValue is not available from the
   * management card.
   */
  @Instrumented
  public data class OnStringAttributeValue(
    public val key: String?,
    public val displayValue: String?,
  )

  @Instrumented
  public data class OnTextPurchaseSupportInformationItem(
    public val icon: Icon,
    public val text: String,
  )

  /**
   * Photo ids are Longs; both URL sizes come in Urls.
   */
  @Instrumented
  public data class Photo(
    public val id: Long,
    public val urls: Urls,
  )

  /**
   * The seller card's price is read through the PriceSummaryModel fragment, which covers base,
   * buy-side promotion, delivery, tax and total.
   */
  @Instrumented
  public data class Price(
    public val __typename: String,
    public val priceSummaryModel: PriceSummaryModel,
  )

  @Instrumented
  public data class PriceSummary(
    public val __typename: String,
    public val purchasePriceSummary: PurchasePriceSummary?,
  )

  @Instrumented
  public data class SafePaymentOnlyQuickRelistContentCard(
    public val description: kotlin.String,
    public val title: kotlin.String,
    public val continueButtonLabel: kotlin.String,
    public val editAndRelistButtonLabel: kotlin.String,
  )

  /**
   * eligbileListingIds keeps the exact name of the field selected in the document; isAllowed is
   * non-null and isValid nullable.
   */
  @Instrumented
  public data class SellerAutoSuccessFeeRefund(
    public val isAllowed: kotlin.Boolean,
    public val isValid: kotlin.Boolean?,
    public val eligbileListingIds: List<kotlin.String>,
  )

  /**
   * publicPaymentStatus, reference, price, tradeItemModel and refunds are non-null. trade and
   * purchaseBuyerInformation may be null, and refunds may be an empty list.
   */
  @Instrumented
  public data class SellerContentCard(
    public val availablePaymentMethods: List<nz.co.fenrevel.koru.type.BuyerTransferMethod>?,
    public val buyerEmail: kotlin.String?,
    public val buyerUsername: kotlin.String?,
    public val paymentMethod: nz.co.fenrevel.koru.type.BuyerTransferMethod?,
    public val publicPaymentStatus: nz.co.fenrevel.koru.type.PublicPurchasePaymentStatus,
    public val reference: kotlin.String,
    public val soldDateTime: java.time.Instant?,
    public val purchaseBuyerInformation: PurchaseBuyerInformation?,
    public val price: Price,
    public val tradeItemModel: TradeItemModel,
    public val trade: Trade?,
    public val refunds: List<Refund>,
  )

  /**
   * offerStatus is a schema enum and offerStatusText its display text. sellerOffer may be null
   * even when the counts are set.
   */
  @Instrumented
  public data class SellerFixedPriceOfferDetail(
    public val sellerOffer: SellerOffer?,
    public val pendingOfferCount: kotlin.Int,
    public val declinedOfferCount: kotlin.Int,
    public val offerStatus: nz.co.fenrevel.koru.type.ListingFixedPriceOfferStatusEnum,
    public val offerStatusText: kotlin.String,
  )

  @Instrumented
  public data class SellerOffer(
    public val offerPrice: Double,
    public val expirationDate: Instant,
  )

  /**
   * tradeItemRefundDetails may be null as a whole, apart from being empty.
   */
  @Instrumented
  public data class SellerRefundTradeItemTransfer(
    public val isAllowed: Boolean,
    public val isValid: Boolean?,
    public val tradeItemRefundDetails: List<TradeItemRefundDetail>?,
  )

  @Instrumented
  public data class ShippingExcludedAfterPayDisplayInformation(
    public val installmentAmount: InstallmentAmount,
    public val numberOfInstallments: NumberOfInstallments,
  )

  /**
   * __typename decides which of the two "on" properties is set; for any other type both are null.
   */
  @Instrumented
  public data class SupportingInformation(
    public val __typename: String,
    public val onTextPurchaseSupportInformationItem: OnTextPurchaseSupportInformationItem?,
    public val onServiceFeePurchaseSupportInformationItem: OnServiceFeePurchaseSupportInformationItem?,
  )

  @Instrumented
  public data class Taxonomy(
    public val key: String,
    public val value: String,
  )

  /**
   * tradeAction is always present even when id is null.
   */
  @Instrumented
  public data class Trade(
    public val id: String?,
    public val hasSuccessFee: Boolean,
    public val tradeAction: TradeAction,
  )

  @Instrumented
  public companion object {
    // $id is used twice, by listing(id:) and actionMetadata { listing(id:) }. The attribute
    // selection appears three times, for listing attributes, item detail attributes and product
    // attributes. A field added to one copy has to be added to the matching classes and to the
    // other copies to keep them alike.
    public val OPERATION_DOCUMENT: String
      get() = "query GetListing(${'$'}id: String!) { listing(id: ${'$'}id) { __typename id type startDate endDate lister relistedAs organizationId ... on ListingModel { qAndAs { id question answer answeredAt asker askedAt askerSummary { id username } __typename } unansweredQAndAsCount id __typename } listingStats { watchlistCount viewCount } contentViews { listingDetailsPageContentCard { __typename title endDateTime ... on MarketplaceLdpListingContentCardV1 { listingStatus description subtitle listingEndStatusMessage itemDetailsAttributes { __typename ... on AttributeValue { __typename ... on ArrayAttributeValue { key items { __typename ... on StringAttributeValue { displayValue strValue } } } ... on DeliveryOptionsAttributeValue { key options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { extraItemCost { amount currency } id name restrictions validForLocationNodeIds localisedLocationNames deliversFromLocationNodeId handlingTime handlingTimeCutOff isOversized carrierName carrierServiceName minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity cost { amount currency } } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maximumDeliveryTime maxQuantity minimumDeliveryTime minQuantity name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on DateTimeAttributeValue { key dateTimeValue } ... on NumberAttributeValue { key numValue displayValue } ... on StringAttributeValue { key strValue displayValue } ... on BooleanAttributeValue { key boolValue } } } deliveryOptions { __typename key ... on AttributeValue { __typename ... on DeliveryOptionsAttributeValue { key options { __typename ... on PickupOption { id name handlingTime validForLocationNodeIds localisedLocationNames cost { amount } } ... on SingleItemOption { id name carrierName cost { amount currency } carrierServiceName isOversized validForLocationNodeIds localisedLocationNames handlingTime handlingTimeCutOff minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity deliversFromLocationNodeId restrictions } ... on FreeShippingOption { id name handlingTime minOrderItems minOrderValue { amount currency } validForLocationNodeIds localisedLocationNames cost { amount } } ... on ToBeArrangedOption { id name validForLocationNodeIds } } } } } notices { __typename ... on Notice { id style icon { iconType iconUri } title subTitle message linkText linkUrl learnMoreComponent { __typename ... on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title } } } } buyerProtectionDetails { __typename ... on IBuyerProtectionDetails { __typename ... on BuyerProtectionDetailsCardCovered { title body linkText linkTextPrefix linkUrl } ... on BuyerProtectionDetailsCardNotCovered { title body linkText linkTextPrefix linkUrl } ... on BuyerProtectionDetailsCardAmICovered { title body linkText linkTextPrefix linkUrl } ... on BuyerProtectionDetailsCompact { linkText linkTextPrefix linkUrl icon { iconType iconUri } } ... on BuyerProtectionDetailsCardBase { title body linkText linkTextPrefix linkUrl } } } } photos { id urls { fullSize thumbnail } } } sellerContentCard { availablePaymentMethods buyerEmail buyerUsername paymentMethod publicPaymentStatus reference soldDateTime purchaseBuyerInformation { __typename ... on PurchaseBuyerInformationModel { deliveryAddress deliveryAddressName deliveryInstructions phoneNumber } } price { __typename ... on PriceSummaryModel { base { __typename ... on PriceSummaryComponentModel { amount { __typename ... on MoneyValue { amount currency } } changes { displayReason amount { __typename ... on MoneyValue { amount currency } } } originalAmount { __typename ... on MoneyValue { amount currency } } } } buySidePromotion { __typename ... on PriceSummaryComponentModel { amount { __typename ... on MoneyValue { amount currency } } changes { displayReason amount { __typename ... on MoneyValue { amount currency } } } originalAmount { __typename ... on MoneyValue { amount currency } } } } delivery { __typename ... on PriceSummaryComponentModel { amount { __typename ... on MoneyValue { amount currency } } changes { displayReason amount { __typename ... on MoneyValue { amount currency } } } originalAmount { __typename ... on MoneyValue { amount currency } } } } tax { __typename ... on PriceSummaryComponentModel { amount { __typename ... on MoneyValue { amount currency } } changes { displayReason amount { __typename ... on MoneyValue { amount currency } } } originalAmount { __typename ... on MoneyValue { amount currency } } } } total { __typename ... on PriceSummaryComponentModel { amount { __typename ... on MoneyValue { amount currency } } changes { displayReason amount { __typename ... on MoneyValue { amount currency } } } originalAmount { __typename ... on MoneyValue { amount currency } } } } } } tradeItemModel { __typename ... on TradeItemModel { id quantity targetId targetType variantSpecification tradeFeedbackStatus { buyerHasPlacedFeedback isAllowedToUseLegacyFeedback sellerHasPlacedFeedback } buyerTotal { amount } priceComponents { type total { amount } } tradeCourierDetails { purchaseId isFenreVelShippingAvailable fenreVelShippingBookingId fenreVelShippingMessage } } } trade { id hasSuccessFee tradeAction: actionMetadata { sellerAutoSuccessFeeRefund { isAllowed isValid eligbileListingIds } sellerRefundTradeItemTransfer { isAllowed isValid tradeItemRefundDetails { refundableAmount { amount currency } tradeItemId } } } } refunds { refundedAmount { amount } refundedAt refundType } } buyerContentCard { sellerEmail sellerUsername paymentMethod availablePaymentMethods deliveryOptionRequiresBuyerInformation publicPaymentStatus reference soldDateTime tradeItemModel { __typename ... on TradeItemModel { id quantity targetId targetType variantSpecification tradeFeedbackStatus { buyerHasPlacedFeedback isAllowedToUseLegacyFeedback sellerHasPlacedFeedback } buyerTotal { amount } priceComponents { type total { amount } } tradeCourierDetails { purchaseId isFenreVelShippingAvailable fenreVelShippingBookingId fenreVelShippingMessage } } } purchaseBuyerInformation { __typename ... on PurchaseBuyerInformationModel { deliveryAddress deliveryAddressName deliveryInstructions phoneNumber } } deliveryOption { __typename id name ... on PickupOption { id name handlingTime validForLocationNodeIds localisedLocationNames cost { amount } } ... on SingleItemOption { id name carrierName cost { amount currency } carrierServiceName isOversized validForLocationNodeIds localisedLocationNames handlingTime handlingTimeCutOff minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity deliversFromLocationNodeId restrictions } ... on FreeShippingOption { id name handlingTime minOrderItems minOrderValue { amount currency } validForLocationNodeIds localisedLocationNames cost { amount } } ... on ToBeArrangedOption { id name validForLocationNodeIds } ... on CombinedShippingOption { id name validForLocationNodeIds cost { amount } } ... on MultiQuantityFeeOption { carrierName carrierServiceName deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maximumDeliveryTime maxQuantity minimumDeliveryTime minQuantity name restrictions validForLocationNodeIds } } priceSummary { __typename ... on BuyerPurchasePriceSummary { buyerPriceTotal { __typename ... on PriceTotalModel { label totalDisplay total { amount currency } subtitle { text learnMoreIcon { iconType iconUri } learnMoreComponent { __typename ... on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title } } } } } priceComponents { __typename ... on PriceComponentModel { label type totalDisplay total { amount } icon { iconType iconUri } learnMoreComponent { __typename ... on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title } } subtitle { learnMoreComponent { __typename ... on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title } } text learnMoreIcon { iconType iconUri } } } } } } } listingPurchaseContentCard { __typename ... on MarketplaceListingPurchaseContentDetails { auctionDetails { currentPrice { amount } minimumNextBidPrice { amount } reserveStatus isLeading isOutbid bidCount serviceFeeText } afterPayDetails { shippingExcludedAfterPayDisplayInformation { installmentAmount { amount } numberOfInstallments { text } } } availableActions makeAnOfferDetails { __typename ... on MakeAnOfferDetails { newOffer { suggestedOfferPrice offerStatusMessage { messageString severity } makeOfferButtonState } activeOffer { offerPrice expirationDate deliveryOptionName transferMethodName serviceFeePrice deliveryOptionPrice { amount currency } } } } supportingInformation { __typename ... on TextPurchaseSupportInformationItem { icon { iconType iconUri } text } ... on ServiceFeePurchaseSupportInformationItem { __typename ... on ServiceFeePurchaseSupportInformationItem { text learnMoreLink icon { iconType iconUri } learnMoreComponent { __typename ... on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title } } } } } footnotes buyNowDetails { serviceFeeText authenticationLink priceSummary { __typename ... on BuyerPurchasePriceSummary { buyerPriceTotal { __typename ... on PriceTotalModel { label totalDisplay total { amount currency } subtitle { text learnMoreIcon { iconType iconUri } learnMoreComponent { __typename ... on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title } } } } } priceComponents { __typename ... on PriceComponentModel { label type totalDisplay total { amount } icon { iconType iconUri } learnMoreComponent { __typename ... on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title } } subtitle { learnMoreComponent { __typename ... on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title } } text learnMoreIcon { iconType iconUri } } } } } } } } } listingManagementContentCard { __typename ... on MarketplaceSellerManagementContentCardV1 { itemDetailsAttributes { __typename key ... on BooleanAttributeValue { boolValue key displayValue } ... on NumberAttributeValue { displayValue key numValue } ... on StringAttributeValue { key displayValue } } highestBid bidCount } openOfferCount } buyerFixedPriceOfferDetail { offerDetail { offerPrice expirationDate } offer { id } status } myFenreVelListingContentCard { details { __typename ... on MarketplaceListingContentDetails { startPrice buyNowPrice } } } sellerFixedPriceOfferDetail { sellerOffer { offerPrice expirationDate } pendingOfferCount declinedOfferCount offerStatus offerStatusText } hasRequestedFixedPriceOffer safePaymentOnlyQuickRelistContentCard { description title continueButtonLabel editAndRelistButtonLabel } fixedPriceOfferRelistContentCard { message } } version taxonomies { key value } attributes { __typename ... on AttributeValue { __typename ... on ArrayAttributeValue { key items { __typename ... on StringAttributeValue { displayValue strValue } } } ... on DeliveryOptionsAttributeValue { key options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { extraItemCost { amount currency } id name restrictions validForLocationNodeIds localisedLocationNames deliversFromLocationNodeId handlingTime handlingTimeCutOff isOversized carrierName carrierServiceName minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity cost { amount currency } } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maximumDeliveryTime maxQuantity minimumDeliveryTime minQuantity name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on DateTimeAttributeValue { key dateTimeValue } ... on NumberAttributeValue { key numValue displayValue } ... on StringAttributeValue { key strValue displayValue } ... on BooleanAttributeValue { key boolValue } } } aggregateStates { key value } auctionInformation { activeBids { id createdAt amount bidder authorisedByAutoBid isRemoved removedBy } yourAutoBids { id createdAt maxAmount bidder valid } autoBids { createdAt maxAmount bidder valid } reserveStatus purchaseId } products { productTypeId attributes { __typename ... on AttributeValue { __typename ... on ArrayAttributeValue { key items { __typename ... on StringAttributeValue { displayValue strValue } } } ... on DeliveryOptionsAttributeValue { key options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { extraItemCost { amount currency } id name restrictions validForLocationNodeIds localisedLocationNames deliversFromLocationNodeId handlingTime handlingTimeCutOff isOversized carrierName carrierServiceName minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity cost { amount currency } } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maximumDeliveryTime maxQuantity minimumDeliveryTime minQuantity name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on DateTimeAttributeValue { key dateTimeValue } ... on NumberAttributeValue { key numValue displayValue } ... on StringAttributeValue { key strValue displayValue } ... on BooleanAttributeValue { key boolValue } } } } ... on ListingModel { listingActionMetadata: actionMetadata { addListerComment { isAllowed isValid } answerQuestion { isAllowed isValid } askQuestion { isAllowed isValid } editListing { isAllowed isValid } removeHighestBid { isAllowed isValid } withdrawListing { isAllowed isValid } relistListingWithEdits { isAllowed isValid } relistListingWithoutEdits { isAllowed isValid } createFixedPriceOfferOnListing { isAllowed isValid } withdrawFixedPriceOfferOnListing { isAllowed isValid } requestFixedPriceOfferOnListing { isAllowed isValid } bid { isAllowed isValid } createAutoBid { isAllowed isValid } listingBuyNowPurchase { isAllowed isValid } createSellSimilarDraft { isAllowed isValid } } id __typename } } actionMetadata { listing(id: ${'$'}id) { bid { __typename ... on ActionMetadata { isAllowed isValid errorMessages { errorId message userMessage userMessageTemplate } } ... on CommonBidMetadata { minBidAmount startingBid current minIncrement } } listingBuyNowPurchase { __typename ... on ActionMetadata { isAllowed isValid errorMessages { errorId message userMessage userMessageTemplate } } } makeOfferOnListing { isAllowed isValid } } } }"
  }
}

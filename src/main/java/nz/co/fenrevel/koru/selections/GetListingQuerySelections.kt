/*
 * Describes, as a tree of Apollo CompiledSelection lists, the shape of the listing query: which
 * fields, aliases, arguments and type-conditioned fragments it selects at each level. Each private
 * list is the selection set of one object. A field that returns an object points at that object's
 * list through selections(), so leaf lists sit near the top of the object and nested lists build
 * up towards __root at the bottom. __root is the only public member; it pairs the listing field
 * with actionMetadata, and both pass the same operation variable id. Apollo can walk this tree to
 * read or write the query's normalized cache records.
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
import nz.co.fenrevel.koru.fragment.selections.ListingActionMetadataSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsCombinedShippingOptionSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsDeliveryOptionsAttributeFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsFreeShippingOptionSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsMultiQuantityFeeOptionSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsPickupOptionFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsSingleItemOptionFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsToBeArrangedOptionSelections
import nz.co.fenrevel.koru.fragment.selections.NoticeFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.PriceSummaryModelSelections
import nz.co.fenrevel.koru.fragment.selections.PurchaseBuyerInformationSelections
import nz.co.fenrevel.koru.fragment.selections.PurchasePriceSummarySelections
import nz.co.fenrevel.koru.fragment.selections.QuestionsAndAnswersSelections
import nz.co.fenrevel.koru.fragment.selections.ServiceFeeSupportingInfoFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.TradeItemModelSelections
import nz.co.fenrevel.koru.type.ActionsMetadata
import nz.co.fenrevel.koru.type.ActiveOfferDetails
import nz.co.fenrevel.koru.type.AfterPayDetails
import nz.co.fenrevel.koru.type.AfterPayDisplayInformation
import nz.co.fenrevel.koru.type.AfterPayInstallmentInformation
import nz.co.fenrevel.koru.type.AggregateProductModel
import nz.co.fenrevel.koru.type.AttributeValue
import nz.co.fenrevel.koru.type.AuctionDetails
import nz.co.fenrevel.koru.type.AuctionInformationModel
import nz.co.fenrevel.koru.type.AuctionReserveStatus
import nz.co.fenrevel.koru.type.AutoBid
import nz.co.fenrevel.koru.type.Bid
import nz.co.fenrevel.koru.type.BidMetadata
import nz.co.fenrevel.koru.type.BuyNowDetails
import nz.co.fenrevel.koru.type.BuyNowMetadata
import nz.co.fenrevel.koru.type.BuyerFixedPriceOfferDetails
import nz.co.fenrevel.koru.type.BuyerItemPurchaseModel
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DeliveryOptionValue
import nz.co.fenrevel.koru.type.DeliveryOptionsAttributeValue
import nz.co.fenrevel.koru.type.FixedPriceOfferDetailModel
import nz.co.fenrevel.koru.type.FixedPriceOfferRelistContentCard
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IBuyerProtectionDetails
import nz.co.fenrevel.koru.type.Icon
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndString
import nz.co.fenrevel.koru.type.ListingActionMetadata
import nz.co.fenrevel.koru.type.ListingCardDetails
import nz.co.fenrevel.koru.type.ListingDetailsPageContentCard
import nz.co.fenrevel.koru.type.ListingFixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.ListingManagementDetails
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.ListingPurchaseContentDetails
import nz.co.fenrevel.koru.type.ListingStats
import nz.co.fenrevel.koru.type.ListingStatus
import nz.co.fenrevel.koru.type.Long
import nz.co.fenrevel.koru.type.MakeAnOfferDetails
import nz.co.fenrevel.koru.type.MakeOfferButtonState
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.MyFenreVelDetailedListingContentCard
import nz.co.fenrevel.koru.type.NewOfferDetails
import nz.co.fenrevel.koru.type.Notice
import nz.co.fenrevel.koru.type.OfferMetadata
import nz.co.fenrevel.koru.type.OfferModel
import nz.co.fenrevel.koru.type.OfferStatusMessage
import nz.co.fenrevel.koru.type.OnSiteTransferRefundType
import nz.co.fenrevel.koru.type.OnSiteTransferSellerRefundModel
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.PriceSummaryModel
import nz.co.fenrevel.koru.type.PublicPurchasePaymentStatus
import nz.co.fenrevel.koru.type.PurchaseActionsAvailable
import nz.co.fenrevel.koru.type.PurchaseBuyerInformationModel
import nz.co.fenrevel.koru.type.PurchasePriceSummary
import nz.co.fenrevel.koru.type.PurchaseSupportInformationItem
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.RefundTradeItemMetadata
import nz.co.fenrevel.koru.type.SafePaymentOnlyQuickRelistContentCard
import nz.co.fenrevel.koru.type.SellerAutoSuccessFeeRefundMetadata
import nz.co.fenrevel.koru.type.SellerFixedPriceOfferDetailModel
import nz.co.fenrevel.koru.type.SellerItemPurchaseModel
import nz.co.fenrevel.koru.type.Severity
import nz.co.fenrevel.koru.type.TradeActionMetadata
import nz.co.fenrevel.koru.type.TradeItemModel
import nz.co.fenrevel.koru.type.TradeItemRefundDetails
import nz.co.fenrevel.koru.type.TradeModel
import nz.co.fenrevel.koru.type.URL
import nz.co.fenrevel.koru.type.UUID

/**
 * Holds only immutable lists, built once when the object is first accessed. Kotlin initializes
 * these properties in declaration order, so every list sits below the lists it nests. Any list
 * that is added or moved must keep that order.
 */
@Instrumented
object GetListingQuerySelections {
  /**
   * Both counts are non-null Int. Under GraphQL non-null rules, a missing count invalidates
   * listingStats, and listingStats is itself required on the listing.
   */
  private val __listingStats: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "watchlistCount",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "viewCount",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Reads __typename first, then applies AttributesSelections.__root only when the concrete type
   * is one of the nine listed AttributeValue implementations. For example, an item with __typename
   * StringAttributeValue gets the shared attribute fields, while a type outside the list keeps
   * only __typename.
   */
  private val __itemDetailsAttributes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "AttributeValue",
      possibleTypes = listOf("ArrayAttributeValue", "BooleanAttributeValue","DateTimeAttributeValue",
          "DeliveryOptionsAttributeValue", "I18nStringAttributeValue", "NumberAttributeValue",
          "PhotoAttributeValue", "StringAttributeValue", "TimeSpanAttributeValue")
  ).selections(
      selections = AttributesSelections.__root
  ).build()
  )

  /**
   * Uses the same AttributeValue condition and the same nine possible types as
   * __itemDetailsAttributes, but nests the delivery-options fragment instead. key is selected
   * outside the fragment, so it is read whatever the concrete type turns out to be.
   */
  private val __deliveryOptions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
  ).build(), CompiledFragment.Builder(
      typeCondition = "AttributeValue",
      possibleTypes = listOf("ArrayAttributeValue", "BooleanAttributeValue","DateTimeAttributeValue",
          "DeliveryOptionsAttributeValue", "I18nStringAttributeValue", "NumberAttributeValue",
          "PhotoAttributeValue", "StringAttributeValue", "TimeSpanAttributeValue")
  ).selections(
      selections = ListingDetailsDeliveryOptionsAttributeFragmentSelections.__root
  ).build()
  )

  /**
   * The fragment's condition and its only possible type are both Notice, so the fragment applies
   * to every Notice item. __typename is still selected because fragment matching is decided from
   * it.
   */
  private val __notices: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "Notice",
      possibleTypes = listOf("Notice")
  ).selections(
      selections = NoticeFragmentSelections.__root
  ).build()
  )

  /**
   * Buyer protection details come from an interface with four possible concrete types, and all
   * four share BuyerProtectionDetailsFragmentSelections. The field that owns this list is
   * nullable, so a listing without such details yields null rather than an error.
   */
  private val __buyerProtectionDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "IBuyerProtectionDetails",
      possibleTypes = listOf("BuyerProtectionDetailsCardAmICovered", "BuyerProtectionDetailsCardCovered",
          "BuyerProtectionDetailsCardNotCovered", "BuyerProtectionDetailsCompact")
  ).selections(
      selections = BuyerProtectionDetailsFragmentSelections.__root
  ).build()
  )

  /**
   * These fields are read only when the page card's __typename is
   * MarketplaceLdpListingContentCardV1. listingStatus, description, itemDetailsAttributes,
   * deliveryOptions and notices are required. The two lists are typed [AttributeValue!]! and
   * [Notice!]!, so an empty list is accepted but a null list or a null item is not.
   */
  private val __onMarketplaceLdpListingContentCardV1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "listingStatus",
          type = ListingStatus.type.notNull()
      ).build(), CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "listingEndStatusMessage",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "itemDetailsAttributes",
      type = AttributeValue.type.notNull().list().notNull()
  ).selections(
      selections = __itemDetailsAttributes
  ).build(), CompiledField.Builder(
      name = "deliveryOptions",
      type = DeliveryOptionsAttributeValue.type.notNull()
  ).selections(
      selections = __deliveryOptions
  ).build(), CompiledField.Builder(
      name = "notices",
      type = Notice.type.notNull().list().notNull()
  ).selections(
      selections = __notices
  ).build(), CompiledField.Builder(
      name = "buyerProtectionDetails",
      type = IBuyerProtectionDetails.type
  ).selections(
      selections = __buyerProtectionDetails
  ).build()
  )

  /**
   * Both photo URLs are non-null strings. A photo lacking either URL breaks its PhotoUrlModel,
   * which is required in __photos.
   */
  private val __urls: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "fullSize",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "thumbnail",
      type = GraphQLString.type.notNull()
  ).build()
  )

  /**
   * The photo id uses the Long scalar imported from the type package, not kotlin.Long, because an
   * explicit import shadows the default one. urls nests __urls.
   */
  private val __photos: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = Long.type.notNull()
      ).build(), CompiledField.Builder(
      name = "urls",
      type = PhotoUrlModel.type.notNull()
  ).selections(
      selections = __urls
  ).build()
  )

  /**
   * title and endDateTime are selected for every concrete page card type, and the fragment adds
   * the LDP-specific fields only for MarketplaceLdpListingContentCardV1. photos comes after the
   * fragment and is again read for any type; its [Photo!]! type allows an empty list.
   */
  private val __listingDetailsPageContentCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "endDateTime",
      type = DateTime.type
  ).build(), CompiledFragment.Builder(
      typeCondition = "MarketplaceLdpListingContentCardV1",
      possibleTypes = listOf("MarketplaceLdpListingContentCardV1")
  ).selections(
      selections = __onMarketplaceLdpListingContentCardV1
  ).build(), CompiledField.Builder(
      name = "photos",
      type = Photo.type.notNull().list().notNull()
  ).selections(
      selections = __photos
  ).build()
  )

  /**
   * Used under sellerContentCard. The fragment's only possible type equals its condition, so
   * PurchaseBuyerInformationSelections applies whenever the nullable purchaseBuyerInformation
   * field is present.
   */
  private val __purchaseBuyerInformation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "PurchaseBuyerInformationModel",
      possibleTypes = listOf("PurchaseBuyerInformationModel")
  ).selections(
      selections = PurchaseBuyerInformationSelections.__root
  ).build()
  )

  /**
   * The PriceSummaryModel fragment brings in PriceSummaryModelSelections. The price field that
   * owns this list is required, so each seller purchase entry must carry a price summary.
   */
  private val __price: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "PriceSummaryModel",
      possibleTypes = listOf("PriceSummaryModel")
  ).selections(
      selections = PriceSummaryModelSelections.__root
  ).build()
  )

  /**
   * Trade item selection for seller cards. __tradeItemModel1 holds the same fields for buyer
   * cards, and each parent field points at its own list.
   */
  private val __tradeItemModel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "TradeItemModel",
      possibleTypes = listOf("TradeItemModel")
  ).selections(
      selections = TradeItemModelSelections.__root
  ).build()
  )

  /**
   * isAllowed is required but isValid may be null, so code reading this metadata has to handle a
   * missing validity flag. eligbileListingIds is a non-null list of non-null strings, so it can be
   * empty but never contain nulls.
   */
  private val __sellerAutoSuccessFeeRefund: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isAllowed",
          type = GraphQLBoolean.type.notNull()
      ).build(), CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type
  ).build(), CompiledField.Builder(
      name = "eligbileListingIds",
      type = GraphQLString.type.notNull().list().notNull()
  ).build()
  )

  /**
   * A money value with a required Decimal amount and an optional currency string. A refundable
   * amount with no currency still parses.
   */
  private val __refundableAmount: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount",
          type = Decimal.type.notNull()
      ).build(), CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
  ).build()
  )

  /**
   * Each refund detail pairs the refundable money value with the UUID of the trade item it applies
   * to. Both values are required.
   */
  private val __tradeItemRefundDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "refundableAmount",
          type = MoneyValue.type.notNull()
      ).selections(
          selections = __refundableAmount
      ).build(), CompiledField.Builder(
      name = "tradeItemId",
      type = UUID.type.notNull()
  ).build()
  )

  /**
   * tradeItemRefundDetails is typed [TradeItemRefundDetails!] with no outer notNull. The whole
   * list may therefore be null, but a list that is present must contain no null entries.
   */
  private val __sellerRefundTradeItemTransfer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isAllowed",
          type = GraphQLBoolean.type.notNull()
      ).build(), CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type
  ).build(), CompiledField.Builder(
      name = "tradeItemRefundDetails",
      type = TradeItemRefundDetails.type.notNull().list()
  ).selections(
      selections = __tradeItemRefundDetails
  ).build()
  )

  /**
   * Both refund metadata objects are nullable, so a trade may carry neither, one or both of them.
   */
  private val __actionMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "sellerAutoSuccessFeeRefund",
          type = SellerAutoSuccessFeeRefundMetadata.type
      ).selections(
          selections = __sellerAutoSuccessFeeRefund
      ).build(), CompiledField.Builder(
      name = "sellerRefundTradeItemTransfer",
      type = RefundTradeItemMetadata.type
  ).selections(
      selections = __sellerRefundTradeItemTransfer
  ).build()
  )

  /**
   * actionMetadata is aliased to tradeAction. The response JSON carries this object under the key
   * tradeAction, while the field requested from the schema is still actionMetadata, so parsing
   * must look for the alias. id is nullable here, while hasSuccessFee and the aliased object are
   * required.
   */
  private val __trade: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type
      ).build(), CompiledField.Builder(
      name = "hasSuccessFee",
      type = GraphQLBoolean.type.notNull()
  ).build(), CompiledField.Builder(
      name = "actionMetadata",
      type = TradeActionMetadata.type.notNull()
  ).alias("tradeAction").selections(
      selections = __actionMetadata
  ).build()
  )

  /**
   * Only the amount of a refund is read. Unlike __refundableAmount, no currency is selected.
   */
  private val __refundedAmount: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount",
          type = Decimal.type.notNull()
      ).build()
  )

  /**
   * refundType is a required enum while refundedAt may be null, so a refund entry can carry no
   * refund time. The owning refunds list is [OnSiteTransferSellerRefundModel!]!, which allows an
   * empty list for a purchase without refunds.
   */
  private val __refunds: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "refundedAmount",
          type = MoneyValue.type.notNull()
      ).selections(
          selections = __refundedAmount
      ).build(), CompiledField.Builder(
      name = "refundedAt",
      type = DateTime.type
  ).build(), CompiledField.Builder(
      name = "refundType",
      type = OnSiteTransferRefundType.type.notNull()
  ).build()
  )

  /**
   * Describes one entry per purchase as seen by the seller. Scalar fields come first, then object
   * fields, each pointing at its own list. availablePaymentMethods is a nullable list of non-null
   * enums and paymentMethod a single nullable enum. reference, publicPaymentStatus, price,
   * tradeItemModel and refunds must always be present, while purchaseBuyerInformation and trade
   * may be null.
   */
  private val __sellerContentCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "availablePaymentMethods",
          type = BuyerTransferMethod.type.notNull().list()
      ).build(), CompiledField.Builder(
      name = "buyerEmail",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "buyerUsername",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "paymentMethod",
      type = BuyerTransferMethod.type
  ).build(), CompiledField.Builder(
      name = "publicPaymentStatus",
      type = PublicPurchasePaymentStatus.type.notNull()
  ).build(), CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "soldDateTime",
      type = DateTime.type
  ).build(), CompiledField.Builder(
      name = "purchaseBuyerInformation",
      type = PurchaseBuyerInformationModel.type
  ).selections(
      selections = __purchaseBuyerInformation
  ).build(), CompiledField.Builder(
      name = "price",
      type = PriceSummaryModel.type.notNull()
  ).selections(
      selections = __price
  ).build(), CompiledField.Builder(
      name = "tradeItemModel",
      type = TradeItemModel.type.notNull()
  ).selections(
      selections = __tradeItemModel
  ).build(), CompiledField.Builder(
      name = "trade",
      type = TradeModel.type
  ).selections(
      selections = __trade
  ).build(), CompiledField.Builder(
      name = "refunds",
      type = OnSiteTransferSellerRefundModel.type.notNull().list().notNull()
  ).selections(
      selections = __refunds
  ).build()
  )

  /**
   * Same trade item fragment as __tradeItemModel, here nested under buyerContentCard rather than
   * sellerContentCard.
   */
  private val __tradeItemModel1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "TradeItemModel",
      possibleTypes = listOf("TradeItemModel")
  ).selections(
      selections = TradeItemModelSelections.__root
  ).build()
  )

  /**
   * Buyer-side copy of the purchaseBuyerInformation selection, referenced from __buyerContentCard.
   */
  private val __purchaseBuyerInformation1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "PurchaseBuyerInformationModel",
      possibleTypes = listOf("PurchaseBuyerInformationModel")
  ).selections(
      selections = PurchaseBuyerInformationSelections.__root
  ).build()
  )

  /**
   * __typename, id and name are read for every concrete delivery option type. Each of the six
   * fragments adds fields only when __typename matches its single possible type. For example, a
   * FreeShippingOption gets id, name and the free-shipping fragment's fields, while a type not
   * listed here gets just the three common fields.
   */
  private val __deliveryOption: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
  ).build(), CompiledFragment.Builder(
      typeCondition = "PickupOption",
      possibleTypes = listOf("PickupOption")
  ).selections(
      selections = ListingDetailsPickupOptionFragmentSelections.__root
  ).build(), CompiledFragment.Builder(
      typeCondition = "SingleItemOption",
      possibleTypes = listOf("SingleItemOption")
  ).selections(
      selections = ListingDetailsSingleItemOptionFragmentSelections.__root
  ).build(), CompiledFragment.Builder(
      typeCondition = "FreeShippingOption",
      possibleTypes = listOf("FreeShippingOption")
  ).selections(
      selections = ListingDetailsFreeShippingOptionSelections.__root
  ).build(), CompiledFragment.Builder(
      typeCondition = "ToBeArrangedOption",
      possibleTypes = listOf("ToBeArrangedOption")
  ).selections(
      selections = ListingDetailsToBeArrangedOptionSelections.__root
  ).build(), CompiledFragment.Builder(
      typeCondition = "CombinedShippingOption",
      possibleTypes = listOf("CombinedShippingOption")
  ).selections(
      selections = ListingDetailsCombinedShippingOptionSelections.__root
  ).build(), CompiledFragment.Builder(
      typeCondition = "MultiQuantityFeeOption",
      possibleTypes = listOf("MultiQuantityFeeOption")
  ).selections(
      selections = ListingDetailsMultiQuantityFeeOptionSelections.__root
  ).build()
  )

  /**
   * Applied only when the concrete type is BuyerPurchasePriceSummary. Any other
   * PurchasePriceSummary implementation yields just __typename, even though the owning
   * priceSummary field is required.
   */
  private val __priceSummary: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "BuyerPurchasePriceSummary",
      possibleTypes = listOf("BuyerPurchasePriceSummary")
  ).selections(
      selections = PurchasePriceSummarySelections.__root
  ).build()
  )

  /**
   * Describes one entry per purchase as seen by the buyer. Compared with the seller card, it reads
   * the seller's email and username instead of the buyer's and adds
   * deliveryOptionRequiresBuyerInformation and the chosen deliveryOption. It takes priceSummary in
   * place of price and selects no trade or refunds. deliveryOption and purchaseBuyerInformation
   * may be null; tradeItemModel and priceSummary are required.
   */
  private val __buyerContentCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "sellerEmail",
          type = GraphQLString.type
      ).build(), CompiledField.Builder(
      name = "sellerUsername",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "paymentMethod",
      type = BuyerTransferMethod.type
  ).build(), CompiledField.Builder(
      name = "availablePaymentMethods",
      type = BuyerTransferMethod.type.notNull().list()
  ).build(), CompiledField.Builder(
      name = "deliveryOptionRequiresBuyerInformation",
      type = GraphQLBoolean.type.notNull()
  ).build(), CompiledField.Builder(
      name = "publicPaymentStatus",
      type = PublicPurchasePaymentStatus.type.notNull()
  ).build(), CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "soldDateTime",
      type = DateTime.type
  ).build(), CompiledField.Builder(
      name = "tradeItemModel",
      type = TradeItemModel.type.notNull()
  ).selections(
      selections = __tradeItemModel1
  ).build(), CompiledField.Builder(
      name = "purchaseBuyerInformation",
      type = PurchaseBuyerInformationModel.type
  ).selections(
      selections = __purchaseBuyerInformation1
  ).build(), CompiledField.Builder(
      name = "deliveryOption",
      type = DeliveryOptionValue.type
  ).selections(
      selections = __deliveryOption
  ).build(), CompiledField.Builder(
      name = "priceSummary",
      type = PurchasePriceSummary.type.notNull()
  ).selections(
      selections = __priceSummary
  ).build()
  )

  /**
   * The current auction price; only the Decimal amount is read, without a currency.
   */
  private val __currentPrice: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount",
          type = Decimal.type.notNull()
      ).build()
  )

  /**
   * Same amount-only shape as __currentPrice, kept as a separate list for the minimumNextBidPrice
   * field.
   */
  private val __minimumNextBidPrice: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount",
          type = Decimal.type.notNull()
      ).build()
  )

  /**
   * currentPrice, minimumNextBidPrice, reserveStatus and bidCount are required. isLeading and
   * isOutbid are nullable booleans, so null has to be handled as a third state distinct from
   * false. serviceFeeText may also be absent.
   */
  private val __auctionDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "currentPrice",
          type = MoneyValue.type.notNull()
      ).selections(
          selections = __currentPrice
      ).build(), CompiledField.Builder(
      name = "minimumNextBidPrice",
      type = MoneyValue.type.notNull()
  ).selections(
      selections = __minimumNextBidPrice
  ).build(), CompiledField.Builder(
      name = "reserveStatus",
      type = AuctionReserveStatus.type.notNull()
  ).build(), CompiledField.Builder(
      name = "isLeading",
      type = GraphQLBoolean.type
  ).build(), CompiledField.Builder(
      name = "isOutbid",
      type = GraphQLBoolean.type
  ).build(), CompiledField.Builder(
      name = "bidCount",
      type = GraphQLInt.type.notNull()
  ).build(), CompiledField.Builder(
      name = "serviceFeeText",
      type = GraphQLString.type
  ).build()
  )

  /**
   * The installment money amount; only the Decimal is read.
   */
  private val __installmentAmount: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount",
          type = Decimal.type.notNull()
      ).build()
  )

  /**
   * The installment count is read as display text through the required text field, not as a
   * number.
   */
  private val __numberOfInstallments: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Both parts are required, so the display information parses only when the installment amount
   * and the installment text are both present.
   */
  private val __shippingExcludedAfterPayDisplayInformation: List<CompiledSelection> =
      listOf(CompiledField.Builder(
          name = "installmentAmount",
          type = MoneyValue.type.notNull()
      ).selections(
          selections = __installmentAmount
      ).build(), CompiledField.Builder(
          name = "numberOfInstallments",
          type = AfterPayInstallmentInformation.type.notNull()
      ).selections(
          selections = __numberOfInstallments
      ).build()
      )

  /**
   * Only the shipping-excluded variant of the display information is selected. The afterPayDetails
   * field that owns this list is nullable, so a response without it yields null.
   */
  private val __afterPayDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "shippingExcludedAfterPayDisplayInformation",
          type = AfterPayDisplayInformation.type.notNull()
      ).selections(
          selections = __shippingExcludedAfterPayDisplayInformation
      ).build()
  )

  /**
   * messageString may be null while severity is a required enum, so a status can carry a severity
   * with no text.
   */
  private val __offerStatusMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "messageString",
          type = GraphQLString.type
      ).build(), CompiledField.Builder(
      name = "severity",
      type = Severity.type.notNull()
  ).build()
  )

  /**
   * suggestedOfferPrice is a nullable Decimal, offerStatusMessage an optional object and
   * makeOfferButtonState a required enum.
   */
  private val __newOffer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "suggestedOfferPrice",
          type = Decimal.type
      ).build(), CompiledField.Builder(
      name = "offerStatusMessage",
      type = OfferStatusMessage.type
  ).selections(
      selections = __offerStatusMessage
  ).build(), CompiledField.Builder(
      name = "makeOfferButtonState",
      type = MakeOfferButtonState.type.notNull()
  ).build()
  )

  /**
   * The delivery price inside an active offer, with a required amount and an optional currency.
   */
  private val __deliveryOptionPrice: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount",
          type = Decimal.type.notNull()
      ).build(), CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
  ).build()
  )

  /**
   * offerPrice and deliveryOptionPrice are required. expirationDate, both method names and
   * serviceFeePrice are nullable. serviceFeePrice is selected as a String, not as a MoneyValue, so
   * it takes no sub-selection.
   */
  private val __activeOffer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "offerPrice",
          type = Decimal.type.notNull()
      ).build(), CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type
  ).build(), CompiledField.Builder(
      name = "deliveryOptionName",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "transferMethodName",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "serviceFeePrice",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "deliveryOptionPrice",
      type = MoneyValue.type.notNull()
  ).selections(
      selections = __deliveryOptionPrice
  ).build()
  )

  /**
   * newOffer and activeOffer are both nullable, so a response may carry either, both or neither.
   */
  private val __onMakeAnOfferDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "newOffer",
          type = NewOfferDetails.type
      ).selections(
          selections = __newOffer
      ).build(), CompiledField.Builder(
      name = "activeOffer",
      type = ActiveOfferDetails.type
  ).selections(
      selections = __activeOffer
  ).build()
  )

  /**
   * The fragment's condition matches the field's own type, MakeAnOfferDetails, so its fields apply
   * whenever makeAnOfferDetails is non-null. The wrapper adds only the __typename read that
   * fragment matching relies on.
   */
  private val __makeAnOfferDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "MakeAnOfferDetails",
      possibleTypes = listOf("MakeAnOfferDetails")
  ).selections(
      selections = __onMakeAnOfferDetails
  ).build()
  )

  /**
   * iconType is a required enum and iconUri a nullable URL scalar.
   */
  private val __icon: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "iconType",
          type = IconType.type.notNull()
      ).build(), CompiledField.Builder(
      name = "iconUri",
      type = URL.type
  ).build()
  )

  /**
   * Fields of a text support item: a required icon object with its own selection, and required
   * text.
   */
  private val __onTextPurchaseSupportInformationItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "icon",
          type = Icon.type.notNull()
      ).selections(
          selections = __icon
      ).build(), CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
  ).build()
  )

  /**
   * Used only for the service-fee branch of __supportingInformation. It reads __typename again and
   * applies ServiceFeeSupportingInfoFragmentSelections under the same type condition, so that
   * fragment's fields reach service-fee items only.
   */
  private val __onServiceFeePurchaseSupportInformationItem: List<CompiledSelection> =
      listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "ServiceFeePurchaseSupportInformationItem",
          possibleTypes = listOf("ServiceFeePurchaseSupportInformationItem")
      ).selections(
          selections = ServiceFeeSupportingInfoFragmentSelections.__root
      ).build()
      )

  /**
   * Each supporting item takes one of two shapes, chosen by __typename. A
   * TextPurchaseSupportInformationItem gets icon and text, and a
   * ServiceFeePurchaseSupportInformationItem gets the service-fee fragment. Any other concrete
   * type in the list yields only __typename.
   */
  private val __supportingInformation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "TextPurchaseSupportInformationItem",
      possibleTypes = listOf("TextPurchaseSupportInformationItem")
  ).selections(
      selections = __onTextPurchaseSupportInformationItem
  ).build(), CompiledFragment.Builder(
      typeCondition = "ServiceFeePurchaseSupportInformationItem",
      possibleTypes = listOf("ServiceFeePurchaseSupportInformationItem")
  ).selections(
      selections = __onServiceFeePurchaseSupportInformationItem
  ).build()
  )

  /**
   * Buy-now copy of the buyer price summary selection, with the same shape as __priceSummary.
   */
  private val __priceSummary1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "BuyerPurchasePriceSummary",
      possibleTypes = listOf("BuyerPurchasePriceSummary")
  ).selections(
      selections = PurchasePriceSummarySelections.__root
  ).build()
  )

  /**
   * serviceFeeText and authenticationLink are nullable. priceSummary is required, so a
   * buyNowDetails object without a summary does not parse.
   */
  private val __buyNowDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "serviceFeeText",
          type = GraphQLString.type
      ).build(), CompiledField.Builder(
      name = "authenticationLink",
      type = URL.type
  ).build(), CompiledField.Builder(
      name = "priceSummary",
      type = PurchasePriceSummary.type.notNull()
  ).selections(
      selections = __priceSummary1
  ).build()
  )

  /**
   * These purchase fields are read only for MarketplaceListingPurchaseContentDetails.
   * auctionDetails, afterPayDetails, makeAnOfferDetails and buyNowDetails are nullable objects.
   * availableActions, supportingInformation and footnotes are non-null lists of non-null items, so
   * each can be empty but not null. availableActions is a list of enum values, so it takes no
   * sub-selection.
   */
  private val __onMarketplaceListingPurchaseContentDetails: List<CompiledSelection> =
      listOf(CompiledField.Builder(
          name = "auctionDetails",
          type = AuctionDetails.type
      ).selections(
          selections = __auctionDetails
      ).build(), CompiledField.Builder(
          name = "afterPayDetails",
          type = AfterPayDetails.type
      ).selections(
          selections = __afterPayDetails
      ).build(), CompiledField.Builder(
          name = "availableActions",
          type = PurchaseActionsAvailable.type.notNull().list().notNull()
      ).build(), CompiledField.Builder(
          name = "makeAnOfferDetails",
          type = MakeAnOfferDetails.type
      ).selections(
          selections = __makeAnOfferDetails
      ).build(), CompiledField.Builder(
          name = "supportingInformation",
          type = PurchaseSupportInformationItem.type.notNull().list().notNull()
      ).selections(
          selections = __supportingInformation
      ).build(), CompiledField.Builder(
          name = "footnotes",
          type = GraphQLString.type.notNull().list().notNull()
      ).build(), CompiledField.Builder(
          name = "buyNowDetails",
          type = BuyNowDetails.type
      ).selections(
          selections = __buyNowDetails
      ).build()
      )

  /**
   * listingPurchaseContentCard is required in __contentViews, but its content is read only for the
   * MarketplaceListingPurchaseContentDetails type. Any other concrete type parses with __typename
   * alone.
   */
  private val __listingPurchaseContentCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "MarketplaceListingPurchaseContentDetails",
      possibleTypes = listOf("MarketplaceListingPurchaseContentDetails")
  ).selections(
      selections = __onMarketplaceListingPurchaseContentDetails
  ).build()
  )

  /**
   * Besides boolValue, this fragment selects key again, which __itemDetailsAttributes1 already
   * reads. Selections of the same field from the parent and a fragment merge into one value in the
   * response.
   */
  private val __onBooleanAttributeValue: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "boolValue",
          type = GraphQLBoolean.type
      ).build(), CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type
  ).build()
  )

  /**
   * Number attribute fields: a nullable Decimal numValue alongside displayValue and key.
   */
  private val __onNumberAttributeValue: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "displayValue",
          type = GraphQLString.type
      ).build(), CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "numValue",
      type = Decimal.type
  ).build()
  )

  /**
   * String attribute fields: only key and displayValue, both nullable.
   */
  private val __onStringAttributeValue: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "key",
          type = GraphQLString.type
      ).build(), CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type
  ).build()
  )

  /**
   * Attribute selection for the management card, narrower than AttributesSelections. key is read
   * for every concrete type, and only Boolean, Number and String attributes get extra fields. For
   * example, a DateTimeAttributeValue yields only __typename and key.
   */
  private val __itemDetailsAttributes1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
  ).build(), CompiledFragment.Builder(
      typeCondition = "BooleanAttributeValue",
      possibleTypes = listOf("BooleanAttributeValue")
  ).selections(
      selections = __onBooleanAttributeValue
  ).build(), CompiledFragment.Builder(
      typeCondition = "NumberAttributeValue",
      possibleTypes = listOf("NumberAttributeValue")
  ).selections(
      selections = __onNumberAttributeValue
  ).build(), CompiledFragment.Builder(
      typeCondition = "StringAttributeValue",
      possibleTypes = listOf("StringAttributeValue")
  ).selections(
      selections = __onStringAttributeValue
  ).build()
  )

  /**
   * itemDetailsAttributes is typed [AttributeValue!] here with no outer notNull, unlike the
   * required list on the page card, so it may be null. highestBid and bidCount are nullable too.
   */
  private val __onMarketplaceSellerManagementContentCardV1: List<CompiledSelection> =
      listOf(CompiledField.Builder(
          name = "itemDetailsAttributes",
          type = AttributeValue.type.notNull().list()
      ).selections(
          selections = __itemDetailsAttributes1
      ).build(), CompiledField.Builder(
          name = "highestBid",
          type = Decimal.type
      ).build(), CompiledField.Builder(
          name = "bidCount",
          type = GraphQLInt.type
      ).build()
      )

  /**
   * openOfferCount sits outside the fragment, so it is read for any concrete management card type,
   * while the attribute and bid fields need MarketplaceSellerManagementContentCardV1.
   * openOfferCount uses the imported Long scalar and may be null.
   */
  private val __listingManagementContentCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "MarketplaceSellerManagementContentCardV1",
      possibleTypes = listOf("MarketplaceSellerManagementContentCardV1")
  ).selections(
      selections = __onMarketplaceSellerManagementContentCardV1
  ).build(), CompiledField.Builder(
      name = "openOfferCount",
      type = Long.type
  ).build()
  )

  /**
   * Both offerPrice and expirationDate are required here, unlike the nullable expirationDate in
   * __activeOffer.
   */
  private val __offerDetail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "offerPrice",
          type = Decimal.type.notNull()
      ).build(), CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type.notNull()
  ).build()
  )

  /**
   * Only the offer id is read, and it is nullable even though the owning offer field is required.
   */
  private val __offer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type
      ).build()
  )

  /**
   * offerDetail, offer and status must all be present. The buyerFixedPriceOfferDetail field that
   * owns this list is nullable in __contentViews, so a listing without it yields null.
   */
  private val __buyerFixedPriceOfferDetail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "offerDetail",
          type = FixedPriceOfferDetailModel.type.notNull()
      ).selections(
          selections = __offerDetail
      ).build(), CompiledField.Builder(
      name = "offer",
      type = OfferModel.type.notNull()
  ).selections(
      selections = __offer
  ).build(), CompiledField.Builder(
      name = "status",
      type = FixedPriceOfferStatusEnum.type.notNull()
  ).build()
  )

  /**
   * startPrice and buyNowPrice are both nullable Decimals, so either may be absent for a given
   * listing.
   */
  private val __onMarketplaceListingContentDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "startPrice",
          type = Decimal.type
      ).build(), CompiledField.Builder(
      name = "buyNowPrice",
      type = Decimal.type
  ).build()
  )

  /**
   * The price fields apply only when details has the concrete type
   * MarketplaceListingContentDetails; otherwise only __typename is read.
   */
  private val __details: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "MarketplaceListingContentDetails",
      possibleTypes = listOf("MarketplaceListingContentDetails")
  ).selections(
      selections = __onMarketplaceListingContentDetails
  ).build()
  )

  /**
   * Wraps the required details object; no other field is selected on this card.
   */
  private val __myFenreVelListingContentCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "details",
          type = ListingCardDetails.type.notNull()
      ).selections(
          selections = __details
      ).build()
  )

  /**
   * The seller's offer price and a required expiration date. It has the same shape as
   * __offerDetail but is nested under sellerFixedPriceOfferDetail.
   */
  private val __sellerOffer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "offerPrice",
          type = Decimal.type.notNull()
      ).build(), CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type.notNull()
  ).build()
  )

  /**
   * sellerOffer may be null, while pendingOfferCount, declinedOfferCount, offerStatus and
   * offerStatusText are required. A response with no seller offer still carries the counts and
   * status.
   */
  private val __sellerFixedPriceOfferDetail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "sellerOffer",
          type = FixedPriceOfferDetailModel.type
      ).selections(
          selections = __sellerOffer
      ).build(), CompiledField.Builder(
      name = "pendingOfferCount",
      type = GraphQLInt.type.notNull()
  ).build(), CompiledField.Builder(
      name = "declinedOfferCount",
      type = GraphQLInt.type.notNull()
  ).build(), CompiledField.Builder(
      name = "offerStatus",
      type = ListingFixedPriceOfferStatusEnum.type.notNull()
  ).build(), CompiledField.Builder(
      name = "offerStatusText",
      type = GraphQLString.type.notNull()
  ).build()
  )

  /**
   * All four strings are required, so the card parses only when its title, description and both
   * button labels are present. The owning field in __contentViews is nullable, so the card as a
   * whole may be absent.
   */
  private val __safePaymentOnlyQuickRelistContentCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "continueButtonLabel",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "editAndRelistButtonLabel",
      type = GraphQLString.type.notNull()
  ).build()
  )

  /**
   * The relist card carries a single required message string; the card itself is nullable in
   * __contentViews.
   */
  private val __fixedPriceOfferRelistContentCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Several cards here are required: listingDetailsPageContentCard, listingPurchaseContentCard,
   * myFenreVelListingContentCard and hasRequestedFixedPriceOffer. If any of them is missing, the
   * whole contentViews object fails to parse.
   */
  private val __contentViews: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "listingDetailsPageContentCard",
          type = ListingDetailsPageContentCard.type.notNull()
      ).selections(
          selections = __listingDetailsPageContentCard
      ).build(), CompiledField.Builder(
      name = "sellerContentCard",
      type = SellerItemPurchaseModel.type.notNull().list()
  ).selections(
      selections = __sellerContentCard
  ).build(), CompiledField.Builder(
      name = "buyerContentCard",
      type = BuyerItemPurchaseModel.type.notNull().list()
  ).selections(
      selections = __buyerContentCard
  ).build(), CompiledField.Builder(
      name = "listingPurchaseContentCard",
      type = ListingPurchaseContentDetails.type.notNull()
  ).selections(
      selections = __listingPurchaseContentCard
  ).build(), CompiledField.Builder(
      name = "listingManagementContentCard",
      type = ListingManagementDetails.type
  ).selections(
      selections = __listingManagementContentCard
  ).build(), CompiledField.Builder(
      name = "buyerFixedPriceOfferDetail",
      type = BuyerFixedPriceOfferDetails.type
  ).selections(
      selections = __buyerFixedPriceOfferDetail
  ).build(), CompiledField.Builder(
      name = "myFenreVelListingContentCard",
      type = MyFenreVelDetailedListingContentCard.type.notNull()
  ).selections(
      selections = __myFenreVelListingContentCard
  ).build(), CompiledField.Builder(
      name = "sellerFixedPriceOfferDetail",
      type = SellerFixedPriceOfferDetailModel.type
  ).selections(
      selections = __sellerFixedPriceOfferDetail
  ).build(), CompiledField.Builder(
      name = "hasRequestedFixedPriceOffer",
      type = GraphQLBoolean.type.notNull()
  ).build(), CompiledField.Builder(
      name = "safePaymentOnlyQuickRelistContentCard",
      type = SafePaymentOnlyQuickRelistContentCard.type
  ).selections(
      selections = __safePaymentOnlyQuickRelistContentCard
  ).build(), CompiledField.Builder(
      name = "fixedPriceOfferRelistContentCard",
      type = FixedPriceOfferRelistContentCard.type
  ).selections(
      selections = __fixedPriceOfferRelistContentCard
  ).build()
  )

  /**
   * Taxonomy entries as key/value string pairs, with both strings required.
   */
  private val __taxonomies: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "key",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
  ).build()
  )

  /**
   * Same AttributeValue fragment over AttributesSelections as __itemDetailsAttributes, used here
   * for the listing's top-level attributes list.
   */
  private val __attributes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "AttributeValue",
      possibleTypes = listOf("ArrayAttributeValue", "BooleanAttributeValue","DateTimeAttributeValue",
          "DeliveryOptionsAttributeValue", "I18nStringAttributeValue", "NumberAttributeValue",
          "PhotoAttributeValue", "StringAttributeValue", "TimeSpanAttributeValue")
  ).selections(
      selections = AttributesSelections.__root
  ).build()
  )

  /**
   * Aggregate states use the same key/value pair type as taxonomies, with both strings required.
   */
  private val __aggregateStates: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "key",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
  ).build()
  )

  /**
   * id, createdAt, amount and bidder are required. authorisedByAutoBid is a nullable UUID, and
   * isRemoved and removedBy are nullable, so a bid with no removal data reads as null rather than
   * false.
   */
  private val __activeBids: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
  ).build(), CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
  ).build(), CompiledField.Builder(
      name = "bidder",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "authorisedByAutoBid",
      type = UUID.type
  ).build(), CompiledField.Builder(
      name = "isRemoved",
      type = GraphQLBoolean.type
  ).build(), CompiledField.Builder(
      name = "removedBy",
      type = GraphQLString.type
  ).build()
  )

  /**
   * yourAutoBids entries include id, and all five fields are required.
   */
  private val __yourAutoBids: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
  ).build(), CompiledField.Builder(
      name = "maxAmount",
      type = Decimal.type.notNull()
  ).build(), CompiledField.Builder(
      name = "bidder",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "valid",
      type = GraphQLBoolean.type.notNull()
  ).build()
  )

  /**
   * Same AutoBid type as __yourAutoBids but without id; the four remaining fields are all
   * required.
   */
  private val __autoBids: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "createdAt",
          type = DateTime.type.notNull()
      ).build(), CompiledField.Builder(
      name = "maxAmount",
      type = Decimal.type.notNull()
  ).build(), CompiledField.Builder(
      name = "bidder",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "valid",
      type = GraphQLBoolean.type.notNull()
  ).build()
  )

  /**
   * activeBids, yourAutoBids and autoBids are all [X!]! lists, so an auction with no bids yields
   * empty lists, not null. reserveStatus is required and purchaseId nullable; auctionInformation
   * itself is nullable on the listing.
   */
  private val __auctionInformation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "activeBids",
          type = Bid.type.notNull().list().notNull()
      ).selections(
          selections = __activeBids
      ).build(), CompiledField.Builder(
      name = "yourAutoBids",
      type = AutoBid.type.notNull().list().notNull()
  ).selections(
      selections = __yourAutoBids
  ).build(), CompiledField.Builder(
      name = "autoBids",
      type = AutoBid.type.notNull().list().notNull()
  ).selections(
      selections = __autoBids
  ).build(), CompiledField.Builder(
      name = "reserveStatus",
      type = AuctionReserveStatus.type.notNull()
  ).build(), CompiledField.Builder(
      name = "purchaseId",
      type = GraphQLString.type
  ).build()
  )

  /**
   * Attribute selection for each product, with the same shape as __attributes.
   */
  private val __attributes1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "AttributeValue",
      possibleTypes = listOf("ArrayAttributeValue", "BooleanAttributeValue","DateTimeAttributeValue",
          "DeliveryOptionsAttributeValue", "I18nStringAttributeValue", "NumberAttributeValue",
          "PhotoAttributeValue", "StringAttributeValue", "TimeSpanAttributeValue")
  ).selections(
      selections = AttributesSelections.__root
  ).build()
  )

  /**
   * productTypeId and attributes are required on every product. The products list is typed
   * [AggregateProductModel!] in __listing, so the list itself may be null.
   */
  private val __products: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "productTypeId",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "attributes",
      type = AttributeValue.type.notNull().list().notNull()
  ).selections(
      selections = __attributes1
  ).build()
  )

  /**
   * Reads the listing's identity and date fields first, then a ListingModel fragment with
   * question-and-answer fields, then the object fields, and a second ListingModel fragment for
   * action metadata last. Both fragments have ListingModel as their only possible type, so both
   * apply to every listing and their fields merge with the fields listed here. id, lister,
   * listingStats, contentViews, version, taxonomies, attributes and aggregateStates are required;
   * auctionInformation and products may be null.
   */
  private val __listing: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "startDate",
      type = DateTime.type
  ).build(), CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
  ).build(), CompiledField.Builder(
      name = "lister",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "relistedAs",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "organizationId",
      type = GraphQLString.type
  ).build(), CompiledFragment.Builder(
      typeCondition = "ListingModel",
      possibleTypes = listOf("ListingModel")
  ).selections(
      selections = QuestionsAndAnswersSelections.__root
  ).build(), CompiledField.Builder(
      name = "listingStats",
      type = ListingStats.type.notNull()
  ).selections(
      selections = __listingStats
  ).build(), CompiledField.Builder(
      name = "contentViews",
      type = ContentView.type.notNull()
  ).selections(
      selections = __contentViews
  ).build(), CompiledField.Builder(
      name = "version",
      type = Long.type.notNull()
  ).build(), CompiledField.Builder(
      name = "taxonomies",
      type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
  ).selections(
      selections = __taxonomies
  ).build(), CompiledField.Builder(
      name = "attributes",
      type = AttributeValue.type.notNull().list().notNull()
  ).selections(
      selections = __attributes
  ).build(), CompiledField.Builder(
      name = "aggregateStates",
      type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
  ).selections(
      selections = __aggregateStates
  ).build(), CompiledField.Builder(
      name = "auctionInformation",
      type = AuctionInformationModel.type
  ).selections(
      selections = __auctionInformation
  ).build(), CompiledField.Builder(
      name = "products",
      type = AggregateProductModel.type.notNull().list()
  ).selections(
      selections = __products
  ).build(), CompiledFragment.Builder(
      typeCondition = "ListingModel",
      possibleTypes = listOf("ListingModel")
  ).selections(
      selections = ListingActionMetadataSelections.__root
  ).build()
  )

  /**
   * Bid metadata is matched by two fragments. Every ActionMetadata type in the list takes
   * CommonMetadataSelections, and BidMetadata or CreateAutoBidMetadata also take
   * BidMetadataSelections. For example, a BidMetadata response gets both sets of fields, while a
   * BuyNowMetadata gets only the common ones.
   */
  private val __bid: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "ActionMetadata",
      possibleTypes = listOf("SimpleActionMetadata", "BidMetadata", "CreateAutoBidMetadata",
          "RelistListingWithProductsWithoutEditsMetadata", "RemoveBidMetadata", "BuyNowMetadata",
          "OfferMetadata", "RefundPurchaseTransferMetadata", "RefundTradeItemMetadata",
          "SellerAutoSuccessFeeRefundMetadata", "RefundPaymentsMetadata",
          "AddTASQuarantineListingCheckMetadata", "TASUserMessageActionMetadata")
  ).selections(
      selections = CommonMetadataSelections.__root
  ).build(), CompiledFragment.Builder(
      typeCondition = "CommonBidMetadata",
      possibleTypes = listOf("BidMetadata", "CreateAutoBidMetadata")
  ).selections(
      selections = BidMetadataSelections.__root
  ).build()
  )

  /**
   * Buy-now action metadata uses only the common fragment, over the same thirteen possible
   * ActionMetadata types as __bid.
   */
  private val __listingBuyNowPurchase: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
      typeCondition = "ActionMetadata",
      possibleTypes = listOf("SimpleActionMetadata", "BidMetadata", "CreateAutoBidMetadata",
          "RelistListingWithProductsWithoutEditsMetadata", "RemoveBidMetadata", "BuyNowMetadata",
          "OfferMetadata", "RefundPurchaseTransferMetadata", "RefundTradeItemMetadata",
          "SellerAutoSuccessFeeRefundMetadata", "RefundPaymentsMetadata",
          "AddTASQuarantineListingCheckMetadata", "TASUserMessageActionMetadata")
  ).selections(
      selections = CommonMetadataSelections.__root
  ).build()
  )

  /**
   * Make-offer metadata needs no fragment; isAllowed is required and isValid nullable.
   */
  private val __makeOfferOnListing: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isAllowed",
          type = GraphQLBoolean.type.notNull()
      ).build(), CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type
  ).build()
  )

  /**
   * All three action entries are nullable, so a listing may expose any subset of bid, buy-now and
   * make-offer metadata.
   */
  private val __listing1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "bid",
          type = BidMetadata.type
      ).selections(
          selections = __bid
      ).build(), CompiledField.Builder(
      name = "listingBuyNowPurchase",
      type = BuyNowMetadata.type
  ).selections(
      selections = __listingBuyNowPurchase
  ).build(), CompiledField.Builder(
      name = "makeOfferOnListing",
      type = OfferMetadata.type
  ).selections(
      selections = __makeOfferOnListing
  ).build()
  )

  /**
   * The listing field here takes the argument defined by ActionsMetadata.__listing_id, bound to
   * the operation variable id, so actions are looked up for the same id as the root listing field.
   * The field is required, so a missing value breaks actionMetadata, which is itself required at
   * the root.
   */
  private val __actionMetadata1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "listing",
          type = ListingActionMetadata.type.notNull()
      ).arguments(
          listOf(
              CompiledArgument.Builder(
                  ActionsMetadata.__listing_id
              ).value(CompiledVariable("id")).build()
          )
      ).selections(
          selections = __listing1
      ).build()
  )

  /**
   * Root selections of the query. listing is nullable, so an id with no matching listing yields
   * listing = null, while actionMetadata is non-null. Both id arguments use
   * CompiledVariable("id"), which is replaced by the variable's value at runtime. With id set to
   * 12345, both fields resolve against 12345, and the listing field's cache key includes that
   * argument, so different ids get separate cache entries.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "listing",
          type = ListingModel.type
      ).arguments(
          listOf(
              CompiledArgument.Builder(
                  Query.__listing_id
              ).value(CompiledVariable("id")).build()
          )
      ).selections(
          selections = __listing
      ).build(), CompiledField.Builder(
      name = "actionMetadata",
      type = ActionsMetadata.type.notNull()
  ).selections(
      selections = __actionMetadata1
  ).build()
  )
}

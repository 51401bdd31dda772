/*
 * Declares, as a fixed tree of Apollo compiled selections, which fields a GraphQL query asks for:
 * action metadata and the contents of one listing, including photos, delivery options, AfterPay
 * details, a fixed-price offer section and prices. The public root list is the entry point; every
 * private list is a child selection set that its parent attaches through selections. Kotlin
 * initializes object properties in declaration order, so every child list is declared above the
 * list that uses it; a child moved below its parent would still be null when the parent is built.
 * The query reads four variables: id (used twice), deliveryId and context.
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
import nz.co.fenrevel.koru.fragment.selections.AfterPayHelpLinkInformationFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.BuyerProtectionDetailsFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsCombinedShippingOptionSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsFreeShippingOptionSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsFreeTextShippingOptionSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsMultiQuantityFeeOptionSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsPickupOptionFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsSingleItemOptionFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.ListingDetailsToBeArrangedOptionSelections
import nz.co.fenrevel.koru.fragment.selections.NoticeFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.PurchasePriceSummarySelections
import nz.co.fenrevel.koru.type.ActionsMetadata
import nz.co.fenrevel.koru.type.AfterPayDetails
import nz.co.fenrevel.koru.type.AfterPayDisplayInformation
import nz.co.fenrevel.koru.type.AfterPayHelpLinkInformation
import nz.co.fenrevel.koru.type.AfterPayInstallmentInformation
import nz.co.fenrevel.koru.type.BuyNowMetadata
import nz.co.fenrevel.koru.type.BuyerFixedPriceOfferDetails
import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DeliveryOptionValue
import nz.co.fenrevel.koru.type.FixedPriceOfferDetailModel
import nz.co.fenrevel.koru.type.FixedPriceOfferDetails
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IBuyerProtectionDetails
import nz.co.fenrevel.koru.type.ListingActionMetadata
import nz.co.fenrevel.koru.type.ListingCardDetails
import nz.co.fenrevel.koru.type.ListingDeliveryOptions
import nz.co.fenrevel.koru.type.ListingDetailsPageContentCard
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.ListingPurchaseContentDetails
import nz.co.fenrevel.koru.type.MarketplaceListingPurchaseContentDetails
import nz.co.fenrevel.koru.type.MyFenreVelDetailedListingContentCard
import nz.co.fenrevel.koru.type.Notice
import nz.co.fenrevel.koru.type.OfferModel
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.PurchasePriceSummary
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.TransferMethod

/**
 * The New Relic Android agent annotation marks the object for that agent's instrumentation; the
 * selection lists below don't depend on it.
 */
@Instrumented
public object GetListingAcceptFixedPriceQuerySelections {
  /**
   * Child set for listingBuyNowPurchase. notNull().list() without a trailing notNull() means the
   * list itself may be null, though none of its TransferMethod elements may be.
   */
  private val __listingBuyNowPurchase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableTransferMethods",
      type = TransferMethod.type.notNull().list()
    ).
        build()
  )

  /**
   * Child set for the listing field under actionMetadata. listingBuyNowPurchase has no notNull(),
   * so the whole buy-now block may be absent; when it is present, its transfer-method list is read
   * through the set above.
   */
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingBuyNowPurchase",
      type = BuyNowMetadata.type
    )
        .selections(__listingBuyNowPurchase)
        .build()
  )

  /**
   * Selection under actionMetadata. It reads the listing field with its id argument bound to the
   * same "id" variable as the root listing field, so both parts of the response describe one
   * listing. Because of the alias, the result arrives under the key listingActionMetaData rather
   * than listing. The field is declared non-null.
   */
  private val __actionMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingActionMetadata.type.notNull()
    )
        .alias("listingActionMetaData")
        .arguments(listOf(
          CompiledArgument.Builder(ActionsMetadata.__listing_id)
              .value(CompiledVariable("id"))
              .build()
        ))
        .selections(__listing)
        .build()
  )

  /**
   * Only the fullSize URL is requested from each photo's URL model. Any other size must be added
   * here before the response can contain it.
   */
  private val __urls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullSize",
      type = GraphQLString.type.notNull()
    ).
        build()
  )

  /**
   * Per-photo set: the urls object is non-null and is narrowed to fullSize by the set above.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "urls",
      type = PhotoUrlModel.type.notNull()
    )
        .selections(__urls)
        .build()
  )

  /**
   * Listing-page card fields. photos is typed notNull().list().notNull(), so both the list and
   * each entry are required; an empty list is still valid.
   */
  private val __listingDetailsPageContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.notNull().list().notNull()
    )
        .selections(__photos)
        .build()
  )

  /**
   * Polymorphic set for each element of deliveryOptionsForPreferences. __typename comes first, and
   * the seven fragments each match exactly one concrete delivery-option type. Only the fragment
   * whose typeCondition equals the returned __typename contributes fields. A returned type not
   * listed here still yields __typename but none of the fragment data.
   */
  private val __deliveryOptionsForPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledFragment.Builder(
      typeCondition = "ToBeArrangedOption",
      possibleTypes = listOf("ToBeArrangedOption")
    )
        .selections(ListingDetailsToBeArrangedOptionSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "SingleItemOption",
      possibleTypes = listOf("SingleItemOption")
    )
        .selections(ListingDetailsSingleItemOptionFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "PickupOption",
      possibleTypes = listOf("PickupOption")
    )
        .selections(ListingDetailsPickupOptionFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "MultiQuantityFeeOption",
      possibleTypes = listOf("MultiQuantityFeeOption")
    )
        .selections(ListingDetailsMultiQuantityFeeOptionSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "FreeShippingOption",
      possibleTypes = listOf("FreeShippingOption")
    )
        .selections(ListingDetailsFreeShippingOptionSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "CombinedShippingOption",
      possibleTypes = listOf("CombinedShippingOption")
    )
        .selections(ListingDetailsCombinedShippingOptionSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "FreeTextOption",
      possibleTypes = listOf("FreeTextOption")
    )
        .selections(ListingDetailsFreeTextShippingOptionSelections.__root)
        .build()
  )

  /**
   * Same fragments as the preferences set above, kept as a separate list for
   * recommendedDeliveryOption. Editing one list doesn't change the other, so a new delivery-option
   * type has to be added to both.
   */
  private val __recommendedDeliveryOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledFragment.Builder(
      typeCondition = "ToBeArrangedOption",
      possibleTypes = listOf("ToBeArrangedOption")
    )
        .selections(ListingDetailsToBeArrangedOptionSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "SingleItemOption",
      possibleTypes = listOf("SingleItemOption")
    )
        .selections(ListingDetailsSingleItemOptionFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "PickupOption",
      possibleTypes = listOf("PickupOption")
    )
        .selections(ListingDetailsPickupOptionFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "MultiQuantityFeeOption",
      possibleTypes = listOf("MultiQuantityFeeOption")
    )
        .selections(ListingDetailsMultiQuantityFeeOptionSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "FreeShippingOption",
      possibleTypes = listOf("FreeShippingOption")
    )
        .selections(ListingDetailsFreeShippingOptionSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "CombinedShippingOption",
      possibleTypes = listOf("CombinedShippingOption")
    )
        .selections(ListingDetailsCombinedShippingOptionSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "FreeTextOption",
      possibleTypes = listOf("FreeTextOption")
    )
        .selections(ListingDetailsFreeTextShippingOptionSelections.__root)
        .build()
  )

  /**
   * Delivery options for the chosen preference. deliveryOptionsForPreferences is a required list
   * of required entries. recommendedDeliveryOption is nullable, so it may be missing even when the
   * list has entries.
   */
  private val __yourDeliveryOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveryOptionsForPreferences",
      type = DeliveryOptionValue.type.notNull().list().notNull()
    )
        .selections(__deliveryOptionsForPreferences)
        .build(),
    CompiledField.Builder(
      name = "recommendedDeliveryOption",
      type = DeliveryOptionValue.type
    )
        .selections(__recommendedDeliveryOption)
        .build()
  )

  /**
   * Help-link set used directly under afterPayDetails. __typename lets the response parser decide
   * whether the AfterPayHelpLinkInformation fragment applies.
   */
  private val __helpLinkInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledFragment.Builder(
      typeCondition = "AfterPayHelpLinkInformation",
      possibleTypes = listOf("AfterPayHelpLinkInformation")
    )
        .selections(AfterPayHelpLinkInformationFragmentSelections.__root)
        .build()
  )

  /**
   * Installment count as both display text and a required integer value. The integer is
   * GraphQLInt, so it must fit a 32-bit signed range.
   */
  private val __numberOfInstallments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLInt.type.notNull()
    ).
        build()
  )

  /**
   * Same content as __helpLinkInformation, but a separate list. It is used for the help link
   * nested inside shippingExcludedAfterPayDisplayInformation; the numeric suffix only keeps the
   * two property names apart.
   */
  private val __helpLinkInformation1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledFragment.Builder(
      typeCondition = "AfterPayHelpLinkInformation",
      possibleTypes = listOf("AfterPayHelpLinkInformation")
    )
        .selections(AfterPayHelpLinkInformationFragmentSelections.__root)
        .build()
  )

  /**
   * Display information that excludes shipping. Both the installment information and the help link
   * are declared non-null, so an AfterPay display object can't arrive without them.
   */
  private val __shippingExcludedAfterPayDisplayInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "numberOfInstallments",
      type = AfterPayInstallmentInformation.type.notNull()
    )
        .selections(__numberOfInstallments)
        .build(),
    CompiledField.Builder(
      name = "helpLinkInformation",
      type = AfterPayHelpLinkInformation.type.notNull()
    )
        .selections(__helpLinkInformation1)
        .build()
  )

  /**
   * AfterPay block. The parent field afterPayDetails is nullable, so the whole block may be
   * missing. When it is present, both children here are required.
   */
  private val __afterPayDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "helpLinkInformation",
      type = AfterPayHelpLinkInformation.type.notNull()
    )
        .selections(__helpLinkInformation)
        .build(),
    CompiledField.Builder(
      name = "shippingExcludedAfterPayDisplayInformation",
      type = AfterPayDisplayInformation.type.notNull()
    )
        .selections(__shippingExcludedAfterPayDisplayInformation)
        .build()
  )

  /**
   * Each notice carries __typename and the shared Notice fragment. Its single possible type equals
   * its type condition, so every non-null entry receives the fragment fields.
   */
  private val __notices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledFragment.Builder(
      typeCondition = "Notice",
      possibleTypes = listOf("Notice")
    )
        .selections(NoticeFragmentSelections.__root)
        .build()
  )

  /**
   * buyerProtectionDetails is typed by the IBuyerProtectionDetails interface. The one fragment
   * lists four concrete possibleTypes, so it applies when __typename is any of them. For example,
   * a BuyerProtectionDetailsCompact result gets the shared fields, while an unlisted type gets
   * only __typename.
   */
  private val __buyerProtectionDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledFragment.Builder(
      typeCondition = "IBuyerProtectionDetails",
      possibleTypes = listOf("BuyerProtectionDetailsCardAmICovered",
          "BuyerProtectionDetailsCardCovered", "BuyerProtectionDetailsCardNotCovered",
          "BuyerProtectionDetailsCompact")
    )
        .selections(BuyerProtectionDetailsFragmentSelections.__root)
        .build()
  )

  /**
   * Price summary typed PurchasePriceSummary. Fragment fields are read only when __typename is
   * BuyerPurchasePriceSummary.
   */
  private val __priceSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledFragment.Builder(
      typeCondition = "BuyerPurchasePriceSummary",
      possibleTypes = listOf("BuyerPurchasePriceSummary")
    )
        .selections(PurchasePriceSummarySelections.__root)
        .build()
  )

  /**
   * Fixed-price offer details. notices is a required list of required entries,
   * buyerProtectionDetails may be null, and priceSummary is required.
   */
  private val __fixedPriceOfferDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notices",
      type = Notice.type.notNull().list().notNull()
    )
        .selections(__notices)
        .build(),
    CompiledField.Builder(
      name = "buyerProtectionDetails",
      type = IBuyerProtectionDetails.type
    )
        .selections(__buyerProtectionDetails)
        .build(),
    CompiledField.Builder(
      name = "priceSummary",
      type = PurchasePriceSummary.type.notNull()
    )
        .selections(__priceSummary)
        .build()
  )

  /**
   * Fields read only when the purchase card's __typename is
   * MarketplaceListingPurchaseContentDetails. yourDeliveryOptions takes an input-object argument
   * whose desiredDeliveryOption key is bound to the deliveryId variable. fixedPriceOfferDetails
   * takes its detailsContext from the context variable, and it may return null.
   * yourTransferMethods and footnotes are required lists of required scalars or enums, so an empty
   * list is valid but a null entry is not.
   */
  private val __onMarketplaceListingPurchaseContentDetails: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "yourDeliveryOptions",
      type = ListingDeliveryOptions.type.notNull()
    )
        .arguments(listOf(
          CompiledArgument.Builder(MarketplaceListingPurchaseContentDetails.__yourDeliveryOptions_deliveryPreference)
              .value(mapOf<String, Any>(
                "desiredDeliveryOption" to CompiledVariable("deliveryId")
              ))
              .build()
        ))
        .selections(__yourDeliveryOptions)
        .build(),
    CompiledField.Builder(
      name = "yourTransferMethods",
      type = TransferMethod.type.notNull().list().notNull()
    ).
        build(),
    CompiledField.Builder(
      name = "afterPayDetails",
      type = AfterPayDetails.type
    )
        .selections(__afterPayDetails)
        .build(),
    CompiledField.Builder(
      name = "footnotes",
      type = GraphQLString.type.notNull().list().notNull()
    ).
        build(),
    CompiledField.Builder(
      name = "fixedPriceOfferDetails",
      type = FixedPriceOfferDetails.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(MarketplaceListingPurchaseContentDetails.__fixedPriceOfferDetails_detailsContext)
              .value(CompiledVariable("context"))
              .build()
        ))
        .selections(__fixedPriceOfferDetails)
        .build()
  )

  /**
   * Purchase card wrapper. The card itself is required, but its marketplace fields arrive only
   * through the type-conditioned fragment. Any other concrete card type contributes just
   * __typename.
   */
  private val __listingPurchaseContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledFragment.Builder(
      typeCondition = "MarketplaceListingPurchaseContentDetails",
      possibleTypes = listOf("MarketplaceListingPurchaseContentDetails")
    )
        .selections(__onMarketplaceListingPurchaseContentDetails)
        .build()
  )

  /**
   * Both prices are nullable Decimal values. A listing may therefore report a start price without
   * a buy-now price, or the reverse.
   */
  private val __onMarketplaceListingContentDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startPrice",
      type = Decimal.type
    ).
        build(),
    CompiledField.Builder(
      name = "buyNowPrice",
      type = Decimal.type
    ).
        build()
  )

  /**
   * Details wrapper. startPrice and buyNowPrice are read only when __typename is
   * MarketplaceListingContentDetails.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledFragment.Builder(
      typeCondition = "MarketplaceListingContentDetails",
      possibleTypes = listOf("MarketplaceListingContentDetails")
    )
        .selections(__onMarketplaceListingContentDetails)
        .build()
  )

  /**
   * Card that exposes only its required details object; the prices inside it come through the
   * fragment above.
   */
  private val __myFenreVelListingContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "details",
      type = ListingCardDetails.type.notNull()
    )
        .selections(__details)
        .build()
  )

  /**
   * Offer price and expiry are both required, typed with the schema's Decimal and DateTime
   * scalars.
   */
  private val __offerDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerPrice",
      type = Decimal.type.notNull()
    ).
        build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type.notNull()
    ).
        build()
  )

  /**
   * Offer identifier. Unlike the listing id at the root, this id is nullable, so an offer object
   * may arrive without one.
   */
  private val __offer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).
        build()
  )

  /**
   * Buyer-side offer detail. offerDetail, offer and status are all required once the parent
   * exists. status is an enum, so a value unknown to this client still has to be decoded by the
   * enum type.
   */
  private val __buyerFixedPriceOfferDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerDetail",
      type = FixedPriceOfferDetailModel.type.notNull()
    )
        .selections(__offerDetail)
        .build(),
    CompiledField.Builder(
      name = "offer",
      type = OfferModel.type.notNull()
    )
        .selections(__offer)
        .build(),
    CompiledField.Builder(
      name = "status",
      type = FixedPriceOfferStatusEnum.type.notNull()
    ).
        build()
  )

  /**
   * The four content cards of the listing. Three are required. buyerFixedPriceOfferDetail is
   * nullable, so a listing without a buyer offer returns null there rather than failing.
   */
  private val __contentViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingDetailsPageContentCard",
      type = ListingDetailsPageContentCard.type.notNull()
    )
        .selections(__listingDetailsPageContentCard)
        .build(),
    CompiledField.Builder(
      name = "listingPurchaseContentCard",
      type = ListingPurchaseContentDetails.type.notNull()
    )
        .selections(__listingPurchaseContentCard)
        .build(),
    CompiledField.Builder(
      name = "myFenreVelListingContentCard",
      type = MyFenreVelDetailedListingContentCard.type.notNull()
    )
        .selections(__myFenreVelListingContentCard)
        .build(),
    CompiledField.Builder(
      name = "buyerFixedPriceOfferDetail",
      type = BuyerFixedPriceOfferDetails.type
    )
        .selections(__buyerFixedPriceOfferDetail)
        .build()
  )

  /**
   * Child set of the root listing field. The suffix separates it from the actionMetadata listing
   * set above. Besides contentViews it asks for the required id and __typename of the listing.
   */
  private val __listing1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentViews",
      type = ContentView.type.notNull()
    )
        .selections(__contentViews)
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).
        build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).
        build()
  )

  /**
   * Query root. actionMetadata is required, while listing is nullable: if no listing matches the
   * "id" variable, that field can be null without failing the whole result. Both branches use the
   * same "id" variable, so they always refer to the same listing value sent by the caller.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actionMetadata",
      type = ActionsMetadata.type.notNull()
    )
        .selections(__actionMetadata)
        .build(),
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(Query.__listing_id)
              .value(CompiledVariable("id"))
              .build()
        ))
        .selections(__listing1)
        .build()
  )
}

/*
 * Describes, as Apollo compiled selections, the field tree that a listing buy-now query asks for,
 * for use when reading or normalizing its response. Every private list is one object's selection
 * set, and the init block assigns them leaves-first so each parent can embed the child lists
 * already built. The tree has two branches: action metadata about how the listing can be bought,
 * and the listing's content views. Only __root is public, and the rest is reachable solely through
 * it. Five operation variables feed arguments at four points: id, deliveryId, context and
 * buyerTransferMethod.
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
import nz.co.fenrevel.koru.type.BuyNowDetails
import nz.co.fenrevel.koru.type.BuyNowMetadata
import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.DeliveryOptionValue
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IBuyerProtectionDetails
import nz.co.fenrevel.koru.type.ListingActionMetadata
import nz.co.fenrevel.koru.type.ListingDeliveryOptions
import nz.co.fenrevel.koru.type.ListingDetailsPageContentCard
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.ListingPurchaseContentDetails
import nz.co.fenrevel.koru.type.MarketplaceListingPurchaseContentDetails
import nz.co.fenrevel.koru.type.Notice
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.PurchasePriceSummary
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.TransferMethod

@Instrumented
public object GetListingBuyNowQuerySelections {
  /**
   * Each selection list is a val with no initializer, so each must be assigned exactly once in
   * init before anything reads it.
   */
  private val __yourDeliveryOptions: List<CompiledSelection>

  private val __buyerProtectionDetails: List<CompiledSelection>

  private val __listingPurchaseContentCard: List<CompiledSelection>

  private val __listing: List<CompiledSelection>

  private val __buyNowDetails: List<CompiledSelection>

  private val __onMarketplaceListingPurchaseContentDetails: List<CompiledSelection>

  private val __urls: List<CompiledSelection>

  private val __deliveryOptionsForPreferences: List<CompiledSelection>

  /**
   * The public entry point. Its two top-level fields, actionMetadata and listing, lead to every
   * other list in this object.
   */
  val __root: List<CompiledSelection>

  private val __shippingExcludedAfterPayDisplayInformation: List<CompiledSelection>

  private val __actionMetadata: List<CompiledSelection>

  private val __priceSummary: List<CompiledSelection>

  /**
   * The suffix 1 separates the root listing field's selections from __listing, which sits under
   * actionMetadata and selects a different set of fields.
   */
  private val __listing1: List<CompiledSelection>

  private val __notices: List<CompiledSelection>

  private val __contentViews: List<CompiledSelection>

  /**
   * Holds the same selection as __helpLinkInformation, but for the helpLinkInformation nested one
   * level deeper, under shippingExcludedAfterPayDisplayInformation.
   */
  private val __helpLinkInformation1: List<CompiledSelection>

  private val __listingBuyNowPurchase: List<CompiledSelection>

  private val __helpLinkInformation: List<CompiledSelection>

  private val __afterPayDetails: List<CompiledSelection>

  private val __photos: List<CompiledSelection>

  private val __numberOfInstallments: List<CompiledSelection>

  private val __recommendedDeliveryOption: List<CompiledSelection>

  private val __listingDetailsPageContentCard: List<CompiledSelection>

  /**
   * Assignment order matters: a val read here before its own assignment will not compile. So leaf
   * lists come first, and __root comes last after all its descendants.
   */
  init {
    // The type is a nullable list of non-null items: the whole list may be null, but an entry
    // inside it may not.
    __listingBuyNowPurchase = listOf(
      CompiledField.Builder(
        name = "availableTransferMethods",
        type = TransferMethod.type.notNull().list()
      ).build()
    )
    // Selects the nullable listingBuyNowPurchase object and, within it, only its transfer methods.
    __listing = listOf(
      CompiledField.Builder(
        name = "listingBuyNowPurchase",
        type = BuyNowMetadata.type
      ).selections(__listingBuyNowPurchase)
      .build()
    )
    // The listing under actionMetadata takes the id variable. The root listing field also uses id,
    // so both branches describe the same listing.
    __actionMetadata = listOf(
      CompiledField.Builder(
        name = "listing", 
        type = ListingActionMetadata.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          ActionsMetadata.__listing_id,
        ).value(CompiledVariable("id"))
        .build()
      ))
      .selections(__listing)
      .build()
    )
    // The deepest leaf of the photo path, which runs listingDetailsPageContentCard → photos → urls
    // → fullSize.
    __urls = listOf(
      CompiledField.Builder(
        name = "fullSize", 
        type = GraphQLString.type.notNull()
      )
      .build()
    )
    __photos = listOf(
      CompiledField.Builder(
        name = "urls", 
        type = PhotoUrlModel.type.notNull()
      )
      .selections(__urls)
      .build()
    )
    // Photos is a non-null list of non-null photos, so an empty list is accepted but a null list
    // or a null element is not.
    __listingDetailsPageContentCard = listOf(
      CompiledField.Builder(
        name = "title", 
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "photos", 
        type = Photo.type.notNull().list().notNull()
      )
      .selections(__photos)
      .build()
    )
    // A polymorphic set. __typename is selected alongside the seven inline fragments, and at most
    // one fragment matches each item, namely the one whose possibleTypes contains that __typename.
    // For example, an item with __typename "PickupOption" takes only the pickup fragment's fields.
    __deliveryOptionsForPreferences = listOf(
      CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
      )
      .build(),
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
    // This matches the list above fragment for fragment. Here it applies to a single nullable
    // recommended option instead of to every element of a list.
    __recommendedDeliveryOption = listOf(
      CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
      )
      .build(),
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
    // Pairs the full list of options shown for the buyer's preference with one optional
    // recommended option. Both use the same seven-way fragment dispatch.
    __yourDeliveryOptions = listOf(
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
    // AfterPayHelpLinkInformation is both the field type and the only type condition. The fragment
    // is listed with __typename as the other polymorphic selections here are.
    __helpLinkInformation = listOf(
      CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "AfterPayHelpLinkInformation",
        possibleTypes = listOf("AfterPayHelpLinkInformation")
      )
      .selections(AfterPayHelpLinkInformationFragmentSelections.__root)
      .build()
    )
    // Both subfields are non-null: a text string and an integer value.
    __numberOfInstallments = listOf(
      CompiledField.Builder(
        name = "text", 
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "value", 
        type = GraphQLInt.type.notNull()
      )
      .build()
    )
    __helpLinkInformation1 = listOf(
      CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "AfterPayHelpLinkInformation",
        possibleTypes = listOf("AfterPayHelpLinkInformation")
      )
      .selections(AfterPayHelpLinkInformationFragmentSelections.__root)
      .build()
    )
    // Each subfield is non-null. This whole object is required once its non-null parent
    // afterPayDetails is present.
    __shippingExcludedAfterPayDisplayInformation = listOf(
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
    // The parent field afterPayDetails is nullable, so a listing with no AfterPay data can return
    // null here without failing these non-null children.
    __afterPayDetails = listOf(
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
    // Notice is both the element type and the fragment condition. The fragment therefore applies
    // to every element whose __typename is Notice.
    __notices = listOf(
      CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Notice",
        possibleTypes = listOf("Notice")
      )
      .selections(NoticeFragmentSelections.__root)
      .build()
    )
    // The type condition names the interface IBuyerProtectionDetails, and possibleTypes lists its
    // four concrete types. The shared fragment applies when __typename is any one of those four
    // names.
    __buyerProtectionDetails = listOf(
      CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "IBuyerProtectionDetails",
        possibleTypes = listOf("BuyerProtectionDetailsCardAmICovered", "BuyerProtectionDetailsCardCovered", "BuyerProtectionDetailsCardNotCovered", "BuyerProtectionDetailsCompact")
      )
      .selections(BuyerProtectionDetailsFragmentSelections.__root)
      .build()
    )
    // The field type is PurchasePriceSummary, but the fragment only applies when __typename is
    // BuyerPurchasePriceSummary. Other concrete types return just __typename.
    __priceSummary = listOf(
      CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "BuyerPurchasePriceSummary",
        possibleTypes = listOf("BuyerPurchasePriceSummary")
      )
      .selections(PurchasePriceSummarySelections.__root)
      .build()
    )
    // In these buy-now details, only serviceFeeText and buyerProtectionDetails may be null.
    // Notices must be a list, possibly empty, and the price summary must be present.
    __buyNowDetails = listOf(
      CompiledField.Builder(
        name = "serviceFeeText", 
        type = GraphQLString.type
      )
      .build(),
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
    // These fields are selected only when the purchase card's __typename is
    // MarketplaceListingPurchaseContentDetails.
    __onMarketplaceListingPurchaseContentDetails = listOf(
      CompiledField.Builder(
        name = "yourDeliveryOptions", 
        type = ListingDeliveryOptions.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          MarketplaceListingPurchaseContentDetails.__yourDeliveryOptions_deliveryPreference,
        ).value(mapOf<String, CompiledVariable>("desiredDeliveryOption" to CompiledVariable("deliveryId")))
        .build()
      ))
      .selections(__yourDeliveryOptions)
      .build(),
      CompiledField.Builder(
        name = "yourTransferMethods", 
        type = TransferMethod.type.notNull().list().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "afterPayDetails", 
        type = AfterPayDetails.type
      )
      .selections(__afterPayDetails)
      .build(),
      CompiledField.Builder(
        name = "footnotes", 
        type = GraphQLString.type.notNull().list().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "buyNowDetails", 
        type = BuyNowDetails.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          MarketplaceListingPurchaseContentDetails.__buyNowDetails_context,
        ).value(CompiledVariable("context"))
        .build()
      ))
      .selections(__buyNowDetails)
      .build()
    )
    // This branch dispatches on __typename. If the card is any other concrete type, only
    // __typename is read.
    __listingPurchaseContentCard = listOf(
      CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "MarketplaceListingPurchaseContentDetails",
        possibleTypes = listOf("MarketplaceListingPurchaseContentDetails")
      )
      .selections(__onMarketplaceListingPurchaseContentDetails)
      .build()
    )
    // Both content cards are non-null. The purchase card is computed for the transfer method that
    // the buyerTransferMethod variable passes in.
    __contentViews = listOf(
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
      .arguments(listOf(
        CompiledArgument.Builder(
          ContentView.__listingPurchaseContentCard_transferMethod,
        ).value(CompiledVariable("buyerTransferMethod"))
        .build()
      ))
      .selections(__listingPurchaseContentCard)
      .build()
    )
    // Besides contentViews, the root listing also selects its id and __typename scalars.
    __listing1 = listOf(
      CompiledField.Builder(
        name = "contentViews", 
        type = ContentView.type.notNull()
      )
      .selections(__contentViews)
      .build(),
      CompiledField.Builder(
        name = "id", 
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
      )
      .build()
    )
    // Built last because it embeds __actionMetadata and __listing1. actionMetadata is required,
    // while listing is nullable, so a missing listing yields null for that branch rather than
    // failing the response.
    __root = listOf(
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
        CompiledArgument.Builder(
          Query.__listing_id,
        ).value(CompiledVariable("id"))
        .build()
      ))
      .selections(__listing1)
      .build()
    )
  }
}

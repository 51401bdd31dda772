/*
 * Describes, as a tree of Apollo compiled selections, the fields a listing query requests after a
 * purchase: the listing title and photos, AfterPay installment figures, and buyer cards with
 * notices, protection details, payment methods, price summary and delivery information. Each
 * private list holds the child selections of one field and is passed to its parent's
 * selections(...) call, so the tree is built bottom-up and ends in the public __root. Two
 * operation variables feed it: id selects the listing, and buyerTransferMethod is passed as the
 * transferMethod argument to both purchase-dependent cards.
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

import nz.co.fenrevel.koru.fragment.selections.BuyerProtectionDetailsFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.NoticeFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.PurchasePriceSummarySelections
import nz.co.fenrevel.koru.type.AfterPayDetails
import nz.co.fenrevel.koru.type.AfterPayDisplayInformation
import nz.co.fenrevel.koru.type.AfterPayInstallmentInformation
import nz.co.fenrevel.koru.type.BuyerItemPurchaseModel
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IBuyerProtectionDetails
import nz.co.fenrevel.koru.type.ListingDetailsPageContentCard
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.ListingPurchaseContentDetails
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.Notice
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.PurchaseBuyerInformationModel
import nz.co.fenrevel.koru.type.PurchasePriceSummary
import nz.co.fenrevel.koru.type.Query

/**
 * Object properties initialise top to bottom, so every child list must be declared above the list
 * that nests it; moving one below its parent would hand the parent a null child when the object is
 * first loaded.
 */
@Instrumented
public object GetListingPostPurchaseQuerySelections {
  /**
   * Leaf of the photos branch: each photo's urls object contributes only its non-null fullSize
   * string.
   */
  private val __urls: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "fullSize",
    			type = GraphQLString.type.notNull()
    		)
    		.build()
  )

  private val __photos: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "urls",
    			type = PhotoUrlModel.type.notNull()
    		)
    		.selections(__urls)
    		.build()
  )

  /**
   * photos is typed [Photo!]!: both the list and every element are non-null, though the list
   * itself may be empty.
   */
  private val __listingDetailsPageContentCard: List<CompiledSelection> = listOf(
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

  private val __installmentAmount: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "amount",
    			type = Decimal.type.notNull()
    		)
    		.build()
  )

  private val __numberOfInstallments: List<CompiledSelection> = listOf(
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

  /**
   * Installment figures with shipping excluded; installmentAmount yields a decimal amount and
   * numberOfInstallments yields both a display text and an integer value, all non-null.
   */
  private val __shippingExcludedAfterPayDisplayInformation: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "installmentAmount",
    			type = MoneyValue.type.notNull()
    		)
    		.selections(__installmentAmount)
    		.build(),
    	CompiledField.Builder(
    			name = "numberOfInstallments",
    			type = AfterPayInstallmentInformation.type.notNull()
    		)
    		.selections(__numberOfInstallments)
    		.build()
  )

  private val __afterPayDetails: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "shippingExcludedAfterPayDisplayInformation",
    			type = AfterPayDisplayInformation.type.notNull()
    		)
    		.selections(__shippingExcludedAfterPayDisplayInformation)
    		.build()
  )

  /**
   * afterPayDetails is the only nullable field on this path, so a null there drops the whole
   * AfterPay branch, while its children stay non-null whenever it is present.
   */
  private val __onMarketplaceListingPurchaseContentDetails: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "afterPayDetails",
    			type = AfterPayDetails.type
    		)
    		.selections(__afterPayDetails)
    		.build()
  )

  /**
   * __typename is requested alongside the fragment so the concrete type of the card can be read;
   * the fragment's fields apply only when it equals MarketplaceListingPurchaseContentDetails,
   * otherwise only __typename is selected.
   */
  private val __listingPurchaseContentCard: List<CompiledSelection> = listOf(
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

  /**
   * Each notice carries __typename plus the shared selections from NoticeFragmentSelections,
   * applied when the type is Notice.
   */
  private val __notices: List<CompiledSelection> = listOf(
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

  /**
   * The interface fragment lists four concrete possible types; the shared protection-details
   * selections apply when __typename matches any of them, and the field as a whole is nullable.
   */
  private val __buyerProtectionDetails: List<CompiledSelection> = listOf(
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

  /**
   * Price summary fields come from PurchasePriceSummarySelections and apply only when __typename
   * is BuyerPurchasePriceSummary.
   */
  private val __priceSummary: List<CompiledSelection> = listOf(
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

  /**
   * Only deliveryAddressName may be null; deliveryAddress and deliveryInstructions are required
   * whenever purchaseBuyerInformation itself is present.
   */
  private val __purchaseBuyerInformation: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "deliveryAddress",
    			type = GraphQLString.type.notNull()
    		)
    		.build(),
    	CompiledField.Builder(
    			name = "deliveryAddressName",
    			type = GraphQLString.type
    		)
    		.build(),
    	CompiledField.Builder(
    			name = "deliveryInstructions",
    			type = GraphQLString.type.notNull()
    		)
    		.build()
  )

  /**
   * Per-purchase buyer card: availablePaymentMethods is [BuyerTransferMethod!], so the list may be
   * null but holds no null entries, while paymentMethod and purchaseBuyerInformation are single
   * nullable values.
   */
  private val __buyerContentCard: List<CompiledSelection> = listOf(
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
    			name = "reference",
    			type = GraphQLString.type.notNull()
    		)
    		.build(),
    	CompiledField.Builder(
    			name = "availablePaymentMethods",
    			type = BuyerTransferMethod.type.notNull().list()
    		)
    		.build(),
    	CompiledField.Builder(
    			name = "paymentMethod",
    			type = BuyerTransferMethod.type
    		)
    		.build(),
    	CompiledField.Builder(
    			name = "priceSummary",
    			type = PurchasePriceSummary.type.notNull()
    		)
    		.selections(__priceSummary)
    		.build(),
    	CompiledField.Builder(
    			name = "deliveryOptionRequiresBuyerInformation",
    			type = GraphQLBoolean.type.notNull()
    		)
    		.build(),
    	CompiledField.Builder(
    			name = "purchaseBuyerInformation",
    			type = PurchaseBuyerInformationModel.type
    		)
    		.selections(__purchaseBuyerInformation)
    		.build()
  )

  /**
   * Both purchase cards receive the same buyerTransferMethod variable as their transferMethod
   * argument, so one variable value shapes both results; buyerContentCard is a nullable list of
   * non-null cards, unlike the single required listingPurchaseContentCard.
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
    		.arguments(listOf(
      			CompiledArgument.Builder(
        					ContentView.__listingPurchaseContentCard_transferMethod
        				)
      				.value(CompiledVariable("buyerTransferMethod"))
      				.build()
      		))
    		.selections(__listingPurchaseContentCard)
    		.build(),
    	CompiledField.Builder(
    			name = "buyerContentCard",
    			type = BuyerItemPurchaseModel.type.notNull().list()
    		)
    		.arguments(listOf(
      			CompiledArgument.Builder(
        					ContentView.__buyerContentCard_transferMethod
        				)
      				.value(CompiledVariable("buyerTransferMethod"))
      				.build()
      		))
    		.selections(__buyerContentCard)
    		.build()
  )

  /**
   * id and __typename are selected beside contentViews, giving each listing its identifying fields
   * together with its content.
   */
  private val __listing: List<CompiledSelection> = listOf(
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

  /**
   * Entry point of the tree: the listing field takes its id argument from the operation's id
   * variable and is nullable, so a result may hold no listing at all.
   */
  public val __root: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "listing",
    			type = ListingModel.type
    		)
    		.arguments(listOf(
      			CompiledArgument.Builder(
        					Query.__listing_id
        				)
      				.value(CompiledVariable("id"))
      				.build()
      		))
    		.selections(__listing)
    		.build()
  )
}

/*
 * Defines a GraphQL query that fetches one listing's post-purchase content: photos, purchase-card
 * installment details and the buyer card with notices, protection details, payment methods, price
 * summary and delivery information. The Apollo runtime writes the two variables through
 * serializeVariables, sends the id or the document text, then parses the JSON "data" object
 * through adapter() into the nested Data tree. rootField supplies the same selection tree for
 * Apollo's normalized cache. Every nested class is an immutable value holder whose equals,
 * hashCode and toString cover all of its fields in declaration order. The companion object holds
 * the query text together with every fragment it spreads.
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
import nz.co.fenrevel.koru.adapter.GetListingPostPurchaseQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetListingPostPurchaseQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment
import nz.co.fenrevel.koru.fragment.NoticeFragment
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.selections.GetListingPostPurchaseQuerySelections
import nz.co.fenrevel.koru.type.BuyerTransferMethod

/**
 * The two constructor values are the query's variables. In the document, $id is String!, so it is
 * a plain non-null String here. $buyerTransferMethod has no "!", so it is wrapped in Optional,
 * which lets a caller tell leaving the variable unset apart from setting it to null. Both values
 * feed equals and hashCode, so two queries built with the same arguments compare equal.
 */
@Instrumented
class GetListingPostPurchaseQuery(
  public val id: String,
  public val buyerTransferMethod: Optional<BuyerTransferMethod?>,
) : Query<GetListingPostPurchaseQuery.Data> {
  /**
   * A fixed identifier for this operation, returned unchanged. Apollo can send it in place of the
   * document text when persisted queries are in use, so it belongs to exactly the text in
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = "8ce0116bd6a66617eed9e1afb70def660574cbdf013e042b1626b8b2d11c9d44"

  /**
   * Returns the full query text, including all fragment definitions, since the server needs every
   * fragment that the query spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This name matches the operation name in "query GetListingPostPurchase(...)" at the start of
   * OPERATION_DOCUMENT.
   */
  override fun name(): String = "GetListingPostPurchase"

  /**
   * Apollo calls this method when it builds the request body. It delegates to the variables
   * adapter and passes this, so the adapter reads id and buyerTransferMethod directly from the
   * instance. withDefaultValues and the scalar adapters are passed on unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetListingPostPurchaseQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() turns the field-by-field response adapter into an adapter for a whole JSON object, which
   * parses the "data" object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = GetListingPostPurchaseQuery_ResponseAdapter.Data.obj()

  /**
   * The type is fully qualified because the bare name Query in this file refers to Apollo's Query
   * interface, which the class implements. The schema's root Query type is a different symbol.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
    .selections(GetListingPostPurchaseQuerySelections.__root)
    .build()

  /**
   * Equality depends only on the variables, so a query's identity depends on its arguments and not
   * on the instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetListingPostPurchaseQuery) return false
    return id == other.id &&
        buyerTransferMethod == other.buyerTransferMethod
  }

  /**
   * Folds each field with a multiplier of 31 in declaration order. For example, if id hashes to 2
   * and the Optional hashes to 5, the result is (0*31+2)*31+5 = 67. Reordering the lines changes
   * the hash for the same values.
   */
  override fun hashCode(): Int {
    var __hash = 0
    __hash = __hash * 31 + id.hashCode()
    __hash = __hash * 31 + buyerTransferMethod.hashCode()
    return __hash
  }

  override fun toString(): String =
      "GetListingPostPurchaseQuery(id=$id, buyerTransferMethod=$buyerTransferMethod)"

  /**
   * The root of a parsed response. listing is nullable because the listing(id:) field in the
   * document has a nullable result, and a null here is a normal answer, not a parse failure.
   */
  @Instrumented
  public class Data(
    public val listing: Listing?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return listing == other.listing
    }

    override fun hashCode(): Int {
      var __hash = 0
      // A null listing contributes 0, so two Data objects with null listings have equal hashes and
      // compare equal.
      __hash = __hash * 31 + (listing?.hashCode() ?: 0)
      return __hash
    }

    override fun toString(): String = "Data(listing=$listing)"
  }

  /**
   * Mirrors the listing block, where contentViews, id and __typename are selected in that order.
   * __typename takes part in equality, so the same id under a different reported type is not
   * equal.
   */
  @Instrumented
  public class Listing(
    public val contentViews: ContentViews,
    public val id: String,
    public val __typename: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing) return false
      return contentViews == other.contentViews &&
          id == other.id &&
          __typename == other.__typename
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + contentViews.hashCode()
      __hash = __hash * 31 + id.hashCode()
      __hash = __hash * 31 + __typename.hashCode()
      return __hash
    }

    override fun toString(): String = "Listing(contentViews=$contentViews, id=$id, __typename=$__typename)"
  }

  /**
   * The purchase card and the buyer card both receive the same $buyerTransferMethod argument in
   * the document, so changing that variable can change both fields at once. The listing details
   * card takes no argument.
   */
  @Instrumented
  public class ContentViews(
    public val listingDetailsPageContentCard: ListingDetailsPageContentCard,
    public val listingPurchaseContentCard: ListingPurchaseContentCard,
    public val buyerContentCard: List<BuyerContentCard>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContentViews) return false
      return listingDetailsPageContentCard == other.listingDetailsPageContentCard &&
          listingPurchaseContentCard == other.listingPurchaseContentCard &&
          buyerContentCard == other.buyerContentCard
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + listingDetailsPageContentCard.hashCode()
      __hash = __hash * 31 + listingPurchaseContentCard.hashCode()
      // A null list hashes to 0, but an empty list hashes to 1 under the List hashCode contract. A
      // missing buyer card list and an empty one therefore have different hashes and are never
      // equal.
      __hash = __hash * 31 + (buyerContentCard?.hashCode() ?: 0)
      return __hash
    }

    override fun toString(): String =
        "ContentViews(listingDetailsPageContentCard=$listingDetailsPageContentCard, listingPurchaseContentCard=$listingPurchaseContentCard, buyerContentCard=$buyerContentCard)"
  }

  /**
   * photos is compared element by element in order, so the same photos in a different order make
   * two cards unequal.
   */
  @Instrumented
  public class ListingDetailsPageContentCard(
    public val title: String,
    public val photos: List<Photo>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingDetailsPageContentCard) return false
      return title == other.title &&
          photos == other.photos
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + title.hashCode()
      __hash = __hash * 31 + photos.hashCode()
      return __hash
    }

    override fun toString(): String = "ListingDetailsPageContentCard(title=$title, photos=$photos)"
  }

  /**
   * Only urls is selected for each photo, so equality rests entirely on the nested Urls value.
   */
  @Instrumented
  public class Photo(
    public val urls: Urls,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Photo) return false
      return urls == other.urls
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + urls.hashCode()
      return __hash
    }

    override fun toString(): String = "Photo(urls=$urls)"
  }

  /**
   * Holds the single fullSize URL selected for a photo. It is compared as a plain string, so any
   * difference in the text makes two values unequal.
   */
  @Instrumented
  public class Urls(
    public val fullSize: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Urls) return false
      return fullSize == other.fullSize
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + fullSize.hashCode()
      return __hash
    }

    override fun toString(): String = "Urls(fullSize=$fullSize)"
  }

  /**
   * __typename reports the concrete type the server returned. The nullable field holds the fields
   * of the inline fragment "... on MarketplaceListingPurchaseContentDetails" and stays null when
   * the returned type does not match that condition.
   */
  @Instrumented
  public class ListingPurchaseContentCard(
    public val __typename: String,
    /**
     * Details needed for a listing purchase process.
     */
    public val onMarketplaceListingPurchaseContentDetails: OnMarketplaceListingPurchaseContentDetails?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingPurchaseContentCard) return false
      return __typename == other.__typename &&
          onMarketplaceListingPurchaseContentDetails == other.onMarketplaceListingPurchaseContentDetails
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + __typename.hashCode()
      __hash = __hash * 31 + (onMarketplaceListingPurchaseContentDetails?.hashCode() ?: 0)
      return __hash
    }

    override fun toString(): String =
        "ListingPurchaseContentCard(__typename=$__typename, onMarketplaceListingPurchaseContentDetails=$onMarketplaceListingPurchaseContentDetails)"
  }

  /**
   * Details needed for a listing purchase process.
   */
  @Instrumented
  public class OnMarketplaceListingPurchaseContentDetails(
    public val afterPayDetails: AfterPayDetails?,
  ) {
    /**
     * afterPayDetails is nullable, so two instances that both lack it compare equal and contribute
     * 0 to the hash.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMarketplaceListingPurchaseContentDetails) return false
      return afterPayDetails == other.afterPayDetails
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + (afterPayDetails?.hashCode() ?: 0)
      return __hash
    }

    override fun toString(): String = "OnMarketplaceListingPurchaseContentDetails(afterPayDetails=$afterPayDetails)"
  }

  /**
   * Details of the payment of a listing using AfterPay.
   */
  @Instrumented
  public class AfterPayDetails(
    /**
     * Display information for how an AfterPay payment plan would apply to the shipping excluded total listing price.
     */
    public val shippingExcludedAfterPayDisplayInformation: ShippingExcludedAfterPayDisplayInformation,
  ) {
    /**
     * The only field is non-null, so equality and hash rest entirely on the nested display
     * information.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AfterPayDetails) return false
      return shippingExcludedAfterPayDisplayInformation == other.shippingExcludedAfterPayDisplayInformation
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + shippingExcludedAfterPayDisplayInformation.hashCode()
      return __hash
    }

    override fun toString(): String =
        "AfterPayDetails(shippingExcludedAfterPayDisplayInformation=$shippingExcludedAfterPayDisplayInformation)"
  }

  /**
   * Display information for how an AfterPay payment plan would apply to the shipping excluded total listing price.
   */
  @Instrumented
  public class ShippingExcludedAfterPayDisplayInformation(
    public val installmentAmount: InstallmentAmount,
    public val numberOfInstallments: NumberOfInstallments,
  ) {
    /**
     * Two display values are equal only when both the amount and the installment count match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShippingExcludedAfterPayDisplayInformation) return false
      return installmentAmount == other.installmentAmount &&
          numberOfInstallments == other.numberOfInstallments
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + installmentAmount.hashCode()
      __hash = __hash * 31 + numberOfInstallments.hashCode()
      return __hash
    }

    override fun toString(): String =
        "ShippingExcludedAfterPayDisplayInformation(installmentAmount=$installmentAmount, numberOfInstallments=$numberOfInstallments)"
  }

  /**
   * amount is the only field selected under installmentAmount, so no currency travels with it in
   * this query.
   */
  @Instrumented
  public class InstallmentAmount(
    public val amount: Double,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InstallmentAmount) return false
      // Total-order comparison, so NaN equals NaN and 0.0 differs from -0.0
      return amount.compareTo(other.amount) == 0
    }

    /**
     * Double.hashCode is consistent with the compareTo-based equals above. Both treat every NaN as
     * the same value and give 0.0 and -0.0 different results, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + amount.hashCode()
      return __hash
    }

    override fun toString(): String = "InstallmentAmount(amount=$amount)"
  }

  /**
   * The count is selected both as display text and as an Int. Equality needs both to match, so the
   * same value with different text gives unequal objects.
   */
  @Instrumented
  public class NumberOfInstallments(
    public val text: String,
    public val `value`: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NumberOfInstallments) return false
      return text == other.text &&
          value == other.value
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + text.hashCode()
      __hash = __hash * 31 + value.hashCode()
      return __hash
    }

    override fun toString(): String = "NumberOfInstallments(text=$text, value=$value)"
  }

  /**
   * Mirrors the buyerContentCard block field for field. notices, reference and priceSummary are
   * non-null, and the other object and list fields may be null. For availablePaymentMethods, null
   * and an empty list are different values: they are unequal and hash to 0 and 1.
   */
  @Instrumented
  public class BuyerContentCard(
    /**
     * Notices related to the current transaction.
     */
    public val notices: List<Notice>,
    /**
     * Details to be displayed on the protection details card
     */
    public val buyerProtectionDetails: BuyerProtectionDetails?,
    public val reference: String,
    /**
     * BuyerTransferMethods that are currently usable on this listing.
     */
    public val availablePaymentMethods: List<BuyerTransferMethod>?,
    /**
     * The selected payment method.
     */
    public val paymentMethod: BuyerTransferMethod?,
    /**
     * The information to be displayed on the purchase price summary.
     */
    public val priceSummary: PriceSummary,
    /**
     * If the delivery option selected by the buyer requires buyer information
     */
    public val deliveryOptionRequiresBuyerInformation: Boolean,
    /**
     * The buyer's contact information, if any is required for the selected delivery option.
     */
    public val purchaseBuyerInformation: PurchaseBuyerInformation?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyerContentCard) return false
      return notices == other.notices &&
          buyerProtectionDetails == other.buyerProtectionDetails &&
          reference == other.reference &&
          availablePaymentMethods == other.availablePaymentMethods &&
          paymentMethod == other.paymentMethod &&
          priceSummary == other.priceSummary &&
          deliveryOptionRequiresBuyerInformation == other.deliveryOptionRequiresBuyerInformation &&
          purchaseBuyerInformation == other.purchaseBuyerInformation
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + notices.hashCode()
      __hash = __hash * 31 + (buyerProtectionDetails?.hashCode() ?: 0)
      __hash = __hash * 31 + reference.hashCode()
      __hash = __hash * 31 + (availablePaymentMethods?.hashCode() ?: 0)
      // paymentMethod is an enum value, so its hash comes from the enum constant and null
      // contributes 0.
      __hash = __hash * 31 + (paymentMethod?.hashCode() ?: 0)
      __hash = __hash * 31 + priceSummary.hashCode()
      // Boolean hashes follow the JVM rule, 1231 for true and 1237 for false, so the flag always
      // changes the running hash.
      __hash = __hash * 31 + deliveryOptionRequiresBuyerInformation.hashCode()
      __hash = __hash * 31 + (purchaseBuyerInformation?.hashCode() ?: 0)
      return __hash
    }

    override fun toString(): String =
        "BuyerContentCard(notices=$notices, buyerProtectionDetails=$buyerProtectionDetails, reference=$reference, availablePaymentMethods=$availablePaymentMethods, paymentMethod=$paymentMethod, priceSummary=$priceSummary, deliveryOptionRequiresBuyerInformation=$deliveryOptionRequiresBuyerInformation, purchaseBuyerInformation=$purchaseBuyerInformation)"
  }

  /**
   * The notice's fields live in the NoticeFragment type, read from the same JSON object.
   * __typename is kept next to it because the document selects it beside the spread.
   */
  @Instrumented
  public class Notice(
    public val __typename: String,
    public val noticeFragment: NoticeFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Notice) return false
      return __typename == other.__typename &&
          noticeFragment == other.noticeFragment
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + __typename.hashCode()
      __hash = __hash * 31 + noticeFragment.hashCode()
      return __hash
    }

    override fun toString(): String = "Notice(__typename=$__typename, noticeFragment=$noticeFragment)"
  }

  /**
   * The fragment is declared on the IBuyerProtectionDetails interface and spreads five
   * concrete-type fragments. The __typename stored here tells which of them applies to this
   * response.
   */
  @Instrumented
  public class BuyerProtectionDetails(
    public val __typename: String,
    public val buyerProtectionDetailsFragment: BuyerProtectionDetailsFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyerProtectionDetails) return false
      return __typename == other.__typename &&
          buyerProtectionDetailsFragment == other.buyerProtectionDetailsFragment
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + __typename.hashCode()
      __hash = __hash * 31 + buyerProtectionDetailsFragment.hashCode()
      return __hash
    }

    override fun toString(): String =
        "BuyerProtectionDetails(__typename=$__typename, buyerProtectionDetailsFragment=$buyerProtectionDetailsFragment)"
  }

  /**
   * The PurchasePriceSummary fragment has the type condition BuyerPurchasePriceSummary, so
   * purchasePriceSummary is nullable and is null when the summary object has some other
   * __typename.
   */
  @Instrumented
  public class PriceSummary(
    public val __typename: String,
    public val purchasePriceSummary: PurchasePriceSummary?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceSummary) return false
      return __typename == other.__typename &&
          purchasePriceSummary == other.purchasePriceSummary
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + __typename.hashCode()
      __hash = __hash * 31 + (purchasePriceSummary?.hashCode() ?: 0)
      return __hash
    }

    override fun toString(): String =
        "PriceSummary(__typename=$__typename, purchasePriceSummary=$purchasePriceSummary)"
  }

  /**
   * Holds the three delivery fields selected under purchaseBuyerInformation. Only
   * deliveryAddressName may be null, while the address and the instructions are always present
   * strings when the object exists.
   */
  @Instrumented
  public class PurchaseBuyerInformation(
    /**
     * The buyer's delivery address
     */
    public val deliveryAddress: String,
    /**
     * The name of the buyer's delivery address location
     */
    public val deliveryAddressName: String?,
    /**
     * Any instructions that the buyer has set for the delivery
     */
    public val deliveryInstructions: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PurchaseBuyerInformation) return false
      return deliveryAddress == other.deliveryAddress &&
          deliveryAddressName == other.deliveryAddressName &&
          deliveryInstructions == other.deliveryInstructions
    }

    override fun hashCode(): Int {
      var __hash = 0
      __hash = __hash * 31 + deliveryAddress.hashCode()
      // A null address name contributes 0, the same as the hash of an empty string. equals still
      // tells the two apart because it compares the values directly.
      __hash = __hash * 31 + (deliveryAddressName?.hashCode() ?: 0)
      __hash = __hash * 31 + deliveryInstructions.hashCode()
      return __hash
    }

    override fun toString(): String =
        "PurchaseBuyerInformation(deliveryAddress=$deliveryAddress, deliveryAddressName=$deliveryAddressName, deliveryInstructions=$deliveryInstructions)"
  }

  /**
   * OPERATION_DOCUMENT is what document() returns. The response adapter and
   * GetListingPostPurchaseQuerySelections read the shape this text selects, so the field names and
   * nesting here match the nested classes above.
   */
  @Instrumented
  public companion object {
    /**
     * ${'$'} writes a literal dollar sign, because a bare $ followed by a name would start a
     * Kotlin string template instead of a GraphQL variable reference. Fragment definitions follow
     * the query, including those only reached indirectly, such as ServiceFeeLearnMoreFragment
     * through NoticeFragment.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetListingPostPurchase(${'$'}id: String!, ${'$'}buyerTransferMethod: BuyerTransferMethod) { listing(id: ${'$'}id) { contentViews { listingDetailsPageContentCard { title photos { urls { fullSize } } } listingPurchaseContentCard(transferMethod: ${'$'}buyerTransferMethod) { __typename ... on MarketplaceListingPurchaseContentDetails { afterPayDetails { shippingExcludedAfterPayDisplayInformation { installmentAmount { amount } numberOfInstallments { text value } } } } } buyerContentCard(transferMethod: ${'$'}buyerTransferMethod) { notices { __typename ...NoticeFragment } buyerProtectionDetails { __typename ...BuyerProtectionDetailsFragment } reference availablePaymentMethods paymentMethod priceSummary { __typename ...PurchasePriceSummary } deliveryOptionRequiresBuyerInformation purchaseBuyerInformation { deliveryAddress deliveryAddressName deliveryInstructions } } } id __typename } }  fragment ServiceFeeLearnMoreFragment on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title }  fragment NoticeFragment on Notice { id style icon { iconType iconUri } title subTitle message linkText linkUrl learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } }  fragment BuyerProtectionDetailsCardCoveredFragment on BuyerProtectionDetailsCardCovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCardNotCoveredFragment on BuyerProtectionDetailsCardNotCovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCardAmICoveredFragment on BuyerProtectionDetailsCardAmICovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCompactFragment on BuyerProtectionDetailsCompact { linkText linkTextPrefix linkUrl icon { iconType iconUri } }  fragment BuyerProtectionDetailsCardBaseFragment on BuyerProtectionDetailsCardBase { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsFragment on IBuyerProtectionDetails { __typename ...BuyerProtectionDetailsCardCoveredFragment ...BuyerProtectionDetailsCardNotCoveredFragment ...BuyerProtectionDetailsCardAmICoveredFragment ...BuyerProtectionDetailsCompactFragment ...BuyerProtectionDetailsCardBaseFragment }  fragment ListingDetailsTotalPriceFragment on PriceTotalModel { label totalDisplay total { amount currency } subtitle { text learnMoreIcon { iconType iconUri } learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } } }  fragment ListingDetailsPriceComponentFragment on PriceComponentModel { label type totalDisplay total { amount } icon { iconType iconUri } learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } subtitle { learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } text learnMoreIcon { iconType iconUri } } }  fragment PurchasePriceSummary on BuyerPurchasePriceSummary { buyerPriceTotal { __typename ...ListingDetailsTotalPriceFragment } priceComponents { __typename ...ListingDetailsPriceComponentFragment } }"
  }
}

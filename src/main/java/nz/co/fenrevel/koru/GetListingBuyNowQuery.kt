/*
 * Fetches, for one listing id, the listing's title and photos together with its purchase details:
 * delivery options, transfer methods, AfterPay information, footnotes, notices, buyer protection
 * and a price summary. The query object holds the four variables and gives Apollo the operation
 * id, text and name. It writes its variables through GetListingBuyNowQuery_VariablesAdapter and
 * reads the response into Data through GetListingBuyNowQuery_ResponseAdapter. Data and the nested
 * classes follow the selection sets of OPERATION_DOCUMENT field for field, so the document, the
 * selections object, both adapters and these classes have to change together. The query and every
 * nested class hold only vals and have value equality, a 31-based hash and a toString that lists
 * the fields.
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
import nz.co.fenrevel.koru.adapter.GetListingBuyNowQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetListingBuyNowQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.AfterPayHelpLinkInformationFragment
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption
import nz.co.fenrevel.koru.fragment.NoticeFragment
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.selections.GetListingBuyNowQuerySelections
import nz.co.fenrevel.koru.type.BuyNowDetailsContextInput
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.TransferMethod

/**
 * Each instance is an immutable set of variables, and Query<Data> ties the operation to the Data
 * type its adapter produces. The non-null id becomes $id and keys both listing fields in the
 * document. deliveryId feeds yourDeliveryOptions as desiredDeliveryOption, context feeds
 * buyNowDetails, and buyerTransferMethod feeds listingPurchaseContentCard. In Apollo's Optional,
 * Absent and Present(null) are different values, so a caller can leave a variable out instead of
 * sending an explicit null.
 */
@Instrumented
class GetListingBuyNowQuery(
  val id: String,
  val deliveryId: Optional<String?>,
  val context: Optional<BuyNowDetailsContextInput?>,
  buyerTransferMethod: Optional<BuyerTransferMethod?>
) : Query<GetListingBuyNowQuery.Data> {
  /**
   * Held like the other three variables. It takes part in equals, hashCode and toString, and it
   * reaches the variables adapter along with the rest of this object in serializeVariables.
   */
  val buyerTransferMethod: Optional<BuyerTransferMethod?> = buyerTransferMethod

  /**
   * Returns the fixed OPERATION_ID, which is the same for every instance whatever its variables
   * hold.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the whole query text with every fragment definition, identical for all instances;
   * variable values are never put into this text and travel separately through serializeVariables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the fixed OPERATION_NAME, which has to match the name after the query keyword in the
   * document.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Does no writing of its own; all JSON output comes from the variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this query so the adapter can read id and the three Optional fields.
    // withDefaultValues is forwarded unchanged, and customScalarAdapters supplies the converters
    // for any custom scalar types.
    GetListingBuyNowQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The Data adapter reads the fields of the response's data object; obj() wraps it so that it
   * also consumes the surrounding JSON object.
   */
  override fun adapter(): Adapter<Data> = GetListingBuyNowQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type, with child
   * selections from GetListingBuyNowQuerySelections.__root; a new CompiledField is built on every
   * call. The fully qualified type name is needed because the bare name Query refers to the
   * imported Apollo interface here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  ).selections(
    selections = GetListingBuyNowQuerySelections.__root
  ).build()

  /**
   * Equality is structural over the four variables, so two queries built with equal arguments
   * compare equal and, through hashCode, hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Returns false for null and for anything that is not a GetListingBuyNowQuery. The class is
    // final, so no subclass can reach the field checks.
    if (other == null || other !is GetListingBuyNowQuery) return false

    // Each == calls equals on the field. For the Optional fields, Absent and Present(null) differ,
    // so a query that leaves deliveryId out is not equal to one that passes null for it.
    if (id != other.id) return false
    if (deliveryId != other.deliveryId) return false
    if (context != other.context) return false
    if (buyerTransferMethod != other.buyerTransferMethod) return false

    return true
  }

  /**
   * Folds the fields in the same order that equals checks them. Example: if id hashed to 1 and the
   * three Optionals to 2, 3 and 4, the result would be ((1*31+2)*31+3)*31+4 = 31810.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + deliveryId.hashCode()
    result = 31 * result + context.hashCode()
    result = 31 * result + buyerTransferMethod.hashCode()
    // Int multiplication wraps on overflow without error, so large hashes simply go negative or
    // wrap around.
    return result
  }

  /**
   * Prints all four variables, Optional wrappers included, using each value's own toString.
   */
  override fun toString(): String = "GetListingBuyNowQuery(id=$id, deliveryId=$deliveryId, context=$context, buyerTransferMethod=$buyerTransferMethod)"

  /**
   * Root of the decoded response, with one property for each top-level field of the query.
   * actionMetadata is non-null, while listing may be null and callers have to handle its absence.
   */
  @Instrumented
  class Data(
    val actionMetadata: ActionMetadata,
    val listing: Listing1?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data) return false

      if (actionMetadata != other.actionMetadata) return false
      if (listing != other.listing) return false

      return true
    }

    override fun hashCode(): Int {
      var result = actionMetadata.hashCode()
      // A null listing adds 0, so Data(a, null) hashes to 31 * a.hashCode().
      result = 31 * result + (listing?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Data(actionMetadata=$actionMetadata, listing=$listing)"
  }

  /**
   * Holds the listing selected under actionMetadata, which asks only for
   * listingBuyNowPurchase.availableTransferMethods. It uses a separate class from Listing1 because
   * the same field name, called with the same $id, selects different sub-fields at the two paths.
   */
  @Instrumented
  class ActionMetadata(
    val listing: Listing
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionMetadata) return false

      if (listing != other.listing) return false

      return true
    }

    /**
     * With only one field there is no 31 multiplier, so the hash is exactly the listing's hash.
     */
    override fun hashCode(): Int = listing.hashCode()

    override fun toString(): String = "ActionMetadata(listing=$listing)"
  }

  /**
   * listingBuyNowPurchase may be null. Equality treats two nulls as equal, and a null hashes to 0.
   */
  @Instrumented
  class Listing(
    val listingBuyNowPurchase: ListingBuyNowPurchase?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Listing) return false

      if (listingBuyNowPurchase != other.listingBuyNowPurchase) return false

      return true
    }

    override fun hashCode(): Int = listingBuyNowPurchase?.hashCode() ?: 0

    override fun toString(): String = "Listing(listingBuyNowPurchase=$listingBuyNowPurchase)"
  }

  /**
   * availableTransferMethods is a nullable list of non-null TransferMethod values. List equality
   * compares elements in order, so the same methods in a different order make two instances
   * unequal.
   */
  @Instrumented
  class ListingBuyNowPurchase(
    val availableTransferMethods: List<TransferMethod>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ListingBuyNowPurchase) return false

      if (availableTransferMethods != other.availableTransferMethods) return false

      return true
    }

    /**
     * A null list and an empty list both hash to the same value, since the hash of an empty List
     * is 1 only by the List contract and null gives 0; they still never compare equal.
     */
    override fun hashCode(): Int = availableTransferMethods?.hashCode() ?: 0

    override fun toString(): String = "ListingBuyNowPurchase(availableTransferMethods=$availableTransferMethods)"
  }

  /**
   * Top-level listing, fetched with the same $id as the listing under actionMetadata. Along with
   * contentViews it carries id and __typename, and all three are non-null.
   */
  @Instrumented
  class Listing1(
    val contentViews: ContentViews,
    val id: String,
    val __typename: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Listing1) return false

      if (contentViews != other.contentViews) return false
      if (id != other.id) return false
      if (__typename != other.__typename) return false

      return true
    }

    /**
     * Hash order is contentViews, then id, then __typename, the same order that equals checks
     * them.
     */
    override fun hashCode(): Int {
      var result = contentViews.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + __typename.hashCode()
      return result
    }

    override fun toString(): String = "Listing1(contentViews=$contentViews, id=$id, __typename=$__typename)"
  }

  /**
   * Both cards are non-null, so a ContentViews always has a details card and a purchase card.
   */
  @Instrumented
  class ContentViews(
    val listingDetailsPageContentCard: ListingDetailsPageContentCard,
    val listingPurchaseContentCard: ListingPurchaseContentCard
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ContentViews) return false

      if (listingDetailsPageContentCard != other.listingDetailsPageContentCard) return false
      if (listingPurchaseContentCard != other.listingPurchaseContentCard) return false

      return true
    }

    override fun hashCode(): Int {
      var result = listingDetailsPageContentCard.hashCode()
      result = 31 * result + listingPurchaseContentCard.hashCode()
      return result
    }

    override fun toString(): String = "ContentViews(listingDetailsPageContentCard=$listingDetailsPageContentCard, listingPurchaseContentCard=$listingPurchaseContentCard)"
  }

  /**
   * Holds the title and photos selected from listingDetailsPageContentCard. Both are non-null,
   * photos keeps the order of the response, and equality depends on that order.
   */
  @Instrumented
  class ListingDetailsPageContentCard(
    val title: String,
    val photos: List<Photo>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ListingDetailsPageContentCard) return false

      if (title != other.title) return false
      if (photos != other.photos) return false

      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + photos.hashCode()
      return result
    }

    override fun toString(): String = "ListingDetailsPageContentCard(title=$title, photos=$photos)"
  }

  /**
   * Wraps the urls object, of which the query selects only fullSize.
   */
  @Instrumented
  class Photo(
    val urls: Urls
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Photo) return false

      if (urls != other.urls) return false

      return true
    }

    /**
     * Photo's hash equals its urls hash, and Urls' hash equals the fullSize string hash, so a
     * Photo hashes exactly like its fullSize string yet never compares equal to it.
     */
    override fun hashCode(): Int = urls.hashCode()

    override fun toString(): String = "Photo(urls=$urls)"
  }

  /**
   * fullSize is the only URL selected for a photo, and it is non-null.
   */
  @Instrumented
  class Urls(
    val fullSize: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Urls) return false

      if (fullSize != other.fullSize) return false

      return true
    }

    override fun hashCode(): Int = fullSize.hashCode()

    override fun toString(): String = "Urls(fullSize=$fullSize)"
  }

  /**
   * The card is requested with transferMethod: $buyerTransferMethod. __typename names the concrete
   * type the server returned. The details property is nullable because the document selects those
   * fields only through an inline fragment on MarketplaceListingPurchaseContentDetails.
   */
  @Instrumented
  class ListingPurchaseContentCard(
    val __typename: String,
    val onMarketplaceListingPurchaseContentDetails: OnMarketplaceListingPurchaseContentDetails?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ListingPurchaseContentCard) return false

      if (__typename != other.__typename) return false
      if (onMarketplaceListingPurchaseContentDetails != other.onMarketplaceListingPurchaseContentDetails) return false

      return true
    }

    /**
     * A null details object adds 0 after the typename hash, so two cards of the same type without
     * details hash alike.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onMarketplaceListingPurchaseContentDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ListingPurchaseContentCard(__typename=$__typename, onMarketplaceListingPurchaseContentDetails=$onMarketplaceListingPurchaseContentDetails)"
  }

  /**
   * Fields taken from the inline fragment. yourTransferMethods and footnotes are non-null lists
   * that may contain null entries. afterPayDetails and buyNowDetails may be null, and
   * buyNowDetails is the field that receives $context.
   */
  @Instrumented
  class OnMarketplaceListingPurchaseContentDetails(
    val yourDeliveryOptions: YourDeliveryOptions,
    val yourTransferMethods: List<TransferMethod?>,
    val afterPayDetails: AfterPayDetails?,
    val footnotes: List<String?>,
    val buyNowDetails: BuyNowDetails?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is OnMarketplaceListingPurchaseContentDetails) return false

      if (yourDeliveryOptions != other.yourDeliveryOptions) return false
      if (yourTransferMethods != other.yourTransferMethods) return false
      if (afterPayDetails != other.afterPayDetails) return false
      if (footnotes != other.footnotes) return false
      if (buyNowDetails != other.buyNowDetails) return false

      return true
    }

    /**
     * Nullable members add 0 when absent. With afterPayDetails and buyNowDetails both null, the
     * result is ((d*31+t)*31+0)*31+f)*31+0, where d, t and f are the hashes of the three non-null
     * members.
     */
    override fun hashCode(): Int {
      var result = yourDeliveryOptions.hashCode()
      result = 31 * result + yourTransferMethods.hashCode()
      result = 31 * result + (afterPayDetails?.hashCode() ?: 0)
      result = 31 * result + footnotes.hashCode()
      result = 31 * result + (buyNowDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnMarketplaceListingPurchaseContentDetails(yourDeliveryOptions=$yourDeliveryOptions, yourTransferMethods=$yourTransferMethods, afterPayDetails=$afterPayDetails, footnotes=$footnotes, buyNowDetails=$buyNowDetails)"
  }

  /**
   * Selected with deliveryPreference: { desiredDeliveryOption: $deliveryId }.
   * deliveryOptionsForPreferences is a non-null list in response order, while
   * recommendedDeliveryOption may be null.
   */
  @Instrumented
  class YourDeliveryOptions(
    val deliveryOptionsForPreferences: List<DeliveryOptionsForPreference>,
    val recommendedDeliveryOption: RecommendedDeliveryOption?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is YourDeliveryOptions) return false

      if (deliveryOptionsForPreferences != other.deliveryOptionsForPreferences) return false
      if (recommendedDeliveryOption != other.recommendedDeliveryOption) return false

      return true
    }

    override fun hashCode(): Int {
      var result = deliveryOptionsForPreferences.hashCode()
      result = 31 * result + (recommendedDeliveryOption?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "YourDeliveryOptions(deliveryOptionsForPreferences=$deliveryOptionsForPreferences, recommendedDeliveryOption=$recommendedDeliveryOption)"
  }

  /**
   * One delivery option as returned by the server. __typename records its concrete type, and each
   * of the seven fragment properties holds fields only when that type matches the fragment's type
   * condition in the document (ToBeArrangedOption, SingleItemOption, PickupOption, and so on); the
   * other properties stay null.
   */
  @Instrumented
  class DeliveryOptionsForPreference(
    val __typename: String,
    val listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption?,
    val listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment?,
    val listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment?,
    val listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption?,
    val listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption?,
    val listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption?,
    val listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is DeliveryOptionsForPreference) return false

      if (__typename != other.__typename) return false
      if (listingDetailsToBeArrangedOption != other.listingDetailsToBeArrangedOption) return false
      if (listingDetailsSingleItemOptionFragment != other.listingDetailsSingleItemOptionFragment) return false
      if (listingDetailsPickupOptionFragment != other.listingDetailsPickupOptionFragment) return false
      if (listingDetailsMultiQuantityFeeOption != other.listingDetailsMultiQuantityFeeOption) return false
      if (listingDetailsFreeShippingOption != other.listingDetailsFreeShippingOption) return false
      if (listingDetailsCombinedShippingOption != other.listingDetailsCombinedShippingOption) return false
      if (listingDetailsFreeTextShippingOption != other.listingDetailsFreeTextShippingOption) return false

      return true
    }

    /**
     * Each null fragment adds 0, but every step still multiplies by 31. So the position of the one
     * filled fragment changes the hash even when its own hash is the same.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (listingDetailsToBeArrangedOption?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsSingleItemOptionFragment?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsPickupOptionFragment?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsMultiQuantityFeeOption?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsFreeShippingOption?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsCombinedShippingOption?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsFreeTextShippingOption?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "DeliveryOptionsForPreference(__typename=$__typename, listingDetailsToBeArrangedOption=$listingDetailsToBeArrangedOption, listingDetailsSingleItemOptionFragment=$listingDetailsSingleItemOptionFragment, listingDetailsPickupOptionFragment=$listingDetailsPickupOptionFragment, listingDetailsMultiQuantityFeeOption=$listingDetailsMultiQuantityFeeOption, listingDetailsFreeShippingOption=$listingDetailsFreeShippingOption, listingDetailsCombinedShippingOption=$listingDetailsCombinedShippingOption, listingDetailsFreeTextShippingOption=$listingDetailsFreeTextShippingOption)"
  }

  /**
   * Same shape and fragment spreads as DeliveryOptionsForPreference, but a separate class. Because
   * equals requires `is RecommendedDeliveryOption`, it never equals a
   * DeliveryOptionsForPreference, even one holding identical values.
   */
  @Instrumented
  class RecommendedDeliveryOption(
    val __typename: String,
    val listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption?,
    val listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment?,
    val listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment?,
    val listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption?,
    val listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption?,
    val listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption?,
    val listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is RecommendedDeliveryOption) return false

      if (__typename != other.__typename) return false
      if (listingDetailsToBeArrangedOption != other.listingDetailsToBeArrangedOption) return false
      if (listingDetailsSingleItemOptionFragment != other.listingDetailsSingleItemOptionFragment) return false
      if (listingDetailsPickupOptionFragment != other.listingDetailsPickupOptionFragment) return false
      if (listingDetailsMultiQuantityFeeOption != other.listingDetailsMultiQuantityFeeOption) return false
      if (listingDetailsFreeShippingOption != other.listingDetailsFreeShippingOption) return false
      if (listingDetailsCombinedShippingOption != other.listingDetailsCombinedShippingOption) return false
      if (listingDetailsFreeTextShippingOption != other.listingDetailsFreeTextShippingOption) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (listingDetailsToBeArrangedOption?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsSingleItemOptionFragment?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsPickupOptionFragment?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsMultiQuantityFeeOption?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsFreeShippingOption?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsCombinedShippingOption?.hashCode() ?: 0)
      result = 31 * result + (listingDetailsFreeTextShippingOption?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "RecommendedDeliveryOption(__typename=$__typename, listingDetailsToBeArrangedOption=$listingDetailsToBeArrangedOption, listingDetailsSingleItemOptionFragment=$listingDetailsSingleItemOptionFragment, listingDetailsPickupOptionFragment=$listingDetailsPickupOptionFragment, listingDetailsMultiQuantityFeeOption=$listingDetailsMultiQuantityFeeOption, listingDetailsFreeShippingOption=$listingDetailsFreeShippingOption, listingDetailsCombinedShippingOption=$listingDetailsCombinedShippingOption, listingDetailsFreeTextShippingOption=$listingDetailsFreeTextShippingOption)"
  }

  /**
   * Both parts are non-null whenever an AfterPayDetails exists; the nullability sits one level up,
   * on afterPayDetails itself.
   */
  @Instrumented
  class AfterPayDetails(
    val helpLinkInformation: HelpLinkInformation,
    val shippingExcludedAfterPayDisplayInformation: ShippingExcludedAfterPayDisplayInformation
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is AfterPayDetails) return false

      if (helpLinkInformation != other.helpLinkInformation) return false
      if (shippingExcludedAfterPayDisplayInformation != other.shippingExcludedAfterPayDisplayInformation) return false

      return true
    }

    override fun hashCode(): Int {
      var result = helpLinkInformation.hashCode()
      result = 31 * result + shippingExcludedAfterPayDisplayInformation.hashCode()
      return result
    }

    override fun toString(): String = "AfterPayDetails(helpLinkInformation=$helpLinkInformation, shippingExcludedAfterPayDisplayInformation=$shippingExcludedAfterPayDisplayInformation)"
  }

  /**
   * The help link directly under afterPayDetails. Its AfterPayHelpLinkInformationFragment is
   * non-null and carries displayText and displayLink.
   */
  @Instrumented
  class HelpLinkInformation(
    val __typename: String,
    val afterPayHelpLinkInformationFragment: AfterPayHelpLinkInformationFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is HelpLinkInformation) return false

      if (__typename != other.__typename) return false
      if (afterPayHelpLinkInformationFragment != other.afterPayHelpLinkInformationFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + afterPayHelpLinkInformationFragment.hashCode()
      return result
    }

    override fun toString(): String = "HelpLinkInformation(__typename=$__typename, afterPayHelpLinkInformationFragment=$afterPayHelpLinkInformationFragment)"
  }

  /**
   * Pairs the installment count with a second help link. That link uses HelpLinkInformation1
   * rather than HelpLinkInformation because it sits at a different path in the response.
   */
  @Instrumented
  class ShippingExcludedAfterPayDisplayInformation(
    val numberOfInstallments: NumberOfInstallments,
    val helpLinkInformation: HelpLinkInformation1
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ShippingExcludedAfterPayDisplayInformation) return false

      if (numberOfInstallments != other.numberOfInstallments) return false
      if (helpLinkInformation != other.helpLinkInformation) return false

      return true
    }

    override fun hashCode(): Int {
      var result = numberOfInstallments.hashCode()
      result = 31 * result + helpLinkInformation.hashCode()
      return result
    }

    override fun toString(): String = "ShippingExcludedAfterPayDisplayInformation(numberOfInstallments=$numberOfInstallments, helpLinkInformation=$helpLinkInformation)"
  }

  /**
   * Holds the installment count both as display text and as an Int value, and both are non-null.
   */
  @Instrumented
  class NumberOfInstallments(
    val text: String,
    val value: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is NumberOfInstallments) return false

      if (text != other.text) return false
      if (value != other.value) return false

      return true
    }

    /**
     * Int.hashCode returns the number itself, so the result is 31 * text.hashCode() + value; for
     * example, a value of 4 adds exactly 4.
     */
    override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + value.hashCode()
      return result
    }

    override fun toString(): String = "NumberOfInstallments(text=$text, value=$value)"
  }

  /**
   * Has the same fields as HelpLinkInformation, but equals requires `is HelpLinkInformation1`, so
   * instances of the two classes never compare equal even with identical contents.
   */
  @Instrumented
  class HelpLinkInformation1(
    val __typename: String,
    val afterPayHelpLinkInformationFragment: AfterPayHelpLinkInformationFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is HelpLinkInformation1) return false

      if (__typename != other.__typename) return false
      if (afterPayHelpLinkInformationFragment != other.afterPayHelpLinkInformationFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + afterPayHelpLinkInformationFragment.hashCode()
      return result
    }

    override fun toString(): String = "HelpLinkInformation1(__typename=$__typename, afterPayHelpLinkInformationFragment=$afterPayHelpLinkInformationFragment)"
  }

  /**
   * Buy-now details selected with context: $context. serviceFeeText and buyerProtectionDetails may
   * be null, while notices (a list in response order) and priceSummary are always present.
   */
  @Instrumented
  class BuyNowDetails(
    val serviceFeeText: String?,
    val notices: List<Notice>,
    val buyerProtectionDetails: BuyerProtectionDetails?,
    val priceSummary: PriceSummary
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is BuyNowDetails) return false

      if (serviceFeeText != other.serviceFeeText) return false
      if (notices != other.notices) return false
      if (buyerProtectionDetails != other.buyerProtectionDetails) return false
      if (priceSummary != other.priceSummary) return false

      return true
    }

    override fun hashCode(): Int {
      // A null serviceFeeText starts the hash at 0, so the later members alone decide the result.
      var result = serviceFeeText?.hashCode() ?: 0
      result = 31 * result + notices.hashCode()
      result = 31 * result + (buyerProtectionDetails?.hashCode() ?: 0)
      result = 31 * result + priceSummary.hashCode()
      return result
    }

    override fun toString(): String = "BuyNowDetails(serviceFeeText=$serviceFeeText, notices=$notices, buyerProtectionDetails=$buyerProtectionDetails, priceSummary=$priceSummary)"
  }

  /**
   * One notice. Its fields come from NoticeFragment, which in the document also spreads
   * ServiceFeeLearnMoreFragment for its learnMoreComponent.
   */
  @Instrumented
  class Notice(
    val __typename: String,
    val noticeFragment: NoticeFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Notice) return false

      if (__typename != other.__typename) return false
      if (noticeFragment != other.noticeFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + noticeFragment.hashCode()
      return result
    }

    override fun toString(): String = "Notice(__typename=$__typename, noticeFragment=$noticeFragment)"
  }

  /**
   * noticeFragment-style wrapper for buyer protection. BuyerProtectionDetailsFragment is selected
   * on IBuyerProtectionDetails and itself spreads five card and compact fragments, one for each
   * concrete type.
   */
  @Instrumented
  class BuyerProtectionDetails(
    val __typename: String,
    val buyerProtectionDetailsFragment: BuyerProtectionDetailsFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is BuyerProtectionDetails) return false

      if (__typename != other.__typename) return false
      if (buyerProtectionDetailsFragment != other.buyerProtectionDetailsFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + buyerProtectionDetailsFragment.hashCode()
      return result
    }

    override fun toString(): String = "BuyerProtectionDetails(__typename=$__typename, buyerProtectionDetailsFragment=$buyerProtectionDetailsFragment)"
  }

  /**
   * purchasePriceSummary is nullable because PurchasePriceSummary is spread on
   * BuyerPurchasePriceSummary, and __typename shows which type the server actually returned.
   */
  @Instrumented
  class PriceSummary(
    val __typename: String,
    val purchasePriceSummary: PurchasePriceSummary?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is PriceSummary) return false

      if (__typename != other.__typename) return false
      if (purchasePriceSummary != other.purchasePriceSummary) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (purchasePriceSummary?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PriceSummary(__typename=$__typename, purchasePriceSummary=$purchasePriceSummary)"
  }

  /**
   * Constants shared by every instance and returned by id(), document() and name().
   */
  companion object {
    /**
     * An opaque identifier for this operation. Keep it in step with OPERATION_DOCUMENT whenever
     * the document changes.
     */
    const val OPERATION_ID: String = "87f4ebf128a47b3e6b152c00e757bf58491b9e0c8b1935e3cd7a4534b6670fdf"

    /**
     * Kotlin's \$ escapes stop string templating, so $id and the other variables reach the server
     * literally. GraphQL requires every spread fragment to be defined and every defined fragment
     * to be used, including nested ones such as ServiceFeeLearnMoreFragment and the five
     * BuyerProtectionDetails card fragments. Adding or removing a spread therefore means editing
     * the fragment definitions too. The getter returns the same literal on every call.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetListingBuyNow(\$id: String!, \$deliveryId: String, \$context: BuyNowDetailsContextInput, \$buyerTransferMethod: BuyerTransferMethod) { actionMetadata { listing(id: \$id) { listingBuyNowPurchase { availableTransferMethods } } } listing(id: \$id) { contentViews { listingDetailsPageContentCard { title photos { urls { fullSize } } } listingPurchaseContentCard(transferMethod: \$buyerTransferMethod) { __typename ... on MarketplaceListingPurchaseContentDetails { yourDeliveryOptions(deliveryPreference: { desiredDeliveryOption: \$deliveryId } ) { deliveryOptionsForPreferences { __typename ...ListingDetailsToBeArrangedOption ...ListingDetailsSingleItemOptionFragment ...ListingDetailsPickupOptionFragment ...ListingDetailsMultiQuantityFeeOption ...ListingDetailsFreeShippingOption ...ListingDetailsCombinedShippingOption ...ListingDetailsFreeTextShippingOption } recommendedDeliveryOption { __typename ...ListingDetailsToBeArrangedOption ...ListingDetailsSingleItemOptionFragment ...ListingDetailsPickupOptionFragment ...ListingDetailsMultiQuantityFeeOption ...ListingDetailsFreeShippingOption ...ListingDetailsCombinedShippingOption ...ListingDetailsFreeTextShippingOption } } yourTransferMethods afterPayDetails { helpLinkInformation { __typename ...AfterPayHelpLinkInformationFragment } shippingExcludedAfterPayDisplayInformation { numberOfInstallments { text value } helpLinkInformation { __typename ...AfterPayHelpLinkInformationFragment } } } footnotes buyNowDetails(context: \$context) { serviceFeeText notices { __typename ...NoticeFragment } buyerProtectionDetails { __typename ...BuyerProtectionDetailsFragment } priceSummary { __typename ...PurchasePriceSummary } } } } } id __typename } }  fragment ListingDetailsToBeArrangedOption on ToBeArrangedOption { id name validForLocationNodeIds }  fragment ListingDetailsSingleItemOptionFragment on SingleItemOption { id name carrierName cost { amount currency } carrierServiceName isOversized validForLocationNodeIds localisedLocationNames handlingTime handlingTimeCutOff minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity deliversFromLocationNodeId restrictions }  fragment ListingDetailsPickupOptionFragment on PickupOption { id name handlingTime validForLocationNodeIds localisedLocationNames cost { amount } }  fragment ListingDetailsMultiQuantityFeeOption on MultiQuantityFeeOption { carrierName carrierServiceName deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maximumDeliveryTime maxQuantity minimumDeliveryTime minQuantity name restrictions validForLocationNodeIds }  fragment ListingDetailsFreeShippingOption on FreeShippingOption { id name handlingTime minOrderItems minOrderValue { amount currency } validForLocationNodeIds localisedLocationNames cost { amount } }  fragment ListingDetailsCombinedShippingOption on CombinedShippingOption { id name validForLocationNodeIds cost { amount } }  fragment ListingDetailsFreeTextShippingOption on FreeTextOption { id name description cost { amount } }  fragment AfterPayHelpLinkInformationFragment on AfterPayHelpLinkInformation { displayText displayLink }  fragment ServiceFeeLearnMoreFragment on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title }  fragment NoticeFragment on Notice { id style icon { iconType iconUri } title subTitle message linkText linkUrl learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } }  fragment BuyerProtectionDetailsCardCoveredFragment on BuyerProtectionDetailsCardCovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCardNotCoveredFragment on BuyerProtectionDetailsCardNotCovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCardAmICoveredFragment on BuyerProtectionDetailsCardAmICovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCompactFragment on BuyerProtectionDetailsCompact { linkText linkTextPrefix linkUrl icon { iconType iconUri } }  fragment BuyerProtectionDetailsCardBaseFragment on BuyerProtectionDetailsCardBase { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsFragment on IBuyerProtectionDetails { __typename ...BuyerProtectionDetailsCardCoveredFragment ...BuyerProtectionDetailsCardNotCoveredFragment ...BuyerProtectionDetailsCardAmICoveredFragment ...BuyerProtectionDetailsCompactFragment ...BuyerProtectionDetailsCardBaseFragment }  fragment ListingDetailsTotalPriceFragment on PriceTotalModel { label totalDisplay total { amount currency } subtitle { text learnMoreIcon { iconType iconUri } learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } } }  fragment ListingDetailsPriceComponentFragment on PriceComponentModel { label type totalDisplay total { amount } icon { iconType iconUri } learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } subtitle { learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } text learnMoreIcon { iconType iconUri } } }  fragment PurchasePriceSummary on BuyerPurchasePriceSummary { buyerPriceTotal { __typename ...ListingDetailsTotalPriceFragment } priceComponents { __typename ...ListingDetailsPriceComponentFragment } }"

    /**
     * Must equal the name written after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetListingBuyNow"
  }
}

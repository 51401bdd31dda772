/*
 * Models one GraphQL query that fetches a single listing by id, together with make-an-offer state
 * for an optional offer context, and maps the JSON reply onto a tree of immutable Kotlin classes.
 * The query object is what Apollo works with: it supplies the operation text, name and identifier,
 * writes the variables through GetMakeOfferDataQuery_VariablesAdapter, and reads the reply through
 * GetMakeOfferDataQuery_ResponseAdapter into Data. Data holds a nullable Listing, which branches
 * into ActionMetadata, ContentViews and the taxonomy, attribute and aggregate-state lists, while
 * the purchase branch leads down to NewOffer. Each nested class compares, hashes and prints by
 * value over all its properties, and the shape of these classes tracks the selections in
 * OPERATION_DOCUMENT.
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
import nz.co.fenrevel.koru.adapter.GetMakeOfferDataQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetMakeOfferDataQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.Attributes
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment
import nz.co.fenrevel.koru.fragment.DeliveryOptionsAttributeValueFragment
import nz.co.fenrevel.koru.fragment.NoticeFragment
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.selections.GetMakeOfferDataQuerySelections
import nz.co.fenrevel.koru.type.MakeAnOfferDetailsContextInput
import nz.co.fenrevel.koru.type.MakeOfferButtonState
import nz.co.fenrevel.koru.type.Severity
import nz.co.fenrevel.koru.type.TransferMethod

/**
 * Holds the two operation variables. id is sent as the required $id, and input feeds the nullable
 * $input, which the document passes to newOffer(context:). In Apollo, Optional.Absent leaves the
 * variable out of the request while Optional.Present carries a value, possibly null, so a caller
 * chooses between omitting the context and sending one. Both are handed to the variables adapter
 * in serializeVariables.
 */
@Instrumented
class GetMakeOfferDataQuery(
  val id: String,
  val input: Optional<MakeAnOfferDetailsContextInput>
) : Query<GetMakeOfferDataQuery.Data> {
  /**
   * A fixed identifier for this operation that Apollo can send in place of the full text, as with
   * persisted queries. It stands for the exact contents of OPERATION_DOCUMENT, so the two are kept
   * in step whenever either changes.
   */
  override fun id(): String = "1552e3dc8402d9af5b6aefd110d8a4368a486812b72abdb94ed59ce20b885315"

  /**
   * Returns the full operation text, including every fragment definition the selections spread,
   * because GraphQL rejects a document that spreads a fragment it does not define.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared in OPERATION_DOCUMENT, query GetMakeOfferData; GraphQL
   * uses the operation name to pick which operation in a document to execute.
   */
  override fun name(): String = "GetMakeOfferData"

  /**
   * Writes the variables object by passing this query, with its id and input, to the variables
   * adapter. withDefaultValues is forwarded unchanged, and customScalarAdapters is the set of
   * scalar converters the Apollo client was configured with.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetMakeOfferDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter as an object adapter, so it consumes the JSON object of
   * the reply's data and yields a Data instance.
   */
  override fun adapter(): Adapter<Data> = GetMakeOfferDataQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the reply's root as a field named data of the schema's Query type, carrying the same
   * selection tree the response adapter reads. Apollo code that walks a response by field, such as
   * its normalized cache, follows this tree, so it has to stay in line with the adapter and the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(GetMakeOfferDataQuerySelections.__root)
  .build()

  /**
   * An object representing a single listing.
   */
  @Instrumented
  class Listing(
    val actionMetadata: ActionMetadata,
    val contentViews: ContentViews,
    /**
     * The unique identifier for the listing.
     */
    val id: String,
    /**
     * Internal identifier used for discriminating the underlying listing type.
     */
    val type: String?,
    /**
     * The date and time that the listing went live.
     */
    val startDate: Instant?,
    /**
     * The date and time that the listing will end.
     */
    val endDate: Instant?,
    /**
     * The unique, immutable identifier of the lister of the listing.
     */
    val lister: String,
    /**
     * The version number of this listing.
     */
    val version: Long,
    /**
     * An array of Key and Value pairs for taxonomy data points associated with the listing.
     */
    val taxonomies: List<Taxonomy>,
    /**
     * An array of strongly typed attributes for attribute data points associated with the listing.
     */
    val attributes: List<Attribute>,
    /**
     * An array of Key and Value pairs for AggregateState pairs for the listing.
     */
    val aggregateStates: List<AggregateState>,
    val __typename: String
  ) {
    // Value equality for a listing: identity short-circuits, a non-Listing is never equal, and
    // otherwise all twelve properties must match. Nested objects compare through their own equals,
    // and list properties compare element by element in order, so the same taxonomies in a
    // different order make two listings unequal. A property added to the class has to be added
    // here, in hashCode and in toString, or equal objects could hash differently.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing) return false
      return actionMetadata == other.actionMetadata &&
          contentViews == other.contentViews &&
          id == other.id &&
          type == other.type &&
          startDate == other.startDate &&
          endDate == other.endDate &&
          lister == other.lister &&
          version == other.version &&
          taxonomies == other.taxonomies &&
          attributes == other.attributes &&
          aggregateStates == other.aggregateStates &&
          __typename == other.__typename
    }

    // Folds the same twelve properties, in declaration order, into one Int: each step is result =
    // 31 * result + h, and a null nullable property contributes 0. Int overflow simply wraps,
    // which does not matter for hashing. Because this reads exactly the properties equals
    // compares, equal listings hash alike.
    override fun hashCode(): Int {
      var result = actionMetadata.hashCode()
      result = 31 * result + contentViews.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (type?.hashCode() ?: 0)
      result = 31 * result + (startDate?.hashCode() ?: 0)
      result = 31 * result + (endDate?.hashCode() ?: 0)
      result = 31 * result + lister.hashCode()
      result = 31 * result + version.hashCode()
      result = 31 * result + taxonomies.hashCode()
      result = 31 * result + attributes.hashCode()
      result = 31 * result + aggregateStates.hashCode()
      result = 31 * result + __typename.hashCode()
      return result
    }

    // Builds a readable dump by collecting name=value strings and joining them with a comma and
    // space inside Listing(...). Nested values print through their own toString, so the output
    // expands the whole subtree, and null properties print as null.
    override fun toString(): String  {
      val result = mutableListOf<String>()
      result.add("actionMetadata=$actionMetadata")
      result.add("contentViews=$contentViews")
      result.add("id=$id")
      result.add("type=$type")
      result.add("startDate=$startDate")
      result.add("endDate=$endDate")
      result.add("lister=$lister")
      result.add("version=$version")
      result.add("taxonomies=$taxonomies")
      result.add("attributes=$attributes")
      result.add("aggregateStates=$aggregateStates")
      result.add("__typename=$__typename")
      return "Listing(${result.joinToString(", ")})"
    }
  }

  /**
   * Root of the reply as the response adapter produces it. listing is nullable, following the
   * nullable listing field in the query, so code reading the result has to handle a Data whose
   * listing is null.
   */
  @Instrumented
  class Data(
    /**
     * An object representing a single listing.
     */
    val listing: Listing?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return listing == other.listing
    }

    /**
     * A null listing hashes to 0, and equals treats two null listings as equal, so every
     * Data(null) equals every other and all share hash 0.
     */
    override fun hashCode(): Int {
      return listing?.hashCode() ?: 0
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("listing=$listing")
      return "Data(${result.joinToString(", ")})"
    }
  }

  /**
   * Groups action metadata under the listing; only makeOfferOnListing is selected here, and it may
   * be null, which equals and hashCode treat as an ordinary value: two nulls are equal and null
   * hashes to 0.
   */
  @Instrumented
  class ActionMetadata(
    /**
     * Metadata related to making an offer on this listing.
     */
    val makeOfferOnListing: MakeOfferOnListing?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMetadata) return false
      return makeOfferOnListing == other.makeOfferOnListing
    }

    override fun hashCode(): Int {
      return makeOfferOnListing?.hashCode() ?: 0
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("makeOfferOnListing=$makeOfferOnListing")
      return "ActionMetadata(${result.joinToString(", ")})"
    }
  }

  /**
   * Carries the permission flag and the choices for making an offer. isAllowed is the only
   * non-null property; isValid and both lists are nullable, and a null list differs from an empty
   * one under equals, since null == emptyList() is false.
   */
  @Instrumented
  class MakeOfferOnListing(
    /**
     * Whether the user is allowed to make an offer for this listing.
     */
    val isAllowed: Boolean,
    /**
     * If this field is false, then a customer should not be able to see a make an offer option.
     */
    val isValid: Boolean?,
    /**
     * A collection of delivery options a buyer can choose when making an offer
     */
    val availableDeliveryOptions: List<AvailableDeliveryOption>?,
    /**
     * A collection of transfer methods a buyer can choose when making an offer
     */
    val availableTransferMethods: List<TransferMethod>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MakeOfferOnListing) return false
      return isAllowed == other.isAllowed &&
          isValid == other.isValid &&
          availableDeliveryOptions == other.availableDeliveryOptions &&
          availableTransferMethods == other.availableTransferMethods
    }

    /**
     * Worked example: isAllowed = true hashes to 1231 on the JVM, and with isValid and both lists
     * null the steps give 31 * 1231 + 0 = 38161, then 1182991, then 36672721. An empty
     * delivery-option list instead of null adds 1 at its step, because an empty list hashes to 1,
     * giving 1182992 there.
     */
    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      result = 31 * result + (availableDeliveryOptions?.hashCode() ?: 0)
      result = 31 * result + (availableTransferMethods?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("isAllowed=$isAllowed")
      result.add("isValid=$isValid")
      result.add("availableDeliveryOptions=$availableDeliveryOptions")
      result.add("availableTransferMethods=$availableTransferMethods")
      return "MakeOfferOnListing(${result.joinToString(", ")})"
    }
  }

  /**
   * Wraps one delivery option from the reply. __typename names the concrete GraphQL type of the
   * option, and the data read through DeliveryOptionsAttributeValueFragment, whose spreads cover
   * pickup, single-item, free-shipping and to-be-arranged options, sits in the fragment object.
   * Equality needs both the type name and the fragment to match.
   */
  @Instrumented
  class AvailableDeliveryOption(
    val __typename: String,
    val deliveryOptionsAttributeValueFragment: DeliveryOptionsAttributeValueFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AvailableDeliveryOption) return false
      return __typename == other.__typename &&
          deliveryOptionsAttributeValueFragment == other.deliveryOptionsAttributeValueFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + deliveryOptionsAttributeValueFragment.hashCode()
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("__typename=$__typename")
      result.add("deliveryOptionsAttributeValueFragment=$deliveryOptionsAttributeValueFragment")
      return "AvailableDeliveryOption(${result.joinToString(", ")})"
    }
  }

  /**
   * Both content cards are non-null, so a ContentViews always holds a details card and a purchase
   * card; the hash is 31 * detailsHash + purchaseHash.
   */
  @Instrumented
  class ContentViews(
    /**
     * Returns the listing page content cards for the listing.
     */
    val listingDetailsPageContentCard: ListingDetailsPageContentCard,
    val listingPurchaseContentCard: ListingPurchaseContentCard
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContentViews) return false
      return listingDetailsPageContentCard == other.listingDetailsPageContentCard &&
          listingPurchaseContentCard == other.listingPurchaseContentCard
    }

    override fun hashCode(): Int {
      var result = listingDetailsPageContentCard.hashCode()
      result = 31 * result + listingPurchaseContentCard.hashCode()
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("listingDetailsPageContentCard=$listingDetailsPageContentCard")
      result.add("listingPurchaseContentCard=$listingPurchaseContentCard")
      return "ContentViews(${result.joinToString(", ")})"
    }
  }

  /**
   * Title and photo list for the listing page card. photos keeps reply order, and equality and
   * hashing depend on that order; an empty photo list is a valid value and contributes 1 to the
   * card's hash.
   */
  @Instrumented
  class ListingDetailsPageContentCard(
    /**
     * The title of the listing.
     */
    val title: String,
    /**
     * The photos (images) of the listing.
     */
    val photos: List<Photo>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingDetailsPageContentCard) return false
      return title == other.title &&
          photos == other.photos
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + photos.hashCode()
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("title=$title")
      result.add("photos=$photos")
      return "ListingDetailsPageContentCard(${result.joinToString(", ")})"
    }
  }

  /**
   * One photo, reduced to its Urls; only the full-size URL is selected in the document, so no
   * other image sizes are available through this class.
   */
  @Instrumented
  class Photo(
    /**
     * The urls of the listing images.
     */
    val urls: Urls
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Photo) return false
      return urls == other.urls
    }

    /**
     * The hash passes straight through, so Photo(Urls(s)) hashes exactly as the string s does.
     */
    override fun hashCode(): Int {
      return urls.hashCode()
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("urls=$urls")
      return "Photo(${result.joinToString(", ")})"
    }
  }

  /**
   * Equality and hash come directly from the fullSize string, so two Urls with the same text
   * behave as the same key in a map or set.
   */
  @Instrumented
  class Urls(
    /**
     * The full size source URL.
     */
    val fullSize: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Urls) return false
      return fullSize == other.fullSize
    }

    override fun hashCode(): Int {
      return fullSize.hashCode()
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("fullSize=$fullSize")
      return "Urls(${result.joinToString(", ")})"
    }
  }

  /**
   * The purchase card can be one of several concrete GraphQL types, named by __typename.
   * onMarketplaceListingPurchaseContentDetails corresponds to the inline fragment on
   * MarketplaceListingPurchaseContentDetails in the document; its nullable type leaves room for
   * other concrete types, so it is checked before reaching buy-now or offer details.
   */
  @Instrumented
  class ListingPurchaseContentCard(
    val __typename: String,
    /**
     * The purchase details ready for the channel.
     */
    val onMarketplaceListingPurchaseContentDetails: OnMarketplaceListingPurchaseContentDetails?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingPurchaseContentCard) return false
      return __typename == other.__typename &&
          onMarketplaceListingPurchaseContentDetails ==
          other.onMarketplaceListingPurchaseContentDetails
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onMarketplaceListingPurchaseContentDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("__typename=$__typename")
      result.add("onMarketplaceListingPurchaseContentDetails=$onMarketplaceListingPurchaseContentDetails")
      return "ListingPurchaseContentCard(${result.joinToString(", ")})"
    }
  }

  /**
   * One attribute value from the listing. __typename gives the concrete AttributeValue type, such
   * as the array, delivery-options, date-time, number, string or boolean cases in the Attributes
   * fragment, and the Attributes object carries the data read through that fragment. The list on
   * Listing keeps reply order.
   */
  @Instrumented
  class Attribute(
    val __typename: String,
    val attributes: Attributes
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attribute) return false
      return __typename == other.__typename &&
          attributes == other.attributes
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + attributes.hashCode()
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("__typename=$__typename")
      result.add("attributes=$attributes")
      return "Attribute(${result.joinToString(", ")})"
    }
  }

  /**
   * A plain key and value pair. Example: key "a" and value "b" hash to 31 * 97 + 98 = 3105, using
   * the String hash codes 97 and 98. Taxonomy and AggregateState share this shape but never
   * compare equal to each other, since each equals checks for its own class.
   */
  @Instrumented
  class Taxonomy(
    /**
     * The taxonomy data key.
     */
    val key: String,
    /**
     * The taxonomy data value.
     */
    val `value`: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Taxonomy) return false
      return key == other.key &&
          value == other.value
    }

    override fun hashCode(): Int {
      var result = key.hashCode()
      result = 31 * result + value.hashCode()
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("key=$key")
      result.add("value=$value")
      return "Taxonomy(${result.joinToString(", ")})"
    }
  }

  /**
   * Same key and value form as Taxonomy but a separate class, read from aggregateStates; nothing
   * here merges entries, so repeated keys stay in the list as the reply sends them.
   */
  @Instrumented
  class AggregateState(
    /**
     * The aggregate state name.
     */
    val key: String,
    /**
     * The aggregate state value.
     */
    val `value`: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AggregateState) return false
      return key == other.key &&
          value == other.value
    }

    override fun hashCode(): Int {
      var result = key.hashCode()
      result = 31 * result + value.hashCode()
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("key=$key")
      result.add("value=$value")
      return "AggregateState(${result.joinToString(", ")})"
    }
  }

  /**
   * Both sections are nullable and independent: the card can carry buy-now details, offer details,
   * both or neither.
   */
  @Instrumented
  class OnMarketplaceListingPurchaseContentDetails(
    /**
     * The buy now section details.
     */
    val buyNowDetails: BuyNowDetails?,
    /**
     * The make an offer section details.
     */
    val makeAnOfferDetails: MakeAnOfferDetails?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMarketplaceListingPurchaseContentDetails) return false
      return buyNowDetails == other.buyNowDetails &&
          makeAnOfferDetails == other.makeAnOfferDetails
    }

    /**
     * The hash starts from the buy-now hash, or 0 when absent, then adds the offer hash; with both
     * sections null the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
      var result = buyNowDetails?.hashCode() ?: 0
      result = 31 * result + (makeAnOfferDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("buyNowDetails=$buyNowDetails")
      result.add("makeAnOfferDetails=$makeAnOfferDetails")
      return "OnMarketplaceListingPurchaseContentDetails(${result.joinToString(", ")})"
    }
  }

  /**
   * priceSummary is non-null, but the PriceSummary it holds may have a null purchasePriceSummary,
   * so a present BuyNowDetails does not by itself guarantee price data.
   */
  @Instrumented
  class BuyNowDetails(
    /**
     * The price summary used by the buy now section.
     */
    val priceSummary: PriceSummary
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyNowDetails) return false
      return priceSummary == other.priceSummary
    }

    override fun hashCode(): Int {
      return priceSummary.hashCode()
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("priceSummary=$priceSummary")
      return "BuyNowDetails(${result.joinToString(", ")})"
    }
  }

  /**
   * purchasePriceSummary is read through the PurchasePriceSummary fragment on
   * BuyerPurchasePriceSummary; the nullable type allows for a concrete type, named in __typename,
   * that does not match that condition.
   */
  @Instrumented
  class PriceSummary(
    val __typename: String,
    val purchasePriceSummary: PurchasePriceSummary?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceSummary) return false
      return __typename == other.__typename &&
          purchasePriceSummary == other.purchasePriceSummary
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (purchasePriceSummary?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("__typename=$__typename")
      result.add("purchasePriceSummary=$purchasePriceSummary")
      return "PriceSummary(${result.joinToString(", ")})"
    }
  }

  /**
   * onMakeAnOfferDetails is non-null, unlike the other inline-fragment holders in this query, so
   * each value of this class carries the selections made on MakeAnOfferDetails.
   */
  @Instrumented
  class MakeAnOfferDetails(
    val __typename: String,
    val onMakeAnOfferDetails: OnMakeAnOfferDetails
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MakeAnOfferDetails) return false
      return __typename == other.__typename &&
          onMakeAnOfferDetails == other.onMakeAnOfferDetails
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + onMakeAnOfferDetails.hashCode()
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("__typename=$__typename")
      result.add("onMakeAnOfferDetails=$onMakeAnOfferDetails")
      return "MakeAnOfferDetails(${result.joinToString(", ")})"
    }
  }

  /**
   * newOffer is requested with context: $input, so its contents depend on the input the query was
   * built with; it is nullable, so an offer section can arrive without a new offer.
   */
  @Instrumented
  class OnMakeAnOfferDetails(
    /**
     * Used to get a new mao session.
     */
    val newOffer: NewOffer?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMakeAnOfferDetails) return false
      return newOffer == other.newOffer
    }

    override fun hashCode(): Int {
      return newOffer?.hashCode() ?: 0
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("newOffer=$newOffer")
      return "OnMakeAnOfferDetails(${result.joinToString(", ")})"
    }
  }

  /**
   * Offer session data for the view. makeOfferButtonState, priceSummary and notices are non-null,
   * with notices possibly empty when there is nothing to show; the suggested price, status message
   * and buyer protection details may each be null.
   */
  @Instrumented
  class NewOffer(
    /**
     * The suggested mao offer price.
     */
    val suggestedOfferPrice: Double?,
    /**
     * The info to display in the offer status message area of the view.
     */
    val offerStatusMessage: OfferStatusMessage?,
    /**
     * The mao offer button state to display.
     */
    val makeOfferButtonState: MakeOfferButtonState,
    /**
     * The price summary of the mao offer.
     */
    val priceSummary: PriceSummary1,
    /**
     * The notices to display, if any, to communicate extra information to the buyer.
     */
    val notices: List<Notice>,
    /**
     * The buyer protection details for the mao offer.
     */
    val buyerProtectionDetails: BuyerProtectionDetails?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NewOffer) return false
      return suggestedOfferPrice == other.suggestedOfferPrice &&
          offerStatusMessage == other.offerStatusMessage &&
          makeOfferButtonState == other.makeOfferButtonState &&
          priceSummary == other.priceSummary &&
          notices == other.notices &&
          buyerProtectionDetails == other.buyerProtectionDetails
    }

    /**
     * suggestedOfferPrice.hashCode() is called on a Double?, which Kotlin resolves to the
     * nullable-receiver hashCode that returns 0 for null, so a missing price adds 0 instead of
     * throwing; the other nullable properties reach the same result through ?: 0.
     */
    override fun hashCode(): Int {
      var result = suggestedOfferPrice.hashCode()
      result = 31 * result + (offerStatusMessage?.hashCode() ?: 0)
      result = 31 * result + makeOfferButtonState.hashCode()
      result = 31 * result + priceSummary.hashCode()
      result = 31 * result + notices.hashCode()
      result = 31 * result + (buyerProtectionDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("suggestedOfferPrice=$suggestedOfferPrice")
      result.add("offerStatusMessage=$offerStatusMessage")
      result.add("makeOfferButtonState=$makeOfferButtonState")
      result.add("priceSummary=$priceSummary")
      result.add("notices=$notices")
      result.add("buyerProtectionDetails=$buyerProtectionDetails")
      return "NewOffer(${result.joinToString(", ")})"
    }
  }

  /**
   * The status line for the offer view: the text may be null while severity is always present, so
   * a message with no text still carries a severity.
   */
  @Instrumented
  class OfferStatusMessage(
    /**
     * The status message text.
     */
    val messageString: String?,
    /**
     * The status message severity.
     */
    val severity: Severity
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OfferStatusMessage) return false
      return messageString == other.messageString &&
          severity == other.severity
    }

    override fun hashCode(): Int {
      var result = messageString?.hashCode() ?: 0
      result = 31 * result + severity.hashCode()
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("messageString=$messageString")
      result.add("severity=$severity")
      return "OfferStatusMessage(${result.joinToString(", ")})"
    }
  }

  /**
   * Same shape as PriceSummary but a distinct class, used for the newOffer price summary;
   * instances of the two never compare equal, even with identical contents, because each equals
   * tests for its own class, so comparing across them means comparing their purchasePriceSummary
   * values.
   */
  @Instrumented
  class PriceSummary1(
    val __typename: String,
    val purchasePriceSummary: PurchasePriceSummary?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceSummary1) return false
      return __typename == other.__typename &&
          purchasePriceSummary == other.purchasePriceSummary
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (purchasePriceSummary?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("__typename=$__typename")
      result.add("purchasePriceSummary=$purchasePriceSummary")
      return "PriceSummary1(${result.joinToString(", ")})"
    }
  }

  /**
   * One entry of newOffer.notices. __typename names the concrete type, and noticeFragment holds
   * the data read through NoticeFragment, which selects an id, style, icon, title and message
   * texts, a link and a learn-more component.
   */
  @Instrumented
  class Notice(
    val __typename: String,
    val noticeFragment: NoticeFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Notice) return false
      return __typename == other.__typename &&
          noticeFragment == other.noticeFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + noticeFragment.hashCode()
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("__typename=$__typename")
      result.add("noticeFragment=$noticeFragment")
      return "Notice(${result.joinToString(", ")})"
    }
  }

  /**
   * buyerProtectionDetailsFragment is read through a fragment on IBuyerProtectionDetails whose
   * spreads cover the covered, not-covered, am-I-covered, compact and base cards; __typename tells
   * which of these the reply contains.
   */
  @Instrumented
  class BuyerProtectionDetails(
    val __typename: String,
    val buyerProtectionDetailsFragment: BuyerProtectionDetailsFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyerProtectionDetails) return false
      return __typename == other.__typename &&
          buyerProtectionDetailsFragment == other.buyerProtectionDetailsFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + buyerProtectionDetailsFragment.hashCode()
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result.add("__typename=$__typename")
      result.add("buyerProtectionDetailsFragment=$buyerProtectionDetailsFragment")
      return "BuyerProtectionDetails(${result.joinToString(", ")})"
    }
  }

  @Instrumented
  companion object {
    /**
     * The getter returns the same literal on each access. The text holds the operation plus every
     * fragment it uses, directly or through nested spreads, and Listing with its nested classes
     * mirrors these selections field for field; keep the classes, the response adapter,
     * GetMakeOfferDataQuerySelections and id() in step with any change here. The two spaces
     * between definitions are ordinary GraphQL whitespace.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetMakeOfferData(\$id: String!, \$input: MakeAnOfferDetailsContextInput) { listing(id: \$id) { actionMetadata { makeOfferOnListing { isAllowed isValid availableDeliveryOptions { __typename ...DeliveryOptionsAttributeValueFragment } availableTransferMethods } } contentViews { listingDetailsPageContentCard { title photos { urls { fullSize } } } listingPurchaseContentCard { __typename ... on MarketplaceListingPurchaseContentDetails { buyNowDetails { priceSummary { __typename ...PurchasePriceSummary } } makeAnOfferDetails { __typename ... on MakeAnOfferDetails { newOffer(context: \$input) { suggestedOfferPrice offerStatusMessage { messageString severity } makeOfferButtonState priceSummary { __typename ...PurchasePriceSummary } notices { __typename ...NoticeFragment } buyerProtectionDetails { __typename ...BuyerProtectionDetailsFragment } } } } } } } id type startDate endDate lister version taxonomies { key value } attributes { __typename ...Attributes } aggregateStates { key value } __typename } }  fragment ListingDetailsPickupOptionFragment on PickupOption { id name handlingTime validForLocationNodeIds localisedLocationNames cost { amount } }  fragment ListingDetailsSingleItemOptionFragment on SingleItemOption { id name carrierName cost { amount currency } carrierServiceName isOversized validForLocationNodeIds localisedLocationNames handlingTime handlingTimeCutOff minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity deliversFromLocationNodeId restrictions }  fragment ListingDetailsFreeShippingOption on FreeShippingOption { id name handlingTime minOrderItems minOrderValue { amount currency } validForLocationNodeIds localisedLocationNames cost { amount } }  fragment ListingDetailsToBeArrangedOption on ToBeArrangedOption { id name validForLocationNodeIds }  fragment DeliveryOptionsAttributeValueFragment on DeliveryOptionValue { __typename ...ListingDetailsPickupOptionFragment ...ListingDetailsSingleItemOptionFragment ...ListingDetailsFreeShippingOption ...ListingDetailsToBeArrangedOption }  fragment ServiceFeeLearnMoreFragment on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title }  fragment ListingDetailsTotalPriceFragment on PriceTotalModel { label totalDisplay total { amount currency } subtitle { text learnMoreIcon { iconType iconUri } learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } } }  fragment ListingDetailsPriceComponentFragment on PriceComponentModel { label type totalDisplay total { amount } icon { iconType iconUri } learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } subtitle { learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } text learnMoreIcon { iconType iconUri } } }  fragment PurchasePriceSummary on BuyerPurchasePriceSummary { buyerPriceTotal { __typename ...ListingDetailsTotalPriceFragment } priceComponents { __typename ...ListingDetailsPriceComponentFragment } }  fragment NoticeFragment on Notice { id style icon { iconType iconUri } title subTitle message linkText linkUrl learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } }  fragment BuyerProtectionDetailsCardCoveredFragment on BuyerProtectionDetailsCardCovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCardNotCoveredFragment on BuyerProtectionDetailsCardNotCovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCardAmICoveredFragment on BuyerProtectionDetailsCardAmICovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCompactFragment on BuyerProtectionDetailsCompact { linkText linkTextPrefix linkUrl icon { iconType iconUri } }  fragment BuyerProtectionDetailsCardBaseFragment on BuyerProtectionDetailsCardBase { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsFragment on IBuyerProtectionDetails { __typename ...BuyerProtectionDetailsCardCoveredFragment ...BuyerProtectionDetailsCardNotCoveredFragment ...BuyerProtectionDetailsCardAmICoveredFragment ...BuyerProtectionDetailsCompactFragment ...BuyerProtectionDetailsCardBaseFragment }  fragment Attributes on AttributeValue { __typename ... on ArrayAttributeValue { key items { __typename ... on StringAttributeValue { displayValue strValue } } } ... on DeliveryOptionsAttributeValue { key options { __typename ... on CombinedShippingOption { canCombineWithShippingAboveCost { amount currency } cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } ... on FreeShippingOption { cost { amount currency } handlingTime id localisedLocationNames minOrderItems minOrderValue { amount currency } name restrictions validForLocationNodeIds } ... on MultiQuantityFeeOption { extraItemCost { amount currency } id name restrictions validForLocationNodeIds localisedLocationNames deliversFromLocationNodeId handlingTime handlingTimeCutOff isOversized carrierName carrierServiceName minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity cost { amount currency } } ... on PickupOption { cost { amount currency } handlingTime id name validForLocationNodeIds } ... on SingleItemOption { carrierName carrierServiceName cost { amount currency } deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maximumDeliveryTime maxQuantity minimumDeliveryTime minQuantity name restrictions validForLocationNodeIds } ... on ToBeArrangedOption { cost { amount currency } id localisedLocationNames name restrictions validForLocationNodeIds } } } ... on DateTimeAttributeValue { key dateTimeValue } ... on NumberAttributeValue { key numValue displayValue } ... on StringAttributeValue { key strValue displayValue } ... on BooleanAttributeValue { key boolValue } }"
  }
}

/*
 * Describes one GraphQL query for a listing and its fixed-price offer, and the typed tree its
 * response is read into. The query object carries three variables: id, deliveryId and context. The
 * Apollo runtime calls serializeVariables to write them, sends the operation, and parses the reply
 * with the adapter from adapter() into a Data instance. The nested classes under Data follow the
 * selection set in OPERATION_DOCUMENT field for field. Their equals, hashCode and toString each
 * cover every constructor field in declaration order, so two parsed responses with the same
 * content compare equal.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.time.Instant
import nz.co.fenrevel.koru.adapter.GetListingAcceptFixedPriceQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetListingAcceptFixedPriceQuery_VariablesAdapter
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
import nz.co.fenrevel.koru.selections.GetListingAcceptFixedPriceQuerySelections
import nz.co.fenrevel.koru.type.FixedPriceOfferDetailsContextInput
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.TransferMethod
import java.io.IOException

/**
 * The three constructor values are the query's variables. id feeds both the actionMetadata listing
 * lookup and the main listing lookup. deliveryId becomes desiredDeliveryOption, and context
 * becomes the detailsContext argument of fixedPriceOfferDetails. deliveryId is an Optional, so
 * leaving it out (Optional.Absent) is kept distinct from passing Present(null).
 */
class GetListingAcceptFixedPriceQuery(
  val id: String,
  val deliveryId: Optional<String?>,
  val context: FixedPriceOfferDetailsContextInput,
) : Query<GetListingAcceptFixedPriceQuery.Data> {
  /**
   * Returns a fixed identifier for this operation that does not depend on the variables, so every
   * instance returns the same value. The Apollo client can send it in place of the full document
   * when persisted queries are in use.
   */
  override fun id(): String = "2fedf582f62df9e1a4e7308d2b3dd31c20df56a5550816a970c388adccaec60d"

  /**
   * Delegates to the companion's OPERATION_DOCUMENT, so the text is the same for all variable
   * values; the values themselves travel separately through serializeVariables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the name written after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = "GetListingAcceptFixedPrice"

  /**
   * Writes the variables as JSON. An IOException raised by the writer is not caught here and
   * reaches the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this instance so the adapter can read id, deliveryId and context;
    // customScalarAdapters and withDefaultValues pass through unchanged.
    GetListingAcceptFixedPriceQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object, turning the reply's "data"
   * object into a Data instance.
   */
  override fun adapter(): Adapter<Data> =
      GetListingAcceptFixedPriceQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema's Query type. Apollo uses
   * this shape when it needs the selections without the JSON, for example to read or write records
   * in a normalized cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Query.type).apply {
        // Attaches the precomputed selections tree for this operation. A new CompiledField is
        // built on each call to rootField.
        selections(GetListingAcceptFixedPriceQuerySelections.__root)
      }.build()

  /**
   * Two queries are equal only when all three variables are equal. A query with deliveryId Absent
   * therefore differs from one with Present(null), even when id and context match.
   */
  override fun equals(other: Any?): Boolean {
    // The same reference returns true at once, without comparing any fields.
    if (this === other) return true
    // Null or any other class is never equal; the same two checks open every equals in this file.
    if (other !is GetListingAcceptFixedPriceQuery) return false

    if (id != other.id) return false
    if (deliveryId != other.deliveryId) return false
    if (context != other.context) return false

    return true
  }

  /**
   * Folds the variables' hashes with the factor 31, in the same order as equals, so equal queries
   * hash alike. For example, hashes 1, 2 and 3 give 31*(31*1+2)+3 = 1026.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + deliveryId.hashCode()
    result = 31 * result + context.hashCode()
    return result
  }

  /**
   * context is printed through its own toString.
   */
  override fun toString(): String =
      "GetListingAcceptFixedPriceQuery(id=$id, deliveryId=$deliveryId, context=$context)"

  /**
   * Holds the actionMetadata root field. Its only child is the listing lookup aliased as
   * listingActionMetaData in the document, so the property name follows the alias rather than the
   * schema field name.
   */
  class ActionMetadata(
    val listingActionMetaData: ListingActionMetaData,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMetadata) return false

      if (listingActionMetaData != other.listingActionMetaData) return false

      return true
    }

    /**
     * With a single field, the hash is just that field's hash, with no factor of 31.
     */
    override fun hashCode(): Int {
      return listingActionMetaData.hashCode()
    }

    override fun toString(): String = "ActionMetadata(listingActionMetaData=$listingActionMetaData)"
  }

  /**
   * AfterPay data for the purchase card: a general help link and the display information for the
   * shipping-excluded case. Both are non-null whenever the parent afterPayDetails object is
   * present.
   */
  class AfterPayDetails(
    val helpLinkInformation: HelpLinkInformation,
    val shippingExcludedAfterPayDisplayInformation: ShippingExcludedAfterPayDisplayInformation,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AfterPayDetails) return false

      if (helpLinkInformation != other.helpLinkInformation) return false
      if (shippingExcludedAfterPayDisplayInformation !=
          other.shippingExcludedAfterPayDisplayInformation) return false

      return true
    }

    override fun hashCode(): Int {
      var result = helpLinkInformation.hashCode()
      result = 31 * result + shippingExcludedAfterPayDisplayInformation.hashCode()
      return result
    }

    /**
     * Prints both nested objects through their own toString, so the output grows with the whole
     * subtree.
     */
    override fun toString(): String = "AfterPayDetails(helpLinkInformation=$helpLinkInformation," +
        " shippingExcludedAfterPayDisplayInformation=$shippingExcludedAfterPayDisplayInformation)"
  }

  /**
   * The buyer's fixed-price offer on this listing: the offered price with its expiry, the offer
   * reference, and the status enum returned by the server.
   */
  class BuyerFixedPriceOfferDetail(
    val offerDetail: OfferDetail,
    val offer: Offer,
    val status: FixedPriceOfferStatusEnum,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyerFixedPriceOfferDetail) return false

      if (offerDetail != other.offerDetail) return false
      if (offer != other.offer) return false
      // status is an enum, so equality here is a comparison of enum constants.
      if (status != other.status) return false

      return true
    }

    override fun hashCode(): Int {
      var result = offerDetail.hashCode()
      result = 31 * result + offer.hashCode()
      result = 31 * result + status.hashCode()
      return result
    }

    override fun toString(): String = "BuyerFixedPriceOfferDetail(offerDetail=$offerDetail, offer=$offer," +
        " status=$status)"
  }

  /**
   * __typename carries the concrete type name returned by the server. The fragment field is typed
   * non-null, so every buyerProtectionDetails object is read through
   * BuyerProtectionDetailsFragment, whatever its __typename.
   */
  class BuyerProtectionDetails(
    val __typename: String,
    val buyerProtectionDetailsFragment: BuyerProtectionDetailsFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyerProtectionDetails) return false

      if (__typename != other.__typename) return false
      if (buyerProtectionDetailsFragment != other.buyerProtectionDetailsFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + buyerProtectionDetailsFragment.hashCode()
      return result
    }

    override fun toString(): String = "BuyerProtectionDetails(__typename=$__typename," +
        " buyerProtectionDetailsFragment=$buyerProtectionDetailsFragment)"
  }

  /**
   * Groups the four cards selected under listing.contentViews. Only buyerFixedPriceOfferDetail is
   * nullable: it is null when the server returns no offer detail, while the other three cards are
   * always present.
   */
  class ContentViews(
    val listingDetailsPageContentCard: ListingDetailsPageContentCard,
    val listingPurchaseContentCard: ListingPurchaseContentCard,
    val myFenreVelListingContentCard: MyFenreVelListingContentCard,
    val buyerFixedPriceOfferDetail: BuyerFixedPriceOfferDetail?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContentViews) return false

      if (listingDetailsPageContentCard != other.listingDetailsPageContentCard) return false
      if (listingPurchaseContentCard != other.listingPurchaseContentCard) return false
      if (myFenreVelListingContentCard != other.myFenreVelListingContentCard) return false
      if (buyerFixedPriceOfferDetail != other.buyerFixedPriceOfferDetail) return false

      return true
    }

    override fun hashCode(): Int {
      var result = listingDetailsPageContentCard.hashCode()
      result = 31 * result + listingPurchaseContentCard.hashCode()
      result = 31 * result + myFenreVelListingContentCard.hashCode()
      // A null offer detail adds 0. If the first three fields leave a running value r, the result
      // is 31*r.
      result = 31 * result + (buyerFixedPriceOfferDetail?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ContentViews(listingDetailsPageContentCard=$listingDetailsPageContentCard," +
        " listingPurchaseContentCard=$listingPurchaseContentCard," +
        " myFenreVelListingContentCard=$myFenreVelListingContentCard," +
        " buyerFixedPriceOfferDetail=$buyerFixedPriceOfferDetail)"
  }

  /**
   * Root of the parsed response; it implements Query.Data so that adapter() can return it. listing
   * is null when the listing lookup returns null, while actionMetadata is still present.
   */
  class Data(
    val actionMetadata: ActionMetadata,
    val listing: Listing?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (actionMetadata != other.actionMetadata) return false
      if (listing != other.listing) return false

      return true
    }

    override fun hashCode(): Int {
      var result = actionMetadata.hashCode()
      // With an actionMetadata hash of 2 and a null listing, this gives 31*2 + 0 = 62.
      result = 31 * result + (listing?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Data(actionMetadata=$actionMetadata, listing=$listing)"
  }

  /**
   * One entry of the delivery options list. Each entry is read against all seven fragments, and
   * each fragment field is non-null only when the entry's concrete type matches that fragment's
   * type condition. For example, an entry whose __typename is PickupOption fills
   * listingDetailsPickupOptionFragment and leaves the fields whose conditions name other types
   * null.
   */
  class DeliveryOptionsForPreference(
    val __typename: String,
    val listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption?,
    val listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment?,
    val listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment?,
    val listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption?,
    val listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption?,
    val listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption?,
    val listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeliveryOptionsForPreference) return false

      // Because __typename is part of equality, two options with the same fragment contents but
      // different concrete types are never equal.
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
     * Each null fragment adds 0 before the next multiply by 31. For example, if __typename hashes
     * to t and only the pickup fragment, with hash p, is present, the sum is t*31^7 + p*31^4,
     * wrapping in Int.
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

    override fun toString(): String = "DeliveryOptionsForPreference(__typename=$__typename," +
        " listingDetailsToBeArrangedOption=$listingDetailsToBeArrangedOption," +
        " listingDetailsSingleItemOptionFragment=$listingDetailsSingleItemOptionFragment," +
        " listingDetailsPickupOptionFragment=$listingDetailsPickupOptionFragment," +
        " listingDetailsMultiQuantityFeeOption=$listingDetailsMultiQuantityFeeOption," +
        " listingDetailsFreeShippingOption=$listingDetailsFreeShippingOption," +
        " listingDetailsCombinedShippingOption=$listingDetailsCombinedShippingOption," +
        " listingDetailsFreeTextShippingOption=$listingDetailsFreeTextShippingOption)"
  }

  /**
   * Details of the MyFenreVel card. onMarketplaceListingContentDetails comes from an inline
   * fragment on MarketplaceListingContentDetails and is null when __typename names a type that
   * does not match it.
   */
  class Details(
    val __typename: String,
    val onMarketplaceListingContentDetails: OnMarketplaceListingContentDetails?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Details) return false

      if (__typename != other.__typename) return false
      if (onMarketplaceListingContentDetails != other.onMarketplaceListingContentDetails) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onMarketplaceListingContentDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Details(__typename=$__typename," +
        " onMarketplaceListingContentDetails=$onMarketplaceListingContentDetails)"
  }

  /**
   * Offer-specific purchase information selected with the context variable. It holds a notices
   * list that can be empty, optional buyer protection, and a price summary that is always present.
   */
  class FixedPriceOfferDetails(
    val notices: List<Notice>,
    val buyerProtectionDetails: BuyerProtectionDetails?,
    val priceSummary: PriceSummary,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FixedPriceOfferDetails) return false

      // List equality goes element by element in order, so the same notices in a different order
      // make two instances unequal.
      if (notices != other.notices) return false
      if (buyerProtectionDetails != other.buyerProtectionDetails) return false
      if (priceSummary != other.priceSummary) return false

      return true
    }

    override fun hashCode(): Int {
      var result = notices.hashCode()
      // A missing buyer protection block adds 0 to the running hash.
      result = 31 * result + (buyerProtectionDetails?.hashCode() ?: 0)
      result = 31 * result + priceSummary.hashCode()
      return result
    }

    override fun toString(): String = "FixedPriceOfferDetails(notices=$notices," +
        " buyerProtectionDetails=$buyerProtectionDetails, priceSummary=$priceSummary)"
  }

  /**
   * General AfterPay help link. It has the same shape as ShippingHelpLinkInformation but is a
   * separate class, and equals checks the class, so a HelpLinkInformation never equals a
   * ShippingHelpLinkInformation with identical fields.
   */
  class HelpLinkInformation(
    val __typename: String,
    val afterPayHelpLinkInformationFragment: AfterPayHelpLinkInformationFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HelpLinkInformation) return false

      if (__typename != other.__typename) return false
      if (afterPayHelpLinkInformationFragment !=
          other.afterPayHelpLinkInformationFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + afterPayHelpLinkInformationFragment.hashCode()
      return result
    }

    override fun toString(): String = "HelpLinkInformation(__typename=$__typename," +
        " afterPayHelpLinkInformationFragment=$afterPayHelpLinkInformationFragment)"
  }

  /**
   * Help link nested inside the shipping-excluded AfterPay information. It gets its own type so
   * that each position in the response tree has a distinct class.
   */
  class ShippingHelpLinkInformation(
    val __typename: String,
    val afterPayHelpLinkInformationFragment: AfterPayHelpLinkInformationFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShippingHelpLinkInformation) return false

      if (__typename != other.__typename) return false
      if (afterPayHelpLinkInformationFragment !=
          other.afterPayHelpLinkInformationFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + afterPayHelpLinkInformationFragment.hashCode()
      return result
    }

    override fun toString(): String = "HelpLinkInformation1(__typename=$__typename," +
        " afterPayHelpLinkInformationFragment=$afterPayHelpLinkInformationFragment)"
  }

  /**
   * Result of the main listing lookup. id and __typename are selected after contentViews in the
   * document and stored alongside it.
   */
  class Listing(
    val contentViews: ContentViews,
    val id: String,
    val __typename: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing) return false

      if (contentViews != other.contentViews) return false
      if (id != other.id) return false
      if (__typename != other.__typename) return false

      return true
    }

    override fun hashCode(): Int {
      var result = contentViews.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + __typename.hashCode()
      return result
    }

    override fun toString(): String = "Listing(contentViews=$contentViews, id=$id, __typename=$__typename)"
  }

  /**
   * Result of the aliased listing lookup under actionMetadata. listingBuyNowPurchase is null when
   * the server returns no buy-now purchase metadata.
   */
  class ListingActionMetaData(
    val listingBuyNowPurchase: ListingBuyNowPurchase?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingActionMetaData) return false

      if (listingBuyNowPurchase != other.listingBuyNowPurchase) return false

      return true
    }

    override fun hashCode(): Int {
      // A null purchase hashes to 0.
      return listingBuyNowPurchase?.hashCode() ?: 0
    }

    override fun toString(): String = "ListingActionMetaData(listingBuyNowPurchase=$listingBuyNowPurchase)"
  }

  /**
   * availableTransferMethods keeps null apart from an empty list. equals treats the two as
   * different, and hashCode gives 0 for null and 1 for an empty list, following the List hash
   * contract.
   */
  class ListingBuyNowPurchase(
    val availableTransferMethods: List<TransferMethod>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingBuyNowPurchase) return false

      if (availableTransferMethods != other.availableTransferMethods) return false

      return true
    }

    override fun hashCode(): Int {
      return availableTransferMethods?.hashCode() ?: 0
    }

    override fun toString(): String = "ListingBuyNowPurchase(availableTransferMethods=$availableTransferMethods)"
  }

  /**
   * Title and photos of the listing details card. photos keeps the server's order and may be
   * empty.
   */
  class ListingDetailsPageContentCard(
    val title: String,
    val photos: List<Photo>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingDetailsPageContentCard) return false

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
   * Purchase card. The inline fragment on MarketplaceListingPurchaseContentDetails fills the
   * nullable field; for any other __typename, only the type name is available.
   */
  class ListingPurchaseContentCard(
    val __typename: String,
    val onMarketplaceListingPurchaseContentDetails: OnMarketplaceListingPurchaseContentDetails?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingPurchaseContentCard) return false

      if (__typename != other.__typename) return false
      if (onMarketplaceListingPurchaseContentDetails !=
          other.onMarketplaceListingPurchaseContentDetails) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onMarketplaceListingPurchaseContentDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ListingPurchaseContentCard(__typename=$__typename," +
        " onMarketplaceListingPurchaseContentDetails=$onMarketplaceListingPurchaseContentDetails)"
  }

  /**
   * Wraps the Details object of the MyFenreVel card, which is always present.
   */
  class MyFenreVelListingContentCard(
    val details: Details,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MyFenreVelListingContentCard) return false

      if (details != other.details) return false

      return true
    }

    override fun hashCode(): Int {
      return details.hashCode()
    }

    override fun toString(): String = "MyFenreVelListingContentCard(details=$details)"
  }

  /**
   * One notice from fixedPriceOfferDetails. The fragment field is non-null, so every notice is
   * read with NoticeFragment's fields.
   */
  class Notice(
    val __typename: String,
    val noticeFragment: NoticeFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Notice) return false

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
   * Instalment count together with its display text. An Int's hashCode is the number itself, so a
   * text hash h and a value of 4 give 31*h + 4.
   */
  class NumberOfInstallments(
    val text: String,
    val value: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NumberOfInstallments) return false

      if (text != other.text) return false
      if (value != other.value) return false

      return true
    }

    override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + value.hashCode()
      return result
    }

    override fun toString(): String = "NumberOfInstallments(text=$text, value=$value)"
  }

  /**
   * Reference to the offer. id is nullable: two Offers with null ids are equal, and both hash to
   * 0.
   */
  class Offer(
    val id: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Offer) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      // A null id hashes to 0, and any other id hashes to its String hash.
      return id?.hashCode() ?: 0
    }

    override fun toString(): String = "Offer(id=$id)"
  }

  /**
   * Offer price and expiry. expirationDate is held as a java.time.Instant, so the response value
   * is turned into an Instant during parsing.
   */
  class OfferDetail(
    val offerPrice: Double,
    val expirationDate: Instant,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OfferDetail) return false

      // Prices are compared with compareTo, and only a result of 0 counts as a match. Two offers
      // therefore agree only when the server sends exactly the same double value.
      if (offerPrice.compareTo(other.offerPrice) != 0) return false
      if (expirationDate != other.expirationDate) return false

      return true
    }

    override fun hashCode(): Int {
      // A Double's hash comes from its bit pattern, so 10.0 and 10.00 hash alike because they are
      // the same double.
      var result = offerPrice.hashCode()
      result = 31 * result + expirationDate.hashCode()
      return result
    }

    override fun toString(): String = "OfferDetail(offerPrice=$offerPrice, expirationDate=$expirationDate)"
  }

  /**
   * Start and buy-now prices. Either may be null, and a null price hashes to 0.
   */
  class OnMarketplaceListingContentDetails(
    val startPrice: Double?,
    val buyNowPrice: Double?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMarketplaceListingContentDetails) return false

      // Casting to Any? makes the comparison use boxed Double equality. Under it, NaN equals NaN
      // and 0.0 differs from -0.0, which keeps equals consistent with the Double hashCode used
      // below.
      if ((startPrice as Any?) != (other.startPrice as Any?)) return false
      if ((buyNowPrice as Any?) != (other.buyNowPrice as Any?)) return false

      return true
    }

    override fun hashCode(): Int {
      var result = startPrice?.hashCode() ?: 0
      result = 31 * result + (buyNowPrice?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnMarketplaceListingContentDetails(startPrice=$startPrice," +
        " buyNowPrice=$buyNowPrice)"
  }

  /**
   * Purchase details for a card whose concrete type matches
   * MarketplaceListingPurchaseContentDetails. It holds delivery options chosen with deliveryId,
   * transfer methods, optional AfterPay data, footnote strings, and the optional offer details
   * selected with context.
   */
  class OnMarketplaceListingPurchaseContentDetails(
    val yourDeliveryOptions: YourDeliveryOptions,
    val yourTransferMethods: List<TransferMethod>,
    val afterPayDetails: AfterPayDetails?,
    val footnotes: List<String>,
    val fixedPriceOfferDetails: FixedPriceOfferDetails?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMarketplaceListingPurchaseContentDetails) return false

      if (yourDeliveryOptions != other.yourDeliveryOptions) return false
      // Transfer methods are enum lists, compared in order, so the same methods listed in a
      // different order are unequal.
      if (yourTransferMethods != other.yourTransferMethods) return false
      if (afterPayDetails != other.afterPayDetails) return false
      if (footnotes != other.footnotes) return false
      if (fixedPriceOfferDetails != other.fixedPriceOfferDetails) return false

      return true
    }

    override fun hashCode(): Int {
      var result = yourDeliveryOptions.hashCode()
      result = 31 * result + yourTransferMethods.hashCode()
      result = 31 * result + (afterPayDetails?.hashCode() ?: 0)
      result = 31 * result + footnotes.hashCode()
      result = 31 * result + (fixedPriceOfferDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnMarketplaceListingPurchaseContentDetails(yourDeliveryOptions=$yourDeliveryOptions," +
        " yourTransferMethods=$yourTransferMethods, afterPayDetails=$afterPayDetails," +
        " footnotes=$footnotes, fixedPriceOfferDetails=$fixedPriceOfferDetails)"
  }

  /**
   * A photo holding its URL set; only fullSize is selected in the document.
   */
  class Photo(
    val urls: Urls,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Photo) return false

      if (urls != other.urls) return false

      return true
    }

    override fun hashCode(): Int {
      return urls.hashCode()
    }

    override fun toString(): String = "Photo(urls=$urls)"
  }

  /**
   * Price summary. purchasePriceSummary is null when the concrete type does not match
   * BuyerPurchasePriceSummary, the type condition of the PurchasePriceSummary fragment.
   */
  class PriceSummary(
    val __typename: String,
    val purchasePriceSummary: PurchasePriceSummary?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceSummary) return false

      if (__typename != other.__typename) return false
      if (purchasePriceSummary != other.purchasePriceSummary) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (purchasePriceSummary?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PriceSummary(__typename=$__typename," +
        " purchasePriceSummary=$purchasePriceSummary)"
  }

  /**
   * Same shape and fragment rule as DeliveryOptionsForPreference, but for the single recommended
   * option, which may itself be null. Because the classes differ, a recommended option never
   * equals a list entry, even with identical fields.
   */
  class RecommendedDeliveryOption(
    val __typename: String,
    val listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption?,
    val listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment?,
    val listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment?,
    val listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption?,
    val listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption?,
    val listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption?,
    val listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RecommendedDeliveryOption) return false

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

    override fun toString(): String = "RecommendedDeliveryOption(__typename=$__typename," +
        " listingDetailsToBeArrangedOption=$listingDetailsToBeArrangedOption," +
        " listingDetailsSingleItemOptionFragment=$listingDetailsSingleItemOptionFragment," +
        " listingDetailsPickupOptionFragment=$listingDetailsPickupOptionFragment," +
        " listingDetailsMultiQuantityFeeOption=$listingDetailsMultiQuantityFeeOption," +
        " listingDetailsFreeShippingOption=$listingDetailsFreeShippingOption," +
        " listingDetailsCombinedShippingOption=$listingDetailsCombinedShippingOption," +
        " listingDetailsFreeTextShippingOption=$listingDetailsFreeTextShippingOption)"
  }

  /**
   * AfterPay display data for the case where shipping is excluded: the instalment count and its
   * own help link.
   */
  class ShippingExcludedAfterPayDisplayInformation(
    val numberOfInstallments: NumberOfInstallments,
    val helpLinkInformation: ShippingHelpLinkInformation,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShippingExcludedAfterPayDisplayInformation) return false

      if (numberOfInstallments != other.numberOfInstallments) return false
      if (helpLinkInformation != other.helpLinkInformation) return false

      return true
    }

    override fun hashCode(): Int {
      var result = numberOfInstallments.hashCode()
      result = 31 * result + helpLinkInformation.hashCode()
      return result
    }

    override fun toString(): String = "ShippingExcludedAfterPayDisplayInformation(numberOfInstallments=$numberOfInstallments," +
        " helpLinkInformation=$helpLinkInformation)"
  }

  /**
   * Full-size image URL string, kept as returned.
   */
  class Urls(
    val fullSize: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Urls) return false

      if (fullSize != other.fullSize) return false

      return true
    }

    override fun hashCode(): Int {
      return fullSize.hashCode()
    }

    override fun toString(): String = "Urls(fullSize=$fullSize)"
  }

  /**
   * Delivery options computed for the deliveryPreference built from deliveryId. The list can be
   * empty, and the recommended option is null when none is returned.
   */
  class YourDeliveryOptions(
    val deliveryOptionsForPreferences: List<DeliveryOptionsForPreference>,
    val recommendedDeliveryOption: RecommendedDeliveryOption?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YourDeliveryOptions) return false

      if (deliveryOptionsForPreferences != other.deliveryOptionsForPreferences) return false
      if (recommendedDeliveryOption != other.recommendedDeliveryOption) return false

      return true
    }

    override fun hashCode(): Int {
      // The list hash uses the List contract, so an empty list contributes 1 rather than 0 before
      // the factor of 31.
      var result = deliveryOptionsForPreferences.hashCode()
      result = 31 * result + (recommendedDeliveryOption?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "YourDeliveryOptions(deliveryOptionsForPreferences=$deliveryOptionsForPreferences," +
        " recommendedDeliveryOption=$recommendedDeliveryOption)"
  }

  /**
   * Holds the operation text shared by all instances of the query.
   */
  companion object {
    /**
     * Full operation text: the query with its three variables, followed by every fragment
     * definition it uses, including fragments nested inside other fragments, such as
     * ServiceFeeLearnMoreFragment inside NoticeFragment. The backslash before each $ stops Kotlin
     * string templates, so the text contains $id, $deliveryId and $context literally. The classes
     * above mirror this selection field by field, so a field added or removed here needs matching
     * changes in those classes and their adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetListingAcceptFixedPrice(\$id: String!, \$deliveryId: String, \$context: FixedPriceOfferDetailsContextInput!) { actionMetadata { listingActionMetaData: listing(id: \$id) { listingBuyNowPurchase { availableTransferMethods } } } listing(id: \$id) { contentViews { listingDetailsPageContentCard { title photos { urls { fullSize } } } listingPurchaseContentCard { __typename ... on MarketplaceListingPurchaseContentDetails { yourDeliveryOptions(deliveryPreference: { desiredDeliveryOption: \$deliveryId } ) { deliveryOptionsForPreferences { __typename ...ListingDetailsToBeArrangedOption ...ListingDetailsSingleItemOptionFragment ...ListingDetailsPickupOptionFragment ...ListingDetailsMultiQuantityFeeOption ...ListingDetailsFreeShippingOption ...ListingDetailsCombinedShippingOption ...ListingDetailsFreeTextShippingOption } recommendedDeliveryOption { __typename ...ListingDetailsToBeArrangedOption ...ListingDetailsSingleItemOptionFragment ...ListingDetailsPickupOptionFragment ...ListingDetailsMultiQuantityFeeOption ...ListingDetailsFreeShippingOption ...ListingDetailsCombinedShippingOption ...ListingDetailsFreeTextShippingOption } } yourTransferMethods afterPayDetails { helpLinkInformation { __typename ...AfterPayHelpLinkInformationFragment } shippingExcludedAfterPayDisplayInformation { numberOfInstallments { text value } helpLinkInformation { __typename ...AfterPayHelpLinkInformationFragment } } } footnotes fixedPriceOfferDetails(detailsContext: \$context) { notices { __typename ...NoticeFragment } buyerProtectionDetails { __typename ...BuyerProtectionDetailsFragment } priceSummary { __typename ...PurchasePriceSummary } } } } myFenreVelListingContentCard { details { __typename ... on MarketplaceListingContentDetails { startPrice buyNowPrice } } } buyerFixedPriceOfferDetail { offerDetail { offerPrice expirationDate } offer { id } status } } id __typename } }  fragment ListingDetailsToBeArrangedOption on ToBeArrangedOption { id name validForLocationNodeIds }  fragment ListingDetailsSingleItemOptionFragment on SingleItemOption { id name carrierName cost { amount currency } carrierServiceName isOversized validForLocationNodeIds localisedLocationNames handlingTime handlingTimeCutOff minimumDeliveryTime maximumDeliveryTime minQuantity maxQuantity deliversFromLocationNodeId restrictions }  fragment ListingDetailsPickupOptionFragment on PickupOption { id name handlingTime validForLocationNodeIds localisedLocationNames cost { amount } }  fragment ListingDetailsMultiQuantityFeeOption on MultiQuantityFeeOption { carrierName carrierServiceName deliversFromLocationNodeId handlingTime handlingTimeCutOff id isOversized localisedLocationNames maximumDeliveryTime maxQuantity minimumDeliveryTime minQuantity name restrictions validForLocationNodeIds }  fragment ListingDetailsFreeShippingOption on FreeShippingOption { id name handlingTime minOrderItems minOrderValue { amount currency } validForLocationNodeIds localisedLocationNames cost { amount } }  fragment ListingDetailsCombinedShippingOption on CombinedShippingOption { id name validForLocationNodeIds cost { amount } }  fragment ListingDetailsFreeTextShippingOption on FreeTextOption { id name description cost { amount } }  fragment AfterPayHelpLinkInformationFragment on AfterPayHelpLinkInformation { displayText displayLink }  fragment ServiceFeeLearnMoreFragment on ServiceFeeLearnMoreComponent { body dismissLabel learnMoreLink learnMoreUri rates { purchaseRangeHeader serviceFeeHeader rateItems { purchaseRange serviceFee } } title }  fragment NoticeFragment on Notice { id style icon { iconType iconUri } title subTitle message linkText linkUrl learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } }  fragment BuyerProtectionDetailsCardCoveredFragment on BuyerProtectionDetailsCardCovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCardNotCoveredFragment on BuyerProtectionDetailsCardNotCovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCardAmICoveredFragment on BuyerProtectionDetailsCardAmICovered { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsCompactFragment on BuyerProtectionDetailsCompact { linkText linkTextPrefix linkUrl icon { iconType iconUri } }  fragment BuyerProtectionDetailsCardBaseFragment on BuyerProtectionDetailsCardBase { title body linkText linkTextPrefix linkUrl }  fragment BuyerProtectionDetailsFragment on IBuyerProtectionDetails { __typename ...BuyerProtectionDetailsCardCoveredFragment ...BuyerProtectionDetailsCardNotCoveredFragment ...BuyerProtectionDetailsCardAmICoveredFragment ...BuyerProtectionDetailsCompactFragment ...BuyerProtectionDetailsCardBaseFragment }  fragment ListingDetailsTotalPriceFragment on PriceTotalModel { label totalDisplay total { amount currency } subtitle { text learnMoreIcon { iconType iconUri } learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } } }  fragment ListingDetailsPriceComponentFragment on PriceComponentModel { label type totalDisplay total { amount } icon { iconType iconUri } learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } subtitle { learnMoreComponent { __typename ...ServiceFeeLearnMoreFragment } text learnMoreIcon { iconType iconUri } } }  fragment PurchasePriceSummary on BuyerPurchasePriceSummary { buyerPriceTotal { __typename ...ListingDetailsTotalPriceFragment } priceComponents { __typename ...ListingDetailsPriceComponentFragment } }"
  }
}

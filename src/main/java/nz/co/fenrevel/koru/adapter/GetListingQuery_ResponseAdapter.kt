/*
 * Converts the JSON response of the listing query into its Kotlin model classes and writes those
 * models back to JSON, with one adapter object for each nested selection. Reading starts at Data,
 * which passes listing and actionMetadata to Listing and ActionMetadata; from there each adapter
 * hands nested objects and arrays to further adapters through the obj(), list() and nullable()
 * wrappers. Every fromJson loops over reader.selectName against its RESPONSE_NAMES list and keeps
 * each matched field in a local. After the loop it reports any required field that never arrived,
 * through missingField or an IllegalStateException for __typename. Adapters that carry fragments
 * or type conditions read __typename first, rewind the reader to the start of the object and let a
 * fragment adapter read the same object again, so their callers wrap them in obj(true). toJson
 * writes fields in the same order as RESPONSE_NAMES and puts fragment fields straight into the
 * enclosing object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import java.time.Instant
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.PurchaseBuyerInformationImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.PurchasePriceSummaryImpl_ResponseAdapter
import nz.co.fenrevel.koru.type.OnSiteTransferRefundType
import nz.co.fenrevel.koru.type.adapter.OnSiteTransferRefundType_ResponseAdapter
import nz.co.fenrevel.koru.fragment.TradeItemModelImpl_ResponseAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import java.io.IOException
import java.net.URI
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.fragment.AttributesImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.BidMetadataImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.CommonMetadata
import nz.co.fenrevel.koru.fragment.CommonMetadataImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingActionMetadata
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.NoticeFragment
import nz.co.fenrevel.koru.fragment.NoticeFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.PriceSummaryModelImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.QuestionsAndAnswers
import nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.AuctionReserveStatus
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.ListingStatus
import nz.co.fenrevel.koru.type.MakeOfferButtonState
import nz.co.fenrevel.koru.type.PublicPurchasePaymentStatus
import nz.co.fenrevel.koru.type.PurchaseActionsAvailable
import nz.co.fenrevel.koru.type.Severity
import nz.co.fenrevel.koru.type.adapter.AuctionReserveStatus_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.BuyerTransferMethod_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.FixedPriceOfferStatusEnum_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.ListingFixedPriceOfferStatusEnum_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.ListingStatus_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.MakeOfferButtonState_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.PublicPurchasePaymentStatus_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.PurchaseActionsAvailable_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.Severity_ResponseAdapter
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingActionMetadataImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.QuestionsAndAnswersImpl_ResponseAdapter

/**
 * Only nested adapter objects live here, and none keeps mutable state beyond its fixed
 * RESPONSE_NAMES list, so one instance can serve any number of reads and writes. Because these
 * adapters never call beginObject or endObject themselves, any of them used for a nested value
 * must go through obj(), which opens and closes the JSON object around them.
 */
public object GetListingQuery_ResponseAdapter {
  /**
   * Reads a seller management card: openOfferCount is a plain field, and the
   * MarketplaceSellerManagementContentCardV1 part is filled only when __typename names that type.
   * For any other type name that part stays null. ContentViews reaches this adapter through
   * obj(true), which gives the reader the buffering that the rewind below needs.
   */
  @Instrumented
  public object ListingManagementContentCard : Adapter<GetListingQuery.ListingManagementContentCard> {
    /**
     * The position of each name fixes the index selectName returns, so "__typename" is 0 and
     * "openOfferCount" is 1, matching the when branches below. Reordering this list without the
     * branches would store values in the wrong locals.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
     "__typename", "openOfferCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingManagementContentCard {
      // The locals start as null so the checks after the loop can tell a field that never appeared
      // from one that did.
      var __typename: String? = null
      var openOfferCount: Long? = null
      // The field loop never sets this; only the type-condition branch after the loop fills it.
      var onMarketplaceSellerManagementContentCardV1: GetListingQuery.OnMarketplaceSellerManagementContentCardV1? = null

      // Each pass consumes one field. selectName returns the index of the next listed name and
      // skips unlisted fields on the way. Once the object has no fields left it returns -1, and
      // the else branch ends the loop with the reader at the end of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper turns a JSON null into a Kotlin null. A count that is absent
          // also stays null and is never reported, unlike __typename.
          1 -> openOfferCount = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message. Past it, the compiler treats
      // __typename as non-null, which both the evaluate call and the constructor need.
      check(__typename != null) {
        "__typename was not found"
      }

      // A possibleTypes expression with one name is true only when __typename is that name.
      // Example: "MarketplaceSellerManagementContentCardV1" leads to the inline read, while
      // "SomethingElse" leaves the sub-object null. The falseVariables and deferred-fragment
      // identifiers are passed from customScalarAdapters so the expression can consult them.
      if (possibleTypes("MarketplaceSellerManagementContentCardV1").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        // The loop has already moved past every field. rewind returns to the first field of this
        // object so the inline adapter can look for its own names, such as itemDetailsAttributes,
        // that this adapter's loop skipped over.
        reader.rewind()
        onMarketplaceSellerManagementContentCardV1 =
            OnMarketplaceSellerManagementContentCardV1.fromJson(reader, customScalarAdapters)
      }

      // openOfferCount may be null here, while __typename is guaranteed non-null by the check
      // above.
      return GetListingQuery.ListingManagementContentCard(
        __typename = __typename,
        openOfferCount = openOfferCount,
        onMarketplaceSellerManagementContentCardV1 =
            onMarketplaceSellerManagementContentCardV1
      )
    }

    /**
     * Writes only names and values; the obj() wrapper emits the surrounding braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ListingManagementContentCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Written even when the count is null, so the key always appears, with a JSON null when the
      // count is missing.
      writer.name("openOfferCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.openOfferCount)

      // The inline part has no key of its own: its fields are written into the same JSON object as
      // __typename. When the type did not match on reading, the value is null and nothing more is
      // written.
      value.onMarketplaceSellerManagementContentCardV1?.let { 
        OnMarketplaceSellerManagementContentCardV1.toJson(writer, customScalarAdapters, it)
       } 
    }
  }

  /**
   * Reads a purchase card whose only plain field is __typename. Everything else comes from the
   * MarketplaceListingPurchaseContentDetails part, which is read only when the type name matches.
   * ContentViews passes it through obj(true) so the rewind below has a buffered object to return
   * to.
   */
  @Instrumented
  public object ListingPurchaseContentCard : Adapter<GetListingQuery.ListingPurchaseContentCard> {
    /**
     * A single entry, so selectName can only return 0 for "__typename" or -1 once the object is
     * exhausted.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
     "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingPurchaseContentCard {
      var __typename: String? = null
      // Stays null unless the type test below succeeds.
      var onMarketplaceListingPurchaseContentDetails: GetListingQuery.OnMarketplaceListingPurchaseContentDetails? = null

      // Fields other than __typename are skipped here. They are picked up later by the inline
      // adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A card without __typename cannot be matched against any type, so reading stops here with
      // an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // Example: __typename "MarketplaceListingPurchaseContentDetails" reads auctionDetails,
      // buyNowDetails and the rest; any other value yields a card with only its type name.
      if (possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        // The inline adapter's own loop must start at the first field, so the reader goes back to
        // the start of the object first.
        reader.rewind()
        onMarketplaceListingPurchaseContentDetails =
            OnMarketplaceListingPurchaseContentDetails.fromJson(reader, customScalarAdapters)
      }

      // The details part is null exactly when the type test failed.
      return GetListingQuery.ListingPurchaseContentCard(
        __typename = __typename,
        onMarketplaceListingPurchaseContentDetails =
            onMarketplaceListingPurchaseContentDetails
      )
    }

    /**
     * Mirrors fromJson in reverse: first the type name, then the details fields written flat into
     * the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ListingPurchaseContentCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // When the details part is absent, only __typename is written, which matches what fromJson
      // would have read for a non-matching type.
      value.onMarketplaceListingPurchaseContentDetails?.let { 
        OnMarketplaceListingPurchaseContentDetails.toJson(writer, customScalarAdapters, it)
       } 
    }
  }

  /**
   * Reads the two counters for a listing. Both are required, so a stats object that lacks either
   * one fails the whole read rather than defaulting to zero.
   */
  @Instrumented
  public object ListingStats : Adapter<GetListingQuery.ListingStats> {
    /**
     * "watchlistCount" maps to index 0 and "viewCount" to index 1, in line with the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
     "watchlistCount", "viewCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingStats {
      // Kept as Int? only while reading; the model receives non-null values after the missingField
      // checks.
      var watchlistCount: Int? = null
      var viewCount: Int? = null

      // Field order in the JSON does not matter: {"viewCount": 10, "watchlistCount": 3} gives
      // index 1 first, then 0, then -1 to stop, and both locals end up set.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter has no nullable() wrapper, so the count must be a number.
          0 -> watchlistCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> viewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws and is typed Nothing. After each check the compiler therefore knows
      // the value is non-null, which is why the constructor accepts the Int? locals.
      if (watchlistCount == null) {
        missingField(reader, "watchlistCount")
      }
      if (viewCount == null) {
        missingField(reader, "viewCount")
      }

      // Both counts are non-null here. Example: {"watchlistCount": 3, "viewCount": 10} builds
      // ListingStats(3, 10).
      return GetListingQuery.ListingStats(
        watchlistCount = watchlistCount,
        viewCount = viewCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ListingStats,
    ) {
      // Both keys are always written, in the same order as RESPONSE_NAMES.
      writer.name("watchlistCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.watchlistCount)

      writer.name("viewCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.viewCount)
    }
  }

  /**
   * Holds __typename and an inline part that is read unconditionally: no type test guards it, so
   * OnMakeAnOfferDetails always reads the same object after a rewind.
   * OnMarketplaceListingPurchaseContentDetails reaches this adapter through obj(true).nullable(),
   * which supplies the buffered object.
   */
  @Instrumented
  public object MakeAnOfferDetails : Adapter<GetListingQuery.MakeAnOfferDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MakeAnOfferDetails {
      // The only field this loop stores; newOffer and activeOffer are left for the inline adapter.
      var __typename: String? = null

      // Unlisted fields such as newOffer are skipped here, and the loop ends once the object has
      // no fields left.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the reader would already sit past newOffer and activeOffer, and
      // OnMakeAnOfferDetails would see an empty object and return both as null.
      reader.rewind()
      // Read before the __typename check, so an exception thrown inside OnMakeAnOfferDetails
      // surfaces before a missing type name would be reported.
      val onMakeAnOfferDetails = OnMakeAnOfferDetails.fromJson(reader, customScalarAdapters)
      // missingField throws. After it, __typename is known to be non-null for the constructor.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      // onMakeAnOfferDetails is never null here, because it was read unconditionally.
      return GetListingQuery.MakeAnOfferDetails(
        __typename = __typename,
        onMakeAnOfferDetails = onMakeAnOfferDetails
      )
    }

    /**
     * Writes the type name, then the offer fields flat into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MakeAnOfferDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Called unconditionally, with no null check, mirroring the unconditional read; newOffer and
      // activeOffer appear as keys of this same object.
      OnMakeAnOfferDetails.toJson(writer, customScalarAdapters, value.onMakeAnOfferDetails)
    }
  }

  /**
   * Reads whether an offer may be made on the listing. isAllowed is required, while isValid may be
   * absent or null and then stays null.
   */
  @Instrumented
  public object MakeOfferOnListing : Adapter<GetListingQuery.MakeOfferOnListing> {
    /**
     * Index 0 is "isAllowed" and index 1 is "isValid".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
     "isAllowed", "isValid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MakeOfferOnListing {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter has no nullable() wrapper, so a value is expected here.
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts JSON null and yields Kotlin null, so isValid has three
          // states: true, false or null.
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only isAllowed is checked. An object holding just {"isAllowed": true} builds
      // MakeOfferOnListing(true, null).
      if (isAllowed == null) {
        missingField(reader, "isAllowed")
      }

      return GetListingQuery.MakeOfferOnListing(
        isAllowed = isAllowed,
        isValid = isValid
      )
    }

    /**
     * Both keys are always written; isValid is written as JSON null when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MakeOfferOnListing,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Reads the lowest amount accepted for the next bid as a required Double. AuctionDetails reaches
   * it through obj().
   */
  @Instrumented
  public object MinimumNextBidPrice : Adapter<GetListingQuery.MinimumNextBidPrice> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MinimumNextBidPrice {
      // Double? only while reading; missingField below guarantees a value for the model.
      var amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing amount throws through missingField instead of defaulting to 0.0.
      if (amount == null) {
        missingField(reader, "amount")
      }

      return GetListingQuery.MinimumNextBidPrice(
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MinimumNextBidPrice,
    ) {
      // DoubleAdapter writes the number as it is; no currency or rounding is applied.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Wraps the required details object of the card. The Details adapter rewinds on a type match, so
   * it is called through obj(true).
   */
  @Instrumented
  public object MyFenreVelListingContentCard : Adapter<GetListingQuery.MyFenreVelListingContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "details"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MyFenreVelListingContentCard {
      // Stays null only when "details" never appears, which the check below turns into an
      // exception.
      var details: GetListingQuery.Details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the details object, so Details can rewind to its start when
          // __typename matches MarketplaceListingContentDetails.
          0 -> details = Details.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws. Past this check, details is non-null.
      if (details == null) {
        missingField(reader, "details")
      }

      return GetListingQuery.MyFenreVelListingContentCard(
        details = details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MyFenreVelListingContentCard,
    ) {
      // Writing uses the same obj(true) wrapper. obj() is what writes the braces around the
      // details object.
      writer.name("details")
      Details.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * Reads one product: a required type id and a required list of attributes. Each attribute
   * element goes through obj(true) because Attribute1 rewinds to read its fragment.
   */
  @Instrumented
  object Product : Adapter<GetListingQuery.Product> {
    /**
     * Index 0 is "productTypeId" and index 1 is "attributes".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "productTypeId",
      "attributes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Product {
      // The leading underscore keeps these mutable locals apart from the vals they are copied into
      // after the loop.
      var _productTypeId: String? = null
      var _attributes: List<GetListingQuery.Attribute1>? = null
      // The loop label changes nothing: in Kotlin, a plain break inside a when also leaves the
      // enclosing loop. The label only states that intent.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, and each element is buffered so that Attribute1's rewind
          // stays within that element. An empty array gives an empty list, which passes the
          // missing check.
          1 -> _attributes = Attribute1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The copy is what gets checked and passed on. Since missingField is typed Nothing, the copy
      // is non-null on every path that reaches the constructor.
      val __productTypeId = _productTypeId
      // An identity comparison with null behaves the same as == null.
      if (__productTypeId === null) {
        missingField(reader, "productTypeId")
      }
      val __attributes = _attributes
      // Only absence fails. Example: "attributes": [] is accepted as an empty list.
      if (__attributes === null) {
        missingField(reader, "attributes")
      }
      return GetListingQuery.Product(
        productTypeId = __productTypeId,
        attributes = __attributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.Product
    ) {
      // Written in the same order as RESPONSE_NAMES; the attribute list uses the same buffered
      // element adapter as on reading.
      writer.name("productTypeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.productTypeId)

      writer.name("attributes")
      Attribute1.obj(true).list().toJson(writer, customScalarAdapters,
          value.attributes)
    }
  }

  /**
   * Reads one refund record on a seller card: a required amount object, an optional refund time
   * and a required refund type enum.
   */
  @Instrumented
  object Refund : Adapter<GetListingQuery.Refund> {
    /**
     * Index 0 is "refundedAmount", 1 is "refundedAt" and 2 is "refundType".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "refundedAmount",
      "refundedAt",
      "refundType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Refund {
      var _refundedAmount: GetListingQuery.RefundedAmount? = null
      var _refundedAt: Instant? = null
      var _refundType: OnSiteTransferRefundType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object and passes it to RefundedAmount. No buffering is needed,
          // because RefundedAmount never rewinds.
          0 -> _refundedAmount = RefundedAmount.obj().fromJson(reader,
              customScalarAdapters)
          // Wrapped in nullable(), so a JSON null refund time stays null. JavaInstantAdapter
          // converts the scalar into an Instant.
          1 -> _refundedAt = JavaInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The enum adapter has no nullable() wrapper, so the type is expected as a value.
          2 -> _refundType = OnSiteTransferRefundType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The amount object must be present. If it is absent, missingField throws before the
      // constructor runs.
      val __refundedAmount = _refundedAmount
      if (__refundedAmount === null) {
        missingField(reader, "refundedAmount")
      }
      // refundedAt is deliberately not checked, because it is optional; only refundType is
      // required.
      val __refundType = _refundType
      if (__refundType === null) {
        missingField(reader, "refundType")
      }
      // refundedAt is passed through as it is, possibly null.
      return GetListingQuery.Refund(
        refundedAmount = __refundedAmount,
        refundedAt = _refundedAt,
        refundType = __refundType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.Refund
    ) {
      // refundedAt is written even when null, so all three keys always appear.
      writer.name("refundedAmount")
      RefundedAmount.obj().toJson(writer, customScalarAdapters, value.refundedAmount)

      writer.name("refundedAt")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.refundedAt)

      writer.name("refundType")
      OnSiteTransferRefundType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.refundType)
    }
  }

  /**
   * Reads the amount object inside a refund as a single required Double.
   */
  @Instrumented
  object RefundedAmount : Adapter<GetListingQuery.RefundedAmount> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.RefundedAmount {
      // Stays null only when "amount" is absent, which the check below rejects.
      var _amount: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Copying to a val gives the non-null value that the constructor receives once missingField
      // has been ruled out.
      val __amount = _amount
      if (__amount === null) {
        missingField(reader, "amount")
      }
      return GetListingQuery.RefundedAmount(
        amount = __amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.RefundedAmount
    ) {
      // Only the number is written; no currency accompanies it.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Holds __typename plus the PurchaseBuyerInformation fragment, which is read from the same
   * object after a rewind and with no type test. SellerContentCard uses this variant;
   * BuyerContentCard uses PurchaseBuyerInformation1, which has the same shape but its own model
   * class.
   */
  @Instrumented
  object PurchaseBuyerInformation : Adapter<GetListingQuery.PurchaseBuyerInformation> {
    /**
     * Only "__typename" is listed. The fragment's fields are skipped here and read after the
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.PurchaseBuyerInformation {
      // A single underscore keeps the mutable local apart from the __typename val copied from it.
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Copied before the rewind, so the value read in the loop is what gets checked later.
      val __typename = _typename
      // The fragment adapter needs to start at the first field; the caller's obj(true) wrapper
      // makes the object rewindable.
      reader.rewind()
      // Always read, whatever the type name, so purchaseBuyerInformation is never null in the
      // result.
      val purchaseBuyerInformation =
          PurchaseBuyerInformationImpl_ResponseAdapter.PurchaseBuyerInformation.fromJson(reader,
          customScalarAdapters)
      // Checked only after the fragment has been read, so an exception inside the fragment adapter
      // surfaces first.
      if (__typename === null) {
        missingField(reader, "__typename")
      }
      return GetListingQuery.PurchaseBuyerInformation(
        __typename = __typename,
        purchaseBuyerInformation = purchaseBuyerInformation
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.PurchaseBuyerInformation
    ) {
      // The type name comes first; the fragment then writes its fields into this same object,
      // without a key of its own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PurchaseBuyerInformationImpl_ResponseAdapter.PurchaseBuyerInformation.toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
  }

  /**
   * Same reading and writing steps as PurchaseBuyerInformation, producing the
   * PurchaseBuyerInformation1 model that BuyerContentCard holds. BuyerContentCard calls it through
   * obj(true).nullable(), so a JSON null yields no object at all.
   */
  @Instrumented
  object PurchaseBuyerInformation1 : Adapter<GetListingQuery.PurchaseBuyerInformation1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.PurchaseBuyerInformation1 {
      // Only the type name is captured by the loop.
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The copy is the value checked after the fragment read.
      val __typename = _typename
      // Without this rewind the fragment adapter would begin at the end of the object and find
      // none of its fields.
      reader.rewind()
      // Read unconditionally, with no type test.
      val purchaseBuyerInformation =
          PurchaseBuyerInformationImpl_ResponseAdapter.PurchaseBuyerInformation.fromJson(reader,
          customScalarAdapters)
      // Reported only after the fragment read has succeeded.
      if (__typename === null) {
        missingField(reader, "__typename")
      }
      return GetListingQuery.PurchaseBuyerInformation1(
        __typename = __typename,
        purchaseBuyerInformation = purchaseBuyerInformation
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.PurchaseBuyerInformation1
    ) {
      // Fragment fields follow the type name in the same JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PurchaseBuyerInformationImpl_ResponseAdapter.PurchaseBuyerInformation.toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
  }

  /**
   * Reads the buy-now price summary. The PurchasePriceSummary fragment is filled only when
   * __typename is BuyerPurchasePriceSummary and otherwise stays null. BuyNowDetails calls this
   * adapter through obj(true) so the rewind has a buffered object.
   */
  @Instrumented
  object PriceSummary1 : Adapter<GetListingQuery.PriceSummary1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.PriceSummary1 {
      // Only the type name is read in the loop; the summary fields wait for the rewind.
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename = _typename
      // Unlike the missingField used elsewhere, a missing type name throws IllegalStateException
      // with a fixed message, because the type test below cannot run without it.
      if (__typename === null) {
        throw IllegalStateException("__typename was not found")
      }
      // Starts null and changes only on a type match.
      var purchasePriceSummary: PurchasePriceSummary? = null
      // Example: "BuyerPurchasePriceSummary" reads the summary fragment; any other type name
      // leaves purchasePriceSummary null, and the result holds only the type name.
      if(possibleTypes("BuyerPurchasePriceSummary").evaluate(
    customScalarAdapters.falseVariables, __typename,
    customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the first field so the fragment adapter can find the summary fields that the
        // loop skipped.
        reader.rewind()
        purchasePriceSummary =
            PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(reader,
            customScalarAdapters)
      }
      return GetListingQuery.PriceSummary1(
        __typename = __typename,
        purchasePriceSummary = purchasePriceSummary
      )
    }

    /**
     * Writes the type name, then the summary fields flat into the same object when they exist.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.PriceSummary1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null summary writes nothing, so the output for a non-matching type holds just
      // __typename.
      if (value.purchasePriceSummary != null) {
        PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(writer,
            customScalarAdapters, value.purchasePriceSummary)
      }
    }
  }

  /**
   * Reads a refundable amount: a required number and an optional currency code.
   */
  @Instrumented
  object RefundableAmount : Adapter<GetListingQuery.RefundableAmount> {
    /**
     * Index 0 is "amount" and index 1 is "currency".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.RefundableAmount {
      var _amount: Double? = null
      var _currency: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or a missing currency both leave currency null.
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __amount = _amount
      // Only the amount is required. Example: {"amount": 12.5} builds RefundableAmount(12.5,
      // null).
      if (__amount === null) {
        missingField(reader, "amount")
      }
      return GetListingQuery.RefundableAmount(
        amount = __amount,
        currency = _currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.RefundableAmount
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      // currency is written even when null, producing "currency": null.
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Reads the two refund actions a trade can offer. Both are optional objects, so {} yields a
   * TradeAction whose two members are null.
   */
  object TradeAction : Adapter<GetListingQuery.TradeAction> {
    /**
     * Index 0 is "sellerAutoSuccessFeeRefund" and index 1 is "sellerRefundTradeItemTransfer".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "sellerAutoSuccessFeeRefund",
      "sellerRefundTradeItemTransfer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.TradeAction {
      var sellerAutoSuccessFeeRefund: GetListingQuery.SellerAutoSuccessFeeRefund? = null
      var sellerRefundTradeItemTransfer: GetListingQuery.SellerRefundTradeItemTransfer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() accepts JSON null for the whole object and otherwise opens it for
          // SellerAutoSuccessFeeRefund.
          0 -> sellerAutoSuccessFeeRefund = SellerAutoSuccessFeeRefund.obj().nullable().fromJson(reader, customScalarAdapters)
          // No buffering is needed, because SellerRefundTradeItemTransfer reads straight through
          // without rewinding.
          1 -> sellerRefundTradeItemTransfer = SellerRefundTradeItemTransfer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is checked; absent and null both end up as null.
      return GetListingQuery.TradeAction(
        sellerAutoSuccessFeeRefund = sellerAutoSuccessFeeRefund,
        sellerRefundTradeItemTransfer = sellerRefundTradeItemTransfer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.TradeAction
    ) {
      // Both keys are always written, as null when the action is absent.
      writer.name("sellerAutoSuccessFeeRefund")
      SellerAutoSuccessFeeRefund.obj().nullable().toJson(writer, customScalarAdapters, value.sellerAutoSuccessFeeRefund)
      writer.name("sellerRefundTradeItemTransfer")
      SellerRefundTradeItemTransfer.obj().nullable().toJson(writer, customScalarAdapters, value.sellerRefundTradeItemTransfer)
    }
  }

  /**
   * Holds __typename plus the TradeItemModel fragment, read unconditionally after a rewind.
   * SellerContentCard calls it through obj(true); TradeItemModel1 has the same steps for the buyer
   * card's model.
   */
  object TradeItemModel : Adapter<GetListingQuery.TradeItemModel> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.TradeItemModel {
      // The only field captured by the loop.
      var __typename: String? = null
      // Skips every field other than __typename, and ends with the reader at the end of the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the first field so the fragment adapter can read the fields this loop passed
      // over.
      reader.rewind()
      // Always read; the result never lacks a tradeItemModel.
      val tradeItemModel =
          TradeItemModelImpl_ResponseAdapter.TradeItemModel.fromJson(reader, customScalarAdapters)

      // The elvis with missingField runs only after the fragment read, so a missing type name is
      // reported last. missingField's Nothing type lets it stand in for a String.
      return GetListingQuery.TradeItemModel(
        __typename = __typename ?: missingField(reader, "__typename"),
        tradeItemModel = tradeItemModel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.TradeItemModel
    ) {
      // The type name is written first, then the fragment's fields in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TradeItemModelImpl_ResponseAdapter.TradeItemModel.toJson(writer, customScalarAdapters, value.tradeItemModel)
    }
  }

  /**
   * Same steps as TradeItemModel, building the TradeItemModel1 model used by BuyerContentCard,
   * which calls it through obj(true).
   */
  object TradeItemModel1 : Adapter<GetListingQuery.TradeItemModel1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.TradeItemModel1 {
      // Only the type name is stored by the loop.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs the fields from the start of the object.
      reader.rewind()
      // Read whatever the type name is.
      val tradeItemModel =
          TradeItemModelImpl_ResponseAdapter.TradeItemModel.fromJson(reader, customScalarAdapters)

      // A missing __typename throws here, after the fragment has already been read.
      return GetListingQuery.TradeItemModel1(
        __typename = __typename ?: missingField(reader, "__typename"),
        tradeItemModel = tradeItemModel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.TradeItemModel1
    ) {
      // The fragment's fields are written into this same object, after the type name.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TradeItemModelImpl_ResponseAdapter.TradeItemModel.toJson(writer, customScalarAdapters, value.tradeItemModel)
    }
  }

  /**
   * Reads how much of one trade item can be refunded: a required RefundableAmount object and a
   * required trade item id.
   */
  object TradeItemRefundDetail : Adapter<GetListingQuery.TradeItemRefundDetail> {
    /**
     * Index 0 is "refundableAmount" and index 1 is "tradeItemId".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "refundableAmount",
      "tradeItemId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.TradeItemRefundDetail {
      var refundableAmount: GetListingQuery.RefundableAmount? = null
      var tradeItemId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough, because RefundableAmount reads straight through.
          0 -> refundableAmount = RefundableAmount.obj().fromJson(reader, customScalarAdapters)
          1 -> tradeItemId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments run left to right, so when both fields are missing the exception names
      // "refundableAmount", the first one checked.
      return GetListingQuery.TradeItemRefundDetail(
        refundableAmount = refundableAmount ?: missingField(reader, "refundableAmount"),
        tradeItemId = tradeItemId ?: missingField(reader, "tradeItemId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.TradeItemRefundDetail
    ) {
      // Written in the same order as RESPONSE_NAMES; the amount object gets its braces from obj().
      writer.name("refundableAmount")
      RefundableAmount.obj().toJson(writer, customScalarAdapters, value.refundableAmount)
      writer.name("tradeItemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tradeItemId)
    }
  }

  /**
   * Reads a photo's two image addresses, both required plain strings.
   */
  object Urls : Adapter<GetListingQuery.Urls> {
    /**
     * Index 0 is "fullSize" and index 1 is "thumbnail".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "fullSize",
      "thumbnail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Urls {
      var fullSize: String? = null
      var thumbnail: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either address missing throws. Example: {"fullSize": "a"} fails naming "thumbnail".
      return GetListingQuery.Urls(
        fullSize = fullSize ?: missingField(reader, "fullSize"),
        thumbnail = thumbnail ?: missingField(reader, "thumbnail")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.Urls
    ) {
      // Both keys are always written.
      writer.name("fullSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
      writer.name("thumbnail")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }

  /**
   * Reads one of the viewer's own auto-bids. All five fields are required, so any gap fails the
   * read.
   */
  object YourAutoBid : Adapter<GetListingQuery.YourAutoBid> {
    /**
     * Indexes 0 to 4 follow this order: id, createdAt, maxAmount, bidder, valid.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "createdAt",
      "maxAmount",
      "bidder",
      "valid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.YourAutoBid {
      var id: String? = null
      var createdAt: Instant? = null
      var maxAmount: Double? = null
      var bidder: String? = null
      var valid: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // JavaInstantAdapter here has no nullable() wrapper, so the creation time must hold a
          // value.
          1 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          2 -> maxAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> bidder = StringAdapter.fromJson(reader, customScalarAdapters)
          // A plain BooleanAdapter: valid must be true or false, with no null state.
          4 -> valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments run in order, so the first missing field in the sequence id, createdAt,
      // maxAmount, bidder, valid is the one reported. Example: lacking both bidder and valid
      // reports "bidder".
      return GetListingQuery.YourAutoBid(
        id = id ?: missingField(reader, "id"),
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        maxAmount = maxAmount ?: missingField(reader, "maxAmount"),
        bidder = bidder ?: missingField(reader, "bidder"),
        valid = valid ?: missingField(reader, "valid")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.YourAutoBid
    ) {
      // Every field is written, in RESPONSE_NAMES order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("maxAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("bidder")
      StringAdapter.toJson(writer, customScalarAdapters, value.bidder)
      writer.name("valid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
    }
  }

  /**
   * Reads the start and buy-now prices of the content details. Both are optional doubles, and no
   * check runs, so {} gives two nulls.
   */
  object OnMarketplaceListingContentDetails : Adapter<GetListingQuery.OnMarketplaceListingContentDetails> {
      /**
       * Index 0 is "startPrice" and index 1 is "buyNowPrice".
       */
      private val RESPONSE_NAMES = listOf("startPrice", "buyNowPrice")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMarketplaceListingContentDetails {
          var startPrice: Double? = null
          var buyNowPrice: Double? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // NullableDoubleAdapter maps JSON null to null, which is also what an absent
                  // field leaves.
                  0 -> startPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                  1 -> buyNowPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // No missingField step: every combination of present and absent prices is accepted.
          return GetListingQuery.OnMarketplaceListingContentDetails(
                  startPrice = startPrice,
                  buyNowPrice = buyNowPrice
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMarketplaceListingContentDetails) {
          // A null price is written as JSON null rather than left out.
          writer.name("startPrice")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.startPrice)
          writer.name("buyNowPrice")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.buyNowPrice)
      }
  }

  /**
   * Reads the action metadata at the root of the response, which holds one required listing object
   * of type Listing1.
   */
  @Instrumented
  public object ActionMetadata : Adapter<GetListingQuery.ActionMetadata> {
    /**
     * The only listed field, at index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ActionMetadata {
      // Stays null only if "listing" is absent, which is then rejected.
      var listing: GetListingQuery.Listing1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering suffices, because Listing1 never rewinds.
          0 -> listing = GetListingQuery_ResponseAdapter.Listing1.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws. Afterwards listing is non-null for the constructor.
      if (listing == null) {
        missingField(reader, "listing")
      }
      // Passed positionally, so the argument order has to follow the constructor's parameters.
      return GetListingQuery.ActionMetadata(
        listing,
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ActionMetadata,
    ) {
      // The listing object is written through obj(), which supplies its braces.
      writer.name("listing")
      GetListingQuery_ResponseAdapter.Listing1.obj().toJson(writer,
          customScalarAdapters, value.listing)
    }
  }

  /**
   * Reads one bid on the auction. Four fields are required; the auto-bid source, the removal flag
   * and the remover are optional.
   */
  @Instrumented
  public object ActiveBid : Adapter<GetListingQuery.ActiveBid> {
    /**
     * Indexes 0 to 6 follow this order, and the when branches below match it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "amount", "bidder",
        "authorisedByAutoBid", "isRemoved", "removedBy")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ActiveBid {
      var id: String? = null
      var createdAt: Instant? = null
      var amount: Double? = null
      var bidder: String? = null
      var authorisedByAutoBid: String? = null
      var isRemoved: Boolean? = null
      var removedBy: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper, so createdAt must hold a time.
          1 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          2 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> bidder = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns JSON null into null; the field is optional.
          4 -> authorisedByAutoBid = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Three states: true, false or null when the value is absent or null.
          5 -> isRemoved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> removedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four required fields are checked in this order, so the first missing one is reported.
      // Example: lacking both amount and bidder reports "amount".
      if (id == null) {
        missingField(reader, "id")
      }
      if (createdAt == null) {
        missingField(reader, "createdAt")
      }
      if (amount == null) {
        missingField(reader, "amount")
      }
      if (bidder == null) {
        missingField(reader, "bidder")
      }
      // Positional arguments: id, bidder, authorisedByAutoBid and removedBy are all String?, so
      // this order must follow the constructor's parameter order exactly, or values would be
      // swapped without a compile error.
      return GetListingQuery.ActiveBid(
        id,
        createdAt,
        amount,
        bidder,
        authorisedByAutoBid,
        isRemoved,
        removedBy,
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ActiveBid,
    ) {
      // All seven keys are written; the optional ones are written as JSON null when absent.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("bidder")
      StringAdapter.toJson(writer, customScalarAdapters, value.bidder)
      writer.name("authorisedByAutoBid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorisedByAutoBid)
      writer.name("isRemoved")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
      writer.name("removedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.removedBy)
    }
  }

  /**
   * Reads the viewer's active offer. offerPrice and the deliveryOptionPrice object are required;
   * the expiry, names and service fee are optional.
   */
  @Instrumented
  public object ActiveOffer : Adapter<GetListingQuery.ActiveOffer> {
    /**
     * Indexes 0 to 5 follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("offerPrice", "expirationDate",
        "deliveryOptionName", "transferMethodName", "serviceFeePrice", "deliveryOptionPrice")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ActiveOffer {
      var offerPrice: Double? = null
      var expirationDate: Instant? = null
      var deliveryOptionName: String? = null
      var transferMethodName: String? = null
      // The service fee is read as text, not as a number, which is how the model receives it.
      var serviceFeePrice: String? = null
      var deliveryOptionPrice: GetListingQuery.DeliveryOptionPrice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offerPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped in nullable(), so the expiry may be JSON null, unlike OfferDetail where it is
          // required.
          1 -> expirationDate = JavaInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> deliveryOptionName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> transferMethodName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> serviceFeePrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A nested object opened by obj(); DeliveryOptionPrice reads straight through, so no
          // buffering is needed.
          5 -> deliveryOptionPrice = GetListingQuery_ResponseAdapter.DeliveryOptionPrice.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only offerPrice and deliveryOptionPrice are checked; the other four may stay null.
      if (offerPrice == null) {
        missingField(reader, "offerPrice")
      }
      if (deliveryOptionPrice == null) {
        missingField(reader, "deliveryOptionPrice")
      }
      // Positional arguments: the three String? parameters in the middle must stay in the same
      // order as the constructor's.
      return GetListingQuery.ActiveOffer(
        offerPrice,
        expirationDate,
        deliveryOptionName,
        transferMethodName,
        serviceFeePrice,
        deliveryOptionPrice,
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ActiveOffer,
    ) {
      // All six keys are written in RESPONSE_NAMES order.
      writer.name("offerPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)
      writer.name("expirationDate")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("deliveryOptionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryOptionName)
      writer.name("transferMethodName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transferMethodName)
      writer.name("serviceFeePrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceFeePrice)
      writer.name("deliveryOptionPrice")
      GetListingQuery_ResponseAdapter.DeliveryOptionPrice.obj().toJson(writer,
          customScalarAdapters, value.deliveryOptionPrice)
    }
  }

  /**
   * Reads the instalment display details, which hold one required nested object.
   */
  @Instrumented
  public object AfterPayDetails : Adapter<GetListingQuery.AfterPayDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("shippingExcludedAfterPayDisplayInformation")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.AfterPayDetails {
      // Stays null only when the field is absent, which the check below rejects.
      var shippingExcludedAfterPayDisplayInformation:
          GetListingQuery.ShippingExcludedAfterPayDisplayInformation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is opened by obj() and read by
          // ShippingExcludedAfterPayDisplayInformation, which needs no rewind.
          0 -> shippingExcludedAfterPayDisplayInformation =
              GetListingQuery_ResponseAdapter.ShippingExcludedAfterPayDisplayInformation.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws. After it, the value is non-null for the constructor.
      if (shippingExcludedAfterPayDisplayInformation == null) {
        missingField(reader, "shippingExcludedAfterPayDisplayInformation")
      }
      return GetListingQuery.AfterPayDetails(
        shippingExcludedAfterPayDisplayInformation,
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.AfterPayDetails,
    ) {
      // Only one key; its object braces come from obj().
      writer.name("shippingExcludedAfterPayDisplayInformation")
      GetListingQuery_ResponseAdapter.ShippingExcludedAfterPayDisplayInformation.obj().toJson(writer,
          customScalarAdapters, value.shippingExcludedAfterPayDisplayInformation)
    }
  }

  /**
   * Reads one key and value pair of the listing's aggregate state. Both are required strings.
   */
  @Instrumented
  public object AggregateState : Adapter<GetListingQuery.AggregateState> {
    /**
     * Index 0 is "key" and index 1 is "value".
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.AggregateState {
      var key: String? = null
      // Named value in backticks; inside fromJson it is only a local and clashes with nothing.
      var `value`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in order, so when both are absent the exception names "key".
      if (key == null) {
        missingField(reader, "key")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      // Passed positionally, key first, then value. Both are String, so swapping the constructor's
      // parameters would go unnoticed.
      return GetListingQuery.AggregateState(
        key,
        value,
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.AggregateState,
    ) {
      // Here value is the parameter, and value.value is its second field.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads one listing attribute: __typename plus the Attributes fragment, always read after a
   * rewind. Listing reads each element of its attributes array through obj(true), which gives
   * every element its own rewindable buffer.
   */
  @Instrumented
  public object Attribute : Adapter<GetListingQuery.Attribute> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Attribute {
      // The only field the loop keeps; the fragment reads the rest.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object and see none
      // of its fields.
      reader.rewind()
      // Read with no type test, so attributes is never null.
      val attributes =
          AttributesImpl_ResponseAdapter.Attributes.fromJson(reader, customScalarAdapters)
      // Checked after the fragment read, so an exception inside the fragment comes first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // Positional: type name first, then the fragment.
      return GetListingQuery.Attribute(
        __typename,
        attributes,
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.Attribute,
    ) {
      // The fragment's fields are written flat after the type name, in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AttributesImpl_ResponseAdapter.Attributes.toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  /**
   * Same reading steps as Attribute, building the Attribute1 model used for product attributes;
   * Product calls it through obj(true) for each list element.
   */
  object Attribute1 : Adapter<GetListingQuery.Attribute1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Attribute1 {
      // Only __typename is stored by the loop.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the first field, where the fragment adapter expects to start.
      reader.rewind()
      // Always read, whatever the type name is.
      val attributes1 = AttributesImpl_ResponseAdapter.Attributes.fromJson(reader,
          customScalarAdapters)
      // A missing type name throws through missingField here, after the fragment read.
      return GetListingQuery.Attribute1(
        __typename = __typename ?: missingField(reader, "__typename"),
        attributes = attributes1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.Attribute1
    ) {
      // Type name, then the fragment's fields, in one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AttributesImpl_ResponseAdapter.Attributes.toJson(writer, customScalarAdapters,
          value.attributes)
    }
  }

  /**
   * Reads the auction view of a listing purchase. currentPrice, minimumNextBidPrice, reserveStatus
   * and bidCount are required; the leading and outbid flags and the fee text may be null.
   */
  object AuctionDetails : Adapter<GetListingQuery.AuctionDetails> {
    /**
     * Indexes 0 to 6 follow this order, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "currentPrice",
      "minimumNextBidPrice",
      "reserveStatus",
      "isLeading",
      "isOutbid",
      "bidCount",
      "serviceFeeText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.AuctionDetails {
      var currentPrice: GetListingQuery.CurrentPrice? = null
      var minimumNextBidPrice: GetListingQuery.MinimumNextBidPrice? = null
      var reserveStatus: AuctionReserveStatus? = null
      var isLeading: Boolean? = null
      var isOutbid: Boolean? = null
      var bidCount: Int? = null
      var serviceFeeText: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A nested object opened by obj(); CurrentPrice does no rewind, so there is no
          // buffering.
          0 -> currentPrice =
              CurrentPrice.obj().fromJson(reader, customScalarAdapters)
          1 -> minimumNextBidPrice =
              MinimumNextBidPrice.obj().fromJson(reader,
                  customScalarAdapters)
          // The enum adapter has no nullable() wrapper, so the reserve status must hold a value.
          2 -> reserveStatus =
              AuctionReserveStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Absent or null leaves isLeading null, not false, so callers can tell "unknown" apart
          // from "not leading".
          3 -> isLeading =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isOutbid =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A plain IntAdapter: the bid count must be a number, and zero is a valid value.
          5 -> bidCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> serviceFeeText =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments run in order, so the first missing field among currentPrice,
      // minimumNextBidPrice, reserveStatus and bidCount is the one named in the exception.
      return GetListingQuery.AuctionDetails(
        currentPrice = currentPrice ?: missingField(reader, "currentPrice"),
        minimumNextBidPrice = minimumNextBidPrice ?: missingField(reader, "minimumNextBidPrice"),
        reserveStatus = reserveStatus ?: missingField(reader, "reserveStatus"),
        isLeading = isLeading,
        isOutbid = isOutbid,
        bidCount = bidCount ?: missingField(reader, "bidCount"),
        serviceFeeText = serviceFeeText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.AuctionDetails
    ) {
      // All seven keys are written; the optional ones become JSON null when absent.
      writer.name("currentPrice")
      CurrentPrice.obj().toJson(writer, customScalarAdapters, value.currentPrice)
      writer.name("minimumNextBidPrice")
      MinimumNextBidPrice.obj().toJson(writer, customScalarAdapters,
          value.minimumNextBidPrice)
      writer.name("reserveStatus")
      AuctionReserveStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.reserveStatus)
      writer.name("isLeading")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLeading)
      writer.name("isOutbid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOutbid)
      writer.name("bidCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.bidCount)
      writer.name("serviceFeeText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceFeeText)
    }
  }

  /**
   * Reads the bidding state of an auction: three required lists of bids and auto-bids, a required
   * reserve status and an optional purchase id.
   */
  object AuctionInformation : Adapter<GetListingQuery.AuctionInformation> {
    /**
     * Indexes 0 to 4 follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "activeBids",
      "yourAutoBids",
      "autoBids",
      "reserveStatus",
      "purchaseId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.AuctionInformation {
      var activeBids: List<GetListingQuery.ActiveBid>? = null
      var yourAutoBids: List<GetListingQuery.YourAutoBid>? = null
      var autoBids: List<GetListingQuery.AutoBid>? = null
      var reserveStatus: AuctionReserveStatus? = null
      var purchaseId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and passes each element, opened by obj(), to ActiveBid. An
          // empty array gives an empty list, which counts as present.
          0 -> activeBids =
              ActiveBid.obj().list().fromJson(reader, customScalarAdapters)
          // The viewer's own auto-bids, each read by YourAutoBid, which includes an id.
          1 -> yourAutoBids =
              YourAutoBid.obj().list().fromJson(reader, customScalarAdapters)
          // Auto-bids without an id, read by AutoBid.
          2 -> autoBids =
              AutoBid.obj().list().fromJson(reader, customScalarAdapters)
          3 -> reserveStatus =
              AuctionReserveStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // May be null, for example while no purchase exists; absence is not reported.
          4 -> purchaseId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only a missing list fails. Example: "activeBids": [] passes, while an object without the
      // key throws naming "activeBids".
      return GetListingQuery.AuctionInformation(
        activeBids = activeBids ?: missingField(reader, "activeBids"),
        yourAutoBids = yourAutoBids ?: missingField(reader, "yourAutoBids"),
        autoBids = autoBids ?: missingField(reader, "autoBids"),
        reserveStatus = reserveStatus ?: missingField(reader, "reserveStatus"),
        purchaseId = purchaseId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.AuctionInformation
    ) {
      // Lists are written as JSON arrays through the same element adapters.
      writer.name("activeBids")
      ActiveBid.obj().list().toJson(writer, customScalarAdapters,
          value.activeBids)
      writer.name("yourAutoBids")
      YourAutoBid.obj().list().toJson(writer, customScalarAdapters,
          value.yourAutoBids)
      writer.name("autoBids")
      AutoBid.obj().list().toJson(writer, customScalarAdapters, value.autoBids)
      writer.name("reserveStatus")
      AuctionReserveStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.reserveStatus)
      writer.name("purchaseId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseId)
    }
  }

  /**
   * Reads an auto-bid that has no id: the creation time, the maximum amount, the bidder and the
   * validity flag, all required.
   */
  object AutoBid : Adapter<GetListingQuery.AutoBid> {
    /**
     * Indexes 0 to 3 follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "createdAt",
      "maxAmount",
      "bidder",
      "valid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.AutoBid {
      var createdAt: Instant? = null
      var maxAmount: Double? = null
      var bidder: String? = null
      var valid: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper, so a time is required.
          0 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> bidder = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first missing field in the order createdAt, maxAmount, bidder, valid is the one
      // reported.
      return GetListingQuery.AutoBid(
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        maxAmount = maxAmount ?: missingField(reader, "maxAmount"),
        bidder = bidder ?: missingField(reader, "bidder"),
        valid = valid ?: missingField(reader, "valid")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.AutoBid
    ) {
      // All four keys are written.
      writer.name("createdAt")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("maxAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("bidder")
      StringAdapter.toJson(writer, customScalarAdapters, value.bidder)
      writer.name("valid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
    }
  }

  /**
   * Reads a bid action from the action metadata. Two fragments, CommonMetadata and BidMetadata,
   * each read the whole object, and a rewind comes before each of them. Listing1 calls this
   * adapter through obj(true).nullable().
   */
  object Bid : Adapter<GetListingQuery.Bid> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Bid {
      // Only the type name is kept by the loop.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // First rewind: the loop has passed every field, and CommonMetadata needs to start at the
      // first one.
      reader.rewind()
      val commonMetadata1 = CommonMetadataImpl_ResponseAdapter.CommonMetadata.fromJson(reader,
          customScalarAdapters)
      // Second rewind: the CommonMetadata read also consumed the fields, so BidMetadata needs the
      // start of the object again. Without it BidMetadata would see no fields.
      reader.rewind()
      val bidMetadata1 = BidMetadataImpl_ResponseAdapter.BidMetadata.fromJson(reader,
          customScalarAdapters)
      // Both fragments are always present; only a missing type name fails, and it is checked last.
      return GetListingQuery.Bid(
        __typename = __typename ?: missingField(reader, "__typename"),
        commonMetadata = commonMetadata1,
        bidMetadata = bidMetadata1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.Bid
    ) {
      // The two fragments write their fields one after the other into the same object, after the
      // type name.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommonMetadataImpl_ResponseAdapter.CommonMetadata.toJson(writer, customScalarAdapters,
          value.commonMetadata)
      BidMetadataImpl_ResponseAdapter.BidMetadata.toJson(writer, customScalarAdapters,
          value.bidMetadata)
    }
  }

  /**
   * Reads the buy-now part of a purchase: optional fee text, an optional authentication link as a
   * URI, and a required price summary.
   */
  @Instrumented
  object BuyNowDetails : Adapter<GetListingQuery.BuyNowDetails> {
    /**
     * Indexes 0 to 2 follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "serviceFeeText",
        "authenticationLink",
        "priceSummary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.GetListingQuery.BuyNowDetails {
      var serviceFeeText: String? = null
      var authenticationLink: URI? = null
      var priceSummary: nz.co.fenrevel.koru.GetListingQuery.PriceSummary1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serviceFeeText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // KoruURLAdapter produces the URI, and nullable() lets the link be JSON null.
          1 -> authenticationLink =
              KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the summary object, which PriceSummary1 rewinds on a type match.
          2 -> priceSummary = GetListingQuery_ResponseAdapter.PriceSummary1.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only the price summary is required; the fee text and the link may be null.
      if (priceSummary == null) {
        missingField(reader, "priceSummary")
      }
      // Positional arguments, in the order the constructor expects: fee text, link, summary.
      return nz.co.fenrevel.koru.GetListingQuery.BuyNowDetails(
        serviceFeeText,
        authenticationLink,
        priceSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.GetListingQuery.BuyNowDetails
    ) {
      // All three keys are written; null text and a null link appear as JSON null.
      writer.name("serviceFeeText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceFeeText)
      writer.name("authenticationLink")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters,
          value.authenticationLink)
      writer.name("priceSummary")
      GetListingQuery_ResponseAdapter.PriceSummary1.obj(true).toJson(writer, customScalarAdapters,
          value.priceSummary)
    }
  }

  /**
   * Reads the card shown to the buyer after a sale. Five fields are required:
   * deliveryOptionRequiresBuyerInformation, publicPaymentStatus, reference, tradeItemModel and
   * priceSummary. The rest may be absent or null.
   */
  @Instrumented
  object BuyerContentCard : Adapter<GetListingQuery.BuyerContentCard> {
    /**
     * Indexes 0 to 11 follow this order. A change here must be matched in the when branches and in
     * toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "sellerEmail",
        "sellerUsername",
        "paymentMethod",
        "availablePaymentMethods",
        "deliveryOptionRequiresBuyerInformation",
        "publicPaymentStatus",
        "reference",
        "soldDateTime",
        "tradeItemModel",
        "purchaseBuyerInformation",
        "deliveryOption",
        "priceSummary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.GetListingQuery.BuyerContentCard {
      // Every local starts null; the five required ones are checked after the loop.
      var sellerEmail: String? = null
      var sellerUsername: String? = null
      var paymentMethod: BuyerTransferMethod? = null
      var availablePaymentMethods: List<BuyerTransferMethod>? = null
      var deliveryOptionRequiresBuyerInformation: Boolean? = null
      var publicPaymentStatus: PublicPurchasePaymentStatus? = null
      var reference: String? = null
      var soldDateTime: java.time.Instant? = null
      var tradeItemModel: nz.co.fenrevel.koru.GetListingQuery.TradeItemModel1? = null
      var purchaseBuyerInformation: nz.co.fenrevel.koru.GetListingQuery.PurchaseBuyerInformation1? =
          null
      var deliveryOption: nz.co.fenrevel.koru.GetListingQuery.DeliveryOption? = null
      var priceSummary: nz.co.fenrevel.koru.GetListingQuery.PriceSummary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sellerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sellerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() on the enum adapter lets the payment method be JSON null.
          2 -> paymentMethod =
              BuyerTransferMethod_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          // The list itself may be null, but its elements are not wrapped in nullable(), so each
          // one must be an enum value.
          3 -> availablePaymentMethods =
              BuyerTransferMethod_ResponseAdapter.list().nullable().fromJson(reader,
                  customScalarAdapters)
          // A plain BooleanAdapter, so the flag must be true or false.
          4 -> deliveryOptionRequiresBuyerInformation =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> publicPaymentStatus =
              PublicPurchasePaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> reference = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> soldDateTime = JavaInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the object, because TradeItemModel1 rewinds to read its fragment.
          8 -> tradeItemModel =
              GetListingQuery_ResponseAdapter.TradeItemModel1.obj(true).fromJson(reader, customScalarAdapters)
          // Buffered for the rewind inside PurchaseBuyerInformation1, and nullable() so a JSON
          // null leaves it null.
          9 -> purchaseBuyerInformation =
              GetListingQuery_ResponseAdapter.PurchaseBuyerInformation1.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // Buffered because DeliveryOption rewinds for each matching type, and nullable() so a
          // null option is accepted.
          10 -> deliveryOption =
              GetListingQuery_ResponseAdapter.DeliveryOption.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          // Buffered because PriceSummary rewinds when the type is BuyerPurchasePriceSummary.
          11 -> priceSummary =
              GetListingQuery_ResponseAdapter.PriceSummary.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are checked in this order, so the first missing one is reported.
      if (deliveryOptionRequiresBuyerInformation == null) {
        missingField(reader, "deliveryOptionRequiresBuyerInformation")
      }
      if (publicPaymentStatus == null) {
        missingField(reader, "publicPaymentStatus")
      }
      if (reference == null) {
        missingField(reader, "reference")
      }
      if (tradeItemModel == null) {
        missingField(reader, "tradeItemModel")
      }
      if (priceSummary == null) {
        missingField(reader, "priceSummary")
      }
      // Positional arguments follow the constructor's order. sellerEmail, sellerUsername and
      // reference are all strings, so a reorder on either side would swap values without a compile
      // error.
      return nz.co.fenrevel.koru.GetListingQuery.BuyerContentCard(
        sellerEmail,
        sellerUsername,
        paymentMethod,
        availablePaymentMethods,
        deliveryOptionRequiresBuyerInformation!!,
        publicPaymentStatus!!,
        reference!!,
        soldDateTime,
        tradeItemModel!!,
        purchaseBuyerInformation,
        deliveryOption,
        priceSummary!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.GetListingQuery.BuyerContentCard
    ) {
      // All twelve keys are written in RESPONSE_NAMES order, with JSON null for absent optional
      // ones.
      writer.name("sellerEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerEmail)
      writer.name("sellerUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerUsername)
      writer.name("paymentMethod")
      BuyerTransferMethod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.paymentMethod)
      writer.name("availablePaymentMethods")
      // Mirrors the read: a nullable array of non-null enum values.
      BuyerTransferMethod_ResponseAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.availablePaymentMethods)
      writer.name("deliveryOptionRequiresBuyerInformation")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.deliveryOptionRequiresBuyerInformation)
      writer.name("publicPaymentStatus")
      PublicPurchasePaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.publicPaymentStatus)
      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("soldDateTime")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.soldDateTime)
      writer.name("tradeItemModel")
      // Writing through obj(true) as well; obj() writes the braces around the trade item object.
      GetListingQuery_ResponseAdapter.TradeItemModel1.obj(true).toJson(writer, customScalarAdapters,
          value.tradeItemModel)
      writer.name("purchaseBuyerInformation")
      GetListingQuery_ResponseAdapter.PurchaseBuyerInformation1.obj(
          true).nullable().toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
      writer.name("deliveryOption")
      GetListingQuery_ResponseAdapter.DeliveryOption.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.deliveryOption)
      writer.name("priceSummary")
      GetListingQuery_ResponseAdapter.PriceSummary.obj(true).toJson(writer, customScalarAdapters,
          value.priceSummary)
    }
  }

  /**
   * Reads the buyer's view of a fixed-price offer: the offer details, the offer and its status,
   * all three required.
   */
  @Instrumented
  object BuyerFixedPriceOfferDetail : Adapter<GetListingQuery.BuyerFixedPriceOfferDetail> {
    /**
     * Indexes 0 to 2 follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "offerDetail",
        "offer",
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.GetListingQuery.BuyerFixedPriceOfferDetail {
      var offerDetail: nz.co.fenrevel.koru.GetListingQuery.OfferDetail? = null
      var offer: nz.co.fenrevel.koru.GetListingQuery.Offer? = null
      var status: FixedPriceOfferStatusEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // OfferDetail needs no rewind, so the object is opened without buffering.
          0 -> offerDetail = GetListingQuery_ResponseAdapter.OfferDetail.obj().fromJson(reader, customScalarAdapters)
          1 -> offer = GetListingQuery_ResponseAdapter.Offer.obj().fromJson(reader, customScalarAdapters)
          // The status enum has no nullable() wrapper.
          2 -> status =
              FixedPriceOfferStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in order, so offerDetail is reported first when several are missing.
      if (offerDetail == null) {
        missingField(reader, "offerDetail")
      }
      if (offer == null) {
        missingField(reader, "offer")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      // Non-null after the checks; positional order follows the constructor.
      return nz.co.fenrevel.koru.GetListingQuery.BuyerFixedPriceOfferDetail(
        offerDetail!!,
        offer!!,
        status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.GetListingQuery.BuyerFixedPriceOfferDetail
    ) {
      // All three keys are written.
      writer.name("offerDetail")
      GetListingQuery_ResponseAdapter.OfferDetail.obj().toJson(writer, customScalarAdapters, value.offerDetail)
      writer.name("offer")
      GetListingQuery_ResponseAdapter.Offer.obj().toJson(writer, customScalarAdapters, value.offer)
      writer.name("status")
      FixedPriceOfferStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Holds __typename plus the BuyerProtectionDetailsFragment, read unconditionally after a rewind.
   * OnMarketplaceLdpListingContentCardV1 calls it through obj(true).nullable().
   */
  @Instrumented
  object BuyerProtectionDetails : Adapter<GetListingQuery.BuyerProtectionDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.GetListingQuery.BuyerProtectionDetails {
      // The only field the loop captures.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter must start at the first field; the buffering from obj(true) is what
      // makes this possible.
      reader.rewind()
      // Always read, with no type test.
      val buyerProtectionDetailsFragment =
          BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.fromJson(reader,
          customScalarAdapters)
      // Reported after the fragment read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // Positional: type name, then fragment.
      return nz.co.fenrevel.koru.GetListingQuery.BuyerProtectionDetails(
        __typename,
        buyerProtectionDetailsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.GetListingQuery.BuyerProtectionDetails
    ) {
      // Fragment fields follow the type name in the same JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.toJson(writer,
          customScalarAdapters, value.buyerProtectionDetailsFragment)
    }
  }

  /**
   * Reads every content card a listing can show. Four are required: the details page card, the
   * purchase card, the listing card and the hasRequestedFixedPriceOffer flag. The seller and buyer
   * cards are nullable lists, and the remaining cards are nullable objects.
   */
  @Instrumented
  object ContentViews : Adapter<GetListingQuery.ContentViews> {
    /**
     * Indexes 0 to 10 follow this order; the when branches and toJson use the same sequence.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard",
        "sellerContentCard", "buyerContentCard", "listingPurchaseContentCard",
        "listingManagementContentCard", "buyerFixedPriceOfferDetail", "myFenreVelListingContentCard",
        "sellerFixedPriceOfferDetail", "hasRequestedFixedPriceOffer",
        "safePaymentOnlyQuickRelistContentCard", "fixedPriceOfferRelistContentCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ContentViews {
      // The locals are prefixed with an underscore and start null; the required ones are checked
      // after the loop.
      var _listingDetailsPageContentCard: GetListingQuery.ListingDetailsPageContentCard? = null
      var _sellerContentCard: List<GetListingQuery.SellerContentCard>? = null
      var _buyerContentCard: List<GetListingQuery.BuyerContentCard>? = null
      var _listingPurchaseContentCard: GetListingQuery.ListingPurchaseContentCard? = null
      var _listingManagementContentCard: GetListingQuery.ListingManagementContentCard? = null
      var _buyerFixedPriceOfferDetail: GetListingQuery.BuyerFixedPriceOfferDetail? = null
      var _myFenreVelListingContentCard: GetListingQuery.MyFenreVelListingContentCard? = null
      var _sellerFixedPriceOfferDetail: GetListingQuery.SellerFixedPriceOfferDetail? = null
      var _hasRequestedFixedPriceOffer: Boolean? = null
      var _safePaymentOnlyQuickRelistContentCard:
          GetListingQuery.SafePaymentOnlyQuickRelistContentCard? = null
      var _fixedPriceOfferRelistContentCard: GetListingQuery.FixedPriceOfferRelistContentCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true), because ListingDetailsPageContentCard rewinds when its type
          // matches.
          0 -> _listingDetailsPageContentCard =
              GetListingQuery_ResponseAdapter.ListingDetailsPageContentCard.obj(
              true).fromJson(reader, customScalarAdapters)
          // A nullable array of seller cards. SellerContentCard does not rewind, so each element
          // is opened with plain obj().
          1 -> _sellerContentCard =
              GetListingQuery_ResponseAdapter.SellerContentCard.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // The same shape for buyer cards. An empty array is kept as an empty list, and JSON null
          // as null.
          2 -> _buyerContentCard =
              GetListingQuery_ResponseAdapter.BuyerContentCard.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered because ListingPurchaseContentCard rewinds for its type condition.
          3 -> _listingPurchaseContentCard =
              GetListingQuery_ResponseAdapter.ListingPurchaseContentCard.obj(
              true).fromJson(reader, customScalarAdapters)
          // Buffered for the rewind inside ListingManagementContentCard, and nullable() so the
          // card may be JSON null.
          4 -> _listingManagementContentCard =
              GetListingQuery_ResponseAdapter.ListingManagementContentCard.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _buyerFixedPriceOfferDetail =
              GetListingQuery_ResponseAdapter.BuyerFixedPriceOfferDetail.obj().nullable().fromJson(reader, customScalarAdapters)
          // Not buffered at this level; the card's own details field is read through obj(true).
          6 -> _myFenreVelListingContentCard =
              GetListingQuery_ResponseAdapter.MyFenreVelListingContentCard.obj().fromJson(reader, customScalarAdapters)
          7 -> _sellerFixedPriceOfferDetail =
              GetListingQuery_ResponseAdapter.SellerFixedPriceOfferDetail.obj().nullable().fromJson(reader, customScalarAdapters)
          // A plain BooleanAdapter: the flag must be present as true or false.
          8 -> _hasRequestedFixedPriceOffer = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _safePaymentOnlyQuickRelistContentCard =
              GetListingQuery_ResponseAdapter.SafePaymentOnlyQuickRelistContentCard.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _fixedPriceOfferRelistContentCard =
              GetListingQuery_ResponseAdapter.FixedPriceOfferRelistContentCard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only these four are checked, in this order; the first one missing is reported.
      if (_listingDetailsPageContentCard == null) {
        missingField(reader, "listingDetailsPageContentCard")
      }
      if (_listingPurchaseContentCard == null) {
        missingField(reader, "listingPurchaseContentCard")
      }
      if (_myFenreVelListingContentCard == null) {
        missingField(reader, "myFenreVelListingContentCard")
      }
      if (_hasRequestedFixedPriceOffer == null) {
        missingField(reader, "hasRequestedFixedPriceOffer")
      }
      // Named arguments, so the order here does not have to match the constructor.
      return GetListingQuery.ContentViews(
        listingDetailsPageContentCard = _listingDetailsPageContentCard,
        sellerContentCard = _sellerContentCard,
        buyerContentCard = _buyerContentCard,
        listingPurchaseContentCard = _listingPurchaseContentCard,
        listingManagementContentCard = _listingManagementContentCard,
        buyerFixedPriceOfferDetail = _buyerFixedPriceOfferDetail,
        myFenreVelListingContentCard = _myFenreVelListingContentCard,
        sellerFixedPriceOfferDetail = _sellerFixedPriceOfferDetail,
        hasRequestedFixedPriceOffer = _hasRequestedFixedPriceOffer,
        safePaymentOnlyQuickRelistContentCard = _safePaymentOnlyQuickRelistContentCard,
        fixedPriceOfferRelistContentCard = _fixedPriceOfferRelistContentCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.ContentViews
    ) {
      // All eleven keys are written; null cards and lists appear as JSON null.
      writer.name("listingDetailsPageContentCard")
      GetListingQuery_ResponseAdapter.ListingDetailsPageContentCard.obj(
          true).toJson(writer, customScalarAdapters, value.listingDetailsPageContentCard)
      writer.name("sellerContentCard")
      GetListingQuery_ResponseAdapter.SellerContentCard.obj().list().nullable().toJson(writer, customScalarAdapters, value.sellerContentCard)
      writer.name("buyerContentCard")
      GetListingQuery_ResponseAdapter.BuyerContentCard.obj().list().nullable().toJson(writer, customScalarAdapters, value.buyerContentCard)
      writer.name("listingPurchaseContentCard")
      GetListingQuery_ResponseAdapter.ListingPurchaseContentCard.obj(
          true).toJson(writer, customScalarAdapters, value.listingPurchaseContentCard)
      writer.name("listingManagementContentCard")
      GetListingQuery_ResponseAdapter.ListingManagementContentCard.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.listingManagementContentCard)
      writer.name("buyerFixedPriceOfferDetail")
      GetListingQuery_ResponseAdapter.BuyerFixedPriceOfferDetail.obj().nullable().toJson(writer, customScalarAdapters, value.buyerFixedPriceOfferDetail)
      writer.name("myFenreVelListingContentCard")
      GetListingQuery_ResponseAdapter.MyFenreVelListingContentCard.obj().toJson(writer, customScalarAdapters, value.myFenreVelListingContentCard)
      writer.name("sellerFixedPriceOfferDetail")
      GetListingQuery_ResponseAdapter.SellerFixedPriceOfferDetail.obj().nullable().toJson(writer, customScalarAdapters, value.sellerFixedPriceOfferDetail)
      writer.name("hasRequestedFixedPriceOffer")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasRequestedFixedPriceOffer)
      writer.name("safePaymentOnlyQuickRelistContentCard")
      GetListingQuery_ResponseAdapter.SafePaymentOnlyQuickRelistContentCard.obj().nullable().toJson(writer, customScalarAdapters, value.safePaymentOnlyQuickRelistContentCard)
      writer.name("fixedPriceOfferRelistContentCard")
      GetListingQuery_ResponseAdapter.FixedPriceOfferRelistContentCard.obj().nullable().toJson(writer, customScalarAdapters, value.fixedPriceOfferRelistContentCard)
    }
  }

  /**
   * Reads the current auction price as a required Double.
   */
  @Instrumented
  object CurrentPrice : Adapter<GetListingQuery.CurrentPrice> {
    /**
     * The single listed field, at index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.CurrentPrice {
      var _amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws. Afterwards the amount is non-null for the constructor.
      if (_amount == null) {
        missingField(reader, "amount")
      }
      return GetListingQuery.CurrentPrice(
        amount = _amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.CurrentPrice
    ) {
      // Only the number is written.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Root adapter of the query result. The listing may be null, for example when no listing is
   * returned, while actionMetadata is required.
   */
  @Instrumented
  object Data : Adapter<GetListingQuery.Data> {
    /**
     * Index 0 is "listing" and index 1 is "actionMetadata".
     */
    private val RESPONSE_NAMES: List<String> = listOf("listing", "actionMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Data {
      var _listing: GetListingQuery.Listing? = null
      var _actionMetadata: GetListingQuery.ActionMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Listing rewinds twice to read its two fragments; nullable() turns
          // "listing": null into a null listing instead of an error.
          0 -> _listing =
              GetListingQuery_ResponseAdapter.Listing.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // ActionMetadata reads straight through, so plain obj() is enough.
          1 -> _actionMetadata =
              GetListingQuery_ResponseAdapter.ActionMetadata.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only actionMetadata is checked. A response with "listing": null and actionMetadata present
      // still builds a Data.
      if (_actionMetadata == null) {
        missingField(reader, "actionMetadata")
      }
      return GetListingQuery.Data(
        listing = _listing,
        actionMetadata = _actionMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.Data
    ) {
      // listing is written as JSON null when absent; actionMetadata is always written.
      writer.name("listing")
      GetListingQuery_ResponseAdapter.Listing.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.listing)
      writer.name("actionMetadata")
      GetListingQuery_ResponseAdapter.ActionMetadata.obj().toJson(writer,
          customScalarAdapters, value.actionMetadata)
    }
  }

  /**
   * Reads one delivery option: required __typename, id and name, plus up to six type-conditioned
   * fragments. Each fragment tests a different single type name against the one __typename, so at
   * most one of them is filled. Callers wrap this adapter in obj(true) so every rewind has a
   * buffered object.
   */
  @Instrumented
  object DeliveryOption : Adapter<GetListingQuery.DeliveryOption> {
    /**
     * The Throws annotation declares IOException for Java callers; Kotlin callers are not forced
     * to catch it.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.DeliveryOption {
      // The type name is needed before any fragment can be chosen.
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      // Six fragment slots; each one stays null unless its type test succeeds.
      var listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? = null
      var listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? = null
      var listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? = null
      var listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? = null
      var listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption? = null
      var listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption? = null
      while (true) {
        // RESPONSE_NAMES is declared at the end of the object, which is fine: object properties
        // are initialised when the object is first used, before this method can run.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // Unlike id and name, a missing type name throws IllegalStateException right away, because
      // the type tests below cannot run without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // Example: __typename "PickupOption" reads the pickup fragment here, and the five later
        // tests all fail, leaving their slots null.
        if (possibleTypes("PickupOption").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
          // Each matching branch rewinds first, because the field loop has already consumed the
          // object.
          reader.rewind()
          listingDetailsPickupOptionFragment =
              ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.fromJson(reader, customScalarAdapters)
        } else {
          // Every slot gets an explicit value on both paths.
          listingDetailsPickupOptionFragment = null
        }
        // Only "SingleItemOption" matches here.
        if (possibleTypes("SingleItemOption").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
          // Returns to the first field for the single-item fragment.
          reader.rewind()
          listingDetailsSingleItemOptionFragment =
              ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.fromJson(reader, customScalarAdapters)
        } else {
          listingDetailsSingleItemOptionFragment = null
        }
        // Only "FreeShippingOption" matches here.
        if (possibleTypes("FreeShippingOption").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
          // Returns to the first field for the free-shipping fragment.
          reader.rewind()
          listingDetailsFreeShippingOption =
              ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.fromJson(reader, customScalarAdapters)
        } else {
          listingDetailsFreeShippingOption = null
        }
        // Only "ToBeArrangedOption" matches here.
        if (possibleTypes("ToBeArrangedOption").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
          // Returns to the first field for this fragment.
          reader.rewind()
          listingDetailsToBeArrangedOption =
              ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(reader, customScalarAdapters)
        } else {
          listingDetailsToBeArrangedOption = null
        }
        // Only "CombinedShippingOption" matches here.
        if (possibleTypes("CombinedShippingOption").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
          // Returns to the first field for the combined-shipping fragment.
          reader.rewind()
          listingDetailsCombinedShippingOption =
              ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.fromJson(reader, customScalarAdapters)
        } else {
          listingDetailsCombinedShippingOption = null
        }
        // Only "MultiQuantityFeeOption" matches here.
        if (possibleTypes("MultiQuantityFeeOption").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
          // Returns to the first field for the multi-quantity fee fragment.
          reader.rewind()
          listingDetailsMultiQuantityFeeOption =
              ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.fromJson(reader, customScalarAdapters)
        } else {
          listingDetailsMultiQuantityFeeOption = null
        }
      }
      // id and name are checked only after the fragments have been read, so an exception inside a
      // fragment adapter surfaces first.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      // For an unknown type name, all six fragment slots are null, and only __typename, id and
      // name carry data.
      return GetListingQuery.DeliveryOption(
        __typename = __typename,
        id = id,
        name = name,
        listingDetailsPickupOptionFragment = listingDetailsPickupOptionFragment,
        listingDetailsSingleItemOptionFragment = listingDetailsSingleItemOptionFragment,
        listingDetailsFreeShippingOption = listingDetailsFreeShippingOption,
        listingDetailsToBeArrangedOption = listingDetailsToBeArrangedOption,
        listingDetailsCombinedShippingOption = listingDetailsCombinedShippingOption,
        listingDetailsMultiQuantityFeeOption = listingDetailsMultiQuantityFeeOption
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.DeliveryOption,
    ) {
      // The plain fields come first, then at most one fragment writes its fields into the same
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // Each fragment is written only when present, mirroring the type tests on reading.
      if (value.listingDetailsPickupOptionFragment != null) {
        ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.toJson(writer,
            customScalarAdapters, value.listingDetailsPickupOptionFragment)
      }

      if (value.listingDetailsSingleItemOptionFragment != null) {
        ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.toJson(writer,
            customScalarAdapters, value.listingDetailsSingleItemOptionFragment)
      }

      if (value.listingDetailsFreeShippingOption != null) {
        ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.toJson(writer,
            customScalarAdapters, value.listingDetailsFreeShippingOption)
      }

      if (value.listingDetailsToBeArrangedOption != null) {
        ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.toJson(writer,
            customScalarAdapters, value.listingDetailsToBeArrangedOption)
      }

      if (value.listingDetailsCombinedShippingOption != null) {
        ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.toJson(writer,
            customScalarAdapters, value.listingDetailsCombinedShippingOption)
      }

      if (value.listingDetailsMultiQuantityFeeOption != null) {
        ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.toJson(writer,
            customScalarAdapters, value.listingDetailsMultiQuantityFeeOption)
      }
    }

    /**
     * Declared after the methods; it is initialised on first use of the object, so fromJson always
     * sees it filled.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")
  }

  /**
   * Reads the delivery price inside an active offer: a required amount and an optional currency.
   */
  @Instrumented
  object DeliveryOptionPrice : Adapter<GetListingQuery.DeliveryOptionPrice> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.DeliveryOptionPrice {
      // Stays null only when "amount" is absent.
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        // Index 0 is "amount" and index 1 is "currency", per the list at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // Only the amount is required. Example: {"amount": 5.0} builds DeliveryOptionPrice(5.0,
      // null).
      if (amount == null) {
        missingField(reader, "amount")
      }
      return GetListingQuery.DeliveryOptionPrice(
        amount = amount,
        currency = currency
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.DeliveryOptionPrice,
    ) {
      // Both keys are written; currency is written as JSON null when it is missing.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }

    /**
     * Initialised on first use of the object, so its position after the methods does not matter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")
  }

  /**
   * Reads the delivery options attribute: required __typename, optional key, and the
   * ListingDetailsDeliveryOptionsAttributeFragment, which is always read after a rewind.
   */
  @Instrumented
  object DeliveryOptions : Adapter<GetListingQuery.DeliveryOptions> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.DeliveryOptions {
      // The loop keeps the type name and the key; the fragment reads the rest.
      var __typename: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The key may be null or absent.
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // The loop has passed every field, so the fragment adapter needs the start of the object.
      reader.rewind()
      // Read with no type test.
      val listingDetailsDeliveryOptionsAttributeFragment =
          ListingDetailsDeliveryOptionsAttributeFragmentImpl_ResponseAdapter.ListingDetailsDeliveryOptionsAttributeFragment.fromJson(reader, customScalarAdapters)
      // Checked after the fragment read, so an exception inside the fragment comes first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return GetListingQuery.DeliveryOptions(
        __typename = __typename,
        key = key,
        listingDetailsDeliveryOptionsAttributeFragment = listingDetailsDeliveryOptionsAttributeFragment
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.DeliveryOptions,
    ) {
      // The type name and the key are written first, then the fragment's fields flat in the same
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      ListingDetailsDeliveryOptionsAttributeFragmentImpl_ResponseAdapter.ListingDetailsDeliveryOptionsAttributeFragment.toJson(writer,
          customScalarAdapters, value.listingDetailsDeliveryOptionsAttributeFragment)
    }

    /**
     * Index 0 is "__typename" and index 1 is "key".
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "key")
  }

  /**
   * Reads the details of a listing card. Only the MarketplaceListingContentDetails part carries
   * data, and it is filled only when __typename names that type. MyFenreVelListingContentCard
   * calls this adapter through obj(true).
   */
  @Instrumented
  object Details : Adapter<GetListingQuery.Details> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Details {
      // Required: no type test can run without it.
      var __typename: String? = null
      // Null unless the type test below succeeds.
      var onMarketplaceListingContentDetails: GetListingQuery.OnMarketplaceListingContentDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // Throws IllegalStateException with a fixed message rather than using missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // Example: "MarketplaceListingContentDetails" reads startPrice and buyNowPrice; any other
        // type name leaves the details null.
        if (possibleTypes("MarketplaceListingContentDetails").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )) {
          // Back to the first field so the inline adapter can find the prices, which the loop
          // skipped.
          reader.rewind()
          onMarketplaceListingContentDetails =
              OnMarketplaceListingContentDetails.fromJson(reader, customScalarAdapters)
        } else {
          // Set explicitly, so the slot has a value on both paths.
          onMarketplaceListingContentDetails = null
        }
      }
      return GetListingQuery.Details(
        __typename = __typename,
        onMarketplaceListingContentDetails = onMarketplaceListingContentDetails
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.Details,
    ) {
      // The prices are written flat into the same object, and only when present.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onMarketplaceListingContentDetails != null) {
        OnMarketplaceListingContentDetails.toJson(writer, customScalarAdapters,
            value.onMarketplaceListingContentDetails)
      }
    }

    /**
     * Initialised on first use of the object, before fromJson runs.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the relist card for fixed-price offers, which carries one required message.
   */
  @Instrumented
  object FixedPriceOfferRelistContentCard : Adapter<GetListingQuery.FixedPriceOfferRelistContentCard>
      {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.FixedPriceOfferRelistContentCard {
      // Stays null only when "message" is absent.
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // missingField throws. After it the message is non-null.
      if (message == null) {
        missingField(reader, "message")
      }
      return GetListingQuery.FixedPriceOfferRelistContentCard(
        message = message
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.FixedPriceOfferRelistContentCard,
    ) {
      // The single key is always written.
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * The single listed name, at index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("message")
  }

  /**
   * Reads the icon of a supporting-information item: a required icon type enum and an optional
   * icon URI.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  object Icon : Adapter<GetListingQuery.Icon> {
      /**
       * Index 0 is "iconType" and index 1 is "iconUri".
       */
      private val RESPONSE_NAMES = listOf("iconType", "iconUri")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Icon {
          var _iconType: IconType? = null
          var _iconUri: URI? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _iconType = IconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                  // KoruURLAdapter yields the URI; nullable() lets it be JSON null.
                  1 -> _iconUri = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // Only the type is required. Example: {"iconType": …} with no iconUri gives an Icon
          // whose iconUri is null.
          return GetListingQuery.Icon(
                  iconType = _iconType ?: missingField(reader,
                          "iconType"),
                  iconUri = _iconUri
          )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingQuery.Icon
      ) {
          // Both keys are written; a null URI becomes JSON null.
          writer.name("iconType")
          IconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)
          writer.name("iconUri")
          KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.iconUri)
      }
  }

  /**
   * Reads the amount of one instalment as a required Double.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  object InstallmentAmount : Adapter<GetListingQuery.InstallmentAmount> {
      /**
       * The single listed name.
       */
      private val RESPONSE_NAMES = listOf("amount")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              GetListingQuery.InstallmentAmount {
          var _amount: Double? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // missingField stands in for the Double through its Nothing type and throws when the
          // amount is absent.
          return GetListingQuery.InstallmentAmount(
                  amount = _amount ?: missingField(reader,
                          "amount")
          )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingQuery.InstallmentAmount
      ) {
          // Only the number is written.
          writer.name("amount")
          DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      }
  }

  /**
   * Reads one item-details attribute of the listing page card: __typename plus the Attributes
   * fragment, always read. OnMarketplaceLdpListingContentCardV1 reads each list element through
   * obj(true), so every element can be rewound.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  object ItemDetailsAttribute : Adapter<GetListingQuery.ItemDetailsAttribute> {
      /**
       * Only "__typename" is listed; the fragment picks up the other fields.
       */
      private val RESPONSE_NAMES = listOf("__typename")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): GetListingQuery.ItemDetailsAttribute {
          // The one field the loop keeps.
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The fragment is read from the start of the same object
          reader.rewind()
          // Read with no type test, so attributes is never null.
          val attributes = AttributesImpl_ResponseAdapter.Attributes.fromJson(reader, customScalarAdapters)
          // A missing type name is reported here, after the fragment read.
          return GetListingQuery.ItemDetailsAttribute(
                  __typename = __typename ?: missingField(reader,
                          "__typename"),
                  attributes = attributes
              )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.ItemDetailsAttribute) {
          // The type name is written first; the fragment's fields then go into the same object.
          writer.name("__typename")
        
          StringAdapter.toJson(writer, customScalarAdapters,
                  value.__typename)
        
          // No key is written for the fragment itself; its fields appear directly in this object.
          AttributesImpl_ResponseAdapter.Attributes.toJson(writer, customScalarAdapters,
                  value.attributes
                  )
      }
  }

  /**
   * Reads one item-details attribute of the seller management card. Its key is a plain field, and
   * up to three typed value parts are filled by type: boolean, number or string. Each test names a
   * different type, so at most one part is filled for a given __typename.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  object ItemDetailsAttribute1 : Adapter<GetListingQuery.ItemDetailsAttribute1> {
      /**
       * Index 0 is "__typename" and index 1 is "key".
       */
      private val RESPONSE_NAMES = listOf("__typename", "key")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): GetListingQuery.ItemDetailsAttribute1 {
          var __typename: String? = null
          var key: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // The key may be null or absent.
                  1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // A val copy, so that check can smart-cast it and the value stays fixed for the three
          // type tests.
          val __typename_ = __typename
          // A missing type name throws IllegalStateException with this message.
          check(__typename_ != null) {
              "__typename was not found"
          }
          var onBooleanAttributeValue: GetListingQuery.OnBooleanAttributeValue? = null
          // Example: "BooleanAttributeValue" fills onBooleanAttributeValue; the number and string
          // tests then fail.
          if (possibleTypes("BooleanAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // The loop has consumed the object; the boolean part needs its first field again.
              reader.rewind()
              onBooleanAttributeValue = GetListingQuery_ResponseAdapter.OnBooleanAttributeValue.fromJson(reader, customScalarAdapters)
          }

          var onNumberAttributeValue: GetListingQuery.OnNumberAttributeValue? = null
          // Only "NumberAttributeValue" matches here.
          if (possibleTypes("NumberAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // Returns to the first field for the number part.
              reader.rewind()
              onNumberAttributeValue = GetListingQuery_ResponseAdapter.OnNumberAttributeValue.fromJson(reader, customScalarAdapters)
          }

          var onStringAttributeValue: GetListingQuery.OnStringAttributeValue? = null
          // Only "StringAttributeValue" matches here.
          if (possibleTypes("StringAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // Returns to the first field for the string part.
              reader.rewind()
              onStringAttributeValue = GetListingQuery_ResponseAdapter.OnStringAttributeValue.fromJson(reader, customScalarAdapters)
          }

          // An unknown type name gives an attribute with all three parts null, holding only its
          // type name and key.
          return GetListingQuery.ItemDetailsAttribute1(
                  __typename = __typename_,
                  key = key,
                  onBooleanAttributeValue = onBooleanAttributeValue,
                  onNumberAttributeValue = onNumberAttributeValue,
                  onStringAttributeValue = onStringAttributeValue
          )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingQuery.ItemDetailsAttribute1
      ) {
          // The type name and the key are written first, then at most one typed part, mirroring
          // the read.
          writer.name("__typename")
        
          StringAdapter.toJson(writer, customScalarAdapters,
                  value.__typename)
        
          writer.name("key")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
          // Each typed part writes its fields flat into this object, and only when present.
          if (value.onBooleanAttributeValue != null) {
              GetListingQuery_ResponseAdapter.OnBooleanAttributeValue.toJson(writer, customScalarAdapters, value.onBooleanAttributeValue)
          }

          if (value.onNumberAttributeValue != null) {
              GetListingQuery_ResponseAdapter.OnNumberAttributeValue.toJson(writer, customScalarAdapters, value.onNumberAttributeValue)
          }

          if (value.onStringAttributeValue != null) {
              GetListingQuery_ResponseAdapter.OnStringAttributeValue.toJson(writer, customScalarAdapters, value.onStringAttributeValue)
          }

      }
  }

  /**
   * Reads the listing at the heart of the response. Sixteen named fields are read in the loop,
   * then two fragments, QuestionsAndAnswers and ListingActionMetadata, each re-read the object
   * after their own rewind. Data calls this adapter through obj(true).nullable(), which makes both
   * rewinds possible.
   */
  @Instrumented
  public object Listing : Adapter<GetListingQuery.Listing> {
      /**
       * Indexes 0 to 15 follow this order; the when branches below use the same numbers.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "id",
          "type",
          "startDate",
          "endDate",
          "lister",
          "relistedAs",
          "organizationId",
          "listingStats",
          "contentViews",
          "version",
          "taxonomies",
          "attributes",
          "aggregateStates",
          "auctionInformation",
          "products"
      )

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetListingQuery.Listing {
          // Every local starts null; the required ones are checked in the constructor call.
          var __typename: String? = null
          var id: String? = null
          var type: String? = null
          var startDate: Instant? = null
          var endDate: Instant? = null
          var lister: String? = null
          var relistedAs: String? = null
          var organizationId: String? = null
          var listingStats: GetListingQuery.ListingStats? = null
          var contentViews: GetListingQuery.ContentViews? = null
          var version: Long? = null
          var taxonomies: List<GetListingQuery.Taxonomy>? = null
          var attributes: List<GetListingQuery.Attribute>? = null
          var aggregateStates: List<GetListingQuery.AggregateState>? = null
          var auctionInformation: GetListingQuery.AuctionInformation? = null
          var products: List<GetListingQuery.Product>? = null
          // The two fragment results; they are set after the loop and never by it.
          var questionsAndAnswers: QuestionsAndAnswers? = null
          var listingActionMetadata: ListingActionMetadata? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  // The listing type is optional and may be null.
                  2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // Both dates go through nullable(), so open-ended listings may have null start
                  // or end dates.
                  3 -> startDate = JavaInstantAdapter.nullable().fromJson(reader,
                      customScalarAdapters)
                  4 -> endDate = JavaInstantAdapter.nullable().fromJson(reader,
                      customScalarAdapters)
                  // lister is a required plain string.
                  5 -> lister = StringAdapter.fromJson(reader, customScalarAdapters)
                  6 -> relistedAs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  7 -> organizationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // ListingStats reads straight through, so plain obj() is enough.
                  8 -> listingStats = GetListingQuery_ResponseAdapter.ListingStats.obj()
                      .fromJson(reader, customScalarAdapters)
                  // ContentViews does no rewind of its own; its buffered cards handle their own
                  // rewinds.
                  9 -> contentViews = GetListingQuery_ResponseAdapter.ContentViews.obj()
                      .fromJson(reader, customScalarAdapters)
                  // A Long, not an Int.
                  10 -> version = LongAdapter.fromJson(reader, customScalarAdapters)
                  11 -> taxonomies =
                      GetListingQuery_ResponseAdapter.Taxonomy.obj().list()
                          .fromJson(reader, customScalarAdapters)
                  // Each attribute element is buffered, because Attribute rewinds to read its
                  // fragment.
                  12 -> attributes =
                      GetListingQuery_ResponseAdapter.Attribute.obj(true).list()
                          .fromJson(reader, customScalarAdapters)
                  13 -> aggregateStates =
                      GetListingQuery_ResponseAdapter.AggregateState.obj().list()
                          .fromJson(reader, customScalarAdapters)
                  // nullable() makes auctionInformation optional, for example for listings with no
                  // bids data.
                  14 -> auctionInformation =
                      GetListingQuery_ResponseAdapter.AuctionInformation.obj().nullable()
                          .fromJson(reader, customScalarAdapters)
                  // The products list itself may be null, while each product is required to be an
                  // object.
                  15 -> products =
                      GetListingQuery_ResponseAdapter.Product.obj().list().nullable()
                          .fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // First rewind: the questions-and-answers fragment reads from the first field of the
          // listing.
          reader.rewind()
          questionsAndAnswers =
              QuestionsAndAnswersImpl_ResponseAdapter.QuestionsAndAnswers.fromJson(reader,
                  customScalarAdapters)
          // Second rewind: the first fragment has consumed the object again, so
          // ListingActionMetadata needs the start once more. Dropping this rewind would leave it
          // with no fields to read.
          reader.rewind()
          listingActionMetadata =
              ListingActionMetadataImpl_ResponseAdapter.ListingActionMetadata.fromJson(reader,
                  customScalarAdapters)
          // Arguments run in order, so the first missing required field among __typename, id,
          // lister, listingStats, contentViews, version, taxonomies, attributes and
          // aggregateStates is the one reported.
          return GetListingQuery.Listing(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id"),
              type = type,
              startDate = startDate,
              endDate = endDate,
              lister = lister ?: missingField(reader, "lister"),
              relistedAs = relistedAs,
              organizationId = organizationId,
              listingStats = listingStats ?: missingField(reader, "listingStats"),
              contentViews = contentViews ?: missingField(reader, "contentViews"),
              version = version ?: missingField(reader, "version"),
              taxonomies = taxonomies ?: missingField(reader, "taxonomies"),
              attributes = attributes ?: missingField(reader, "attributes"),
              aggregateStates = aggregateStates ?: missingField(reader, "aggregateStates"),
              auctionInformation = auctionInformation,
              products = products,
              questionsAndAnswers = questionsAndAnswers,
              listingActionMetadata = listingActionMetadata
          )
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetListingQuery.Listing
      ) {
          // The sixteen named keys are written first, in RESPONSE_NAMES order.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("type")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
          writer.name("startDate")
          JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
          writer.name("endDate")
          JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
          writer.name("lister")
          StringAdapter.toJson(writer, customScalarAdapters, value.lister)
          writer.name("relistedAs")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.relistedAs)
          writer.name("organizationId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
          writer.name("listingStats")
          GetListingQuery_ResponseAdapter.ListingStats.obj()
              .toJson(writer, customScalarAdapters, value.listingStats)
          writer.name("contentViews")
          GetListingQuery_ResponseAdapter.ContentViews.obj()
              .toJson(writer, customScalarAdapters, value.contentViews)
          writer.name("version")
          LongAdapter.toJson(writer, customScalarAdapters, value.version)
          writer.name("taxonomies")
          GetListingQuery_ResponseAdapter.Taxonomy.obj().list()
              .toJson(writer, customScalarAdapters, value.taxonomies)
          writer.name("attributes")
          GetListingQuery_ResponseAdapter.Attribute.obj(true).list()
              .toJson(writer, customScalarAdapters, value.attributes)
          writer.name("aggregateStates")
          GetListingQuery_ResponseAdapter.AggregateState.obj().list()
              .toJson(writer, customScalarAdapters, value.aggregateStates)
          writer.name("auctionInformation")
          GetListingQuery_ResponseAdapter.AuctionInformation.obj().nullable()
              .toJson(writer, customScalarAdapters, value.auctionInformation)
          writer.name("products")
          GetListingQuery_ResponseAdapter.Product.obj().list().nullable()
              .toJson(writer, customScalarAdapters, value.products)
          // The two fragments have no key of their own: their fields are written flat into the
          // listing object, after the named keys.
          QuestionsAndAnswersImpl_ResponseAdapter.QuestionsAndAnswers.toJson(writer,
              customScalarAdapters, value.questionsAndAnswers)
          ListingActionMetadataImpl_ResponseAdapter.ListingActionMetadata.toJson(writer,
              customScalarAdapters, value.listingActionMetadata)
      }
  }

  /**
   * Reads the listing inside the action metadata: the bid, buy-now purchase and make-offer
   * actions, all optional. An empty object therefore yields three nulls.
   */
  @Instrumented
  public object Listing1 : Adapter<GetListingQuery.Listing1> {
      /**
       * Indexes 0 to 2 follow this order.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
          "bid",
          "listingBuyNowPurchase",
          "makeOfferOnListing"
      )

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetListingQuery.Listing1 {
          var bid: GetListingQuery.Bid? = null
          var listingBuyNowPurchase: GetListingQuery.ListingBuyNowPurchase? = null
          var makeOfferOnListing: GetListingQuery.MakeOfferOnListing? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Buffered because Bid rewinds twice; nullable() allows "bid": null.
                  0 -> bid = GetListingQuery_ResponseAdapter.Bid.obj(true).nullable()
                      .fromJson(reader, customScalarAdapters)
                  // Buffered for the rewind inside ListingBuyNowPurchase.
                  1 -> listingBuyNowPurchase =
                      GetListingQuery_ResponseAdapter.ListingBuyNowPurchase.obj(true).nullable()
                          .fromJson(reader, customScalarAdapters)
                  // MakeOfferOnListing reads straight through, so no buffering is needed.
                  2 -> makeOfferOnListing =
                      GetListingQuery_ResponseAdapter.MakeOfferOnListing.obj().nullable()
                          .fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // No checks: each action is null when it is absent or null in the response.
          return GetListingQuery.Listing1(
              bid = bid,
              listingBuyNowPurchase = listingBuyNowPurchase,
              makeOfferOnListing = makeOfferOnListing
          )
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetListingQuery.Listing1
      ) {
          // All three keys are written, with JSON null for absent actions.
          writer.name("bid")
          GetListingQuery_ResponseAdapter.Bid.obj(true).nullable()
              .toJson(writer, customScalarAdapters, value.bid)
          writer.name("listingBuyNowPurchase")
          GetListingQuery_ResponseAdapter.ListingBuyNowPurchase.obj(true).nullable()
              .toJson(writer, customScalarAdapters, value.listingBuyNowPurchase)
          writer.name("makeOfferOnListing")
          GetListingQuery_ResponseAdapter.MakeOfferOnListing.obj().nullable()
              .toJson(writer, customScalarAdapters, value.makeOfferOnListing)
      }
  }

  /**
   * Reads the buy-now purchase action: __typename plus the CommonMetadata fragment, always read
   * after a rewind. Listing1 calls it through obj(true).nullable().
   */
  @Instrumented
  public object ListingBuyNowPurchase :
      Adapter<GetListingQuery.ListingBuyNowPurchase> {
      /**
       * Only the type name is listed; the fragment reads the rest.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
      )

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetListingQuery.ListingBuyNowPurchase {
          var __typename: String? = null
          // Set after the loop by the fragment read, never by the loop itself.
          var commonMetadata: CommonMetadata? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // Back to the first field so CommonMetadata can read the fields the loop skipped.
          reader.rewind()
          commonMetadata = CommonMetadataImpl_ResponseAdapter.CommonMetadata.fromJson(reader,
              customScalarAdapters)
          // A missing type name throws here, after the fragment has been read.
          return GetListingQuery.ListingBuyNowPurchase(
              __typename = __typename ?: missingField(reader, "__typename"),
              commonMetadata = commonMetadata
          )
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetListingQuery.ListingBuyNowPurchase
      ) {
          // The fragment's fields are written flat after the type name.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          CommonMetadataImpl_ResponseAdapter.CommonMetadata.toJson(writer,
              customScalarAdapters, value.commonMetadata)
      }
  }

  /**
   * Reads the listing details page card: required __typename, title and photos, an optional end
   * time, and the MarketplaceLdpListingContentCardV1 part, filled only for that type name.
   * ContentViews calls it through obj(true).
   */
  @Instrumented
  public object ListingDetailsPageContentCard :
      Adapter<GetListingQuery.ListingDetailsPageContentCard> {
      /**
       * Indexes 0 to 3 follow this order.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "title",
          "endDateTime",
          "photos"
      )

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetListingQuery.ListingDetailsPageContentCard {
          var __typename: String? = null
          var title: String? = null
          var endDateTime: Instant? = null
          var photos: List<GetListingQuery.Photo>? = null
          // Null unless the type test below succeeds.
          var onMarketplaceLdpListingContentCardV1: GetListingQuery.OnMarketplaceLdpListingContentCardV1? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                  // The end time may be JSON null.
                  2 -> endDateTime = JavaInstantAdapter.nullable().fromJson(reader,
                      customScalarAdapters)
                  // Photo reads straight through, so each element is opened with plain obj().
                  3 -> photos =
                      GetListingQuery_ResponseAdapter.Photo.obj().list()
                          .fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // A missing type name throws IllegalStateException; title and photos are checked later,
          // through missingField.
          check(__typename != null) { "__typename was not found" }
          // A val copy that the type test receives; it is non-null after the check.
          val htypename = __typename

          // A when with a single branch; for a non-matching type name nothing happens and the part
          // stays null.
          when {
              // Example: "MarketplaceLdpListingContentCardV1" reads description, notices and the
              // other parts; any other type name leaves them out.
              possibleTypes("MarketplaceLdpListingContentCardV1").evaluate(
                      customScalarAdapters.falseVariables, htypename,
                      customScalarAdapters.deferredFragmentIdentifiers, null) -> {
                  // The loop has consumed the object; the inline adapter needs its first field
                  // again.
                  reader.rewind()

                  onMarketplaceLdpListingContentCardV1 =
                      GetListingQuery_ResponseAdapter.OnMarketplaceLdpListingContentCardV1.fromJson(reader,
                          customScalarAdapters)
              }

          }
          // title and photos are checked here, after the inline part has already been read.
          return GetListingQuery.ListingDetailsPageContentCard(
              __typename = __typename,
              title = title ?: missingField(reader, "title"),
              endDateTime = endDateTime,
              photos = photos ?: missingField(reader, "photos"),
              onMarketplaceLdpListingContentCardV1 = onMarketplaceLdpListingContentCardV1
          )
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetListingQuery.ListingDetailsPageContentCard
      ) {
          // The plain fields are written first, then the inline part flat into the same object
          // when it exists.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
          writer.name("endDateTime")
          JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
          writer.name("photos")
          GetListingQuery_ResponseAdapter.Photo.obj().list()
              .toJson(writer, customScalarAdapters, value.photos)
          if (value.onMarketplaceLdpListingContentCardV1 != null) {
              GetListingQuery_ResponseAdapter.OnMarketplaceLdpListingContentCardV1.toJson(writer,
                  customScalarAdapters, value.onMarketplaceLdpListingContentCardV1)
          }
      }
  }

  /**
   * Reads the new-offer state: an optional suggested price, an optional status message and a
   * required button state.
   */
  @Instrumented
  object NewOffer : Adapter<GetListingQuery.NewOffer> {
    /**
     * Indexes 0 to 2 follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "suggestedOfferPrice",
      "offerStatusMessage",
      "makeOfferButtonState"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.NewOffer {
      var suggestedOfferPrice: Double? = null
      var offerStatusMessage: GetListingQuery.OfferStatusMessage? = null
      var makeOfferButtonState: MakeOfferButtonState? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A suggested price may be JSON null.
          0 -> suggestedOfferPrice = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // The status message is an optional nested object; OfferStatusMessage reads straight
          // through.
          1 -> offerStatusMessage =
              GetListingQuery_ResponseAdapter.OfferStatusMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          // The button state enum has no nullable() wrapper.
          2 -> makeOfferButtonState = MakeOfferButtonState_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Only makeOfferButtonState is required; missingField throws when it is absent.
      return GetListingQuery.NewOffer(
        suggestedOfferPrice = suggestedOfferPrice,
        offerStatusMessage = offerStatusMessage,
        makeOfferButtonState = makeOfferButtonState ?: missingField(reader, "makeOfferButtonState")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.NewOffer,
    ) {
      // All three keys are written; absent optional values are written as JSON null.
      writer.name("suggestedOfferPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.suggestedOfferPrice)
      writer.name("offerStatusMessage")
      GetListingQuery_ResponseAdapter.OfferStatusMessage.obj().nullable().toJson(writer, customScalarAdapters, value.offerStatusMessage)
      writer.name("makeOfferButtonState")
      MakeOfferButtonState_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.makeOfferButtonState)
    }
  }

  /**
   * Reads one notice of the listing page card: __typename plus the NoticeFragment, always read
   * after a rewind. The notices list reads each element through obj(true).
   */
  @Instrumented
  object Notice : Adapter<GetListingQuery.Notice> {
    /**
     * Only the type name is listed.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Notice {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Back to the first field, where NoticeFragment expects to start.
      reader.rewind()
      // Read with no type test; the result is never null.
      val noticeFragment: NoticeFragment = NoticeFragmentImpl_ResponseAdapter.NoticeFragment.fromJson(reader, customScalarAdapters)
      // A missing type name throws here, after the fragment read.
      return GetListingQuery.Notice(
        __typename = __typename ?: missingField(reader, "__typename"),
        noticeFragment = noticeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.Notice,
    ) {
      // The fragment's fields follow the type name in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NoticeFragmentImpl_ResponseAdapter.NoticeFragment.toJson(writer, customScalarAdapters, value.noticeFragment)
    }
  }

  /**
   * Reads the text describing the number of instalments, a required string.
   */
  @Instrumented
  object NumberOfInstallments : Adapter<GetListingQuery.NumberOfInstallments> {
    /**
     * The single listed name.
     */
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.NumberOfInstallments {
      var text: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws when the text is absent.
      return GetListingQuery.NumberOfInstallments(
        text = text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.NumberOfInstallments,
    ) {
      // The single key is always written.
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads an offer reference whose only field, id, is optional, so {} yields an Offer with a null
   * id. BuyerFixedPriceOfferDetail still requires the offer object itself.
   */
  @Instrumented
  object Offer : Adapter<GetListingQuery.Offer> {
    /**
     * The single listed name.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Offer {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null and absence both leave id null.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No check is made; an Offer is always built.
      return GetListingQuery.Offer(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.Offer,
    ) {
      // id is written as JSON null when it is missing.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the buyer's offer details: the price and the expiry, both required. Here the expiry is
   * non-null, unlike the nullable expiry in ActiveOffer.
   */
  @Instrumented
  object OfferDetail : Adapter<GetListingQuery.OfferDetail> {
    /**
     * Index 0 is "offerPrice" and index 1 is "expirationDate".
     */
    private val RESPONSE_NAMES: List<String> = listOf("offerPrice", "expirationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.OfferDetail {
      var offerPrice: Double? = null
      var expirationDate: Instant? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offerPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper, so the expiry must hold a time.
          1 -> expirationDate = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // When both are absent, "offerPrice" is reported, because it is evaluated first.
      return GetListingQuery.OfferDetail(
        offerPrice = offerPrice ?: missingField(reader, "offerPrice"),
        expirationDate = expirationDate ?: missingField(reader, "expirationDate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.OfferDetail,
    ) {
      // Both keys are written.
      writer.name("offerPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)
      writer.name("expirationDate")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
    }
  }

  /**
   * Reads a status message for an offer: optional text and a required severity.
   */
  @Instrumented
  object OfferStatusMessage : Adapter<GetListingQuery.OfferStatusMessage> {
    /**
     * Index 0 is "messageString" and index 1 is "severity".
     */
    private val RESPONSE_NAMES: List<String> = listOf("messageString", "severity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.OfferStatusMessage {
      var messageString: String? = null
      var severity: Severity? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> messageString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The severity enum has no nullable() wrapper.
          1 -> severity = Severity_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only the severity is required; the text may be null.
      return GetListingQuery.OfferStatusMessage(
        messageString = messageString,
        severity = severity ?: missingField(reader, "severity")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.OfferStatusMessage,
    ) {
      // Both keys are written; null text becomes JSON null.
      writer.name("messageString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageString)
      writer.name("severity")
      Severity_ResponseAdapter.toJson(writer, customScalarAdapters, value.severity)
    }
  }

  /**
   * Reads the boolean form of an item-details attribute. ItemDetailsAttribute1 calls it after a
   * rewind, so key here is read from the same object as that adapter's own key.
   */
  @Instrumented
  object OnBooleanAttributeValue : Adapter<GetListingQuery.OnBooleanAttributeValue> {
    /**
     * Indexes 0 to 2: "boolValue", "key", "displayValue".
     */
    private val RESPONSE_NAMES: List<String> = listOf("boolValue", "key", "displayValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.OnBooleanAttributeValue {
      var boolValue: Boolean? = null
      var key: String? = null
      var displayValue: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value has three states: true, false or null.
          0 -> boolValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No check is made; every field may be null.
      return GetListingQuery.OnBooleanAttributeValue(
        boolValue = boolValue,
        key = key,
        displayValue = displayValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.OnBooleanAttributeValue,
    ) {
      // All three keys are written, with JSON null for missing values.
      writer.name("boolValue")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolValue)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    }
  }

  /**
   * Reads the inline offer part of MakeAnOfferDetails: an optional new offer and an optional
   * active offer. It is called directly after a rewind, with no obj() wrapper, so it reads the
   * fields of the object that is already open.
   */
  object OnMakeAnOfferDetails : Adapter<GetListingQuery.OnMakeAnOfferDetails> {
      /**
       * Index 0 is "newOffer" and index 1 is "activeOffer".
       */
      private val RESPONSE_NAMES = listOf("newOffer", "activeOffer")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMakeAnOfferDetails {
          var newOffer: GetListingQuery.NewOffer? = null
          var activeOffer: GetListingQuery.ActiveOffer? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Each offer is a nested object opened by obj(); nullable() allows JSON null.
                  0 -> newOffer = GetListingQuery_ResponseAdapter.NewOffer.obj().nullable().fromJson(reader, customScalarAdapters)
                  1 -> activeOffer = GetListingQuery_ResponseAdapter.ActiveOffer.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // Both may be null. For example, an object with only __typename gives no offers.
          return GetListingQuery.OnMakeAnOfferDetails(
                  newOffer = newOffer,
                  activeOffer = activeOffer
          )
      }

      /**
       * Writes straight into the enclosing object, which MakeAnOfferDetails has already opened.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMakeAnOfferDetails) {
          // Both keys are always written, with JSON null for absent offers.
          writer.name("newOffer")
          GetListingQuery_ResponseAdapter.NewOffer.obj().nullable().toJson(writer, customScalarAdapters, value.newOffer)
          writer.name("activeOffer")
          GetListingQuery_ResponseAdapter.ActiveOffer.obj().nullable().toJson(writer, customScalarAdapters, value.activeOffer)
      }
  }

  /**
   * Reads the page card part that ListingDetailsPageContentCard fills for the
   * MarketplaceLdpListingContentCardV1 type, after rewinding. Five fields are required:
   * listingStatus, description, itemDetailsAttributes, deliveryOptions and notices. subtitle,
   * listingEndStatusMessage and buyerProtectionDetails are optional.
   */
  object OnMarketplaceLdpListingContentCardV1 : Adapter<GetListingQuery.OnMarketplaceLdpListingContentCardV1> {
      /**
       * Indexes 0 to 7 follow this order.
       */
      private val RESPONSE_NAMES = listOf("listingStatus", "description", "subtitle", "listingEndStatusMessage", "itemDetailsAttributes", "deliveryOptions", "notices", "buyerProtectionDetails")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMarketplaceLdpListingContentCardV1 {
          var listingStatus: ListingStatus? = null
          var description: String? = null
          var subtitle: String? = null
          var listingEndStatusMessage: String? = null
          var itemDetailsAttributes: List<GetListingQuery.ItemDetailsAttribute>? = null
          var deliveryOptions: GetListingQuery.DeliveryOptions? = null
          var notices: List<GetListingQuery.Notice>? = null
          var buyerProtectionDetails: GetListingQuery.BuyerProtectionDetails? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // The listing status enum has no nullable() wrapper.
                  0 -> listingStatus = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                  1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> listingEndStatusMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // Each attribute element is buffered, because ItemDetailsAttribute rewinds to
                  // read its fragment.
                  4 -> itemDetailsAttributes = GetListingQuery_ResponseAdapter.ItemDetailsAttribute.obj(true).list().fromJson(reader, customScalarAdapters)
                  // Buffered because DeliveryOptions rewinds for its fragment.
                  5 -> deliveryOptions = GetListingQuery_ResponseAdapter.DeliveryOptions.obj(true).fromJson(reader, customScalarAdapters)
                  // Each notice is buffered, because Notice rewinds.
                  6 -> notices = GetListingQuery_ResponseAdapter.Notice.obj(true).list().fromJson(reader, customScalarAdapters)
                  // Buffered for the rewind inside BuyerProtectionDetails; nullable() allows JSON
                  // null.
                  7 -> buyerProtectionDetails = GetListingQuery_ResponseAdapter.BuyerProtectionDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The first missing field in the order listingStatus, description,
          // itemDetailsAttributes, deliveryOptions, notices is the one reported.
          return GetListingQuery.OnMarketplaceLdpListingContentCardV1(
                  listingStatus = listingStatus ?: missingField(reader, "listingStatus"),
                  description = description ?: missingField(reader, "description"),
                  subtitle = subtitle,
                  listingEndStatusMessage = listingEndStatusMessage,
                  itemDetailsAttributes = itemDetailsAttributes ?: missingField(reader, "itemDetailsAttributes"),
                  deliveryOptions = deliveryOptions ?: missingField(reader, "deliveryOptions"),
                  notices = notices ?: missingField(reader, "notices"),
                  buyerProtectionDetails = buyerProtectionDetails
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMarketplaceLdpListingContentCardV1) {
          // Written into the enclosing card object, after that card's own fields.
          writer.name("listingStatus")
          ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.listingStatus)
          writer.name("description")
          StringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("subtitle")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
          writer.name("listingEndStatusMessage")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingEndStatusMessage)
          // The same buffered element adapter is used for writing as for reading.
          writer.name("itemDetailsAttributes")
          GetListingQuery_ResponseAdapter.ItemDetailsAttribute.obj(true).list().toJson(writer, customScalarAdapters, value.itemDetailsAttributes)
          writer.name("deliveryOptions")
          GetListingQuery_ResponseAdapter.DeliveryOptions.obj(true).toJson(writer, customScalarAdapters, value.deliveryOptions)
          writer.name("notices")
          GetListingQuery_ResponseAdapter.Notice.obj(true).list().toJson(writer, customScalarAdapters, value.notices)
          writer.name("buyerProtectionDetails")
          GetListingQuery_ResponseAdapter.BuyerProtectionDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyerProtectionDetails)
      }
  }

  /**
   * Reads the purchase details part that ListingPurchaseContentCard fills after a type match and a
   * rewind. availableActions, supportingInformation and footnotes are required lists; the auction,
   * instalment, offer and buy-now parts are optional.
   */
  object OnMarketplaceListingPurchaseContentDetails : Adapter<GetListingQuery.OnMarketplaceListingPurchaseContentDetails> {
      /**
       * Indexes 0 to 6 follow this order.
       */
      private val RESPONSE_NAMES = listOf("auctionDetails", "afterPayDetails", "availableActions", "makeAnOfferDetails", "supportingInformation", "footnotes", "buyNowDetails")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMarketplaceListingPurchaseContentDetails {
          var auctionDetails: GetListingQuery.AuctionDetails? = null
          var afterPayDetails: GetListingQuery.AfterPayDetails? = null
          var availableActions: List<PurchaseActionsAvailable>? = null
          var makeAnOfferDetails: GetListingQuery.MakeAnOfferDetails? = null
          var supportingInformation: List<GetListingQuery.SupportingInformation>? = null
          var footnotes: List<String>? = null
          var buyNowDetails: GetListingQuery.BuyNowDetails? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // AuctionDetails reads straight through, so it is opened without buffering;
                  // nullable() allows JSON null.
                  0 -> auctionDetails = GetListingQuery_ResponseAdapter.AuctionDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                  1 -> afterPayDetails = GetListingQuery_ResponseAdapter.AfterPayDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                  // A required array of enum values, each of which must be a value.
                  2 -> availableActions = PurchaseActionsAvailable_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                  // Buffered because MakeAnOfferDetails rewinds.
                  3 -> makeAnOfferDetails = GetListingQuery_ResponseAdapter.MakeAnOfferDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  // Each element is buffered, because SupportingInformation rewinds for its type
                  // tests.
                  4 -> supportingInformation = GetListingQuery_ResponseAdapter.SupportingInformation.obj(true).list().fromJson(reader, customScalarAdapters)
                  // A required array of plain strings; an empty array is accepted.
                  5 -> footnotes = StringAdapter.list().fromJson(reader, customScalarAdapters)
                  6 -> buyNowDetails = GetListingQuery_ResponseAdapter.BuyNowDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // When several required lists are missing, "availableActions" is reported first.
          return GetListingQuery.OnMarketplaceListingPurchaseContentDetails(
                  auctionDetails = auctionDetails,
                  afterPayDetails = afterPayDetails,
                  availableActions = availableActions ?: missingField(reader, "availableActions"),
                  makeAnOfferDetails = makeAnOfferDetails,
                  supportingInformation = supportingInformation ?: missingField(reader, "supportingInformation"),
                  footnotes = footnotes ?: missingField(reader, "footnotes"),
                  buyNowDetails = buyNowDetails
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMarketplaceListingPurchaseContentDetails) {
          // Written into the purchase card object that ListingPurchaseContentCard has opened.
          writer.name("auctionDetails")
          GetListingQuery_ResponseAdapter.AuctionDetails.obj().nullable().toJson(writer, customScalarAdapters, value.auctionDetails)
          writer.name("afterPayDetails")
          GetListingQuery_ResponseAdapter.AfterPayDetails.obj().nullable().toJson(writer, customScalarAdapters, value.afterPayDetails)
          writer.name("availableActions")
          PurchaseActionsAvailable_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.availableActions)
          writer.name("makeAnOfferDetails")
          GetListingQuery_ResponseAdapter.MakeAnOfferDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.makeAnOfferDetails)
          writer.name("supportingInformation")
          GetListingQuery_ResponseAdapter.SupportingInformation.obj(true).list().toJson(writer, customScalarAdapters, value.supportingInformation)
          writer.name("footnotes")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.footnotes)
          writer.name("buyNowDetails")
          GetListingQuery_ResponseAdapter.BuyNowDetails.obj().nullable().toJson(writer, customScalarAdapters, value.buyNowDetails)
      }
  }

  /**
   * Reads the management card part that ListingManagementContentCard fills for the
   * MarketplaceSellerManagementContentCardV1 type. All three fields are optional.
   */
  object OnMarketplaceSellerManagementContentCardV1 : Adapter<GetListingQuery.OnMarketplaceSellerManagementContentCardV1> {
      /**
       * Indexes 0 to 2 follow this order.
       */
      private val RESPONSE_NAMES = listOf("itemDetailsAttributes", "highestBid", "bidCount")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMarketplaceSellerManagementContentCardV1 {
          var itemDetailsAttributes: List<GetListingQuery.ItemDetailsAttribute1>? = null
          var highestBid: Double? = null
          var bidCount: Int? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Each attribute element is buffered, because ItemDetailsAttribute1 rewinds for
                  // its type tests; the whole list may also be null.
                  0 -> itemDetailsAttributes = GetListingQuery_ResponseAdapter.ItemDetailsAttribute1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                  // The highest bid may be null, for example when there are no bids.
                  1 -> highestBid = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                  // The bid count may be null, unlike the required bidCount in AuctionDetails.
                  2 -> bidCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // No check is made; every field may be null.
          return GetListingQuery.OnMarketplaceSellerManagementContentCardV1(
                  itemDetailsAttributes = itemDetailsAttributes,
                  highestBid = highestBid,
                  bidCount = bidCount
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMarketplaceSellerManagementContentCardV1) {
          // Written flat into the enclosing management card object.
          writer.name("itemDetailsAttributes")
          GetListingQuery_ResponseAdapter.ItemDetailsAttribute1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.itemDetailsAttributes)
          writer.name("highestBid")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.highestBid)
          writer.name("bidCount")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.bidCount)
      }
  }

  /**
   * Reads the number form of an item-details attribute after ItemDetailsAttribute1 has rewound;
   * every field is optional.
   */
  @Instrumented
  object OnNumberAttributeValue : Adapter<GetListingQuery.OnNumberAttributeValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnNumberAttributeValue {
      var displayValue: String? = null
      var key: String? = null
      var numValue: Double? = null
      while (true) {
        // Indexes: "displayValue" is 0, "key" is 1 and "numValue" is 2, per the list at the end of
        // the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The number is read as a Double and may be null.
          2 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No checks are made; an object with none of these fields gives three nulls.
      return GetListingQuery.OnNumberAttributeValue(
        displayValue = displayValue,
        key = key,
        numValue = numValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.OnNumberAttributeValue,
    ) {
      // All three keys are written, with JSON null for missing values.
      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("numValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)
    }

    /**
     * Initialised on first use of the object, so its place after the methods is harmless.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayValue", "key", "numValue")
  }

  /**
   * Reads the service-fee form of a supporting-information item: __typename plus
   * ServiceFeeSupportingInfoFragment. SupportingInformation calls it after its own rewind, so this
   * adapter rewinds once more, because its own loop has consumed the object again.
   */
  @Instrumented
  object OnServiceFeePurchaseSupportInformationItem :
          Adapter<GetListingQuery.OnServiceFeePurchaseSupportInformationItem> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetListingQuery.OnServiceFeePurchaseSupportInformationItem {
      // The only field the loop keeps.
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // Read with no type test.
      val serviceFeeSupportingInfoFragment =
              ServiceFeeSupportingInfoFragmentImpl_ResponseAdapter.ServiceFeeSupportingInfoFragment.fromJson(
            reader, customScalarAdapters)
      // A missing type name throws here, after the fragment read.
      return GetListingQuery.OnServiceFeePurchaseSupportInformationItem(
        __typename = __typename ?: missingField(reader, "__typename"),
        serviceFeeSupportingInfoFragment =
                serviceFeeSupportingInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.OnServiceFeePurchaseSupportInformationItem,
    ) {
      // The type name and then the fragment's fields are written into the enclosing object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              ServiceFeeSupportingInfoFragmentImpl_ResponseAdapter.ServiceFeeSupportingInfoFragment.toJson(writer, customScalarAdapters,
          value.serviceFeeSupportingInfoFragment)
    }

    /**
     * The single listed name, at index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the string form of an item-details attribute; both fields are optional.
   */
  @Instrumented
  object OnStringAttributeValue : Adapter<GetListingQuery.OnStringAttributeValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnStringAttributeValue {
      var key: String? = null
      var displayValue: String? = null
      while (true) {
        // Index 0 is "key" and index 1 is "displayValue", per the list at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No checks are made; both values may be null.
      return GetListingQuery.OnStringAttributeValue(
        key = key,
        displayValue = displayValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.OnStringAttributeValue,
    ) {
      // Both keys are written, as JSON null when missing.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    }

    /**
     * Initialised on first use of the object, before fromJson can run.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "displayValue")
  }

  /**
   * Reads the text form of a supporting-information item: a required icon object and required
   * text.
   */
  @Instrumented
  object OnTextPurchaseSupportInformationItem :
          Adapter<GetListingQuery.OnTextPurchaseSupportInformationItem> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetListingQuery.OnTextPurchaseSupportInformationItem {
      // Both locals are checked after the loop.
      var icon: GetListingQuery.Icon? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Icon reads straight through, so the nested object is opened by plain obj().
          0 -> icon = GetListingQuery_ResponseAdapter.Icon.obj().fromJson(reader,
              customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When both are missing, "icon" is reported first.
      return GetListingQuery.OnTextPurchaseSupportInformationItem(
        icon = icon ?: missingField(reader, "icon"),
        text = text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.OnTextPurchaseSupportInformationItem,
    ) {
      // Written into the supporting-information object that the caller has opened.
      writer.name("icon")
      GetListingQuery_ResponseAdapter.Icon.obj().toJson(writer, customScalarAdapters,
          value.icon)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    /**
     * Index 0 is "icon" and index 1 is "text".
     */
    private val RESPONSE_NAMES: List<String> = listOf("icon", "text")
  }

  /**
   * Reads one photo: a required numeric id and a required Urls object.
   */
  @Instrumented
  object Photo : Adapter<GetListingQuery.Photo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Photo {
      // The id is a Long, not a string.
      var id: Long? = null
      var urls: GetListingQuery.Urls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          // Urls reads straight through, so there is no buffering.
          1 -> urls = GetListingQuery_ResponseAdapter.Urls.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // When both are missing, "id" is reported first.
      return GetListingQuery.Photo(
        id = id ?: missingField(reader, "id"),
        urls = urls ?: missingField(reader, "urls")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.Photo,
    ) {
      // Both keys are written.
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("urls")
      GetListingQuery_ResponseAdapter.Urls.obj().toJson(writer, customScalarAdapters,
          value.urls)
    }

    /**
     * Index 0 is "id" and index 1 is "urls".
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "urls")
  }

  /**
   * Reads the price of a seller card: __typename plus the PriceSummaryModel fragment, always read.
   * SellerContentCard calls it through obj(true).
   */
  @Instrumented
  object Price : Adapter<GetListingQuery.Price> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Price {
      // The only field the loop keeps.
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // Read with no type test, so the price model is never null.
      val priceSummaryModel =
              PriceSummaryModelImpl_ResponseAdapter.PriceSummaryModel.fromJson(reader,
          customScalarAdapters)
      // A missing type name throws here, after the fragment read.
      return GetListingQuery.Price(
        __typename = __typename ?: missingField(reader, "__typename"),
        priceSummaryModel = priceSummaryModel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.Price,
    ) {
      // The fragment's fields follow the type name in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              PriceSummaryModelImpl_ResponseAdapter.PriceSummaryModel.toJson(writer, customScalarAdapters,
          value.priceSummaryModel)
    }

    /**
     * The single listed name.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the buyer card's price summary. Its PurchasePriceSummary fragment is filled only for the
   * BuyerPurchasePriceSummary type. BuyerContentCard calls it through obj(true).
   */
  @Instrumented
  object PriceSummary : Adapter<GetListingQuery.PriceSummary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.PriceSummary {
      // Null unless the type test below succeeds.
      var purchasePriceSummary: PurchasePriceSummary? = null
      var __typename: String? = null

      // Only the type name is read here; the summary fields are skipped until the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the type name is absent, because the type test needs it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment is only read when the object has a matching type
      if (possibleTypes("BuyerPurchasePriceSummary").evaluate(
            customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
            null)) {
        // Back to the first field, so the fragment adapter can read the summary fields.
        reader.rewind()
        purchasePriceSummary =
                PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(reader,
            customScalarAdapters)
      }

      // Example: type "BuyerPurchasePriceSummary" gives a summary; any other type gives only the
      // type name.
      return GetListingQuery.PriceSummary(
        __typename = __typename,
        purchasePriceSummary = purchasePriceSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingQuery.PriceSummary,
    ) {
      // The summary fields are written flat after the type name, and only when present.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.purchasePriceSummary != null) {
                PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(writer, customScalarAdapters,
            value.purchasePriceSummary)
      }
    }

    /**
     * Initialised on first use of the object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the quick-relist card: four required strings for the description, the title and two
   * button labels.
   */
  object SafePaymentOnlyQuickRelistContentCard : Adapter<GetListingQuery.SafePaymentOnlyQuickRelistContentCard> {
    /**
     * Indexes 0 to 3 follow this order.
     */
    private val RESPONSE_NAMES = listOf(
    "description",
    "title",
    "continueButtonLabel",
    "editAndRelistButtonLabel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SafePaymentOnlyQuickRelistContentCard {
      var description: kotlin.String? = null
      var title: kotlin.String? = null
      var continueButtonLabel: kotlin.String? = null
      var editAndRelistButtonLabel: kotlin.String? = null

      // Each branch stores one label; unlisted fields are skipped.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> continueButtonLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> editAndRelistButtonLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first missing string, in the order description, title, continueButtonLabel,
      // editAndRelistButtonLabel, is the one reported.
      return GetListingQuery.SafePaymentOnlyQuickRelistContentCard(
        description = description ?: missingField(reader, "description"),
        title = title ?: missingField(reader, "title"),
        continueButtonLabel = continueButtonLabel ?: missingField(reader, "continueButtonLabel"),
        editAndRelistButtonLabel = editAndRelistButtonLabel ?: missingField(reader, "editAndRelistButtonLabel")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SafePaymentOnlyQuickRelistContentCard) {
      // All four keys are written.
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("continueButtonLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.continueButtonLabel)
      writer.name("editAndRelistButtonLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.editAndRelistButtonLabel)
    }
  }

  /**
   * Reads the automatic success-fee refund action: a required isAllowed flag, an optional isValid
   * flag and a required list of listing ids under the key "eligbileListingIds", spelled exactly as
   * the response sends it.
   */
  object SellerAutoSuccessFeeRefund : Adapter<GetListingQuery.SellerAutoSuccessFeeRefund> {
    /**
     * The key must match the response byte for byte; any change in spelling would make selectName
     * skip the field, and the read would fail as missing.
     */
    private val RESPONSE_NAMES = listOf(
    "isAllowed",
    "isValid",
    "eligbileListingIds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                                                                                        GetListingQuery.SellerAutoSuccessFeeRefund {
      var isAllowed: kotlin.Boolean? = null
      var isValid: kotlin.Boolean? = null
      var eligbileListingIds: List<kotlin.String>? = null

      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A plain BooleanAdapter, so isAllowed must be true or false.
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // An array of non-null strings; an empty array is accepted.
          2 -> eligbileListingIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // isValid is passed through possibly null; the other two throw when absent.
      return GetListingQuery.SellerAutoSuccessFeeRefund(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid,
        eligbileListingIds = eligbileListingIds ?: missingField(reader, "eligbileListingIds")
      )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetListingQuery.SellerAutoSuccessFeeRefund
    ) {
      // All three keys are written, under the same spelling used for reading.
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

      writer.name("eligbileListingIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.eligbileListingIds)
    }
  }

  /**
   * Reads the card shown to the seller after a sale. Five fields are required:
   * publicPaymentStatus, reference, price, tradeItemModel and refunds. The payment methods, buyer
   * contact, sold time, buyer information and trade may be absent or null.
   */
  object SellerContentCard : Adapter<GetListingQuery.SellerContentCard> {
    /**
     * Indexes 0 to 11 follow this order; the when branches and toJson use the same sequence.
     */
    private val RESPONSE_NAMES = listOf(
    "availablePaymentMethods",
    "buyerEmail",
    "buyerUsername",
    "paymentMethod",
    "publicPaymentStatus",
    "reference",
    "soldDateTime",
    "purchaseBuyerInformation",
    "price",
    "tradeItemModel",
    "trade",
    "refunds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SellerContentCard {
      // Each local starts null; the required ones are checked in the constructor call.
      var availablePaymentMethods: List<nz.co.fenrevel.koru.type.BuyerTransferMethod>? = null
      var buyerEmail: kotlin.String? = null
      var buyerUsername: kotlin.String? = null
      var paymentMethod: nz.co.fenrevel.koru.type.BuyerTransferMethod? = null
      var publicPaymentStatus: nz.co.fenrevel.koru.type.PublicPurchasePaymentStatus? = null
      var reference: kotlin.String? = null
      var soldDateTime: java.time.Instant? = null
      var purchaseBuyerInformation: GetListingQuery.PurchaseBuyerInformation? = null
      var price: GetListingQuery.Price? = null
      var tradeItemModel: GetListingQuery.TradeItemModel? = null
      var trade: GetListingQuery.Trade? = null
      var refunds: List<GetListingQuery.Refund>? = null

      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A nullable array whose elements must be enum values.
          0 -> availablePaymentMethods =
              BuyerTransferMethod_ResponseAdapter.list().nullable().fromJson(reader,
                  customScalarAdapters)
          1 -> buyerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> buyerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chosen payment method may be null.
          3 -> paymentMethod =
              BuyerTransferMethod_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          4 -> publicPaymentStatus =
              PublicPurchasePaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The reference is a required plain string.
          5 -> reference = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> soldDateTime = JavaInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Buffered for the rewind inside PurchaseBuyerInformation; nullable() allows JSON null.
          7 -> purchaseBuyerInformation =
              GetListingQuery_ResponseAdapter.PurchaseBuyerInformation.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          // Buffered because Price rewinds to read its fragment.
          8 -> price = GetListingQuery_ResponseAdapter.Price.obj(true).fromJson(reader, customScalarAdapters)
          // Buffered because TradeItemModel rewinds.
          9 -> tradeItemModel = GetListingQuery_ResponseAdapter.TradeItemModel.obj(true).fromJson(reader,
              customScalarAdapters)
          // Trade reads straight through, so it is opened without buffering; it may be null.
          10 -> trade = GetListingQuery_ResponseAdapter.Trade.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // A required array of refunds, each read by Refund; an empty array is accepted.
          11 -> refunds = GetListingQuery_ResponseAdapter.Refund.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // The first missing field among publicPaymentStatus, reference, price, tradeItemModel and
      // refunds is the one reported.
      return GetListingQuery.SellerContentCard(
        availablePaymentMethods = availablePaymentMethods,
        buyerEmail = buyerEmail,
        buyerUsername = buyerUsername,
        paymentMethod = paymentMethod,
        publicPaymentStatus = publicPaymentStatus ?: missingField(reader, "publicPaymentStatus"),
        reference = reference ?: missingField(reader, "reference"),
        soldDateTime = soldDateTime,
        purchaseBuyerInformation = purchaseBuyerInformation,
        price = price ?: missingField(reader, "price"),
        tradeItemModel = tradeItemModel ?: missingField(reader, "tradeItemModel"),
        trade = trade,
        refunds = refunds ?: missingField(reader, "refunds")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SellerContentCard) {
      // All twelve keys are written in RESPONSE_NAMES order, with JSON null for absent optional
      // values.
      writer.name("availablePaymentMethods")
      BuyerTransferMethod_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availablePaymentMethods)
      writer.name("buyerEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyerEmail)
      writer.name("buyerUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyerUsername)
      writer.name("paymentMethod")
      BuyerTransferMethod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
      writer.name("publicPaymentStatus")
      PublicPurchasePaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.publicPaymentStatus)
      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("soldDateTime")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.soldDateTime)
      writer.name("purchaseBuyerInformation")
      GetListingQuery_ResponseAdapter.PurchaseBuyerInformation.obj(true).nullable().toJson(writer, customScalarAdapters, value.purchaseBuyerInformation)
      writer.name("price")
      GetListingQuery_ResponseAdapter.Price.obj(true).toJson(writer, customScalarAdapters, value.price)
      writer.name("tradeItemModel")
      GetListingQuery_ResponseAdapter.TradeItemModel.obj(true).toJson(writer, customScalarAdapters, value.tradeItemModel)
      writer.name("trade")
      GetListingQuery_ResponseAdapter.Trade.obj().nullable().toJson(writer, customScalarAdapters, value.trade)
      writer.name("refunds")
      GetListingQuery_ResponseAdapter.Refund.obj().list().toJson(writer, customScalarAdapters, value.refunds)
    }
  }

  /**
   * Reads the seller's view of fixed-price offers: an optional current offer, two required counts,
   * a required status enum and required status text.
   */
  object SellerFixedPriceOfferDetail : Adapter<GetListingQuery.SellerFixedPriceOfferDetail> {
    /**
     * Indexes 0 to 4 follow this order.
     */
    private val RESPONSE_NAMES = listOf(
    "sellerOffer",
    "pendingOfferCount",
    "declinedOfferCount",
    "offerStatus",
    "offerStatusText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SellerFixedPriceOfferDetail {
      var sellerOffer: GetListingQuery.SellerOffer? = null
      var pendingOfferCount: kotlin.Int? = null
      var declinedOfferCount: kotlin.Int? = null
      var offerStatus: nz.co.fenrevel.koru.type.ListingFixedPriceOfferStatusEnum? = null
      var offerStatusText: kotlin.String? = null

      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // SellerOffer reads straight through; nullable() allows there to be no current offer.
          0 -> sellerOffer = GetListingQuery_ResponseAdapter.SellerOffer.obj().nullable().fromJson(reader, customScalarAdapters)
          // Plain IntAdapter calls, so both counts must be numbers; zero is valid.
          1 -> pendingOfferCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> declinedOfferCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // A status enum distinct from the FixedPriceOfferStatusEnum used on the buyer side.
          3 -> offerStatus = ListingFixedPriceOfferStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> offerStatusText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // sellerOffer may be null; any other missing field throws, the first in list order being
      // reported.
      return GetListingQuery.SellerFixedPriceOfferDetail(
        sellerOffer = sellerOffer,
        pendingOfferCount = pendingOfferCount ?: missingField(reader, "pendingOfferCount"),
        declinedOfferCount = declinedOfferCount ?: missingField(reader, "declinedOfferCount"),
        offerStatus = offerStatus ?: missingField(reader, "offerStatus"),
        offerStatusText = offerStatusText ?: missingField(reader, "offerStatusText")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SellerFixedPriceOfferDetail) {
      // All five keys are written.
      writer.name("sellerOffer")
      GetListingQuery_ResponseAdapter.SellerOffer.obj().nullable().toJson(writer, customScalarAdapters, value.sellerOffer)
      writer.name("pendingOfferCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.pendingOfferCount)
      writer.name("declinedOfferCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.declinedOfferCount)
      writer.name("offerStatus")
      ListingFixedPriceOfferStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.offerStatus)
      writer.name("offerStatusText")
      StringAdapter.toJson(writer, customScalarAdapters, value.offerStatusText)
    }
  }

  /**
   * Reads the seller's current offer: the price and the expiry, both required.
   */
  @Instrumented
  object SellerOffer : Adapter<GetListingQuery.SellerOffer> {
    /**
     * Index 0 is "offerPrice" and index 1 is "expirationDate".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "offerPrice",
      "expirationDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SellerOffer {
      var offerPrice: Double? = null
      var expirationDate: Instant? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offerPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper, so the expiry must hold a time.
          1 -> expirationDate = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When both are absent, "offerPrice" is reported first.
      return GetListingQuery.SellerOffer(
        offerPrice = offerPrice ?: missingField(reader, "offerPrice"),
        expirationDate = expirationDate ?: missingField(reader, "expirationDate")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SellerOffer) {
      // Both keys are written.
      writer.name("offerPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)

      writer.name("expirationDate")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.expirationDate)

    }
  }

  /**
   * Reads the refund-transfer action for trade items: a required isAllowed flag, an optional
   * isValid flag and an optional list of per-item refund details.
   */
  @Instrumented
  object SellerRefundTradeItemTransfer : Adapter<GetListingQuery.SellerRefundTradeItemTransfer> {
    /**
     * Indexes 0 to 2 follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "isAllowed",
      "isValid",
      "tradeItemRefundDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SellerRefundTradeItemTransfer {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      var tradeItemRefundDetails: List<GetListingQuery.TradeItemRefundDetail>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A nullable array; each element is opened by obj() and read by TradeItemRefundDetail.
          2 -> tradeItemRefundDetails = GetListingQuery_ResponseAdapter.TradeItemRefundDetail.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only isAllowed is required; a null or absent detail list stays null.
      return GetListingQuery.SellerRefundTradeItemTransfer(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid,
        tradeItemRefundDetails = tradeItemRefundDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SellerRefundTradeItemTransfer) {
      // All three keys are written, with JSON null for absent values.
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

      writer.name("tradeItemRefundDetails")
      GetListingQuery_ResponseAdapter.TradeItemRefundDetail.obj().list().nullable().toJson(writer, customScalarAdapters, value.tradeItemRefundDetails)

    }
  }

  /**
   * Reads the instalment display information: a required InstallmentAmount object and a required
   * NumberOfInstallments object.
   */
  @Instrumented
  object ShippingExcludedAfterPayDisplayInformation : Adapter<GetListingQuery.ShippingExcludedAfterPayDisplayInformation> {
    /**
     * Index 0 is "installmentAmount" and index 1 is "numberOfInstallments".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "installmentAmount",
      "numberOfInstallments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.ShippingExcludedAfterPayDisplayInformation {
      var installmentAmount: GetListingQuery.InstallmentAmount? = null
      var numberOfInstallments: GetListingQuery.NumberOfInstallments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both nested adapters read straight through, so neither is buffered.
          0 -> installmentAmount = GetListingQuery_ResponseAdapter.InstallmentAmount.obj().fromJson(reader, customScalarAdapters)
          1 -> numberOfInstallments = GetListingQuery_ResponseAdapter.NumberOfInstallments.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When both are absent, "installmentAmount" is reported first.
      return GetListingQuery.ShippingExcludedAfterPayDisplayInformation(
        installmentAmount = installmentAmount ?: missingField(reader, "installmentAmount"),
        numberOfInstallments = numberOfInstallments ?: missingField(reader, "numberOfInstallments")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.ShippingExcludedAfterPayDisplayInformation) {
      // Both keys are written, each through obj() for its braces.
      writer.name("installmentAmount")
      GetListingQuery_ResponseAdapter.InstallmentAmount.obj().toJson(writer, customScalarAdapters, value.installmentAmount)

      writer.name("numberOfInstallments")
      GetListingQuery_ResponseAdapter.NumberOfInstallments.obj().toJson(writer, customScalarAdapters, value.numberOfInstallments)

    }
  }

  /**
   * Reads one supporting-information item, filled by type: the text form for
   * TextPurchaseSupportInformationItem or the service-fee form for
   * ServiceFeePurchaseSupportInformationItem. Each test names a different type, so at most one
   * form is filled. OnMarketplaceListingPurchaseContentDetails reads each element through
   * obj(true).
   */
  @Instrumented
  object SupportingInformation : Adapter<GetListingQuery.SupportingInformation> {
    /**
     * Only the type name is listed; the forms read the rest after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SupportingInformation {
      // The type name must be known before either form can be chosen.
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws IllegalStateException with a fixed message when the type name is absent.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Both forms start null; an unknown type name leaves them that way.
      var onServiceFeePurchaseSupportInformationItem: GetListingQuery.OnServiceFeePurchaseSupportInformationItem? = null
      var onTextPurchaseSupportInformationItem: GetListingQuery.OnTextPurchaseSupportInformationItem? = null
      // Example: "TextPurchaseSupportInformationItem" makes this true and the service-fee test
      // false, so only the icon and text are read.
      val condition_textPurchaseSupportInformationItem = possibleTypes("TextPurchaseSupportInformationItem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_textPurchaseSupportInformationItem) {
        // The loop has consumed the object; the text form needs its first field again.
        reader.rewind()
        onTextPurchaseSupportInformationItem = GetListingQuery_ResponseAdapter.OnTextPurchaseSupportInformationItem.fromJson(reader, customScalarAdapters)
      }

      // Tested after the text form; whichever of the two is true, the result is the same.
      val condition_serviceFeePurchaseSupportInformationItem = possibleTypes("ServiceFeePurchaseSupportInformationItem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_serviceFeePurchaseSupportInformationItem) {
        // Returns to the first field for the service-fee form, which then rewinds once more for
        // its own fragment.
        reader.rewind()
        onServiceFeePurchaseSupportInformationItem = GetListingQuery_ResponseAdapter.OnServiceFeePurchaseSupportInformationItem.fromJson(reader, customScalarAdapters)
      }
      // Named arguments, so this order does not need to match the constructor.
      return GetListingQuery.SupportingInformation(
        __typename = __typename,
        onTextPurchaseSupportInformationItem = onTextPurchaseSupportInformationItem,
        onServiceFeePurchaseSupportInformationItem = onServiceFeePurchaseSupportInformationItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SupportingInformation) {
      // The type name is written first; the matching form then writes its fields into the same
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The text form is written only when it was read, mirroring the type test.
      if (value.onTextPurchaseSupportInformationItem != null) {
        GetListingQuery_ResponseAdapter.OnTextPurchaseSupportInformationItem.toJson(writer, customScalarAdapters, value.onTextPurchaseSupportInformationItem)
      }
      if (value.onServiceFeePurchaseSupportInformationItem != null) {
        GetListingQuery_ResponseAdapter.OnServiceFeePurchaseSupportInformationItem.toJson(writer, customScalarAdapters, value.onServiceFeePurchaseSupportInformationItem)
      }
    }
  }

  /**
   * Reads one taxonomy entry of the listing: a required key and a required value.
   */
  @Instrumented
  object Taxonomy : Adapter<GetListingQuery.Taxonomy> {
    /**
     * Index 0 is "key" and index 1 is "value".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Taxonomy {
      var key: String? = null
      // A local named value; it does not clash with anything inside fromJson.
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When both are absent, "key" is reported first.
      return GetListingQuery.Taxonomy(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.Taxonomy) {
      // In toJson, value is the parameter, and value.value is its second field.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

    }
  }

  /**
   * Reads the trade of a sale: an optional id, a required success-fee flag and a required
   * TradeAction object.
   */
  @Instrumented
  object Trade : Adapter<GetListingQuery.Trade> {
    /**
     * Indexes 0 to 2 follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "hasSuccessFee",
      "tradeAction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Trade {
      var id: String? = null
      var hasSuccessFee: Boolean? = null
      var tradeAction: GetListingQuery.TradeAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The trade id may be null.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A plain BooleanAdapter, so the flag must be true or false.
          1 -> hasSuccessFee = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // TradeAction reads straight through, so it is opened without buffering and is required.
          2 -> tradeAction = GetListingQuery_ResponseAdapter.TradeAction.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id may be null; a missing hasSuccessFee is reported before a missing tradeAction.
      return GetListingQuery.Trade(
        id = id,
        hasSuccessFee = hasSuccessFee ?: missingField(reader, "hasSuccessFee"),
        tradeAction = tradeAction ?: missingField(reader, "tradeAction")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.Trade) {
      // All three keys are written; a null id becomes JSON null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("hasSuccessFee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSuccessFee)

      writer.name("tradeAction")
      GetListingQuery_ResponseAdapter.TradeAction.obj().toJson(writer, customScalarAdapters, value.tradeAction)

    }
  }
}

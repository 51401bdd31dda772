/*
 * Converts the JSON response of the make-offer query into GetMakeOfferDataQuery model objects, and
 * writes those objects back to JSON, using one Adapter object for each nested shape. Reading
 * starts at Data, which hands the listing object to Listing, which hands each nested field to the
 * adapter of the same name, so control goes down the object tree and built values come back up.
 * Each fromJson collects the keys it knows into local variables by index, then builds the model;
 * if a required key never arrived, missingField throws instead. Adapters that also carry a
 * fragment or a type-conditioned part read __typename first, rewind the same object and read it
 * again through a second adapter, and every caller of such an adapter wraps it with obj(true),
 * which buffers the object so that rewind can work. Each toJson writes fields in RESPONSE_NAMES
 * order, and writes fragment fields flat into the same object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import java.time.Instant
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import nz.co.fenrevel.koru.fragment.NoticeFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.type.MakeOfferButtonState
import nz.co.fenrevel.koru.type.Severity
import nz.co.fenrevel.koru.type.TransferMethod
import nz.co.fenrevel.koru.type.adapter.MakeOfferButtonState_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.Severity_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.TransferMethod_ResponseAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.AttributesImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.DeliveryOptionsAttributeValueFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.PurchasePriceSummaryImpl_ResponseAdapter

// @formatter:off
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "IncorrectFormatting",
  "TopLevelName",
  "RedundantExplicitType",
  "MissingRecordJvmName",
)
/**
 * Holds only nested adapter objects with no mutable state. They refer to one another by name, so
 * the order in which they are declared does not change reading or writing.
 */
public object GetMakeOfferDataQuery_ResponseAdapter {
  /**
   * nz.co.fenrevel.koru.GetMakeOfferDataQuery.Data
   */
  public object Data : Adapter<GetMakeOfferDataQuery.Data> {
    /**
     * selectName matches keys against this list, and a key's position is the number handled by the
     * when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listing")


    /**
     * Reads the top-level object one key at a time until selectName gives a result other than 0.
     * listing is the only value kept.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMakeOfferDataQuery.Data {
      // Stays null when the key is absent or its value is JSON null; Data accepts both, so no
      // missingField check follows.
      var listing: GetMakeOfferDataQuery.Listing? = null

      // Keys may arrive in any order. Each pass consumes one key and its value, and any result
      // without a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested object around Listing.fromJson. nullable() returns
          // null for a JSON null instead of calling the wrapped adapter.
          0 -> listing = Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMakeOfferDataQuery.Data(
        listing = listing
      )
    }

    /**
     * Does the reverse of fromJson, writing each name and then its value; the writer must already
     * be inside an open object when this runs.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.Data,
    ) {
      writer.name("listing")
      // A null listing is written as JSON null, which fromJson turns back into null through the
      // same nullable() wrapper.
      Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  /**
   * nz.co.fenrevel.koru.GetMakeOfferDataQuery.Listing
   */
  public object Listing : Adapter<GetMakeOfferDataQuery.Listing> {
    /**
     * selectName returns a key's index in this list. For example, the key "version" yields 7,
     * which the when below sends to LongAdapter. List positions and branch numbers must stay in
     * step for every field, or values land in the wrong variable.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "actionMetadata",
      "contentViews",
      "id",
      "type",
      "startDate",
      "endDate",
      "lister",
      "version",
      "taxonomies",
      "attributes",
      "aggregateStates",
      "__typename"
    )

    /**
     * Fills one nullable local per key, then checks the required ones while building the model;
     * type, startDate and endDate are the only fields allowed to stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMakeOfferDataQuery.Listing {
      var actionMetadata: GetMakeOfferDataQuery.ActionMetadata? = null
      var contentViews: GetMakeOfferDataQuery.ContentViews? = null
      var id: String? = null
      var type: String? = null
      // Instant values are read by JavaInstantAdapter, the custom scalar adapter used for both
      // date fields; its nullable() wrapper lets a JSON null through as null.
      var startDate: Instant? = null
      var endDate: Instant? = null
      var lister: String? = null
      var version: Long? = null
      var taxonomies: List<GetMakeOfferDataQuery.Taxonomy>? = null
      var attributes: List<GetMakeOfferDataQuery.Attribute>? = null
      var aggregateStates: List<GetMakeOfferDataQuery.AggregateState>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither ActionMetadata nor ContentViews rewinds, so plain obj() is enough here, and
          // without nullable() a JSON null is not mapped to null.
          0 -> actionMetadata = ActionMetadata.obj().fromJson(reader, customScalarAdapters)
          1 -> contentViews = ContentViews.obj().fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startDate = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> endDate = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> lister = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> version = LongAdapter.fromJson(reader, customScalarAdapters)
          // list() applies the wrapped adapter to each array element. An empty JSON array gives an
          // empty list, which passes the missingField check below.
          8 -> taxonomies = Taxonomy.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each attribute object because Attribute.fromJson rewinds to read
          // that same object a second time for its fragment.
          9 -> attributes = Attribute.obj(true).list().fromJson(reader, customScalarAdapters)
          // aggregateStates elements are plain key/value objects that do not rewind, so no
          // buffering is requested.
          10 -> aggregateStates = AggregateState.obj().list().fromJson(reader, customScalarAdapters)
          // __typename is read like any other required string; Listing does not branch on it,
          // unlike the type-testing adapters further down.
          11 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required key that never appeared leaves its local null, and the ?: hands it to
      // missingField, which throws rather than returning a partly filled Listing.
      return GetMakeOfferDataQuery.Listing(
        actionMetadata = actionMetadata ?: missingField(reader, "actionMetadata"),
        contentViews = contentViews ?: missingField(reader, "contentViews"),
        id = id ?: missingField(reader, "id"),
        type = type,
        startDate = startDate,
        endDate = endDate,
        lister = lister ?: missingField(reader, "lister"),
        version = version ?: missingField(reader, "version"),
        taxonomies = taxonomies ?: missingField(reader, "taxonomies"),
        attributes = attributes ?: missingField(reader, "attributes"),
        aggregateStates = aggregateStates ?: missingField(reader, "aggregateStates"),
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes all twelve keys in RESPONSE_NAMES order, with nullable fields written as JSON null
     * rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.Listing,
    ) {
      writer.name("actionMetadata")
      ActionMetadata.obj().toJson(writer, customScalarAdapters, value.actionMetadata)

      writer.name("contentViews")
      ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)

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

      writer.name("version")
      LongAdapter.toJson(writer, customScalarAdapters, value.version)

      writer.name("taxonomies")
      Taxonomy.obj().list().toJson(writer, customScalarAdapters, value.taxonomies)

      writer.name("attributes")
      // Uses the same obj(true) wrapper as fromJson so that each attribute's fragment fields are
      // written inside the element object.
      Attribute.obj(true).list().toJson(writer, customScalarAdapters, value.attributes)

      writer.name("aggregateStates")
      AggregateState.obj().list().toJson(writer, customScalarAdapters, value.aggregateStates)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * nz.co.fenrevel.koru.GetMakeOfferDataQuery.ListingDetailsPageContentCard
   */
  public object ListingDetailsPageContentCard :
      Adapter<GetMakeOfferDataQuery.ListingDetailsPageContentCard> {
    /**
     * Both keys are required, though photos may be an empty list.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "photos"
    )

    /**
     * Reads a card's title and photo list. Neither step tests a type or rewinds, which is why
     * ContentViews reads this card through plain obj().
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMakeOfferDataQuery.ListingDetailsPageContentCard {
      var title: String? = null
      var photos: List<GetMakeOfferDataQuery.Photo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each photo object goes to Photo, which in turn requires its urls object.
          1 -> photos = Photo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMakeOfferDataQuery.ListingDetailsPageContentCard(
        title = title ?: missingField(reader, "title"),
        photos = photos ?: missingField(reader, "photos")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.ListingDetailsPageContentCard,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("photos")
      Photo.obj().list().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  /**
   * nz.co.fenrevel.koru.GetMakeOfferDataQuery.ListingPurchaseContentCard
   */
  public object ListingPurchaseContentCard :
      Adapter<GetMakeOfferDataQuery.ListingPurchaseContentCard> {
    /**
     * Only __typename is matched in the first pass; the object's other keys are read after the
     * rewind below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Decides from __typename whether the object also carries the
     * MarketplaceListingPurchaseContentDetails fields, and if so reads them from the same buffered
     * object.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMakeOfferDataQuery.ListingPurchaseContentCard {
      var __typename: String? = null
      var onMarketplaceListingPurchaseContentDetails:
          GetMakeOfferDataQuery.OnMarketplaceListingPurchaseContentDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException instead of calling missingField, because the type test below
      // cannot run without a type name.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // evaluate is true when __typename is among the listed possible types (here, when it equals
      // "MarketplaceListingPurchaseContentDetails"), taking into account the skip variables and
      // deferred fragments held by customScalarAdapters. For example, a __typename of "Other"
      // leaves the inline part null.
      if (possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind goes back to the start of the buffered object, which works only because
        // ContentViews reads this card through obj(true); the second pass then sees buyNowDetails
        // and makeAnOfferDetails.
        reader.rewind()
        onMarketplaceListingPurchaseContentDetails =
            OnMarketplaceListingPurchaseContentDetails.fromJson(reader, customScalarAdapters)
      }

      // onMarketplaceListingPurchaseContentDetails is null whenever the type test failed, so users
      // of the card check it before reading purchase details.
      return GetMakeOfferDataQuery.ListingPurchaseContentCard(
        __typename = __typename,
        onMarketplaceListingPurchaseContentDetails =
            onMarketplaceListingPurchaseContentDetails
      )
    }

    /**
     * Writes __typename and then, only when it is present, the inline part's keys flat in the same
     * object, so a later fromJson rebuilds the same null or non-null result.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.ListingPurchaseContentCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onMarketplaceListingPurchaseContentDetails != null) {
        OnMarketplaceListingPurchaseContentDetails.toJson(writer, customScalarAdapters,
            value.onMarketplaceListingPurchaseContentDetails)
      }
    }
  }

  /**
   * nz.co.fenrevel.koru.GetMakeOfferDataQuery.MakeAnOfferDetails
   */
  public object MakeAnOfferDetails : Adapter<GetMakeOfferDataQuery.MakeAnOfferDetails> {
    /**
     * Only __typename is matched before the rewind; newOffer is read on the second pass by
     * OnMakeAnOfferDetails.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Unlike ListingPurchaseContentCard, this adapter reads the inline part with no type test, so
     * onMakeAnOfferDetails is never null.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMakeOfferDataQuery.MakeAnOfferDetails {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind and inline read happen before the __typename check in the constructor call. If
      // __typename is absent, the inline fields are still parsed and the missing key is reported
      // afterwards.
      reader.rewind()
      // Called without obj(), because after rewind the reader is already inside this object; the
      // outer obj(true) closes it.
      val onMakeAnOfferDetails = OnMakeAnOfferDetails.fromJson(reader, customScalarAdapters)

      return GetMakeOfferDataQuery.MakeAnOfferDetails(
        __typename = __typename ?: missingField(reader, "__typename"),
        onMakeAnOfferDetails = onMakeAnOfferDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.MakeAnOfferDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name comes first: the inline adapter writes its newOffer key as a sibling of
      // __typename.
      OnMakeAnOfferDetails.toJson(writer, customScalarAdapters, value.onMakeAnOfferDetails)
    }
  }

  /**
   * Pairs __typename with the fields of NoticeFragment, both taken from one object. NewOffer
   * therefore reads each notice through obj(true).
   */
  object Notice : Adapter<GetMakeOfferDataQuery.Notice> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * The first pass records only __typename; the fragment's own keys are read on the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.Notice {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the same object, so rewind before handing the reader over
      reader.rewind()
      // Called directly rather than through obj(), since the rewound reader is already positioned
      // inside the notice object.
      val noticeFragment = NoticeFragmentImpl_ResponseAdapter.NoticeFragment.fromJson(reader, customScalarAdapters)

      return GetMakeOfferDataQuery.Notice(
        __typename = __typename ?: missingField(reader, "__typename"),
        noticeFragment = noticeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMakeOfferDataQuery.Notice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its keys into the same object right after __typename, which mirrors
      // how fromJson read them.
      NoticeFragmentImpl_ResponseAdapter.NoticeFragment.toJson(writer, customScalarAdapters, value.noticeFragment)
    }
  }

  /**
   * Status message with optional text and a required severity.
   */
  object OfferStatusMessage : Adapter<GetMakeOfferDataQuery.OfferStatusMessage> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "messageString",
        "severity",
    )

    /**
     * messageString may stay null, but a missing severity makes missingField throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.OfferStatusMessage {
      var messageString: String? = null
      var severity: Severity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> messageString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // severity is an enum read by Severity_ResponseAdapter, not a plain string.
          1 -> severity = Severity_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMakeOfferDataQuery.OfferStatusMessage(
        messageString = messageString,
        severity = severity ?: missingField(reader, "severity")
      )
    }

    /**
     * Both keys are always written; a null message becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMakeOfferDataQuery.OfferStatusMessage) {
      writer.name("messageString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageString)
      writer.name("severity")
      Severity_ResponseAdapter.toJson(writer, customScalarAdapters, value.severity)
    }
  }

  /**
   * Reads the inline fields of MakeAnOfferDetails from an object the caller has already opened and
   * rewound, so this adapter is never wrapped in obj().
   */
  object OnMakeAnOfferDetails : Adapter<GetMakeOfferDataQuery.OnMakeAnOfferDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "newOffer",
    )

    /**
     * There is no required key, so an object lacking newOffer still produces a value whose
     * newOffer is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.OnMakeAnOfferDetails {
      var newOffer: GetMakeOfferDataQuery.NewOffer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NewOffer itself does not rewind, so plain obj() is enough, and nullable() turns a JSON
          // null into null.
          0 -> newOffer = NewOffer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMakeOfferDataQuery.OnMakeAnOfferDetails(
        newOffer = newOffer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMakeOfferDataQuery.OnMakeAnOfferDetails) {
      writer.name("newOffer")
      NewOffer.obj().nullable().toJson(writer, customScalarAdapters, value.newOffer)
    }
  }

  /**
   * Offer details. Three fields are required (button state, price summary and notices) and three
   * may be null.
   */
  object NewOffer : Adapter<GetMakeOfferDataQuery.NewOffer> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "suggestedOfferPrice",
        "offerStatusMessage",
        "makeOfferButtonState",
        "priceSummary",
        "notices",
        "buyerProtectionDetails",
    )

    /**
     * Collects the six keys in any order, then checks makeOfferButtonState, priceSummary and
     * notices through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.NewOffer {
      var suggestedOfferPrice: Double? = null
      var offerStatusMessage: GetMakeOfferDataQuery.OfferStatusMessage? = null
      var makeOfferButtonState: MakeOfferButtonState? = null
      var priceSummary: GetMakeOfferDataQuery.PriceSummary1? = null
      var notices: List<GetMakeOfferDataQuery.Notice>? = null
      var buyerProtectionDetails: GetMakeOfferDataQuery.BuyerProtectionDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter reads the JSON number as a Double, so an integer such as 50
          // becomes 50.0.
          0 -> suggestedOfferPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> offerStatusMessage = OfferStatusMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          // The button state is an enum value read by MakeOfferButtonState_ResponseAdapter.
          2 -> makeOfferButtonState = MakeOfferButtonState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // PriceSummary1 rewinds to test its type and read the price fragment, so its object must
          // be buffered with obj(true).
          3 -> priceSummary = PriceSummary1.obj(true).fromJson(reader, customScalarAdapters)
          // Each notice element is buffered on its own for Notice's rewind. An empty array gives
          // an empty list and satisfies the required check.
          4 -> notices = Notice.obj(true).list().fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(true), so a JSON null returns null straight away without
          // buffering anything.
          5 -> buyerProtectionDetails = BuyerProtectionDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMakeOfferDataQuery.NewOffer(
        suggestedOfferPrice = suggestedOfferPrice,
        offerStatusMessage = offerStatusMessage,
        makeOfferButtonState = makeOfferButtonState ?: missingField(reader, "makeOfferButtonState"),
        priceSummary = priceSummary ?: missingField(reader, "priceSummary"),
        notices = notices ?: missingField(reader, "notices"),
        buyerProtectionDetails = buyerProtectionDetails
      )
    }

    /**
     * Writes all six keys with the same wrappers as fromJson, so reading the output back takes the
     * same paths.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMakeOfferDataQuery.NewOffer) {
      writer.name("suggestedOfferPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.suggestedOfferPrice)
      writer.name("offerStatusMessage")
      OfferStatusMessage.obj().nullable().toJson(writer, customScalarAdapters, value.offerStatusMessage)
      writer.name("makeOfferButtonState")
      MakeOfferButtonState_ResponseAdapter.toJson(writer, customScalarAdapters, value.makeOfferButtonState)
      writer.name("priceSummary")
      PriceSummary1.obj(true).toJson(writer, customScalarAdapters, value.priceSummary)
      writer.name("notices")
      Notice.obj(true).list().toJson(writer, customScalarAdapters, value.notices)
      writer.name("buyerProtectionDetails")
      BuyerProtectionDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyerProtectionDetails)
    }
  }

  /**
   * Offer permission details. isAllowed is required, while isValid and both lists may be null; a
   * null list is kept distinct from an empty one.
   */
  object MakeOfferOnListing : Adapter<GetMakeOfferDataQuery.MakeOfferOnListing> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "isAllowed",
        "isValid",
        "availableDeliveryOptions",
        "availableTransferMethods",
    )

    /**
     * Only isAllowed passes through missingField; the other three locals go into the model as they
     * are.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.MakeOfferOnListing {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      var availableDeliveryOptions: List<GetMakeOfferDataQuery.AvailableDeliveryOption>? = null
      var availableTransferMethods: List<TransferMethod>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the whole list rather than its elements. Each element is buffered
          // because AvailableDeliveryOption rewinds to read its fragment.
          2 -> availableDeliveryOptions = AvailableDeliveryOption.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Transfer methods are enum scalars, so the list holds TransferMethod values read
          // directly, with no object wrapper.
          3 -> availableTransferMethods = TransferMethod_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMakeOfferDataQuery.MakeOfferOnListing(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid,
        availableDeliveryOptions = availableDeliveryOptions,
        availableTransferMethods = availableTransferMethods
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMakeOfferDataQuery.MakeOfferOnListing) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
      writer.name("availableDeliveryOptions")
      AvailableDeliveryOption.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.availableDeliveryOptions)
      writer.name("availableTransferMethods")
      TransferMethod_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availableTransferMethods)
    }
  }

  /**
   * Holds the optional makeOfferOnListing object that Listing requires as actionMetadata.
   */
  @Instrumented
  public object ActionMetadata :
      Adapter<GetMakeOfferDataQuery.ActionMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("makeOfferOnListing")

    /**
     * A response without the key, or with null for it, gives an ActionMetadata whose
     * makeOfferOnListing is null; no key here is required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetMakeOfferDataQuery.ActionMetadata {
      var makeOfferOnListing: GetMakeOfferDataQuery.MakeOfferOnListing? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> makeOfferOnListing =
              GetMakeOfferDataQuery_ResponseAdapter.MakeOfferOnListing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMakeOfferDataQuery.ActionMetadata(
        makeOfferOnListing = makeOfferOnListing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.ActionMetadata
    ) {
      writer.name("makeOfferOnListing")
      GetMakeOfferDataQuery_ResponseAdapter.MakeOfferOnListing.obj().nullable().toJson(writer, customScalarAdapters, value.makeOfferOnListing)
    }
  }

  @Instrumented
  public object AggregateState :
      Adapter<GetMakeOfferDataQuery.AggregateState> {
    /**
     * Both keys are required strings.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetMakeOfferDataQuery.AggregateState {
      var key: String? = null
      var value: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so after these two checks key and value are known to be
      // non-null and go to the constructor without ?:.
      if(key == null) {
        missingField(reader, "key")
      }
      if(value == null) {
        missingField(reader, "value")
      }
      return GetMakeOfferDataQuery.AggregateState(
        key = key,
        `value` = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.AggregateState
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  @Instrumented
  public object Attribute :
      Adapter<GetMakeOfferDataQuery.Attribute> {
    /**
     * Only __typename is matched in the first pass; the fragment's keys are read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetMakeOfferDataQuery.Attribute {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      // The fragment is parsed before the __typename check below, so an error inside the fragment
      // is reported ahead of a missing __typename.
      val _tmp_attributes = AttributesImpl_ResponseAdapter.Attributes.fromJson(reader,
          customScalarAdapters)
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return GetMakeOfferDataQuery.Attribute(
        __typename = __typename,
        attributes = _tmp_attributes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.Attribute
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's keys flat after __typename; callers must use obj(true) to match the
      // read side.
      AttributesImpl_ResponseAdapter.Attributes.toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  @Instrumented
  public object AvailableDeliveryOption :
      Adapter<GetMakeOfferDataQuery.AvailableDeliveryOption> {
    /**
     * Same two-pass layout as Attribute, here pairing __typename with
     * DeliveryOptionsAttributeValueFragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetMakeOfferDataQuery.AvailableDeliveryOption {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      // Read on the rewound object, which works because MakeOfferOnListing wraps each element with
      // obj(true).
      val _tmp_deliveryOptionsAttributeValueFragment =
          DeliveryOptionsAttributeValueFragmentImpl_ResponseAdapter.DeliveryOptionsAttributeValueFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename is reported only after the fragment has been read.
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return GetMakeOfferDataQuery.AvailableDeliveryOption(
        __typename = __typename,
        deliveryOptionsAttributeValueFragment = _tmp_deliveryOptionsAttributeValueFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.AvailableDeliveryOption
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DeliveryOptionsAttributeValueFragmentImpl_ResponseAdapter.DeliveryOptionsAttributeValueFragment.toJson(writer,
          customScalarAdapters, value.deliveryOptionsAttributeValueFragment)
    }
  }

  @Instrumented
  public object BuyNowDetails :
      Adapter<GetMakeOfferDataQuery.BuyNowDetails> {
    /**
     * The only key is required.
     */
    private val RESPONSE_NAMES: List<String> = listOf("priceSummary")

    /**
     * Reads the required priceSummary. PriceSummary rewinds, so the object is buffered with
     * obj(true) here, while BuyNowDetails itself is read through plain obj().
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetMakeOfferDataQuery.BuyNowDetails {
      var priceSummary: GetMakeOfferDataQuery.PriceSummary? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> priceSummary =
              GetMakeOfferDataQuery_ResponseAdapter.PriceSummary.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so priceSummary is non-null when passed to the constructor.
      if(priceSummary == null) {
        missingField(reader, "priceSummary")
      }
      return GetMakeOfferDataQuery.BuyNowDetails(
        priceSummary = priceSummary
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.BuyNowDetails
    ) {
      writer.name("priceSummary")
      GetMakeOfferDataQuery_ResponseAdapter.PriceSummary.obj(true).toJson(writer,
          customScalarAdapters, value.priceSummary)
    }
  }

  @Instrumented
  public object BuyerProtectionDetails :
      Adapter<GetMakeOfferDataQuery.BuyerProtectionDetails> {
    /**
     * Same two-pass layout as Attribute, pairing __typename with BuyerProtectionDetailsFragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetMakeOfferDataQuery.BuyerProtectionDetails {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      // Rewinding is possible because NewOffer reads this object through obj(true).
      val _tmp_buyerProtectionDetailsFragment =
          BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.fromJson(reader,
          customScalarAdapters)
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return GetMakeOfferDataQuery.BuyerProtectionDetails(
        __typename = __typename,
        buyerProtectionDetailsFragment = _tmp_buyerProtectionDetailsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.BuyerProtectionDetails
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.toJson(writer,
          customScalarAdapters, value.buyerProtectionDetailsFragment)
    }
  }

  @Instrumented
  public object ContentViews :
      Adapter<GetMakeOfferDataQuery.ContentViews> {
    /**
     * Both cards are required, and missingField below throws if either key is absent.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard",
        "listingPurchaseContentCard")

    /**
     * Only the purchase card is read with obj(true), because only ListingPurchaseContentCard
     * rewinds; the details card is read in one pass.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetMakeOfferDataQuery.ContentViews {
      var listingDetailsPageContentCard: GetMakeOfferDataQuery.ListingDetailsPageContentCard? = null
      var listingPurchaseContentCard: GetMakeOfferDataQuery.ListingPurchaseContentCard? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> listingDetailsPageContentCard =
              GetMakeOfferDataQuery_ResponseAdapter.ListingDetailsPageContentCard.obj().fromJson(reader, customScalarAdapters)
          1 -> listingPurchaseContentCard =
              GetMakeOfferDataQuery_ResponseAdapter.ListingPurchaseContentCard.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if(listingDetailsPageContentCard == null) {
        missingField(reader, "listingDetailsPageContentCard")
      }
      if(listingPurchaseContentCard == null) {
        missingField(reader, "listingPurchaseContentCard")
      }
      return GetMakeOfferDataQuery.ContentViews(
        listingDetailsPageContentCard = listingDetailsPageContentCard,
        listingPurchaseContentCard = listingPurchaseContentCard
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.ContentViews
    ) {
      writer.name("listingDetailsPageContentCard")
      GetMakeOfferDataQuery_ResponseAdapter.ListingDetailsPageContentCard.obj().toJson(writer,
          customScalarAdapters, value.listingDetailsPageContentCard)
      writer.name("listingPurchaseContentCard")
      GetMakeOfferDataQuery_ResponseAdapter.ListingPurchaseContentCard.obj(true).toJson(writer,
          customScalarAdapters, value.listingPurchaseContentCard)
    }
  }

  /**
   * Runs on the rewound object of ListingPurchaseContentCard, and only when the type test there
   * passed.
   */
  @Instrumented
  object OnMarketplaceListingPurchaseContentDetails : Adapter<GetMakeOfferDataQuery.OnMarketplaceListingPurchaseContentDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "buyNowDetails",
          "makeAnOfferDetails"
    )

    /**
     * Reads its keys directly, without obj(), since the caller has already entered the object.
     * Both values may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.OnMarketplaceListingPurchaseContentDetails {
      var buyNowDetails: GetMakeOfferDataQuery.BuyNowDetails? = null
      var makeAnOfferDetails: GetMakeOfferDataQuery.MakeAnOfferDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buyNowDetails = GetMakeOfferDataQuery_ResponseAdapter.BuyNowDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // MakeAnOfferDetails rewinds, so each one is buffered; BuyNowDetails uses plain obj()
          // and buffers one level down instead, at its priceSummary.
          1 -> makeAnOfferDetails = GetMakeOfferDataQuery_ResponseAdapter.MakeAnOfferDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMakeOfferDataQuery.OnMarketplaceListingPurchaseContentDetails(
        buyNowDetails = buyNowDetails,
        makeAnOfferDetails = makeAnOfferDetails
      )
    }

    /**
     * Writes both keys, even null ones, into the object the caller opened after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMakeOfferDataQuery.OnMarketplaceListingPurchaseContentDetails) {
      writer.name("buyNowDetails")
      GetMakeOfferDataQuery_ResponseAdapter.BuyNowDetails.obj().nullable().toJson(writer, customScalarAdapters, value.buyNowDetails)
      writer.name("makeAnOfferDetails")
      GetMakeOfferDataQuery_ResponseAdapter.MakeAnOfferDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.makeAnOfferDetails)
    }
  }

  @Instrumented
  object Photo : Adapter<GetMakeOfferDataQuery.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "urls"
    )

    /**
     * Each photo needs its urls object; without it missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.Photo {
      var urls: GetMakeOfferDataQuery.Urls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> urls = GetMakeOfferDataQuery_ResponseAdapter.Urls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMakeOfferDataQuery.Photo(
        urls = urls ?: missingField(reader, "urls")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMakeOfferDataQuery.Photo) {
      writer.name("urls")
      GetMakeOfferDataQuery_ResponseAdapter.Urls.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  /**
   * Same steps as PriceSummary1, but builds GetMakeOfferDataQuery.PriceSummary, the type
   * BuyNowDetails holds; NewOffer holds PriceSummary1.
   */
  @Instrumented
  object PriceSummary : Adapter<GetMakeOfferDataQuery.PriceSummary> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.PriceSummary {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename is absent, as ListingPurchaseContentCard
      // does, because the type test below needs it.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")

      var purchasePriceSummary: PurchasePriceSummary? = null
      // purchasePriceSummary stays null unless evaluate passes for "BuyerPurchasePriceSummary".
      // For example, a __typename of "Other" yields PriceSummary("Other", null).
      if (possibleTypes("BuyerPurchasePriceSummary").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds the object that BuyNowDetails buffered with obj(true), then reads the fragment's
        // keys from its start.
        reader.rewind()
        purchasePriceSummary = PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(reader, customScalarAdapters)
      }
      return GetMakeOfferDataQuery.PriceSummary(__typename_, purchasePriceSummary)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMakeOfferDataQuery.PriceSummary) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written only when present, so a null result survives a write and a later
      // read.
      if (value.purchasePriceSummary != null) {
        PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(writer, customScalarAdapters, value.purchasePriceSummary)
      }
    }
  }

  @Instrumented
  object PriceSummary1 : Adapter<GetMakeOfferDataQuery.PriceSummary1> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.PriceSummary1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same type-name requirement as in PriceSummary.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")

      var purchasePriceSummary: PurchasePriceSummary? = null
      // Same test as PriceSummary; the buffered object here comes from NewOffer's obj(true).
      if (possibleTypes("BuyerPurchasePriceSummary").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        purchasePriceSummary = PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(reader, customScalarAdapters)
      }
      return GetMakeOfferDataQuery.PriceSummary1(__typename_, purchasePriceSummary)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMakeOfferDataQuery.PriceSummary1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.purchasePriceSummary != null) {
        PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(writer, customScalarAdapters, value.purchasePriceSummary)
      }
    }
  }

  @Instrumented
  object Taxonomy : Adapter<GetMakeOfferDataQuery.Taxonomy> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "key",
          "value"
    )

    /**
     * Both key and value are required strings; an absent one makes missingField throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.Taxonomy {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMakeOfferDataQuery.Taxonomy(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMakeOfferDataQuery.Taxonomy) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  @Instrumented
  object Urls : Adapter<GetMakeOfferDataQuery.Urls> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "fullSize"
    )

    /**
     * fullSize is the only key and is required, so a urls object without it fails the whole Photo
     * read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.Urls {
      var fullSize: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMakeOfferDataQuery.Urls(
        fullSize = fullSize ?: missingField(reader, "fullSize")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMakeOfferDataQuery.Urls) {
      writer.name("fullSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
    }
  }
}
// @formatter:on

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

// @formatter:off
public object GetMakeOfferDataQuery_ResponseAdapter {
  /**
   * nz.co.fenrevel.koru.GetMakeOfferDataQuery.Data
   */
  public object Data : Adapter<GetMakeOfferDataQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("listing")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMakeOfferDataQuery.Data {
      var listing: GetMakeOfferDataQuery.Listing? = null

      while (true) {
        // selectName returns the index of the current name in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order. Any other result, including the end of the
        // object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Listing is nullable, so a JSON null or an absent field both give a Data with a null
          // listing instead of an error.
          0 -> listing = Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMakeOfferDataQuery.Data(
        listing = listing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.Data,
    ) {
      writer.name("listing")
      Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  /**
   * nz.co.fenrevel.koru.GetMakeOfferDataQuery.Listing
   */
  public object Listing : Adapter<GetMakeOfferDataQuery.Listing> {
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMakeOfferDataQuery.Listing {
      var actionMetadata: GetMakeOfferDataQuery.ActionMetadata? = null
      var contentViews: GetMakeOfferDataQuery.ContentViews? = null
      var id: String? = null
      var type: String? = null
      var startDate: Instant? = null
      var endDate: Instant? = null
      var lister: String? = null
      var version: Long? = null
      var taxonomies: List<GetMakeOfferDataQuery.Taxonomy>? = null
      var attributes: List<GetMakeOfferDataQuery.Attribute>? = null
      var aggregateStates: List<GetMakeOfferDataQuery.AggregateState>? = null
      var __typename: String? = null

      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES. Inserting or reordering a name there
        // shifts every index after it, and the when branches must be renumbered to match.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actionMetadata = ActionMetadata.obj().fromJson(reader, customScalarAdapters)
          1 -> contentViews = ContentViews.obj().fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Instant value comes through JavaInstantAdapter. A JSON null, or a field that never
          // appears, leaves it null.
          4 -> startDate = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> endDate = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> lister = StringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter reads a 64-bit number, so version values above Int range are kept intact.
          7 -> version = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> taxonomies = Taxonomy.obj().list().fromJson(reader, customScalarAdapters)
          // Attribute is passed true, unlike the other obj() calls, so its adapter is set up
          // differently from the rest. This must match the toJson side.
          9 -> attributes = Attribute.obj(true).list().fromJson(reader, customScalarAdapters)
          10 -> aggregateStates = AggregateState.obj().list().fromJson(reader, customScalarAdapters)
          11 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields read through non-nullable adapters must appear in the response, or missingField
      // fails the parse. Only type, startDate and endDate may be absent or null.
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.Listing,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, so serialized output can be read
      // back by fromJson.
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
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "photos"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMakeOfferDataQuery.ListingDetailsPageContentCard {
      var title: String? = null
      var photos: List<GetMakeOfferDataQuery.Photo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The photo list itself is required, but an empty array gives an empty list and does not
          // count as missing.
          1 -> photos = Photo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title and photos both go through missingField, so a card without either one fails the
      // parse instead of being built partially.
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
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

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
      // __typename is required here, unlike the other adapters that use missingField, because the
      // type check below needs it before any fragment can be chosen.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The fragment is parsed only when __typename matches
      // MarketplaceListingPurchaseContentDetails. For any other typename it stays null and the
      // remaining fields of the object are never read.
      if (possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind the reader so the fragment adapter sees this object's fields from the start. The
        // loop above consumed only __typename and stopped at the first name it did not select.
        reader.rewind()
        onMarketplaceListingPurchaseContentDetails =
            OnMarketplaceListingPurchaseContentDetails.fromJson(reader, customScalarAdapters)
      }

      return GetMakeOfferDataQuery.ListingPurchaseContentCard(
        __typename = __typename,
        onMarketplaceListingPurchaseContentDetails =
            onMarketplaceListingPurchaseContentDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMakeOfferDataQuery.ListingPurchaseContentCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes only __typename. Its fields are written flat into the same object
      // with no extra name, mirroring how the fragment was read inline.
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
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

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
      // Rewind so the inline fragment is read again from the start of this object. The fragment is
      // parsed for every typename, with no type condition checked, so its own required fields must
      // be present for every response.
      reader.rewind()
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

      // Fragment fields are written into the same JSON object right after __typename, not as a
      // nested value.
      OnMakeAnOfferDetails.toJson(writer, customScalarAdapters, value.onMakeAnOfferDetails)
    }
  }
}
// @formatter:on

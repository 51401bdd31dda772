/*
 * Converts the JSON response of GetListingMAOQuery into its nested Kotlin model types and writes
 * those models back out as JSON, with one adapter object per type. Parsing starts at Data, goes to
 * Listing, then ContentViews, and splits into the details card (title, end time, photos with their
 * URLs) and the management card (offer count plus optional item attributes). Each fromJson
 * collects known fields into local variables, then checks the required ones and builds the model.
 * Two types read their object twice: a first pass takes __typename, and a rewind lets a fragment
 * adapter read the same object again when that typename matches.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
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
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.GetListingMAOQuery

/**
 * Groups the adapters; the nested objects refer to each other through this qualified name to parse
 * and write child objects.
 */
public object GetListingMAOQuery_ResponseAdapter {
  @Instrumented
  public object ContentViews : Adapter<GetListingMAOQuery.ContentViews> {
    /**
     * The index of a name in this list is the value selectName returns for that field, so the
     * order here must match the branch numbers in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard",
        "listingManagementContentCard")

    /**
     * Fields may arrive in any order; each branch stores one value, and the required card is
     * checked only after the loop ends.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingMAOQuery.ContentViews {
      var listingDetailsPageContentCard: GetListingMAOQuery.ListingDetailsPageContentCard? = null
      var listingManagementContentCard: GetListingMAOQuery.ListingManagementContentCard? = null

      // The loop keeps reading field names until selectName returns a value not handled by a
      // branch, which breaks out.
      while (true) {
        val __fieldCondition = reader.selectName(RESPONSE_NAMES)
        when (__fieldCondition) {
          0 ->
          listingDetailsPageContentCard =
              GetListingMAOQuery_ResponseAdapter.ListingDetailsPageContentCard.obj().fromJson(reader, customScalarAdapters)
          // obj(true) asks for a buffered object adapter, which
          // ListingManagementContentCard.fromJson relies on when it rewinds to read the same
          // object a second time; nullable() lets a JSON null give a null card.
          1 ->
          listingManagementContentCard =
              GetListingMAOQuery_ResponseAdapter.ListingManagementContentCard.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so after this line the compiler treats the card as non-null,
      // which the constructor below requires.
      if (listingDetailsPageContentCard == null) missingField(reader, "listingDetailsPageContentCard")
      return GetListingMAOQuery.ContentViews(
          listingDetailsPageContentCard =
            listingDetailsPageContentCard,
          listingManagementContentCard = listingManagementContentCard
        )
    }

    /**
     * Writes both cards under their names; the adapters match those used in fromJson so that
     * output written here can be parsed back the same way.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingMAOQuery.ContentViews,
    ) {
      writer.name("listingDetailsPageContentCard")
      GetListingMAOQuery_ResponseAdapter.ListingDetailsPageContentCard.obj().toJson(writer, customScalarAdapters,
          value.listingDetailsPageContentCard)
      writer.name("listingManagementContentCard")
      // A null management card is written as a JSON null by the nullable() wrapper, and a card
      // that is present goes through the same buffered adapter used for reading.
      GetListingMAOQuery_ResponseAdapter.ListingManagementContentCard.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.listingManagementContentCard)
    }
  }

  @Instrumented
  public object Data : Adapter<GetListingMAOQuery.Data> {
    /**
     * The single field read at the top level of the response.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    /**
     * No missingField check follows the loop, so an absent or null listing yields Data with
     * listing = null rather than an error.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingMAOQuery.Data {
      var listing: GetListingMAOQuery.Listing? = null

      while (true) {
        val __fieldCondition = reader.selectName(RESPONSE_NAMES)
        when (__fieldCondition) {
          0 ->
            listing =
              GetListingMAOQuery_ResponseAdapter.Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingMAOQuery.Data(
          listing = listing
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingMAOQuery.Data,
    ) {
      // Data has one field, so the output object holds only the listing entry, which may be null.
      writer.name("listing")
      GetListingMAOQuery_ResponseAdapter.Listing.obj().nullable().toJson(writer, customScalarAdapters,
          value.listing)
    }
  }

  @Instrumented
  public object ItemDetailsAttribute : Adapter<GetListingMAOQuery.ItemDetailsAttribute> {
    /**
     * Only __typename and key are read in the first pass; fragment fields are left for the second
     * pass through OnNumberAttributeValue.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    /**
     * For {"__typename":"NumberAttributeValue","key":"k","numValue":3.5} the first pass sets
     * typename and key, the type check passes, and after the rewind OnNumberAttributeValue reads
     * numValue 3.5; for any other typename onNumberAttributeValue stays null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingMAOQuery.ItemDetailsAttribute {
      var __typename: String? = null
      var key: String? = null
      var onNumberAttributeValue: GetListingMAOQuery.OnNumberAttributeValue? = null

      while (true) {
        val __fieldCondition = reader.selectName(RESPONSE_NAMES)
        when (__fieldCondition) {
          // __typename uses the non-null StringAdapter, while key uses the nullable one and may
          // stay null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkNotNull throws IllegalStateException with this message when no __typename was read,
      // before any fragment check runs.
      val typename = checkNotNull(__typename) { "__typename was not found" }
      // evaluate tests the read typename against the fragment's type condition, also using the
      // false variables and deferred fragment identifiers carried by customScalarAdapters.
      if (possibleTypes("NumberAttributeValue").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding moves the reader back to the start of this object so the fragment adapter can
        // select its own fields from it.
        reader.rewind()
        onNumberAttributeValue = GetListingMAOQuery_ResponseAdapter.OnNumberAttributeValue.fromJson(reader, customScalarAdapters)
      }
      return GetListingMAOQuery.ItemDetailsAttribute(
          __typename = typename,
          key = key,
          onNumberAttributeValue = onNumberAttributeValue
        )
    }

    /**
     * Fragment fields are written into the same JSON object without a name of their own, so
     * numValue sits beside __typename and key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingMAOQuery.ItemDetailsAttribute,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      // The fragment is written only when it was parsed, so an attribute of another type produces
      // only __typename and key.
      if (value.onNumberAttributeValue != null) {
        GetListingMAOQuery_ResponseAdapter.OnNumberAttributeValue.toJson(writer, customScalarAdapters,
            value.onNumberAttributeValue)
      }
    }
  }

  @Instrumented
  public object Listing : Adapter<GetListingMAOQuery.Listing> {
    /**
     * Index 0 is contentViews, 1 is id and 2 is __typename, matching the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contentViews", "id", "__typename")

    /**
     * All three fields are required; each missing one is reported through missingField after the
     * whole object has been read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingMAOQuery.Listing {
      var contentViews: GetListingMAOQuery.ContentViews? = null
      var id: String? = null
      var __typename: String? = null

      while (true) {
        val __fieldCondition = reader.selectName(RESPONSE_NAMES)
        when (__fieldCondition) {
          0 ->
            contentViews =
              GetListingMAOQuery_ResponseAdapter.ContentViews.obj().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run in the order contentViews, id, __typename, so the first missing field in
      // that order is the one reported.
      if (contentViews == null) missingField(reader, "contentViews")
      if (id == null) missingField(reader, "id")
      if (__typename == null) missingField(reader, "__typename")
      return GetListingMAOQuery.Listing(
          contentViews = contentViews,
          id = id,
          __typename = __typename
        )
    }

    /**
     * Writes the fields in the order contentViews, id, __typename; fromJson does not depend on
     * this order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingMAOQuery.Listing,
    ) {
      writer.name("contentViews")
      GetListingMAOQuery_ResponseAdapter.ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)

      writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    }
  }

  @Instrumented
  public object ListingDetailsPageContentCard :
      Adapter<GetListingMAOQuery.ListingDetailsPageContentCard> {
    /**
     * title and photos are required, while endDateTime may be absent or null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "endDateTime", "photos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingMAOQuery.ListingDetailsPageContentCard {
      var title: String? = null
      // The end time is read as a java.time.Instant through JavaInstantAdapter, wrapped so that a
      // JSON null gives null.
      var endDateTime: Instant? = null
      var photos: List<GetListingMAOQuery.Photo>? = null

      while (true) {
        val __fieldCondition = reader.selectName(RESPONSE_NAMES)
        when (__fieldCondition) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            endDateTime =
              JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          // photos must be a JSON array; list() applies the Photo object adapter to each element,
          // so an empty array gives an empty list.
          2 -> photos =
              GetListingMAOQuery_ResponseAdapter.Photo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty photos list passes this check; only a list that was never read is reported as
      // missing.
      if (title == null) missingField(reader, "title")
      if (photos == null) missingField(reader, "photos")
      return GetListingMAOQuery.ListingDetailsPageContentCard(
          title = title,
          endDateTime = endDateTime,
          photos = photos
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingMAOQuery.ListingDetailsPageContentCard,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("endDateTime")
      // A null end time is written as a JSON null, so the endDateTime entry is present in the
      // output either way.
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.endDateTime)

      writer.name("photos")
      GetListingMAOQuery_ResponseAdapter.Photo.obj().list().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  @Instrumented
  public object ListingManagementContentCard : Adapter<GetListingMAOQuery.ListingManagementContentCard> {
    /**
     * Like ItemDetailsAttribute, the first pass reads only __typename and the plain field, leaving
     * fragment fields for the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "openOfferCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingMAOQuery.ListingManagementContentCard {
      var __typename: String? = null
      var openOfferCount: Long? = null
      var onMarketplaceSellerManagementContentCardV1: GetListingMAOQuery.OnMarketplaceSellerManagementContentCardV1? = null

      while (true) {
        val __fieldCondition = reader.selectName(RESPONSE_NAMES)
        when (__fieldCondition) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // openOfferCount is read as a nullable Long, so a JSON null or absent field leaves it
          // null.
          1 -> openOfferCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename ends parsing here with an IllegalStateException before the fragment
      // check.
      val typename = checkNotNull(__typename) { "__typename was not found" }
      // Only a typename that meets the MarketplaceSellerManagementContentCardV1 condition causes
      // the second pass; otherwise the fragment stays null.
      if (possibleTypes("MarketplaceSellerManagementContentCardV1").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind depends on the buffered adapter requested with obj(true) in ContentViews.
        reader.rewind()
        onMarketplaceSellerManagementContentCardV1 = GetListingMAOQuery_ResponseAdapter.OnMarketplaceSellerManagementContentCardV1.fromJson(reader, customScalarAdapters)
      }
      return GetListingMAOQuery.ListingManagementContentCard(
          __typename = typename,
          openOfferCount = openOfferCount,
          onMarketplaceSellerManagementContentCardV1 = onMarketplaceSellerManagementContentCardV1
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingMAOQuery.ListingManagementContentCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("openOfferCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.openOfferCount)

      // When the fragment is present its itemDetailsAttributes entry is written flat into this
      // object, next to __typename and openOfferCount.
      if (value.onMarketplaceSellerManagementContentCardV1 != null) {
        GetListingMAOQuery_ResponseAdapter.OnMarketplaceSellerManagementContentCardV1.toJson(writer, customScalarAdapters,
            value.onMarketplaceSellerManagementContentCardV1)
      }
    }
  }

  @Instrumented
  public object OnMarketplaceSellerManagementContentCardV1 :
      Adapter<GetListingMAOQuery.OnMarketplaceSellerManagementContentCardV1> {
    /**
     * The only field this fragment reads, taken during the second pass over a management card
     * object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("itemDetailsAttributes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingMAOQuery.OnMarketplaceSellerManagementContentCardV1 {
      var itemDetailsAttributes: List<GetListingMAOQuery.ItemDetailsAttribute>? = null

      while (true) {
        val __fieldCondition = reader.selectName(RESPONSE_NAMES)
        when (__fieldCondition) {
          // A nullable list of buffered attribute objects: null gives null, and each element is
          // parsed with ItemDetailsAttribute, which may rewind it.
          0 ->
            itemDetailsAttributes =
              GetListingMAOQuery_ResponseAdapter.ItemDetailsAttribute.obj(
              true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built without any required-field check, so itemDetailsAttributes may be null here.
      return GetListingMAOQuery.OnMarketplaceSellerManagementContentCardV1(
          itemDetailsAttributes = itemDetailsAttributes
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingMAOQuery.OnMarketplaceSellerManagementContentCardV1,
    ) {
      writer.name("itemDetailsAttributes")
      GetListingMAOQuery_ResponseAdapter.ItemDetailsAttribute.obj(
          true).list().nullable().toJson(writer, customScalarAdapters, value.itemDetailsAttributes)
    }
  }

  @Instrumented
  public object OnNumberAttributeValue :
      Adapter<GetListingMAOQuery.OnNumberAttributeValue> {
    /**
     * Read during the rewound pass over an attribute object whose typename matched
     * NumberAttributeValue.
     */
    private val RESPONSE_NAMES: List<String> = listOf("numValue")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingMAOQuery.OnNumberAttributeValue {
      var numValue: Double? = null

      while (true) {
        val __fieldCondition = reader.selectName(RESPONSE_NAMES)
        when (__fieldCondition) {
          // numValue is read as a nullable Double, so an absent or null value leaves it null
          // without an error.
          0 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingMAOQuery.OnNumberAttributeValue(
          numValue = numValue
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingMAOQuery.OnNumberAttributeValue,
    ) {
      writer.name("numValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)
    }
  }

  @Instrumented
  public object Photo : Adapter<GetListingMAOQuery.Photo> {
    /**
     * A photo carries one required nested object holding its URLs.
     */
    private val RESPONSE_NAMES: List<String> = listOf("urls")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingMAOQuery.Photo {
      var urls: GetListingMAOQuery.Urls? = null

      while (true) {
        val __fieldCondition = reader.selectName(RESPONSE_NAMES)
        when (__fieldCondition) {
          0 -> urls = GetListingMAOQuery_ResponseAdapter.Urls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A photo without a urls object fails here through missingField, which also fails parsing of
      // the whole photos list.
      if (urls == null) missingField(reader, "urls")
      return GetListingMAOQuery.Photo(
          urls = urls
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingMAOQuery.Photo,
    ) {
      writer.name("urls")
      GetListingMAOQuery_ResponseAdapter.Urls.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  @Instrumented
  public object Urls : Adapter<GetListingMAOQuery.Urls> {
    /**
     * fullSize is the only URL field read; it is required and non-null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullSize")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingMAOQuery.Urls {
      var fullSize: String? = null

      while (true) {
        val __fieldCondition = reader.selectName(RESPONSE_NAMES)
        when (__fieldCondition) {
          0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing fullSize is reported through missingField instead of producing a Urls object
      // with a null value.
      if (fullSize == null) missingField(reader, "fullSize")
      return GetListingMAOQuery.Urls(
          fullSize = fullSize
        )
    }

    /**
     * Writes the single fullSize entry, which fromJson reads back into the same field.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingMAOQuery.Urls,
    ) {
      writer.name("fullSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
    }
  }
}

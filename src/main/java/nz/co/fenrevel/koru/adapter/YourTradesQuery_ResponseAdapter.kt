/*
 * Converts the JSON response of YourTradesQuery into its YourTradesQuery model classes and back,
 * with one adapter object per nested selection. Data reads yourTrades, which holds a count and a
 * list of Item. Each Item holds a list of Item1, and each Item1 may carry a seller total and a
 * listing whose content card leads on to photo URLs and listing details. Every fromJson collects
 * fields into local nullable variables in whatever order the keys arrive, then builds the model,
 * calling missingField for any required field that never appeared, and every toJson writes the
 * fields back in RESPONSE_NAMES order. Details alone reads its object twice, first for __typename
 * and then again from the start for the marketplace fragment, which is why both places that use it
 * wrap it with obj(true).
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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
import nz.co.fenrevel.koru.YourTradesQuery

/**
 * Holding the adapters in one object lets nested ones refer to each other by short name, such as
 * YourTrades.obj() inside Data and Item.obj() inside YourTrades.
 */
public object YourTradesQuery_ResponseAdapter {

  @Instrumented
  public object Data : Adapter<YourTradesQuery.Data> {
    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * below; yourTrades is index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "yourTrades"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.Data {
      // Starts null so that a key absent from the response can be detected after the loop.
      var yourTrades: YourTradesQuery.YourTrades? = null

      while (true) {
        // Only index 0 assigns a field; any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the reading of the nested object's braces, so the YourTrades adapter
          // itself only reads the fields inside them.
          0 -> yourTrades =
              YourTrades.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // yourTrades is required: if the key never arrived, missingField reports it instead of a
      // Data being built with a null field.
      return YourTradesQuery.Data(
        yourTrades = yourTrades ?: missingField(reader, "yourTrades")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.Data,
    ) {
      // Writes only the key and value; the surrounding braces come from the caller, just as obj()
      // supplies them for the nested adapters in this file.
      writer.name("yourTrades")
      YourTrades.obj().toJson(writer, customScalarAdapters, value.yourTrades)
    }
  }

  @Instrumented
  public object YourTrades : Adapter<YourTradesQuery.YourTrades> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "count",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.YourTrades {
      // count is read as a non-null Long and, like items, is required; a repeated key simply
      // overwrites the value read earlier.
      var count: Long? = null
      var items: List<YourTradesQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = LongAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the wrapped Item object adapter to each element;
          // an empty array gives an empty list, which still counts as present and passes the check
          // below.
          1 -> items =
              Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are checked in order, so a response missing both reports count first.
      return YourTradesQuery.YourTrades(
        count = count ?: missingField(reader, "count"),
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.YourTrades,
    ) {
      // Writes follow RESPONSE_NAMES order, count before items, matching the keys fromJson
      // accepts.
      writer.name("count")
      LongAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  @Instrumented
  public object Item : Adapter<YourTradesQuery.Item> {
    /**
     * Four keys, indices 0 to 3, matching the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "soldDateTime",
      "id",
      "purchaseId",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.Item {
      // soldDateTime and id may stay null because they use nullable adapters and are passed
      // through without missingField, while purchaseId and items are required.
      var soldDateTime: Instant? = null
      var id: String? = null
      var purchaseId: String? = null
      var items: List<YourTradesQuery.Item1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JavaInstantAdapter converts the timestamp to an Instant, and nullable() lets a JSON
          // null leave soldDateTime null.
          0 -> soldDateTime =
              JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // purchaseId uses the non-null StringAdapter, unlike id on the line above.
          2 -> purchaseId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> items =
              Item1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, an item with purchaseId and items but no soldDateTime key builds with
      // soldDateTime null, while one without purchaseId ends in missingField.
      return YourTradesQuery.Item(
        soldDateTime = soldDateTime,
        id = id,
        purchaseId = purchaseId ?: missingField(reader, "purchaseId"),
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.Item,
    ) {
      writer.name("soldDateTime")
      // nullable() lets a null soldDateTime be written as a JSON null rather than being skipped,
      // so the key is always present in the output.
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.soldDateTime)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("purchaseId")
      StringAdapter.toJson(writer, customScalarAdapters, value.purchaseId)

      writer.name("items")
      // Each element of the list is written by the Item1 object adapter inside a JSON array.
      Item1.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  @Instrumented
  public object Item1 : Adapter<YourTradesQuery.Item1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "sellerTotal",
      "listing"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.Item1 {
      // Both fields are optional and never reach missingField, so an Item1 object with neither key
      // yields an Item1 holding two nulls.
      var sellerTotal: YourTradesQuery.SellerTotal? = null
      var listing: YourTradesQuery.Listing? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() accepts either a JSON object or null for the seller total; the object
          // case is handed to SellerTotal.
          0 -> sellerTotal =
              SellerTotal.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> listing =
              Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return YourTradesQuery.Item1(
        sellerTotal = sellerTotal,
        listing = listing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.Item1,
    ) {
      writer.name("sellerTotal")
      // The same obj().nullable() chain as in fromJson, so a null sellerTotal is written as JSON
      // null.
      SellerTotal.obj().nullable().toJson(writer, customScalarAdapters,
          value.sellerTotal)

      writer.name("listing")
      Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  @Instrumented
  public object SellerTotal : Adapter<YourTradesQuery.SellerTotal> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.SellerTotal {
      var amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is read with the non-null DoubleAdapter and is required by the check below.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A seller total object without an amount key fails here rather than producing an empty
      // SellerTotal.
      return YourTradesQuery.SellerTotal(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.SellerTotal,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  @Instrumented
  public object Listing : Adapter<YourTradesQuery.Listing> {
    /**
     * Here __typename is an ordinary required string field, unlike in Details where its value
     * decides whether a fragment is read.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "contentViews",
      "id",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.Listing {
      var contentViews: YourTradesQuery.ContentViews? = null
      var id: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // contentViews uses obj() without nullable(), and the check below makes it required.
          0 -> contentViews =
              ContentViews.obj().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three Listing fields are required; they are checked in the order contentViews, id,
      // __typename.
      return YourTradesQuery.Listing(
        contentViews = contentViews ?: missingField(reader, "contentViews"),
        id = id ?: missingField(reader, "id"),
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.Listing,
    ) {
      writer.name("contentViews")
      // id and __typename are written after contentViews, in RESPONSE_NAMES order.
      ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  @Instrumented
  public object ContentViews : Adapter<YourTradesQuery.ContentViews> {
    /**
     * A single key, so only index 0 assigns a field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "myFenreVelListingContentCard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.ContentViews {
      var myFenreVelListingContentCard: YourTradesQuery.MyFenreVelListingContentCard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> myFenreVelListingContentCard =
              MyFenreVelListingContentCard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The content card is required; a contentViews object lacking it ends in missingField.
      return YourTradesQuery.ContentViews(
        myFenreVelListingContentCard = myFenreVelListingContentCard ?:
            missingField(reader, "myFenreVelListingContentCard")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.ContentViews,
    ) {
      writer.name("myFenreVelListingContentCard")
      MyFenreVelListingContentCard.obj().toJson(writer, customScalarAdapters,
          value.myFenreVelListingContentCard)
    }
  }

  @Instrumented
  public object MyFenreVelListingContentCard : Adapter<YourTradesQuery.MyFenreVelListingContentCard>
      {
    /**
     * Five keys, indices 0 to 4, matching the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "mainPhoto",
      "listingId",
      "endDateTime",
      "details"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.MyFenreVelListingContentCard {
      var title: String? = null
      // mainPhoto and endDateTime are optional; title, listingId and details are required by the
      // checks below.
      var mainPhoto: YourTradesQuery.MainPhoto? = null
      var listingId: String? = null
      var endDateTime: Instant? = null
      var details: YourTradesQuery.Details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mainPhoto =
              MainPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDateTime =
              JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Passing true to obj buffers the details object, which is what lets Details.fromJson
          // rewind and read the same object a second time for its fragment.
          4 -> details = Details.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A card without a mainPhoto or endDateTime key still builds, with those fields null.
      return YourTradesQuery.MyFenreVelListingContentCard(
        title = title ?: missingField(reader, "title"),
        mainPhoto = mainPhoto,
        listingId = listingId ?: missingField(reader, "listingId"),
        endDateTime = endDateTime,
        details = details ?: missingField(reader, "details")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.MyFenreVelListingContentCard,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("mainPhoto")
      // obj().nullable() matches fromJson, so a missing photo is written as JSON null.
      MainPhoto.obj().nullable().toJson(writer, customScalarAdapters,
          value.mainPhoto)

      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)

      writer.name("endDateTime")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.endDateTime)

      writer.name("details")
      // Uses the same obj(true) wrapper as fromJson so both directions treat details identically.
      Details.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
  }

  @Instrumented
  public object MainPhoto : Adapter<YourTradesQuery.MainPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "urls"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.MainPhoto {
      var id: Long? = null
      var urls: YourTradesQuery.Urls? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          // urls is read with obj() and no nullable(), and is required by the check below.
          1 -> urls = Urls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A photo needs both an id and its urls object; either missing ends in missingField.
      return YourTradesQuery.MainPhoto(
        id = id ?: missingField(reader, "id"),
        urls = urls ?: missingField(reader, "urls")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.MainPhoto,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("urls")
      Urls.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  @Instrumented
  public object Urls : Adapter<YourTradesQuery.Urls> {
    /**
     * All four URL keys are read with the non-null StringAdapter and are required.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "gallery",
      "thumbnail",
      "list",
      "fullSize"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.Urls {
      var gallery: String? = null
      var thumbnail: String? = null
      var list: String? = null
      var fullSize: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> gallery = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> list = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checked in the order gallery, thumbnail, list, fullSize, so the first absent one is the
      // one reported.
      return YourTradesQuery.Urls(
        gallery = gallery ?: missingField(reader, "gallery"),
        thumbnail = thumbnail ?: missingField(reader, "thumbnail"),
        list = list ?: missingField(reader, "list"),
        fullSize = fullSize ?: missingField(reader, "fullSize")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.Urls,
    ) {
      // Writes the four strings in RESPONSE_NAMES order.
      writer.name("gallery")
      StringAdapter.toJson(writer, customScalarAdapters, value.gallery)

      writer.name("thumbnail")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)

      writer.name("list")
      StringAdapter.toJson(writer, customScalarAdapters, value.list)

      writer.name("fullSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
    }
  }

  @Instrumented
  public object Details : Adapter<YourTradesQuery.Details> {
    /**
     * Only __typename is listed, so on the first pass the when assigns nothing else; the fragment
     * fields are read in the second pass after rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.Details {
      var __typename: String? = null
      // Stays null unless the typename satisfies the fragment's type condition below.
      var onMarketplaceListingContentDetails: YourTradesQuery.OnMarketplaceListingContentDetails? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val __typename_ = __typename
      // __typename is needed to choose the fragment, so its absence throws IllegalStateException
      // here rather than going through missingField.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Re-read the same object as the fragment when the typename matches
      if (possibleTypes("MarketplaceListingContentDetails").evaluate(
            customScalarAdapters.falseVariables,
            __typename_,
            customScalarAdapters.deferredFragmentIdentifiers,
            null,
          )) {
        // rewind returns the reader to the start of this buffered object, so
        // OnMarketplaceListingContentDetails sees every key again, including those the first pass
        // did not assign.
        reader.rewind()
        // For example, with __typename MarketplaceListingContentDetails the fragment is parsed;
        // with a typename that possibleTypes does not match, this stays null and only the typename
        // is kept.
        onMarketplaceListingContentDetails =
            OnMarketplaceListingContentDetails.fromJson(reader, customScalarAdapters)
      }

      return YourTradesQuery.Details(
        __typename = __typename_,
        onMarketplaceListingContentDetails = onMarketplaceListingContentDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.Details,
    ) {
      // __typename is always written first; the fragment's fields, when present, follow in the
      // same JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Called without writer.name, so the fragment's keys are written beside __typename rather
      // than nested, mirroring how fromJson read them from the same object.
      if (value.onMarketplaceListingContentDetails != null) {
        OnMarketplaceListingContentDetails.toJson(writer, customScalarAdapters,
            value.onMarketplaceListingContentDetails)
      }
    }
  }

  @Instrumented
  public object OnMarketplaceListingContentDetails :
      Adapter<YourTradesQuery.OnMarketplaceListingContentDetails> {
    /**
     * All fourteen fields are nullable and none goes through missingField, so an object lacking
     * any of them still parses, with nulls in their place.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "priceDisplay",
      "isBuyNowOnly",
      "hasBuyNow",
      "buyNowPrice",
      "bidCount",
      "quantity",
      "maxBidAmount",
      "isReserveMet",
      "hasBids",
      "hasAfterpay",
      "hasPing",
      "startPrice",
      "secondsUntilClose",
      "hasReserve"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourTradesQuery.OnMarketplaceListingContentDetails {
      var priceDisplay: String? = null
      var isBuyNowOnly: Boolean? = null
      var hasBuyNow: Boolean? = null
      var buyNowPrice: Double? = null
      var bidCount: Int? = null
      var quantity: Long? = null
      var maxBidAmount: Double? = null
      var isReserveMet: Boolean? = null
      var hasBids: Boolean? = null
      var hasAfterpay: Boolean? = null
      var hasPing: Boolean? = null
      var startPrice: Double? = null
      var secondsUntilClose: Double? = null
      var hasReserve: Boolean? = null

      while (true) {
        // On the rewound reader __typename is not in this list, so it never assigns a field in
        // this adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> priceDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBuyNowOnly =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasBuyNow =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> buyNowPrice =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> bidCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // quantity is read as a Long, wider than the Int used for bidCount, and nullable() lets
          // it accept JSON null.
          5 -> quantity =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> maxBidAmount =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> isReserveMet =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> hasBids =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> hasAfterpay =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasPing =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> startPrice =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> secondsUntilClose =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> hasReserve =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every value is passed through as read, with no defaults; an absent key and an explicit
      // JSON null both become null.
      return YourTradesQuery.OnMarketplaceListingContentDetails(
        priceDisplay = priceDisplay,
        isBuyNowOnly = isBuyNowOnly,
        hasBuyNow = hasBuyNow,
        buyNowPrice = buyNowPrice,
        bidCount = bidCount,
        quantity = quantity,
        maxBidAmount = maxBidAmount,
        isReserveMet = isReserveMet,
        hasBids = hasBids,
        hasAfterpay = hasAfterpay,
        hasPing = hasPing,
        startPrice = startPrice,
        secondsUntilClose = secondsUntilClose,
        hasReserve = hasReserve
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourTradesQuery.OnMarketplaceListingContentDetails,
    ) {
      // Writes every field, nulls included, in RESPONSE_NAMES order; since Details.toJson writes
      // no name before calling this, these keys sit directly beside __typename.
      writer.name("priceDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceDisplay)

      writer.name("isBuyNowOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBuyNowOnly)

      writer.name("hasBuyNow")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasBuyNow)

      writer.name("buyNowPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.buyNowPrice)

      writer.name("bidCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bidCount)

      writer.name("quantity")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.quantity)

      writer.name("maxBidAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxBidAmount)

      writer.name("isReserveMet")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReserveMet)

      writer.name("hasBids")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasBids)

      writer.name("hasAfterpay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAfterpay)

      writer.name("hasPing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPing)

      writer.name("startPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.startPrice)

      writer.name("secondsUntilClose")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.secondsUntilClose)

      writer.name("hasReserve")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasReserve)
    }
  }
}

/*
 * Converts the JSON response of the live-listings query into the query's model objects, and writes
 * those objects back out as JSON. Data is the entry point: it hands yourLiveListings to
 * YourLiveListings, which reads a count and a list of Item. Each Item branches out to ListingStats
 * and ContentViews, then to the content card, its optional MainPhoto with Urls, and its Details.
 * Every fromJson loops over reader.selectName against its own RESPONSE_NAMES, keeps each matched
 * value in a local, and then throws through missingField for any required field that never
 * arrived. Details reads __typename first and, when the type matches, rewinds and reads the same
 * object again as OnMarketplaceListingContentDetails.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import nz.co.fenrevel.koru.YourLiveListingsQuery

/**
 * One adapter per object type of the response. The objects hold no mutable state, so the same
 * instance serves every parse.
 */
object YourLiveListingsQuery_ResponseAdapter {
  @Instrumented
  object ContentViews : Adapter<YourLiveListingsQuery.ContentViews> {
    /**
     * The position of each name in this list is the index selectName returns, so the numbered
     * branches below depend on this order. Inserting a name means renumbering every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "myFenreVelListingContentCard"
    )

    /**
     * The reader is already inside the ContentViews object, because the caller's obj() wrapper
     * opens and closes it. This method reads only the card field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLiveListingsQuery.ContentViews {
      var _myFenreVelListingContentCard: YourLiveListingsQuery.MyFenreVelListingContentCard? = null
      // Keeps reading names until selectName gives an index with no branch. A key that appears
      // twice in the JSON is read twice, and the last value wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _myFenreVelListingContentCard = MyFenreVelListingContentCard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the constructor below only ever receives a non-null card.
      val myFenreVelListingContentCard = _myFenreVelListingContentCard ?: missingField(reader, "myFenreVelListingContentCard")

      return YourLiveListingsQuery.ContentViews(
        myFenreVelListingContentCard = myFenreVelListingContentCard
      )
    }

    /**
     * Writes only the name and value. The enclosing braces come from the obj() wrapper that the
     * parent uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLiveListingsQuery.ContentViews) {
      writer.name("myFenreVelListingContentCard")
      MyFenreVelListingContentCard.obj().toJson(writer, customScalarAdapters, value.myFenreVelListingContentCard)
    }
  }

  /**
   * Root adapter for the query's data object. Its single field, yourLiveListings, is required.
   */
  @Instrumented
  object Data : Adapter<YourLiveListingsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "yourLiveListings"
    )

    /**
     * Uses the same loop as ContentViews: index 0 is yourLiveListings, and any other result stops
     * reading.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLiveListingsQuery.Data {
      var _yourLiveListings: YourLiveListingsQuery.YourLiveListings? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _yourLiveListings = YourLiveListings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no yourLiveListings key, this throws and no Data is built.
      val yourLiveListings = _yourLiveListings ?: missingField(reader, "yourLiveListings")

      return YourLiveListingsQuery.Data(
        yourLiveListings = yourLiveListings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLiveListingsQuery.Data) {
      writer.name("yourLiveListings")
      YourLiveListings.obj().toJson(writer, customScalarAdapters, value.yourLiveListings)
    }
  }

  /**
   * Reads a listing's details as a __typename plus an optional marketplace fragment. fromJson
   * depends on rewind, which the buffered Details.obj(true) wrapper at its call site makes
   * possible.
   */
  @Instrumented
  object Details : Adapter<YourLiveListingsQuery.Details> {
    /**
     * Only __typename is listed, so on the first pass selectName skips every fragment field. Those
     * fields are picked up after the rewind below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLiveListingsQuery.Details {
      var __typename: String? = null
      // Stays null unless the typename check below passes.
      var onMarketplaceListingContentDetails: YourLiveListingsQuery.OnMarketplaceListingContentDetails? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename raises IllegalStateException through check, not the missingField
      // error the other adapters use.
      check(__typename != null) {
        "__typename was not found"
      }

      // The inline fragment is read from the start again only when the typename matches it
      if (possibleTypes("MarketplaceListingContentDetails").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
          ) {
        // Moves back to the start of this object, so the fragment adapter also sees the fields the
        // first pass skipped.
        reader.rewind()
        // For example, with __typename "MarketplaceListingContentDetails" the condition holds and
        // priceDisplay, bidCount and the rest are read. With any other typename the fragment stays
        // null and only __typename is kept.
        onMarketplaceListingContentDetails = OnMarketplaceListingContentDetails.fromJson(reader, customScalarAdapters)
      }

      return YourLiveListingsQuery.Details(
        __typename = __typename,
        onMarketplaceListingContentDetails = onMarketplaceListingContentDetails
      )
    }

    /**
     * Writes the fragment's fields into the same JSON object as __typename, with no nested key,
     * just as fromJson reads them from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLiveListingsQuery.Details) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so output for other types holds only __typename.
      if (value.onMarketplaceListingContentDetails != null) { OnMarketplaceListingContentDetails.toJson(writer, customScalarAdapters, value.onMarketplaceListingContentDetails) }
    }
  }

  /**
   * Reads one element of the items array. All four of its fields are required.
   */
  @Instrumented
  object Item : Adapter<YourLiveListingsQuery.Item> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "listingStats",
      "contentViews",
      "id",
      "__typename"
    )

    /**
     * The typename is held in _typename and passed to the constructor's __typename parameter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLiveListingsQuery.Item {
      var _listingStats: YourLiveListingsQuery.ListingStats? = null
      var _contentViews: YourLiveListingsQuery.ContentViews? = null
      var _id: String? = null
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listingStats = ListingStats.obj().fromJson(reader, customScalarAdapters)
          1 -> _contentViews = ContentViews.obj().fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run in this order, so when several keys are absent the exception names
      // listingStats first.
      val listingStats = _listingStats ?: missingField(reader, "listingStats")
      val contentViews = _contentViews ?: missingField(reader, "contentViews")
      val id = _id ?: missingField(reader, "id")
      val typename = _typename ?: missingField(reader, "__typename")

      return YourLiveListingsQuery.Item(
        listingStats = listingStats,
        contentViews = contentViews,
        id = id,
        __typename = typename
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order, although fromJson accepts the keys in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLiveListingsQuery.Item) {
      writer.name("listingStats")
      ListingStats.obj().toJson(writer, customScalarAdapters, value.listingStats)
      
      writer.name("contentViews")
      ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)
      
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Holds the two required integer counters for a listing.
   */
  @Instrumented
  object ListingStats : Adapter<YourLiveListingsQuery.ListingStats> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "viewCount",
      "watchlistCount"
    )

    /**
     * IntAdapter is not a nullable adapter, so either count must be a JSON number. A missing key
     * ends in missingField below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLiveListingsQuery.ListingStats {
      var _viewCount: Int? = null
      var _watchlistCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _watchlistCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both counters are required, and an absent key throws here.
      val viewCount = _viewCount ?: missingField(reader, "viewCount")
      val watchlistCount = _watchlistCount ?: missingField(reader, "watchlistCount")

      return YourLiveListingsQuery.ListingStats(
        viewCount = viewCount,
        watchlistCount = watchlistCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLiveListingsQuery.ListingStats) {
      writer.name("viewCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.viewCount)
      writer.name("watchlistCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.watchlistCount)
    }
  }

  /**
   * The photo's id is read as a Long, unlike the String id of Item. urls is a required nested
   * object.
   */
  @Instrumented
  object MainPhoto : Adapter<YourLiveListingsQuery.MainPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "urls"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLiveListingsQuery.MainPhoto {
      var _id: Long? = null
      var _urls: YourLiveListingsQuery.Urls? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _urls = Urls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent id or urls key stops the parse with missingField.
      val id = _id ?: missingField(reader, "id")
      val urls = _urls ?: missingField(reader, "urls")

      return YourLiveListingsQuery.MainPhoto(
        id = id,
        urls = urls
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLiveListingsQuery.MainPhoto) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("urls")
      Urls.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  /**
   * Reads the card shown for one listing. details, title and listingId are required, while
   * mainPhoto and endDateTime may be absent or null.
   */
  @Instrumented
  object MyFenreVelListingContentCard : Adapter<YourLiveListingsQuery.MyFenreVelListingContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "mainPhoto",
      "details",
      "title",
      "listingId",
      "endDateTime"
    )

    /**
     * The five branches follow RESPONSE_NAMES: 0 is mainPhoto, up to 4 for endDateTime.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLiveListingsQuery.MyFenreVelListingContentCard {
      var _mainPhoto: YourLiveListingsQuery.MainPhoto? = null
      var _details: YourLiveListingsQuery.Details? = null
      var _title: String? = null
      var _listingId: String? = null
      var _endDateTime: Instant? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper accepts a JSON null, so a listing with no photo still parses.
          0 -> _mainPhoto = MainPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          // Passing true buffers the whole details object, so that Details.fromJson can rewind
          // over it for its fragment pass.
          1 -> _details = Details.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Parses the timestamp into an Instant through JavaInstantAdapter. A JSON null gives a
          // null endDateTime.
          4 -> _endDateTime = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // mainPhoto and endDateTime skip missingField, so an absent key leaves them null instead of
      // failing.
      val mainPhoto = _mainPhoto
      // Unlike mainPhoto, details must be present even when it carries only a __typename.
      val details = _details ?: missingField(reader, "details")
      val title = _title ?: missingField(reader, "title")
      val listingId = _listingId ?: missingField(reader, "listingId")
      val endDateTime = _endDateTime

      return YourLiveListingsQuery.MyFenreVelListingContentCard(
        mainPhoto = mainPhoto,
        details = details,
        title = title,
        listingId = listingId,
        endDateTime = endDateTime
      )
    }

    /**
     * Mirrors fromJson field for field, including the nullable wrappers, so null mainPhoto and
     * endDateTime are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLiveListingsQuery.MyFenreVelListingContentCard) {
      writer.name("mainPhoto")
      MainPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
      
      writer.name("details")
      // Writes details through the same obj(true) wrapper used for reading.
      Details.obj(true).toJson(writer, customScalarAdapters, value.details)
      
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      
      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
      
      writer.name("endDateTime")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
    }
  }

  /**
   * All fourteen fields are nullable, so this adapter never calls missingField. A details object
   * holding none of them gives an instance with every field null.
   */
  @Instrumented
  object OnMarketplaceListingContentDetails : Adapter<YourLiveListingsQuery.OnMarketplaceListingContentDetails> {
    /**
     * Read after the rewind, over the whole details object. __typename is not in this list, so it
     * is skipped on this pass.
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

    /**
     * Reached only from Details.fromJson, after the typename check has passed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLiveListingsQuery.OnMarketplaceListingContentDetails {
      var _priceDisplay: String? = null
      var _isBuyNowOnly: Boolean? = null
      var _hasBuyNow: Boolean? = null
      var _buyNowPrice: Double? = null
      var _bidCount: Int? = null
      var _quantity: Long? = null
      var _maxBidAmount: Double? = null
      var _isReserveMet: Boolean? = null
      var _hasBids: Boolean? = null
      var _hasAfterpay: Boolean? = null
      var _hasPing: Boolean? = null
      var _startPrice: Double? = null
      var _secondsUntilClose: Double? = null
      var _hasReserve: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _priceDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBuyNowOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasBuyNow = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _buyNowPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bidCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // quantity is a Long read through LongAdapter.nullable(), while the other numbers use
          // the Nullable Int and Double adapters. Both forms accept a JSON null.
          5 -> _quantity = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _maxBidAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isReserveMet = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _hasBids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _hasAfterpay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasPing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _startPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> _secondsUntilClose = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> _hasReserve = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The values pass through as read, so an absent key and an explicit null both end up as
      // null.
      val priceDisplay = _priceDisplay
      val isBuyNowOnly = _isBuyNowOnly
      val hasBuyNow = _hasBuyNow
      val buyNowPrice = _buyNowPrice
      val bidCount = _bidCount
      val quantity = _quantity
      val maxBidAmount = _maxBidAmount
      val isReserveMet = _isReserveMet
      val hasBids = _hasBids
      val hasAfterpay = _hasAfterpay
      val hasPing = _hasPing
      val startPrice = _startPrice
      val secondsUntilClose = _secondsUntilClose
      val hasReserve = _hasReserve

      return YourLiveListingsQuery.OnMarketplaceListingContentDetails(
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

    /**
     * Writes every name even when its value is null, so the output always has all fourteen keys,
     * with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLiveListingsQuery.OnMarketplaceListingContentDetails) {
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

  /**
   * Holds the three image URL variants. Each is a required string.
   */
  @Instrumented
  object Urls : Adapter<YourLiveListingsQuery.Urls> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "fullSize",
      "gallery",
      "thumbnail"
    )

    /**
     * Any key other than the three sizes is skipped by selectName and ignored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLiveListingsQuery.Urls {
      var _fullSize: String? = null
      var _gallery: String? = null
      var _thumbnail: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _gallery = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any size is absent, the whole MainPhoto, and with it the card, fails to parse.
      val fullSize = _fullSize ?: missingField(reader, "fullSize")
      val gallery = _gallery ?: missingField(reader, "gallery")
      val thumbnail = _thumbnail ?: missingField(reader, "thumbnail")

      return YourLiveListingsQuery.Urls(
        fullSize = fullSize,
        gallery = gallery,
        thumbnail = thumbnail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLiveListingsQuery.Urls) {
      writer.name("fullSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
      
      writer.name("gallery")
      StringAdapter.toJson(writer, customScalarAdapters, value.gallery)
      
      writer.name("thumbnail")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }

  /**
   * The listing payload: a count and the array of items.
   */
  @Instrumented
  object YourLiveListings : Adapter<YourLiveListingsQuery.YourLiveListings> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "count",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLiveListingsQuery.YourLiveListings {
      var _count: Long? = null
      var _items: List<YourLiveListingsQuery.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // count is read as a Long and kept as sent. It is never compared with items.size.
          0 -> _count = LongAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Item's object adapter to each element. An empty
          // array gives an empty list, which passes the missingField check below.
          1 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only an absent key fails here. Zero and an empty list are both accepted.
      val count = _count ?: missingField(reader, "count")
      val items = _items ?: missingField(reader, "items")

      return YourLiveListingsQuery.YourLiveListings(
        count = count,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLiveListingsQuery.YourLiveListings) {
      writer.name("count")
      LongAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("items")
      // Writes items as a JSON array in list order, with each Item wrapped in its own object.
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }
}

/*
 * Converts the purchases query's JSON response to and from its Kotlin model, with one adapter
 * object per nested selection. Reading starts at Data, which hands yourPurchases to YourPurchases.
 * Control then descends through Item, Trade and Item1 into Listing, ContentViews and
 * MyFenreVelListingContentCard, whose mainPhoto and details branches end in MainPhoto/Urls and
 * Details/OnMarketplaceListingContentDetails. Each fromJson collects values into local nullables
 * while selectName yields an index from its own name list, then calls missingField, which throws,
 * for each required value still null. Details alone needs a buffered reader, because it reads
 * __typename first and rewinds to read fragment fields from the same object.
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
import java.time.Instant
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * The adapters are stateless singletons; callers wrap them with obj() for object braces, list()
 * for JSON arrays and nullable() to accept JSON null.
 */
public object YourPurchasesQuery_ResponseAdapter {
  /**
   * Reads the required numeric amount of an Item1's buyerTotal object; Item1 itself allows the
   * whole object to be null.
   */
  public object BuyerTotal : Adapter<YourPurchasesQuery.BuyerTotal> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.BuyerTotal {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without amount makes missingField throw, so a returned BuyerTotal always
      // carries an amount.
      if (amount == null) {
        missingField(reader, "amount")
      }
      return YourPurchasesQuery.BuyerTotal(
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.BuyerTotal
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Maps contentViews, whose only field is the required myFenreVelListingContentCard object.
   */
  public object ContentViews :
      Adapter<YourPurchasesQuery.ContentViews> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "myFenreVelListingContentCard"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.ContentViews {
      var myFenreVelListingContentCard: YourPurchasesQuery.MyFenreVelListingContentCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> myFenreVelListingContentCard =
              YourPurchasesQuery_ResponseAdapter.MyFenreVelListingContentCard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The card is required here even though the card's own mainPhoto and endDateTime may be
      // null.
      if (myFenreVelListingContentCard == null) {
        missingField(reader, "myFenreVelListingContentCard")
      }
      return YourPurchasesQuery.ContentViews(
        myFenreVelListingContentCard = myFenreVelListingContentCard
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.ContentViews
    ) {
      writer.name("myFenreVelListingContentCard")
      YourPurchasesQuery_ResponseAdapter.MyFenreVelListingContentCard.obj().toJson(writer, customScalarAdapters, value.myFenreVelListingContentCard)
    }
  }

  /**
   * Root adapter whose one required field, yourPurchases, is read by YourPurchases wrapped in
   * obj() for its braces.
   */
  public object Data : Adapter<YourPurchasesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "yourPurchases"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.Data {
      var yourPurchases: YourPurchasesQuery.YourPurchases? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> yourPurchases =
              YourPurchasesQuery_ResponseAdapter.YourPurchases.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when the response lacks yourPurchases, so Data is never built
      // without it.
      if (yourPurchases == null) {
        missingField(reader, "yourPurchases")
      }
      return YourPurchasesQuery.Data(
        yourPurchases = yourPurchases
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.Data
    ) {
      writer.name("yourPurchases")
      YourPurchasesQuery_ResponseAdapter.YourPurchases.obj().toJson(writer, customScalarAdapters, value.yourPurchases)
    }
  }

  /**
   * Reads the polymorphic details object in two passes: first only __typename, then, when the type
   * matches, the same object again for the MarketplaceListingContentDetails fields. It has to be
   * used as obj(true), as MyFenreVelListingContentCard does, so the object is buffered and
   * rewind() can return to its start.
   */
  public object Details : Adapter<YourPurchasesQuery.Details> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.Details {
      // Stays null when __typename names any other type, so users of Details check it before
      // reading marketplace fields.
      var on_MarketplaceListingContentDetails: YourPurchasesQuery.OnMarketplaceListingContentDetails?
          = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other required fields, a missing __typename throws IllegalStateException
      // directly instead of going through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // True when __typename names MarketplaceListingContentDetails; for example,
      // {"__typename":"MarketplaceListingContentDetails","bidCount":3} yields a fragment with
      // bidCount 3, while a __typename of another type leaves the fragment null.
      if (possibleTypes("MarketplaceListingContentDetails").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to this object's first field, because the first pass already consumed
        // __typename and the fragment adapter must scan the object from its start.
        reader.rewind()
        // Called without obj(), because the object is already open and the fragment reads its
        // fields at the same level instead of expecting a nested object.
        on_MarketplaceListingContentDetails =
            YourPurchasesQuery_ResponseAdapter.OnMarketplaceListingContentDetails.fromJson(reader,
            customScalarAdapters)
      }
      return YourPurchasesQuery.Details(
        __typename = __typename,
        onMarketplaceListingContentDetails = on_MarketplaceListingContentDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.Details
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object after __typename, mirroring
      // how fromJson read them; a null fragment writes only __typename.
      if (value.onMarketplaceListingContentDetails != null) {
        YourPurchasesQuery_ResponseAdapter.OnMarketplaceListingContentDetails.toJson(writer, customScalarAdapters, value.onMarketplaceListingContentDetails)
      }

    }
  }

  /**
   * One entry of yourPurchases.items: an optional id and a required list of trades, each element
   * parsed by Trade.
   */
  public object Item : Adapter<YourPurchasesQuery.Item> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "trades"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.Item {
      var id: String? = null
      var trades: List<YourPurchasesQuery.Trade>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapter leaves id null for a JSON null, and no missingField check follows
          // for it.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Trade, wrapped by obj(), to each element; an
          // empty array gives an empty list, which passes the null check.
          1 -> trades =
              YourPurchasesQuery_ResponseAdapter.Trade.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (trades == null) {
        missingField(reader, "trades")
      }
      return YourPurchasesQuery.Item(
        id = id,
        trades = trades
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.Item
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("trades")
      YourPurchasesQuery_ResponseAdapter.Trade.obj().list().toJson(writer, customScalarAdapters, value.trades)
    }
  }

  /**
   * One purchased line within a trade: a required quantity with optional buyerTotal and listing
   * objects.
   */
  public object Item1 : Adapter<YourPurchasesQuery.Item1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "quantity",
      "buyerTotal",
      "listing"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.Item1 {
      // This quantity is read as a Double, while OnMarketplaceListingContentDetails reads its own
      // quantity as a Long, so the two fields use separate adapters.
      var quantity: Double? = null
      var buyerTotal: YourPurchasesQuery.BuyerTotal? = null
      var listing: YourPurchasesQuery.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null instead of calling BuyerTotal; a non-null
          // object still needs its amount.
          1 -> buyerTotal =
              YourPurchasesQuery_ResponseAdapter.BuyerTotal.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> listing =
              YourPurchasesQuery_ResponseAdapter.Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only quantity is checked; buyerTotal and listing may come back null.
      if (quantity == null) {
        missingField(reader, "quantity")
      }
      return YourPurchasesQuery.Item1(
        quantity = quantity,
        buyerTotal = buyerTotal,
        listing = listing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.Item1
    ) {
      writer.name("quantity")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)

      writer.name("buyerTotal")
      YourPurchasesQuery_ResponseAdapter.BuyerTotal.obj().nullable().toJson(writer, customScalarAdapters, value.buyerTotal)

      writer.name("listing")
      YourPurchasesQuery_ResponseAdapter.Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  /**
   * Reads a listing's contentViews, id and __typename, all three required.
   */
  public object Listing : Adapter<YourPurchasesQuery.Listing> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "contentViews",
      "id",
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.Listing {
      var contentViews: YourPurchasesQuery.ContentViews? = null
      var id: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentViews =
              YourPurchasesQuery_ResponseAdapter.ContentViews.obj().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in the order contentViews, id, __typename, so missingField names the first
      // absent field in that order.
      if (contentViews == null) {
        missingField(reader, "contentViews")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return YourPurchasesQuery.Listing(
        contentViews = contentViews,
        id = id,
        __typename = __typename
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.Listing
    ) {
      writer.name("contentViews")
      YourPurchasesQuery_ResponseAdapter.ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    }
  }

  /**
   * A listing card's photo: a numeric id read as a Long and a required Urls object.
   */
  public object MainPhoto : Adapter<YourPurchasesQuery.MainPhoto>
      {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "urls"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.MainPhoto {
      var id: Long? = null
      var urls: YourPurchasesQuery.Urls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> urls =
              YourPurchasesQuery_ResponseAdapter.Urls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (urls == null) {
        missingField(reader, "urls")
      }
      return YourPurchasesQuery.MainPhoto(
        id = id,
        urls = urls
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.MainPhoto
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("urls")
      YourPurchasesQuery_ResponseAdapter.Urls.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  /**
   * Card content of a listing, in which mainPhoto and endDateTime are optional and details, title
   * and listingId are required.
   */
  public object
      MyFenreVelListingContentCard : Adapter<YourPurchasesQuery.MyFenreVelListingContentCard>
      {
    private val RESPONSE_NAMES: List<String> = listOf(
      "mainPhoto",
      "details",
      "title",
      "listingId",
      "endDateTime"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.MyFenreVelListingContentCard {
      var mainPhoto: YourPurchasesQuery.MainPhoto? = null
      var details: YourPurchasesQuery.Details? = null
      var title: String? = null
      var listingId: String? = null
      var endDateTime: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a listing without a photo parse to a null mainPhoto.
          0 -> mainPhoto =
              YourPurchasesQuery_ResponseAdapter.MainPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the details object, which Details needs so that its rewind() can
          // reread the fields after checking __typename.
          1 -> details =
              YourPurchasesQuery_ResponseAdapter.Details.obj(
              true).fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          // endDateTime is a custom scalar turned into a java.time.Instant by JavaInstantAdapter,
          // and nullable() lets it be null.
          4 -> endDateTime = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // mainPhoto and endDateTime are not checked, in line with their nullable adapters.
      if (details == null) {
        missingField(reader, "details")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (listingId == null) {
        missingField(reader, "listingId")
      }
      return YourPurchasesQuery.MyFenreVelListingContentCard(
        mainPhoto = mainPhoto,
        details = details,
        title = title,
        listingId = listingId,
        endDateTime = endDateTime
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.MyFenreVelListingContentCard
    ) {
      writer.name("mainPhoto")
      YourPurchasesQuery_ResponseAdapter.MainPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)

      writer.name("details")
      // Writing uses the same obj(true) wrapper as reading, so the same Details adapter handles
      // both directions.
      YourPurchasesQuery_ResponseAdapter.Details.obj(
          true).toJson(writer, customScalarAdapters, value.details)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)

      writer.name("endDateTime")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
    }
  }

  /**
   * Holds the MarketplaceListingContentDetails fragment fields; Details calls it without obj()
   * after rewinding, so it reads from, and writes into, the same object as __typename.
   */
  public object OnMarketplaceListingContentDetails :
      Adapter<YourPurchasesQuery.OnMarketplaceListingContentDetails> {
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
     * Every field is optional: each uses a nullable adapter and no missingField check follows the
     * loop, so an object with none of these keys yields a fragment with all fourteen values null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.OnMarketplaceListingContentDetails {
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> priceDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBuyNowOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasBuyNow = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> buyNowPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> bidCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // quantity is read as a Long through LongAdapter.nullable(), while bidCount is an Int
          // and secondsUntilClose a Double.
          5 -> quantity = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> maxBidAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> isReserveMet = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> hasBids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> hasAfterpay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasPing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> startPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> secondsUntilClose = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> hasReserve = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return YourPurchasesQuery.OnMarketplaceListingContentDetails(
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.OnMarketplaceListingContentDetails
    ) {
      // Every key is written even when its value is null, so the output carries all fourteen names
      // in list order.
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
   * A trade within an Item: an optional id and soldDateTime, plus a required purchaseId and a
   * required list of purchased lines read by Item1.
   */
  public object Trade : Adapter<YourPurchasesQuery.Trade> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "purchaseId",
      "soldDateTime",
      "items"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.Trade {
      var id: String? = null
      var purchaseId: String? = null
      var soldDateTime: Instant? = null
      var items: List<YourPurchasesQuery.Item1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> purchaseId = StringAdapter.fromJson(reader, customScalarAdapters)
          // soldDateTime is converted to an Instant and may be null.
          2 -> soldDateTime =
              JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> items =
              YourPurchasesQuery_ResponseAdapter.Item1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // purchaseId and items are required, although an empty items array is accepted.
      if (purchaseId == null) {
        missingField(reader, "purchaseId")
      }
      if (items == null) {
        missingField(reader, "items")
      }
      return YourPurchasesQuery.Trade(
        id = id,
        purchaseId = purchaseId,
        soldDateTime = soldDateTime,
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.Trade
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("purchaseId")
      StringAdapter.toJson(writer, customScalarAdapters, value.purchaseId)

      writer.name("soldDateTime")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.soldDateTime)

      writer.name("items")
      YourPurchasesQuery_ResponseAdapter.Item1.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * The three image URL strings of a MainPhoto, all required.
   */
  public object Urls : Adapter<YourPurchasesQuery.Urls> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "fullSize",
      "gallery",
      "thumbnail"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.Urls {
      var fullSize: String? = null
      var gallery: String? = null
      var thumbnail: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> gallery = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, so a missing fullSize is reported before gallery or
      // thumbnail.
      if (fullSize == null) {
        missingField(reader, "fullSize")
      }
      if (gallery == null) {
        missingField(reader, "gallery")
      }
      if (thumbnail == null) {
        missingField(reader, "thumbnail")
      }
      return YourPurchasesQuery.Urls(
        fullSize = fullSize,
        gallery = gallery,
        thumbnail = thumbnail
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.Urls
    ) {
      writer.name("fullSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)

      writer.name("gallery")
      StringAdapter.toJson(writer, customScalarAdapters, value.gallery)

      writer.name("thumbnail")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }

  /**
   * The purchases list itself: a count read as a Long and the items array, both required.
   */
  public object YourPurchases :
      Adapter<YourPurchasesQuery.YourPurchases> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "count",
      "items"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourPurchasesQuery.YourPurchases {
      var count: Long? = null
      var items: List<YourPurchasesQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // count is taken from the response as given and not derived from items; for example, a
          // count of 12 alongside 10 items is kept as 12.
          0 -> count = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> items =
              YourPurchasesQuery_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (count == null) {
        missingField(reader, "count")
      }
      if (items == null) {
        missingField(reader, "items")
      }
      return YourPurchasesQuery.YourPurchases(
        count = count,
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YourPurchasesQuery.YourPurchases
    ) {
      writer.name("count")
      LongAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("items")
      // Writes items as a JSON array, with each Item wrapped by obj() in its own braces.
      YourPurchasesQuery_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }
}

/*
 * Converts the JSON response of YourUnsoldListingsQuery to and from its Kotlin model classes, with
 * one Adapter object per nested type. Reading starts at Data and descends through
 * YourUnsoldListings, the Item list, ContentViews, the content card and its photo, URLs and
 * details; each adapter calls the next through obj(), nullable() or list() wrappers. Every
 * fromJson collects fields into local nullable variables while selectName matches keys against its
 * RESPONSE_NAMES, then builds the model, throwing through missingField where a required field
 * never appeared. Each toJson writes the same keys in the same order as its RESPONSE_NAMES list,
 * and Details adds the fragment's keys after __typename. Details alone makes a type check: it
 * reads __typename, then rewinds and reads the marketplace fragment from that same object.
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
import nz.co.fenrevel.koru.YourUnsoldListingsQuery
import java.time.Instant

/**
 * The only state in these adapters is each one's fixed RESPONSE_NAMES list, so every nested object
 * can be reused across calls without setup.
 */
object YourUnsoldListingsQuery_ResponseAdapter {
  @Instrumented
  object ContentViews : Adapter<YourUnsoldListingsQuery.ContentViews> {
      /**
       * The position of a name in this list is what selectName returns and what the when branches
       * match on. Reordering or inserting a name means renumbering the branches to match.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
          "myFenreVelListingContentCard",
          "sellerFixedPriceOfferDetail"
      )

      override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): YourUnsoldListingsQuery.ContentViews =
          reader.run {
        var myFenreVelListingContentCard: YourUnsoldListingsQuery.MyFenreVelListingContentCard? =
          null
        var sellerFixedPriceOfferDetail: YourUnsoldListingsQuery.SellerFixedPriceOfferDetail? =
          null
        // Keys are consumed until selectName yields a value that no branch handles. If a key
        // appears twice, the later value overwrites the earlier one.
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> myFenreVelListingContentCard =
                MyFenreVelListingContentCard.obj().fromJson(this, customScalarAdapters)
            // The nullable() wrapper turns a JSON null here into a null field instead of a read
            // failure, which matches the optional field in the model.
            1 -> sellerFixedPriceOfferDetail =
                SellerFixedPriceOfferDetail.obj().nullable().fromJson(this,
                customScalarAdapters)
            else -> break
          }
        }
        // Only myFenreVelListingContentCard is required; a missing or null
        // sellerFixedPriceOfferDetail stays null, while a missing card throws through
        // missingField.
        YourUnsoldListingsQuery.ContentViews(
          myFenreVelListingContentCard = myFenreVelListingContentCard ?: missingField(reader, "myFenreVelListingContentCard"),
          sellerFixedPriceOfferDetail = sellerFixedPriceOfferDetail
        )
      }

      /**
       * Writes the two keys into an object that obj() on the caller's side has already opened.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`:
          YourUnsoldListingsQuery.ContentViews
      ) {
        writer.name("myFenreVelListingContentCard")
        MyFenreVelListingContentCard.obj().toJson(writer, customScalarAdapters,
            value.myFenreVelListingContentCard)

        // This key is written even when the value is null; nullable() then emits JSON null, so the
        // output always carries both keys.
        writer.name("sellerFixedPriceOfferDetail")
        SellerFixedPriceOfferDetail.obj().nullable().toJson(writer,
            customScalarAdapters, value.sellerFixedPriceOfferDetail)
      }
  }

  @Instrumented
  object Data : Adapter<YourUnsoldListingsQuery.Data> {
      private val RESPONSE_NAMES: List<String> = listOf(
          "yourUnsoldListings"
      )

      /**
       * Data is the entry point for the whole response body, and every other adapter in this file
       * is reached from here.
       */
      override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): YourUnsoldListingsQuery.Data =
          reader.run {
        var yourUnsoldListings: YourUnsoldListingsQuery.YourUnsoldListings? =
          null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> yourUnsoldListings =
                YourUnsoldListings.obj().fromJson(this, customScalarAdapters)
            else -> break
          }
        }
        // A body with no yourUnsoldListings key fails here rather than producing an empty model.
        YourUnsoldListingsQuery.Data(
          yourUnsoldListings = yourUnsoldListings ?: missingField(reader, "yourUnsoldListings")
        )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: YourUnsoldListingsQuery.Data
      ) {
        writer.name("yourUnsoldListings")
        YourUnsoldListings.obj().toJson(writer, customScalarAdapters,
            value.yourUnsoldListings)
      }
  }

  @Instrumented
  object Details : Adapter<YourUnsoldListingsQuery.Details> {
      private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
      )

      /**
       * Reads the same object twice, so the reader must support rewind;
       * MyFenreVelListingContentCard supplies one by reaching this adapter through obj(true).
       */
      override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): YourUnsoldListingsQuery.Details =
          reader.run {
        var __typename: String? = null
        // This stays null unless the typename check below matches, so a details object of any
        // other type carries only its __typename.
        var onMarketplaceListingContentDetails:
            YourUnsoldListingsQuery.OnMarketplaceListingContentDetails? = null
        // This first pass looks only for __typename and leaves the fragment's fields to the second
        // pass.
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(this, customScalarAdapters)
            else -> break
          }
        }
        val typename = __typename

        // A details object without __typename fails with an IllegalStateException here, not
        // through missingField.
        check(typename != null) {
          "__typename was not found"
        }
        // The fragment adapter reads the same object again from the start
        if(possibleTypes("MarketplaceListingContentDetails").evaluate(customScalarAdapters.falseVariables,
            typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Without rewind, the reader would be at the end of the object and the fragment adapter
          // would find none of its fields.
          rewind()
          // Called directly rather than through obj(), because the fragment's fields sit in this
          // same object, not in a nested one.
          onMarketplaceListingContentDetails = OnMarketplaceListingContentDetails.fromJson(this,
              customScalarAdapters)
        }
        YourUnsoldListingsQuery.Details(
          __typename = typename,
          onMarketplaceListingContentDetails = onMarketplaceListingContentDetails
        )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: YourUnsoldListingsQuery.Details
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields go straight after __typename in the same object, mirroring how
        // fromJson reads them. For example,
        // {"__typename":"MarketplaceListingContentDetails","priceDisplay":...} round-trips to the
        // same flat shape. Nothing is added when the fragment is null.
        if(value.onMarketplaceListingContentDetails != null) {
          OnMarketplaceListingContentDetails.toJson(writer, customScalarAdapters,
              value.onMarketplaceListingContentDetails)
        }
      }
  }

  @Instrumented
  object Item : Adapter<YourUnsoldListingsQuery.Item> {
      private val RESPONSE_NAMES: List<String> = listOf(
          "relistedAs",
          "contentViews",
          "id",
          "__typename"
      )

      /**
       * The relistedAs field is optional; contentViews, id and __typename are required.
       */
      override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): YourUnsoldListingsQuery.Item =
          reader.run {
        var relistedAs: String? = null
        var contentViews: YourUnsoldListingsQuery.ContentViews? =
          null
        var id: String? = null
        var __typename: String? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> relistedAs = NullableStringAdapter.fromJson(this, customScalarAdapters)
            // ContentViews is read without nullable(), so a JSON null for contentViews does not
            // produce a null field.
            1 -> contentViews =
                ContentViews.obj().fromJson(this, customScalarAdapters)
            2 -> id = StringAdapter.fromJson(this, customScalarAdapters)
            3 -> __typename = StringAdapter.fromJson(this, customScalarAdapters)
            else -> break
          }
        }
        // An item that lacks "id" throws through missingField even when all its other fields were
        // read.
        YourUnsoldListingsQuery.Item(
          relistedAs = relistedAs,
          contentViews = contentViews ?: missingField(reader, "contentViews"),
          id = id ?: missingField(reader, "id"),
          __typename = __typename ?: missingField(reader, "__typename")
        )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: YourUnsoldListingsQuery.Item
      ) {
        writer.name("relistedAs")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.relistedAs)

        writer.name("contentViews")
        ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
  }

  @Instrumented
  object MainPhoto : Adapter<YourUnsoldListingsQuery.MainPhoto> {
      private val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "urls"
      )

      /**
       * Both the id and the urls are required, and the id is read as a Long.
       */
      override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): YourUnsoldListingsQuery.MainPhoto =
          reader.run {
        var id: Long? = null
        var urls: YourUnsoldListingsQuery.Urls? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> id = LongAdapter.fromJson(this, customScalarAdapters)
            // Urls is a nested object, opened and closed by the obj() wrapper around the Urls
            // adapter.
            1 -> urls = Urls.obj().fromJson(this, customScalarAdapters)
            else -> break
          }
        }
        YourUnsoldListingsQuery.MainPhoto(
          id = id ?: missingField(reader, "id"),
          urls = urls ?: missingField(reader, "urls")
        )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: YourUnsoldListingsQuery.MainPhoto
      ) {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("urls")
        Urls.obj().toJson(writer, customScalarAdapters, value.urls)
      }
  }

  @Instrumented
  object MyFenreVelListingContentCard : Adapter<YourUnsoldListingsQuery.MyFenreVelListingContentCard> {
      /**
       * Of these five names, mainPhoto and endDateTime are optional; details, title and listingId
       * are required.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
          "mainPhoto",
          "details",
          "title",
          "listingId",
          "endDateTime"
      )

      override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): YourUnsoldListingsQuery.MyFenreVelListingContentCard =
          reader.run {
        var mainPhoto: YourUnsoldListingsQuery.MainPhoto? = null
        var details: YourUnsoldListingsQuery.Details? = null
        var title: String? = null
        var listingId: String? = null
        var endDateTime: Instant? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            // A null mainPhoto is accepted and passed through, so a card without a photo still
            // parses.
            0 -> mainPhoto = MainPhoto.obj().nullable().fromJson(this,
                customScalarAdapters)
            // obj(true) buffers the details object so that Details can rewind and read it a second
            // time for the fragment.
            1 -> details = Details.obj(true).fromJson(this, customScalarAdapters)
            2 -> title = StringAdapter.fromJson(this, customScalarAdapters)
            3 -> listingId = StringAdapter.fromJson(this, customScalarAdapters)
            // A JSON null gives a null endDateTime; any other value is converted to an Instant by
            // JavaInstantAdapter.
            4 -> endDateTime = JavaInstantAdapter.nullable().fromJson(this,
                customScalarAdapters)
            else -> break
          }
        }
        // Missing details, title or listingId aborts the whole card through missingField, while a
        // missing mainPhoto or endDateTime simply stays null.
        YourUnsoldListingsQuery.MyFenreVelListingContentCard(
          mainPhoto = mainPhoto,
          details = details ?: missingField(reader, "details"),
          title = title ?: missingField(reader, "title"),
          listingId = listingId ?: missingField(reader, "listingId"),
          endDateTime = endDateTime
        )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: YourUnsoldListingsQuery.MyFenreVelListingContentCard
      ) {
        writer.name("mainPhoto")
        MainPhoto.obj().nullable().toJson(writer, customScalarAdapters,
            value.mainPhoto)

        writer.name("details")
        // The write side also uses obj(true), so it matches the wrapper on the read side.
        Details.obj(true).toJson(writer, customScalarAdapters, value.details)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("listingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.listingId)

        writer.name("endDateTime")
        // When endDateTime is null, nullable() writes JSON null, so the key is present on every
        // card.
        JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
            value.endDateTime)
      }
  }

  @Instrumented
  object OnMarketplaceListingContentDetails :
      Adapter<YourUnsoldListingsQuery.OnMarketplaceListingContentDetails> {
      /**
       * All fourteen fields are optional, so an object that has none of these keys yields a model
       * whose fields are all null.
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
       * Receives the reader already inside the details object after Details has rewound it, so it
       * reads the details' own keys rather than opening a new object.
       */
      override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
          YourUnsoldListingsQuery.OnMarketplaceListingContentDetails = reader.run {
        var priceDisplay: String? = null
        var isBuyNowOnly: Boolean? = null
        var hasBuyNow: Boolean? = null
        var buyNowPrice: Double? = null
        var bidCount: Int? = null
        // The quantity field is a Long read through LongAdapter.nullable(), while bidCount stays
        // an Int.
        var quantity: Long? = null
        var maxBidAmount: Double? = null
        var isReserveMet: Boolean? = null
        var hasBids: Boolean? = null
        var hasAfterpay: Boolean? = null
        var hasPing: Boolean? = null
        var startPrice: Double? = null
        // The secondsUntilClose field is held as a Double, not an integer type.
        var secondsUntilClose: Double? = null
        var hasReserve: Boolean? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> priceDisplay = NullableStringAdapter.fromJson(this, customScalarAdapters)
            1 -> isBuyNowOnly = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
            2 -> hasBuyNow = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
            3 -> buyNowPrice = NullableDoubleAdapter.fromJson(this, customScalarAdapters)
            4 -> bidCount = NullableIntAdapter.fromJson(this, customScalarAdapters)
            5 -> quantity = LongAdapter.nullable().fromJson(this,
                customScalarAdapters)
            6 -> maxBidAmount = NullableDoubleAdapter.fromJson(this, customScalarAdapters)
            7 -> isReserveMet = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
            8 -> hasBids = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
            9 -> hasAfterpay = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
            10 -> hasPing = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
            11 -> startPrice = NullableDoubleAdapter.fromJson(this, customScalarAdapters)
            12 -> secondsUntilClose = NullableDoubleAdapter.fromJson(this, customScalarAdapters)
            13 -> hasReserve = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
            else -> break
          }
        }
        // This constructor never calls missingField, because every argument may be null.
        YourUnsoldListingsQuery.OnMarketplaceListingContentDetails(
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
       * Writes names straight into the object that Details is writing, with no object of its own,
       * so the fragment's keys sit beside __typename.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: YourUnsoldListingsQuery.OnMarketplaceListingContentDetails
      ) {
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

  @Instrumented
  object SellerFixedPriceOfferDetail :
      Adapter<YourUnsoldListingsQuery.SellerFixedPriceOfferDetail> {
      private val RESPONSE_NAMES: List<String> = listOf(
          "pendingOfferCount"
      )

      /**
       * The single field, pendingOfferCount, is required and is read as an Int.
       */
      override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
          YourUnsoldListingsQuery.SellerFixedPriceOfferDetail = reader.run {
        var pendingOfferCount: Int? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> pendingOfferCount = IntAdapter.fromJson(this, customScalarAdapters)
            else -> break
          }
        }
        // If the pendingOfferCount key is absent, the whole offer detail fails, even though
        // ContentViews treats the offer detail itself as optional.
        YourUnsoldListingsQuery.SellerFixedPriceOfferDetail(
          pendingOfferCount = pendingOfferCount ?: missingField(reader, "pendingOfferCount")
        )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: YourUnsoldListingsQuery.SellerFixedPriceOfferDetail
      ) {
        writer.name("pendingOfferCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.pendingOfferCount)
      }
  }

  @Instrumented
  object Urls : Adapter<YourUnsoldListingsQuery.Urls> {
      private val RESPONSE_NAMES: List<String> = listOf(
          "fullSize",
          "gallery",
          "thumbnail"
      )

      /**
       * All three URL strings are required, and none of them is read through a nullable adapter.
       */
      override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): YourUnsoldListingsQuery.Urls =
          reader.run {
        var fullSize: String? = null
        var gallery: String? = null
        var thumbnail: String? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> fullSize = StringAdapter.fromJson(this, customScalarAdapters)
            1 -> gallery = StringAdapter.fromJson(this, customScalarAdapters)
            2 -> thumbnail = StringAdapter.fromJson(this, customScalarAdapters)
            else -> break
          }
        }
        // If any one of fullSize, gallery or thumbnail is missing, missingField throws and the
        // enclosing MainPhoto fails with it.
        YourUnsoldListingsQuery.Urls(
          fullSize = fullSize ?: missingField(reader, "fullSize"),
          gallery = gallery ?: missingField(reader, "gallery"),
          thumbnail = thumbnail ?: missingField(reader, "thumbnail")
        )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: YourUnsoldListingsQuery.Urls
      ) {
        writer.name("fullSize")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)

        writer.name("gallery")
        StringAdapter.toJson(writer, customScalarAdapters, value.gallery)

        writer.name("thumbnail")
        StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      }
  }

  @Instrumented
  object YourUnsoldListings : Adapter<YourUnsoldListingsQuery.YourUnsoldListings> {
      private val RESPONSE_NAMES: List<String> = listOf(
          "count",
          "items"
      )

      /**
       * For example, {"count":0,"items":[]} gives count 0 and an empty list. An empty list is not
       * null, so it passes the missingField check.
       */
      override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): YourUnsoldListingsQuery.YourUnsoldListings =
          reader.run {
        // The count field is read as a Long, and it is stored as read, without being compared to
        // the size of items.
        var count: Long? = null
        var items: List<YourUnsoldListingsQuery.Item>? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> count = LongAdapter.fromJson(this, customScalarAdapters)
            // list() reads a JSON array and passes each element through the object-wrapped Item
            // adapter.
            1 -> items = Item.obj().list().fromJson(this,
                customScalarAdapters)
            else -> break
          }
        }
        // Both count and items must be present. An absent items key throws, whereas an empty array
        // is accepted.
        YourUnsoldListingsQuery.YourUnsoldListings(
          count = count ?: missingField(reader, "count"),
          items = items ?: missingField(reader, "items")
        )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: YourUnsoldListingsQuery.YourUnsoldListings
      ) {
        writer.name("count")
        LongAdapter.toJson(writer, customScalarAdapters, value.count)

        writer.name("items")
        // Writes the items as a JSON array in list order, with each element written as an object
        // by Item.
        Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      }
  }
}

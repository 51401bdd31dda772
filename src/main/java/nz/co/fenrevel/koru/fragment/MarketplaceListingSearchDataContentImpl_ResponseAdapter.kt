/*
 * Converts a marketplace listing search result between JSON and the
 * MarketplaceListingSearchDataContent model, using Apollo adapters. The top-level
 * MarketplaceListingSearchDataContent adapter matches each incoming field to its position in
 * RESPONSE_NAMES and hands nested objects to the sibling adapters through obj() and list(). Each
 * fromJson gathers values into nullable locals in whatever order the fields arrive and stops when
 * selectName reports no further names. It then rejects any required field that is still null. Each
 * toJson writes names and values in a fixed order and leaves the enclosing braces to the obj()
 * wrapper that calls it. ListingDetailsPageTVA reads its object twice, so it relies on a buffered
 * reader.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Holds one adapter object per model type. Nested adapters are reached by simple name from the
 * top-level adapter, so each object name must match the one referenced in its fromJson and toJson.
 */
object MarketplaceListingSearchDataContentImpl_ResponseAdapter {
  @Instrumented
  object BidPrice : Adapter<nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.BidPrice> {
    /**
     * The position of each name is the index that selectName returns. Reordering this list means
     * renumbering the when branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("currentAuctionPrice", "reserveStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.BidPrice {
      var currentAuctionPrice: Double? = null
      var reserveStatus: String? = null
      // Fields may arrive in any order. For example,
      // {"reserveStatus":"NONE","currentAuctionPrice":12.5} yields index 1, then 0, then a
      // non-matching value that reaches else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentAuctionPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> reserveStatus = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without the field fails here instead of producing a
      // partial object. Because of that throw, the locals are smart-cast to non-null for the
      // constructor below.
      if (currentAuctionPrice == null) {
        missingField(reader, "currentAuctionPrice")
      }
      if (reserveStatus == null) {
        missingField(reader, "reserveStatus")
      }
      return nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.BidPrice(
        currentAuctionPrice = currentAuctionPrice,
        reserveStatus = reserveStatus
      )
    }

    /**
     * Writes only name/value pairs with no beginObject or endObject. The caller's obj() wrapper
     * supplies the braces, so calling this directly would emit fields outside any object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.BidPrice) {
      writer.name("currentAuctionPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.currentAuctionPrice)
      writer.name("reserveStatus")
      StringAdapter.toJson(writer, customScalarAdapters, value.reserveStatus)
    }
  }

  @Instrumented
  object BuyNowPrice : Adapter<nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.BuyNowPrice> {
    /**
     * selectName maps these names to indices 0–3, which select the Boolean, String and two Double
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isPriceLowered", "label", "price", "wasPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.BuyNowPrice {
      var isPriceLowered: Boolean? = null
      var label: String? = null
      var price: Double? = null
      var wasPrice: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPriceLowered = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> wasPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // None of the four fields is optional. A null or absent wasPrice makes the whole BuyNowPrice
      // fail, even though isPriceLowered is present.
      if (isPriceLowered == null) {
        missingField(reader, "isPriceLowered")
      }
      if (label == null) {
        missingField(reader, "label")
      }
      if (price == null) {
        missingField(reader, "price")
      }
      if (wasPrice == null) {
        missingField(reader, "wasPrice")
      }
      return nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.BuyNowPrice(
        isPriceLowered = isPriceLowered,
        label = label,
        price = price,
        wasPrice = wasPrice
      )
    }

    /**
     * The output field order follows RESPONSE_NAMES, which the reader does not require, since
     * fromJson accepts any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.BuyNowPrice) {
      writer.name("isPriceLowered")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPriceLowered)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("wasPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.wasPrice)
    }
  }

  @Instrumented
  object ClosingTime : Adapter<nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.ClosingTime> {
    /**
     * Both fields are plain strings and both are required, so either one missing aborts parsing of
     * the whole listing.
     */
    private val RESPONSE_NAMES: List<String> = listOf("colour", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.ClosingTime {
      var colour: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> colour = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (colour == null) {
        missingField(reader, "colour")
      }
      if (label == null) {
        missingField(reader, "label")
      }
      return nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.ClosingTime(
        colour = colour,
        label = label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.ClosingTime) {
      writer.name("colour")
      StringAdapter.toJson(writer, customScalarAdapters, value.colour)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Combines the object's own __typename with the fields of the KoruSDUIFullTVAFragment fragment,
   * which live in the same JSON object, so the object is read twice.
   */
  @Instrumented
  object ListingDetailsPageTVA :
      Adapter<nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.ListingDetailsPageTVA> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.ListingDetailsPageTVA {
      // Only __typename is picked out on this first pass. Every other field falls to the else
      // branch and ends the loop.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter sees every
      // field, including any skipped above. This works only with a buffered reader, which is why
      // the parent wraps this adapter with obj(true).
      reader.rewind()
      // The fragment is parsed before __typename is checked, so a fragment parse failure is
      // reported ahead of a missing __typename.
      val koruSDUIFullTVAFragment = KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.ListingDetailsPageTVA(
        __typename = __typename,
        koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.ListingDetailsPageTVA) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, which mirrors
      // the single merged object that fromJson reads.
      KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIFullTVAFragment)
    }
  }

  @Instrumented
  object MarketplaceListingSearchDataContent :
      Adapter<nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent> {
    /**
     * Index order runs from listingId at 0 to photos at 12. The when branches in fromJson use
     * these exact positions.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "listingId",
      "listingDetailsPageTVA",
      "tmListingId",
      "title",
      "subtitle",
      "closingTime",
      "location",
      "region",
      "shippingCost",
      "watchlisted",
      "bidPrice",
      "buyNowPrice",
      "photos"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent {
      var listingId: String? = null
      // Every local starts as null. Only subtitle may legitimately stay null, because it alone is
      // read with a nullable adapter and has no missingField check.
      var listingDetailsPageTVA: nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.ListingDetailsPageTVA? = null
      var tmListingId: Long? = null
      var title: String? = null
      var subtitle: String? = null
      var closingTime: nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.ClosingTime? = null
      var location: String? = null
      var region: String? = null
      var shippingCost: Double? = null
      var watchlisted: Boolean? = null
      var bidPrice: nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.BidPrice? = null
      var buyNowPrice: nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.BuyNowPrice? = null
      var photos: List<nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.Photo>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this nested object so that the ListingDetailsPageTVA adapter can
          // rewind and read it a second time.
          1 -> listingDetailsPageTVA = ListingDetailsPageTVA.obj(true).fromJson(reader, customScalarAdapters)
          2 -> tmListingId = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent subtitle both leave this local null, and that null is passed
          // straight to the model.
          4 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> closingTime = ClosingTime.obj().fromJson(reader, customScalarAdapters)
          6 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> region = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> shippingCost = DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> watchlisted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> bidPrice = BidPrice.obj().fromJson(reader, customScalarAdapters)
          11 -> buyNowPrice = BuyNowPrice.obj().fromJson(reader, customScalarAdapters)
          // Reads a JSON array and applies the Photo adapter, wrapped with obj(), to each element.
          // An empty array gives an empty list, which passes the null check below.
          12 -> photos = Photo.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // These checks run in field order, so the first absent required field is the one reported.
      if (listingId == null) {
        missingField(reader, "listingId")
      }
      if (listingDetailsPageTVA == null) {
        missingField(reader, "listingDetailsPageTVA")
      }
      if (tmListingId == null) {
        missingField(reader, "tmListingId")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (closingTime == null) {
        missingField(reader, "closingTime")
      }
      if (location == null) {
        missingField(reader, "location")
      }
      if (region == null) {
        missingField(reader, "region")
      }
      if (shippingCost == null) {
        missingField(reader, "shippingCost")
      }
      if (watchlisted == null) {
        missingField(reader, "watchlisted")
      }
      if (bidPrice == null) {
        missingField(reader, "bidPrice")
      }
      if (buyNowPrice == null) {
        missingField(reader, "buyNowPrice")
      }
      // An explicit JSON null for photos is rejected here just as an absent field is.
      if (photos == null) {
        missingField(reader, "photos")
      }
      return nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent(
        listingId = listingId,
        listingDetailsPageTVA = listingDetailsPageTVA,
        tmListingId = tmListingId,
        title = title,
        subtitle = subtitle,
        closingTime = closingTime,
        location = location,
        region = region,
        shippingCost = shippingCost,
        watchlisted = watchlisted,
        bidPrice = bidPrice,
        buyNowPrice = buyNowPrice,
        photos = photos
      )
    }

    /**
     * Every field, subtitle included, is written even when its value is null, so serialized output
     * always has all thirteen names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent) {
      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
      writer.name("listingDetailsPageTVA")
      // This must use the same obj(true) wrapping as fromJson to keep the merged __typename and
      // fragment fields inside one object.
      ListingDetailsPageTVA.obj(true).toJson(writer, customScalarAdapters,
          value.listingDetailsPageTVA)
      writer.name("tmListingId")
      LongAdapter.toJson(writer, customScalarAdapters, value.tmListingId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("closingTime")
      ClosingTime.obj().toJson(writer, customScalarAdapters, value.closingTime)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("region")
      StringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("shippingCost")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.shippingCost)
      writer.name("watchlisted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.watchlisted)
      writer.name("bidPrice")
      BidPrice.obj().toJson(writer, customScalarAdapters, value.bidPrice)
      writer.name("buyNowPrice")
      BuyNowPrice.obj().toJson(writer, customScalarAdapters,
          value.buyNowPrice)
      writer.name("photos")
      // Writes the photos as a JSON array, with each Photo wrapped in its own object by obj().
      Photo.obj().list().toJson(writer, customScalarAdapters,
          value.photos)
    }
  }

  @Instrumented
  object Photo : Adapter<nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.Photo> {
    /**
     * Both URLs are required strings. A photo that lacks either one fails the entire listing, not
     * just that photo.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullSize", "large")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.Photo {
      var fullSize: String? = null
      var large: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> large = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (fullSize == null) {
        missingField(reader, "fullSize")
      }
      if (large == null) {
        missingField(reader, "large")
      }
      return nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.Photo(
        fullSize = fullSize,
        large = large
      )
    }

    /**
     * Like the other nested adapters, this relies on the obj() wrapper in the list adapter chain
     * to open and close each photo object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent.Photo) {
      writer.name("fullSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
      writer.name("large")
      StringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }
}

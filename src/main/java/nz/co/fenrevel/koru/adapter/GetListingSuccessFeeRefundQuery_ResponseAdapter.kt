/*
 * Converts between JSON and the nested Kotlin result model of GetListingSuccessFeeRefundQuery,
 * from the top-level listing down through content views, photo cards, image URLs, seller cards and
 * trades. Each nested object has one adapter whose fromJson matches keys by name into local
 * variables and builds the model once the reader stops yielding listed names. Each toJson writes
 * the same keys in list order. Adapters call each other through obj(), list() and nullable()
 * wrappers, so begin/end object, arrays and JSON null are handled at each nesting point rather
 * than inside the child adapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import nz.co.fenrevel.koru.GetListingSuccessFeeRefundQuery

/**
 * Every adapter here is a stateless singleton, so one instance can serve any number of concurrent
 * parses.
 */
object GetListingSuccessFeeRefundQuery_ResponseAdapter {
  object Data : Adapter<GetListingSuccessFeeRefundQuery.Data> {
    /**
     * Key order here fixes the index that selectName returns, so entries must stay aligned with
     * the when branches below.
     */
    private val RESPONSE_NAMES = listOf("listing")

    /**
     * Calls selectName directly without opening an object, so the reader must already be
     * positioned inside the response's data object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingSuccessFeeRefundQuery.Data {
      var listing: GetListingSuccessFeeRefundQuery.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Listing is nullable, so a JSON null or an absent "listing" key both yield Data(null)
          // rather than an error.
          0 -> listing = Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return GetListingSuccessFeeRefundQuery.Data(listing)
        }
      }
    }

    /**
     * Writes only the field name and value; the enclosing object braces are the caller's
     * responsibility, mirroring fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingSuccessFeeRefundQuery.Data
    ) {
      writer.name("listing")
      Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  object Listing : Adapter<GetListingSuccessFeeRefundQuery.Listing> {
    private val RESPONSE_NAMES = listOf("contentViews", "id", "__typename")

    /**
     * Keys may arrive in any order because matching is by name, and a repeated key simply
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingSuccessFeeRefundQuery.Listing {
      var contentViews: GetListingSuccessFeeRefundQuery.ContentViews? = null
      var id: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ContentViews has no nullable() wrapper, so a JSON null for "contentViews" fails inside
          // the child adapter instead of reaching missingField.
          0 -> contentViews = ContentViews.obj().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // missingField never returns, so the first absent required key, checked in argument
            // order, aborts the whole parse.
            return GetListingSuccessFeeRefundQuery.Listing(
              contentViews ?: missingField(reader, "contentViews"),
              id ?: missingField(reader, "id"),
              __typename ?: missingField(reader, "__typename")
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingSuccessFeeRefundQuery.Listing
    ) {
      writer.name("contentViews")
      ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object ContentViews : Adapter<GetListingSuccessFeeRefundQuery.ContentViews> {
    /**
     * Only listingDetailsPageContentCard is required; sellerContentCard may be absent or null.
     */
    private val RESPONSE_NAMES = listOf("listingDetailsPageContentCard", "sellerContentCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingSuccessFeeRefundQuery.ContentViews {
      var listingDetailsPageContentCard: GetListingSuccessFeeRefundQuery.ListingDetailsPageContentCard? = null
      var sellerContentCard: List<GetListingSuccessFeeRefundQuery.SellerContentCard>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listingDetailsPageContentCard = ListingDetailsPageContentCard.obj().fromJson(reader, customScalarAdapters)
          // The list itself is nullable but its elements are not, so [] and null are accepted
          // while a null element fails.
          1 -> sellerContentCard = SellerContentCard.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // Absent sellerContentCard passes through as null with no missingField check, e.g.
            // {"listingDetailsPageContentCard":{...}} gives ContentViews(card, null).
            return GetListingSuccessFeeRefundQuery.ContentViews(
              listingDetailsPageContentCard ?: missingField(reader, "listingDetailsPageContentCard"),
              sellerContentCard
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingSuccessFeeRefundQuery.ContentViews
    ) {
      writer.name("listingDetailsPageContentCard")
      ListingDetailsPageContentCard.obj().toJson(writer, customScalarAdapters, value.listingDetailsPageContentCard)
      writer.name("sellerContentCard")
      // Writes JSON null when the list is null, so a round trip keeps null distinct from an empty
      // list.
      SellerContentCard.obj().list().nullable().toJson(writer, customScalarAdapters, value.sellerContentCard)
    }
  }

  object ListingDetailsPageContentCard : Adapter<GetListingSuccessFeeRefundQuery.ListingDetailsPageContentCard> {
    /**
     * Both title and photos are required; an empty photos array still satisfies the check because
     * only null triggers missingField.
     */
    private val RESPONSE_NAMES = listOf("title", "photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingSuccessFeeRefundQuery.ListingDetailsPageContentCard {
      var title: String? = null
      var photos: List<GetListingSuccessFeeRefundQuery.Photo>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike sellerContentCard, the photos list has no nullable() wrapper, so a JSON null
          // here is rejected by the list adapter.
          1 -> photos = Photo.obj().list().fromJson(reader, customScalarAdapters)
          else -> {
            return GetListingSuccessFeeRefundQuery.ListingDetailsPageContentCard(
              title ?: missingField(reader, "title"),
              photos ?: missingField(reader, "photos")
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingSuccessFeeRefundQuery.ListingDetailsPageContentCard
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("photos")
      Photo.obj().list().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  object Photo : Adapter<GetListingSuccessFeeRefundQuery.Photo> {
    private val RESPONSE_NAMES = listOf("urls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingSuccessFeeRefundQuery.Photo {
      var urls: GetListingSuccessFeeRefundQuery.Urls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> urls = Urls.obj().fromJson(reader, customScalarAdapters)
          else -> {
            // A Photo with no "urls" key fails the parse, which then fails every enclosing object
            // up to Data.
            return GetListingSuccessFeeRefundQuery.Photo(urls ?: missingField(reader, "urls"))
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingSuccessFeeRefundQuery.Photo
    ) {
      writer.name("urls")
      Urls.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  object Urls : Adapter<GetListingSuccessFeeRefundQuery.Urls> {
    /**
     * Only the "large" URL is read; any other size key is not in this list and never reaches a
     * branch.
     */
    private val RESPONSE_NAMES = listOf("large")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingSuccessFeeRefundQuery.Urls {
      var large: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> large = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return GetListingSuccessFeeRefundQuery.Urls(large ?: missingField(reader, "large"))
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingSuccessFeeRefundQuery.Urls
    ) {
      writer.name("large")
      StringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  object SellerContentCard : Adapter<GetListingSuccessFeeRefundQuery.SellerContentCard> {
    /**
     * Of the three seller fields only reference is required; trade and soldDateTime are optional.
     */
    private val RESPONSE_NAMES = listOf("trade", "soldDateTime", "reference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingSuccessFeeRefundQuery.SellerContentCard {
      var trade: GetListingSuccessFeeRefundQuery.Trade? = null
      var soldDateTime: Instant? = null
      var reference: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> trade = Trade.obj().nullable().fromJson(reader, customScalarAdapters)
          // Timestamps go through JavaInstantAdapter into java.time.Instant, with nullable()
          // letting a JSON null through as null.
          1 -> soldDateTime = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> reference = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Example: {"trade":null,"reference":"R1"} has no soldDateTime key, so this returns
            // SellerContentCard(null, null, "R1").
            return GetListingSuccessFeeRefundQuery.SellerContentCard(
              trade,
              soldDateTime,
              reference ?: missingField(reader, "reference")
            )
          }
        }
      }
    }

    /**
     * Always emits all three keys, writing null for an absent trade or soldDateTime, so output may
     * contain keys the input lacked.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingSuccessFeeRefundQuery.SellerContentCard
    ) {
      writer.name("trade")
      Trade.obj().nullable().toJson(writer, customScalarAdapters, value.trade)
      writer.name("soldDateTime")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.soldDateTime)
      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }

  object Trade : Adapter<GetListingSuccessFeeRefundQuery.Trade> {
    /**
     * Trade holds just an id, read and written through the nullable string adapter.
     */
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingSuccessFeeRefundQuery.Trade {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, and an absent "id" key also leaves id null,
          // since Trade does no missingField check.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetListingSuccessFeeRefundQuery.Trade(id)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingSuccessFeeRefundQuery.Trade
    ) {
      writer.name("id")
      // Writes null for a null id, so a Trade parsed from {} serialises back as {"id":null}.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

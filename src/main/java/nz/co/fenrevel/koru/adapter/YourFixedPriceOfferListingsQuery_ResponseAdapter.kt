/*
 * Converts the JSON response of a query for fixed-price offers into nested result objects and
 * back, with one adapter object for each level of the result. Reading starts at Data, which passes
 * the yourFixedPriceOffers object to YourFixedPriceOffers. That adapter reads a count and a list
 * of Item entries, and each Item reads its __typename and then the OnBuyerFixedPriceOfferDetails
 * fields from the same JSON object. From there, OfferDetail, Listing, ContentViews,
 * MyFenreVelListingContentCard, MainPhoto and Urls each read one nested object. Every fromJson
 * matches keys against a fixed name list, keeps the last value seen for each, then reports any
 * required field that never arrived; every toJson writes fields in that list's order.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.YourFixedPriceOfferListingsQuery
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.adapter.FixedPriceOfferStatusEnum_ResponseAdapter

/**
 * Holds no state of its own. Each nested adapter is a stateless singleton, so one instance serves
 * every call, and the adapters refer to one another directly, as in Item.obj(true) or
 * Listing.obj().nullable().
 */
object YourFixedPriceOfferListingsQuery_ResponseAdapter {

    /**
     * Reads and writes [YourFixedPriceOfferListingsQuery.ContentViews] as JSON.
     */
    @Instrumented
    object ContentViews : Adapter<YourFixedPriceOfferListingsQuery.ContentViews> {
        /**
         * selectName returns the position of the matched key in this list, so branch 0 below
         * stands for myFenreVelListingContentCard. Adding or reordering names means renumbering
         * the branches to match.
         */
        private val RESPONSE_NAMES = listOf(
            "myFenreVelListingContentCard",
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourFixedPriceOfferListingsQuery.ContentViews {
            var myFenreVelListingContentCard: YourFixedPriceOfferListingsQuery.MyFenreVelListingContentCard? = null
            while (true) {
                // The loop reads keys until selectName returns an index that has no branch. If the
                // same key came twice, the later value would overwrite the earlier one, since each
                // branch simply assigns.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the nested adapter so that the wrapper, not
                    // MyFenreVelListingContentCard.fromJson, opens and closes the inner JSON
                    // object.
                    0 -> myFenreVelListingContentCard = MyFenreVelListingContentCard.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Nothing is built when the card is absent: missingField reports the key by name
            // instead of letting a null reach the constructor.
            if (myFenreVelListingContentCard == null) {
                missingField(reader, "myFenreVelListingContentCard")
            }
            return YourFixedPriceOfferListingsQuery.ContentViews(
            myFenreVelListingContentCard = myFenreVelListingContentCard
            )
        }
        /**
         * Writes only the field name and the nested object. The enclosing object brackets come
         * from the obj() wrapper used by the caller, as Listing does.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourFixedPriceOfferListingsQuery.ContentViews) {
            writer.name("myFenreVelListingContentCard")
            MyFenreVelListingContentCard.obj().toJson(writer, customScalarAdapters, value.myFenreVelListingContentCard)
        }
    }

    /**
     * Reads and writes [YourFixedPriceOfferListingsQuery.Data] as JSON.
     */
    @Instrumented
    object Data : Adapter<YourFixedPriceOfferListingsQuery.Data> {
        /**
         * Single key for the query root: index 0 maps to yourFixedPriceOffers.
         */
        private val RESPONSE_NAMES = listOf(
            "yourFixedPriceOffers",
        )
        /**
         * Entry point for a whole response. The value read here holds the count and the item list,
         * and every other adapter in this file is reached through YourFixedPriceOffers.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourFixedPriceOfferListingsQuery.Data {
            var yourFixedPriceOffers: YourFixedPriceOfferListingsQuery.YourFixedPriceOffers? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> yourFixedPriceOffers = YourFixedPriceOffers.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty root object ends the read here, before any Data is built.
            if (yourFixedPriceOffers == null) {
                missingField(reader, "yourFixedPriceOffers")
            }
            return YourFixedPriceOfferListingsQuery.Data(
            yourFixedPriceOffers = yourFixedPriceOffers
            )
        }
        /**
         * Writes the root in the same nested shape that fromJson reads, going through the same
         * obj() wrapper for the inner object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourFixedPriceOfferListingsQuery.Data) {
            writer.name("yourFixedPriceOffers")
            YourFixedPriceOffers.obj().toJson(writer, customScalarAdapters, value.yourFixedPriceOffers)
        }
    }

    /**
     * Reads and writes [YourFixedPriceOfferListingsQuery.Item] as JSON.
     */
    @Instrumented
    object Item : Adapter<YourFixedPriceOfferListingsQuery.Item> {
        /**
         * Only __typename is matched in this pass. The fragment fields live in the same JSON
         * object and are picked up after the rewind below.
         */
        private val RESPONSE_NAMES = listOf(
            "__typename",
        )
        /**
         * Reads one object twice: the first pass takes __typename, and the second, after rewind,
         * takes the fragment fields. Rewinding relies on YourFixedPriceOffers reading items
         * through obj(true), which buffers each item object so it can be read again.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourFixedPriceOfferListingsQuery.Item {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            // Called directly, not through obj(), because the reader is already inside the item
            // object. It runs whatever the __typename is, so every item gets the fragment's fields
            // and their required-field checks.
            val onBuyerFixedPriceOfferDetails = OnBuyerFixedPriceOfferDetails.fromJson(reader, customScalarAdapters)

            // This check runs only after the fragment pass, so a missing fragment field is
            // reported before a missing __typename.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return YourFixedPriceOfferListingsQuery.Item(
            __typename = __typename,onBuyerFixedPriceOfferDetails = onBuyerFixedPriceOfferDetails
            )
        }
        /**
         * Receives an object already opened by the obj(true) wrapper from the item list, and fills
         * it with flat keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourFixedPriceOfferListingsQuery.Item) {
            
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name comes before this call. The fragment's keys, such as offerDetail and
            // status, become siblings of __typename, which is the same flat layout the
            // rewind-based read expects.
            OnBuyerFixedPriceOfferDetails.toJson(writer, customScalarAdapters, value.onBuyerFixedPriceOfferDetails)
        }
    }

    /**
     * Reads and writes [YourFixedPriceOfferListingsQuery.Listing] as JSON.
     */
    @Instrumented
    object Listing : Adapter<YourFixedPriceOfferListingsQuery.Listing> {
        /**
         * Branch indices below: contentViews is 0, id is 1, __typename is 2. For example, a key
         * "id" selects branch 1 and is read as a String.
         */
        private val RESPONSE_NAMES = listOf(
            "contentViews",
            "id",
            "__typename",
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourFixedPriceOfferListingsQuery.Listing {
            var contentViews: YourFixedPriceOfferListingsQuery.ContentViews? = null
            var id: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentViews = ContentViews.obj().fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required and are checked in list order. If several are missing,
            // the first one reported is contentViews.
            if (contentViews == null) {
                missingField(reader, "contentViews")
            }
            if (id == null) {
                missingField(reader, "id")
            }
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return YourFixedPriceOfferListingsQuery.Listing(
            contentViews = contentViews,
            id = id,
            __typename = __typename
            )
        }
        /**
         * Writes contentViews, id and __typename in RESPONSE_NAMES order, with the nested content
         * views going through the same obj() wrapper used on read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourFixedPriceOfferListingsQuery.Listing) {
            writer.name("contentViews")
            ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Reads and writes [YourFixedPriceOfferListingsQuery.MainPhoto] as JSON.
     */
    @Instrumented
    object MainPhoto : Adapter<YourFixedPriceOfferListingsQuery.MainPhoto> {
        /**
         * id is index 0 and urls is index 1; urls is a nested object with its own adapter.
         */
        private val RESPONSE_NAMES = listOf(
            "id",
            "urls",
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourFixedPriceOfferListingsQuery.MainPhoto {
            var id: Long? = null
            var urls: YourFixedPriceOfferListingsQuery.Urls? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // LongAdapter reads this id as a number, whereas the listingId on the content
                    // card is read as a String.
                    0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> urls = Urls.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both photo fields are required once a photo object is present, even though the photo
            // itself may be null at the content-card level.
            if (id == null) {
                missingField(reader, "id")
            }
            if (urls == null) {
                missingField(reader, "urls")
            }
            return YourFixedPriceOfferListingsQuery.MainPhoto(
                id = id,
                urls = urls
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourFixedPriceOfferListingsQuery.MainPhoto) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("urls")
            Urls.obj().toJson(writer, customScalarAdapters, value.urls)
        }
    }

    /**
     * Reads and writes [YourFixedPriceOfferListingsQuery.MyFenreVelListingContentCard] as JSON.
     */
    @Instrumented
    object MyFenreVelListingContentCard : Adapter<YourFixedPriceOfferListingsQuery.MyFenreVelListingContentCard> {
        /**
         * Branch indices below: mainPhoto is 0, title is 1, listingId is 2.
         */
        private val RESPONSE_NAMES = listOf(
            "mainPhoto",
            "title",
            "listingId",
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourFixedPriceOfferListingsQuery.MyFenreVelListingContentCard {
            var mainPhoto: YourFixedPriceOfferListingsQuery.MainPhoto? = null
            var title: String? = null
            var listingId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns null for an explicit JSON null without calling MainPhoto.
                    // There is also no missingField check for mainPhoto below, so an absent key
                    // leaves it null too.
                    0 -> mainPhoto = MainPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only title and listingId are checked, so a card without a photo is still built.
            if (title == null) {
                missingField(reader, "title")
            }
            if (listingId == null) {
                missingField(reader, "listingId")
            }
            return YourFixedPriceOfferListingsQuery.MyFenreVelListingContentCard(
            mainPhoto = mainPhoto,
            title = title,
            listingId = listingId
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourFixedPriceOfferListingsQuery.MyFenreVelListingContentCard) {
            writer.name("mainPhoto")
            // On the write side, nullable() emits a JSON null when value.mainPhoto is null instead
            // of calling MainPhoto.toJson.
            MainPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("listingId")
            StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
        }
    }

    /**
     * Reads and writes [YourFixedPriceOfferListingsQuery.OfferDetail] as JSON.
     */
    @Instrumented
    object OfferDetail : Adapter<YourFixedPriceOfferListingsQuery.OfferDetail> {
        /**
         * offerPrice at index 0 is read as a Double, and expirationDate at index 1 as an Instant.
         */
        private val RESPONSE_NAMES = listOf(
            "offerPrice",
            "expirationDate",
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourFixedPriceOfferListingsQuery.OfferDetail {
            var offerPrice: Double? = null
            var expirationDate: Instant? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> offerPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // JavaInstantAdapter turns the JSON value into a java.time.Instant; the
                    // accepted text form is decided by that adapter, not here.
                    1 -> expirationDate = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both parts of the offer are required, and either one missing stops the read before
            // an OfferDetail is built.
            if (offerPrice == null) {
                missingField(reader, "offerPrice")
            }
            if (expirationDate == null) {
                missingField(reader, "expirationDate")
            }
            return YourFixedPriceOfferListingsQuery.OfferDetail(
                offerPrice = offerPrice,
                expirationDate = expirationDate
            )
        }
        /**
         * Uses the same adapter for each field as fromJson does, so the types written match the
         * types read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourFixedPriceOfferListingsQuery.OfferDetail) {
            writer.name("offerPrice")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)
            writer.name("expirationDate")
            JavaInstantAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
        }
    }

    /**
     * Reads and writes [YourFixedPriceOfferListingsQuery.OnBuyerFixedPriceOfferDetails] as JSON.
     */
    @Instrumented
    object OnBuyerFixedPriceOfferDetails : Adapter<YourFixedPriceOfferListingsQuery.OnBuyerFixedPriceOfferDetails> {
        /**
         * Branch indices below: offerDetail is 0, status is 1, statusText is 2, listing is 3.
         */
        private val RESPONSE_NAMES = listOf(
            "offerDetail",
            "status",
            "statusText",
            "listing",
        )
        /**
         * Reached from Item without an obj() wrapper, so this loop reads the keys of the item
         * object itself, including any that Item already read in its first pass.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourFixedPriceOfferListingsQuery.OnBuyerFixedPriceOfferDetails {
            var offerDetail: YourFixedPriceOfferListingsQuery.OfferDetail? = null
            var status: FixedPriceOfferStatusEnum? = null
            var statusText: String? = null
            var listing: YourFixedPriceOfferListingsQuery.Listing? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> offerDetail = OfferDetail.obj().fromJson(reader, customScalarAdapters)
                    // status goes through the enum's own response adapter, while the free-text
                    // statusText is read separately as a String.
                    1 -> status = FixedPriceOfferStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> statusText = StringAdapter.fromJson(reader, customScalarAdapters)
                    // listing is the only nullable field here. An explicit null or a missing key
                    // both leave it null, since it has no missingField check below.
                    3 -> listing = Listing.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // offerDetail, status and statusText are required and are checked in that order.
            if (offerDetail == null) {
                missingField(reader, "offerDetail")
            }
            if (status == null) {
                missingField(reader, "status")
            }
            if (statusText == null) {
                missingField(reader, "statusText")
            }
            return YourFixedPriceOfferListingsQuery.OnBuyerFixedPriceOfferDetails(
            offerDetail = offerDetail,
            status = status,
            statusText = statusText,
            listing = listing
            )
        }
        /**
         * Writes keys without opening an object, because Item.toJson has already opened it and
         * written __typename into it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourFixedPriceOfferListingsQuery.OnBuyerFixedPriceOfferDetails) {
            writer.name("offerDetail")
            OfferDetail.obj().toJson(writer, customScalarAdapters, value.offerDetail)
            writer.name("status")
            FixedPriceOfferStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("statusText")
            StringAdapter.toJson(writer, customScalarAdapters, value.statusText)
            writer.name("listing")
            // An absent listing is written as an explicit JSON null, so after a round trip a
            // missing key becomes a null value.
            Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
        }
    }

    /**
     * Reads and writes [YourFixedPriceOfferListingsQuery.Urls] as JSON.
     */
    @Instrumented
    object Urls : Adapter<YourFixedPriceOfferListingsQuery.Urls> {
        /**
         * Branch indices below: fullSize is 0, gallery is 1, thumbnail is 2.
         */
        private val RESPONSE_NAMES = listOf(
            "fullSize",
            "gallery",
            "thumbnail",
        )
        /**
         * All three branches use StringAdapter, so only the key decides which variable is filled.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourFixedPriceOfferListingsQuery.Urls {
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
            // Checked in fullSize, gallery, thumbnail order, which decides which missing name is
            // reported first.
            if (fullSize == null) {
                missingField(reader, "fullSize")
            }
            if (gallery == null) {
                missingField(reader, "gallery")
            }
            if (thumbnail == null) {
                missingField(reader, "thumbnail")
            }
            return YourFixedPriceOfferListingsQuery.Urls(
            fullSize = fullSize,
            gallery = gallery,
            thumbnail = thumbnail
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourFixedPriceOfferListingsQuery.Urls) {
            writer.name("fullSize")
            StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
            writer.name("gallery")
            StringAdapter.toJson(writer, customScalarAdapters, value.gallery)
            writer.name("thumbnail")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
        }
    }

    /**
     * Reads and writes [YourFixedPriceOfferListingsQuery.YourFixedPriceOffers] as JSON.
     */
    @Instrumented
    object YourFixedPriceOffers : Adapter<YourFixedPriceOfferListingsQuery.YourFixedPriceOffers> {
        /**
         * count is index 0 and items is index 1.
         */
        private val RESPONSE_NAMES = listOf(
            "count",
            "items",
        )

        /**
         * Reads the total count and the list of items. The count is taken as sent and is not
         * compared with the size of the list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourFixedPriceOfferListingsQuery.YourFixedPriceOffers {
            var count: Long? = null
            var items: List<YourFixedPriceOfferListingsQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> count = LongAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies the buffered Item adapter to each
                    // element; obj(true) is what lets Item.fromJson rewind within each element. An
                    // empty array gives an empty list, which passes the null check below.
                    1 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: items may be an empty list but may not be absent.
            if (count == null) {
                missingField(reader, "count")
            }
            if (items == null) {
                missingField(reader, "items")
            }
            return YourFixedPriceOfferListingsQuery.YourFixedPriceOffers(
            count = count,
            items = items
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourFixedPriceOfferListingsQuery.YourFixedPriceOffers) {
            writer.name("count")
            LongAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("items")
            // Uses the same obj(true).list() chain as the read side, so each item's flattened
            // fragment fields are written inside that item's own object.
            Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
        }
    }
}

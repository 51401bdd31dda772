/*
 * Converts the JSON response of YourLostBidsQuery to and from its Kotlin model classes, with one
 * Adapter object per nested object in the response. Reading starts at Data and descends: each
 * fromJson walks the keys of its object with selectName, hands each known key to the matching
 * child adapter, and after the loop builds the model, calling missingField for any required value
 * that never appeared. Writing mirrors this, emitting names in a fixed order and recursing into
 * the same child adapters. The objects hold no state beyond constant name lists. Details is the
 * one branching step: it reads __typename, then rewinds and reads the same object again for the
 * MarketplaceListingContentDetails fragment.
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
import nz.co.fenrevel.koru.YourLostBidsQuery
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.adapter.FixedPriceOfferStatusEnum_ResponseAdapter

/**
 * The inner fromJson methods expect the reader to be already inside the object; obj() arranges
 * this by opening and closing the JSON object around each call, list() adds the array brackets,
 * and nullable() lets a JSON null through in place of an object.
 */
object YourLostBidsQuery_ResponseAdapter {
    /**
     * Entry point of the response: a single required key that holds the lost-bids page.
     */
    @Instrumented
    object Data : Adapter<YourLostBidsQuery.Data> {
        /**
         * Order matters here and in every RESPONSE_NAMES below: selectName returns the position of
         * the matched key in this list, and the when branches are keyed on those positions.
         */
        private val RESPONSE_NAMES = listOf("yourLostBids")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.Data {
            var yourLostBids: YourLostBidsQuery.YourLostBids? = null
            // Loops until selectName signals the end of the object; keys not in RESPONSE_NAMES are
            // skipped by the reader, so extra server fields are ignored, and a repeated key
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> yourLostBids = YourLostBids.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A null here means the key never appeared, because the non-nullable obj() adapter
            // fails on an explicit JSON null; missingField then throws instead of building a
            // partial Data.
            return YourLostBidsQuery.Data(
                    yourLostBids = yourLostBids ?: missingField(reader, "yourLostBids")
            )
        }

        /**
         * Writes only the field contents; the surrounding braces come from the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.Data) {
            writer.name("yourLostBids")
            YourLostBids.obj().toJson(writer, customScalarAdapters, value.yourLostBids)
        }
    }

    /**
     * Page of lost bids: a total count plus the list of items.
     */
    @Instrumented
    object YourLostBids : Adapter<YourLostBidsQuery.YourLostBids> {
        private val RESPONSE_NAMES = listOf("count", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.YourLostBids {
            var count: Long? = null
            var items: List<YourLostBidsQuery.Item>? = null
            while (true) {
                // For {"items": [], "count": 0} selectName yields 1, then 0, then the end marker,
                // so key order in the input does not matter; an empty items array still counts as
                // present and gives an empty list, not missingField.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // LongAdapter reads the number as a 64-bit integer; a JSON null here fails in
                    // the reader rather than falling through to missingField.
                    0 -> count = LongAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies Item.obj() to each element, so every
                    // element must be a non-null object.
                    1 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return YourLostBidsQuery.YourLostBids(
                    count = count ?: missingField(reader, "count"),
                    items = items ?: missingField(reader, "items")
            )
        }

        /**
         * Always writes count before items, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.YourLostBids) {
            writer.name("count")
            LongAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * One lost bid: the amount that was bid and the listing it was placed on.
     */
    @Instrumented
    object Item : Adapter<YourLostBidsQuery.Item> {
        private val RESPONSE_NAMES = listOf("bidAmount", "listing")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.Item {
            var bidAmount: Double? = null
            var listing: YourLostBidsQuery.Listing? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // bidAmount is a Double, so a value such as 12.5 keeps its fraction; it is
                    // required and may not be null.
                    0 -> bidAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> listing = Listing.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return YourLostBidsQuery.Item(
                    bidAmount = bidAmount ?: missingField(reader, "bidAmount"),
                    listing = listing ?: missingField(reader, "listing")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.Item) {
            writer.name("bidAmount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.bidAmount)
            writer.name("listing")
            Listing.obj().toJson(writer, customScalarAdapters, value.listing)
        }
    }

    /**
     * Listing reference carrying its content views, id and __typename.
     */
    @Instrumented
    object Listing : Adapter<YourLostBidsQuery.Listing> {
        /**
         * __typename is read here as a plain required string; unlike in Details, no fragment is
         * chosen from it.
         */
        private val RESPONSE_NAMES = listOf("contentViews", "id", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.Listing {
            var contentViews: YourLostBidsQuery.ContentViews? = null
            var id: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // contentViews is a required object; its own adapter decides which of its
                    // parts may be missing.
                    0 -> contentViews = ContentViews.obj().fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return YourLostBidsQuery.Listing(
                    contentViews = contentViews ?: missingField(reader, "contentViews"),
                    id = id ?: missingField(reader, "id"),
                    __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Writes the three keys in list order; each value is non-null, so no JSON null is ever
         * written at this level.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.Listing) {
            writer.name("contentViews")
            ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    @Instrumented
    object ContentViews : Adapter<YourLostBidsQuery.ContentViews> {
        /**
         * Index 0 is the required content card; index 1 is the optional offer detail described in
         * the comment below.
         */
        private val RESPONSE_NAMES = listOf("myFenreVelListingContentCard", "buyerFixedPriceOfferDetail")

        /**
         * The buyerFixedPriceOfferDetail field may be absent or null, and both cases give null.
         * Only myFenreVelListingContentCard is required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.ContentViews {
            var myFenreVelListingContentCard: YourLostBidsQuery.MyFenreVelListingContentCard? = null
            var buyerFixedPriceOfferDetail: YourLostBidsQuery.BuyerFixedPriceOfferDetail? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> myFenreVelListingContentCard = MyFenreVelListingContentCard.obj().fromJson(reader, customScalarAdapters)
                    1 -> buyerFixedPriceOfferDetail = BuyerFixedPriceOfferDetail.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return YourLostBidsQuery.ContentViews(
                    myFenreVelListingContentCard = myFenreVelListingContentCard ?: missingField(reader, "myFenreVelListingContentCard"),
                    buyerFixedPriceOfferDetail = buyerFixedPriceOfferDetail
            )
        }

        /**
         * Writes the card first, then the offer detail.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.ContentViews) {
            writer.name("myFenreVelListingContentCard")
            MyFenreVelListingContentCard.obj().toJson(writer, customScalarAdapters, value.myFenreVelListingContentCard)
            writer.name("buyerFixedPriceOfferDetail")
            // The nullable wrapper writes an explicit JSON null when there is no offer detail, so
            // a response that omitted the key reads back with the key present as null; both parse
            // to the same model.
            BuyerFixedPriceOfferDetail.obj().nullable().toJson(writer, customScalarAdapters, value.buyerFixedPriceOfferDetail)
        }
    }

    /**
     * Card data for the listing: end time, identity, title, optional photo and a polymorphic
     * details object.
     */
    @Instrumented
    object MyFenreVelListingContentCard : Adapter<YourLostBidsQuery.MyFenreVelListingContentCard> {
        /**
         * Five names mapped to indexes 0 to 4; details at index 4 is the only entry read with a
         * buffered wrapper.
         */
        private val RESPONSE_NAMES = listOf("endDateTime", "listingId", "title", "mainPhoto", "details")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.MyFenreVelListingContentCard {
            var endDateTime: Instant? = null
            var listingId: String? = null
            var title: String? = null
            var mainPhoto: YourLostBidsQuery.MainPhoto? = null
            var details: YourLostBidsQuery.Details? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // JavaInstantAdapter turns the value into an Instant; nullable() accepts a
                    // JSON null, and since the model gets endDateTime without missingField, an
                    // absent key also gives null.
                    0 -> endDateTime = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // mainPhoto follows the same rule as endDateTime: null or absent both leave it
                    // null, but when present it must be a full object with its required fields.
                    3 -> mainPhoto = MainPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole details object before Details.fromJson runs,
                    // which is what lets Details rewind the reader and read the object a second
                    // time for the fragment.
                    4 -> details = Details.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // endDateTime and mainPhoto pass through as possibly null; listingId, title and
            // details must have been seen or missingField throws.
            return YourLostBidsQuery.MyFenreVelListingContentCard(
                    endDateTime = endDateTime,
                    listingId = listingId ?: missingField(reader, "listingId"),
                    title = title ?: missingField(reader, "title"),
                    mainPhoto = mainPhoto,
                    details = details ?: missingField(reader, "details")
            )
        }

        /**
         * Nullable fields are written as explicit JSON null rather than left out, so the key set
         * of the output is always the full five names.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.MyFenreVelListingContentCard) {
            writer.name("endDateTime")
            JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
            writer.name("listingId")
            StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("mainPhoto")
            MainPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
            writer.name("details")
            Details.obj(true).toJson(writer, customScalarAdapters, value.details)
        }
    }

    /**
     * Photo record with a numeric id and a required set of URLs.
     */
    @Instrumented
    object MainPhoto : Adapter<YourLostBidsQuery.MainPhoto> {
        private val RESPONSE_NAMES = listOf("id", "urls")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.MainPhoto {
            var id: Long? = null
            var urls: YourLostBidsQuery.Urls? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The photo id is a 64-bit Long, unlike the string id on Listing.
                    0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                    // urls is required whenever a photo is present; a photo without it fails
                    // through missingField.
                    1 -> urls = Urls.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return YourLostBidsQuery.MainPhoto(
                    id = id ?: missingField(reader, "id"),
                    urls = urls ?: missingField(reader, "urls")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.MainPhoto) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("urls")
            Urls.obj().toJson(writer, customScalarAdapters, value.urls)
        }
    }

    /**
     * Three image URL strings for different display sizes, all required.
     */
    @Instrumented
    object Urls : Adapter<YourLostBidsQuery.Urls> {
        private val RESPONSE_NAMES = listOf("fullSize", "gallery", "thumbnail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.Urls {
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
            // Only null triggers missingField, so an empty string is accepted as a present URL.
            return YourLostBidsQuery.Urls(
                    fullSize = fullSize ?: missingField(reader, "fullSize"),
                    gallery = gallery ?: missingField(reader, "gallery"),
                    thumbnail = thumbnail ?: missingField(reader, "thumbnail")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.Urls) {
            writer.name("fullSize")
            StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
            writer.name("gallery")
            StringAdapter.toJson(writer, customScalarAdapters, value.gallery)
            writer.name("thumbnail")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
        }
    }

    /**
     * Fixed-price offer state attached to a listing, read only when ContentViews finds a non-null
     * value.
     */
    @Instrumented
    object BuyerFixedPriceOfferDetail : Adapter<YourLostBidsQuery.BuyerFixedPriceOfferDetail> {
        private val RESPONSE_NAMES = listOf("offerDetail", "status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.BuyerFixedPriceOfferDetail {
            var offerDetail: YourLostBidsQuery.OfferDetail? = null
            var status: FixedPriceOfferStatusEnum? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // offerDetail is a required object within this detail, even though the detail
                    // as a whole is optional.
                    0 -> offerDetail = OfferDetail.obj().fromJson(reader, customScalarAdapters)
                    // The status string is converted by the enum's own response adapter, and the
                    // result must be non-null for the model to build.
                    1 -> status = FixedPriceOfferStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return YourLostBidsQuery.BuyerFixedPriceOfferDetail(
                    offerDetail = offerDetail ?: missingField(reader, "offerDetail"),
                    status = status ?: missingField(reader, "status")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.BuyerFixedPriceOfferDetail) {
            writer.name("offerDetail")
            OfferDetail.obj().toJson(writer, customScalarAdapters, value.offerDetail)
            writer.name("status")
            FixedPriceOfferStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * Holds the offer's expiry time.
     */
    @Instrumented
    object OfferDetail : Adapter<YourLostBidsQuery.OfferDetail> {
        private val RESPONSE_NAMES = listOf("expirationDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.OfferDetail {
            var expirationDate: Instant? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike endDateTime on the content card, expirationDate is read without
                    // nullable(), so a JSON null fails in the adapter and an absent key fails in
                    // missingField.
                    0 -> expirationDate = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return YourLostBidsQuery.OfferDetail(
                    expirationDate = expirationDate ?: missingField(reader, "expirationDate")
            )
        }

        /**
         * Writes the Instant back through the same JavaInstantAdapter used for reading, so the
         * value round-trips in the same scalar form.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.OfferDetail) {
            writer.name("expirationDate")
            JavaInstantAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
        }
    }

    /**
     * Polymorphic object: only __typename is read as a field, and the remaining keys belong to an
     * inline fragment that is parsed only when the type matches.
     */
    @Instrumented
    object Details : Adapter<YourLostBidsQuery.Details> {
        /**
         * Only __typename is selected on this first pass; every fragment key is skipped here and
         * picked up after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.Details {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is read as a non-null string, so a JSON null fails here before
                    // the check below.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Type matching needs the name, so an absent __typename stops here with an
            // IllegalStateException from check rather than through missingField.
            check(__typename != null) { "__typename was not found" }

            // Stays null unless the type test below passes.
            var onMarketplaceListingContentDetails: YourLostBidsQuery.OnMarketplaceListingContentDetails? = null
            // Tests whether __typename is among the fragment's possible types, with the false
            // variables and deferred fragment identifiers from customScalarAdapters passed in for
            // any conditions; for "MarketplaceListingContentDetails" it is true and the fragment
            // is parsed, for any other name the fragment stays null.
            if (possibleTypes("MarketplaceListingContentDetails").evaluate(
                            customScalarAdapters.falseVariables,
                            __typename,
                            customScalarAdapters.deferredFragmentIdentifiers,
                            null
                    )
            ) {
                // Re-read the object from the start to parse the fragment fields
                reader.rewind()
                // After the rewind the reader is back at the start of the same object; this
                // adapter skips __typename, which is not in its own names, and reads the other
                // keys. It relies on the buffering set up by obj(true) in
                // MyFenreVelListingContentCard.
                onMarketplaceListingContentDetails = OnMarketplaceListingContentDetails.fromJson(reader, customScalarAdapters)
            }
            // __typename is known non-null here because of the check above.
            return YourLostBidsQuery.Details(
                    __typename = __typename,
                    onMarketplaceListingContentDetails = onMarketplaceListingContentDetails
            )
        }

        /**
         * __typename is always written first.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.Details) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields go into the same JSON object right after __typename, with no
            // wrapping key, matching the flat shape fromJson reads back; when the fragment is null
            // only __typename is written.
            value.onMarketplaceListingContentDetails?.let {
                OnMarketplaceListingContentDetails.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * Reads the fragment's fields from the object that Details has rewound; every field is
     * optional, so absent keys and JSON nulls both give null and nothing here calls missingField.
     */
    @Instrumented
    object OnMarketplaceListingContentDetails : Adapter<YourLostBidsQuery.OnMarketplaceListingContentDetails> {
        /**
         * Fourteen names map to indexes 0 to 13 in the when below; inserting a name in the middle
         * shifts every later index and its branch.
         */
        private val RESPONSE_NAMES = listOf("priceDisplay", "isBuyNowOnly", "hasBuyNow", "buyNowPrice", "bidCount", "quantity", "maxBidAmount", "isReserveMet", "hasBids", "hasAfterpay", "hasPing", "startPrice", "secondsUntilClose", "hasReserve")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourLostBidsQuery.OnMarketplaceListingContentDetails {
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
                    // bidCount is read as a 32-bit Int, while quantity at the next index uses a
                    // 64-bit Long.
                    4 -> bidCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // LongAdapter.nullable() gives the same null handling as the Nullable adapters
                    // used around it.
                    5 -> quantity = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> maxBidAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    7 -> isReserveMet = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> hasBids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> hasAfterpay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    10 -> hasPing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> startPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // secondsUntilClose is a Double, so fractional seconds such as 90.5 are kept.
                    12 -> secondsUntilClose = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    13 -> hasReserve = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every value passes through as read, so a matching object with none of these keys
            // yields a fragment whose fields are all null.
            return YourLostBidsQuery.OnMarketplaceListingContentDetails(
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
         * Writes all fourteen keys, using explicit JSON null for missing values; the key order is
         * fixed and does not depend on the order the keys were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourLostBidsQuery.OnMarketplaceListingContentDetails) {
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

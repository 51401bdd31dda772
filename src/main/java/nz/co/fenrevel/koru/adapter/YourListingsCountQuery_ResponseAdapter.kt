/*
 * Converts the JSON response of the listing-count query to and from YourListingsCountQuery.Data,
 * using Apollo's streaming JsonReader and JsonWriter. The Data adapter reads six top-level keys
 * and hands each key's nested object to a matching adapter through obj(), which opens and closes
 * that inner JSON object around the call. Each nested adapter reads or writes a single "count"
 * value with LongAdapter. Reading accepts the keys in any order but fails through missingField
 * when a required key never appeared. Writing emits the keys in one fixed order.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourListingsCountQuery

/**
 * Groups one adapter per response type. Each is a singleton whose only state is its private name
 * list, so nothing carries over from one parse to the next.
 */
object YourListingsCountQuery_ResponseAdapter {
    @Instrumented
    object Data : Adapter<YourListingsCountQuery.Data> {
        /**
         * The position of each name is the number selectName returns for it, and fromJson's when
         * branches are keyed by those numbers. Reordering or inserting names here without
         * renumbering the branches would store values in the wrong fields.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
                "yourLiveListings",
                "yourLostBids",
                "yourPurchases",
                "yourTrades",
                "yourUnsoldListings",
                "yourFixedPriceOffers"
        )

        @Suppress("ReplaceGetOrSet", "Unchecked_cast")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourListingsCountQuery.Data {
            // Each field starts as null so that, after the loop, null means the key was never
            // seen. A key seen twice keeps the value from its last occurrence.
            var __yourLiveListings: YourListingsCountQuery.YourLiveListings? = null
            var __yourLostBids: YourListingsCountQuery.YourLostBids? = null
            var __yourPurchases: YourListingsCountQuery.YourPurchases? = null
            var __yourTrades: YourListingsCountQuery.YourTrades? = null
            var __yourUnsoldListings: YourListingsCountQuery.YourUnsoldListings? = null
            var __yourFixedPriceOffers: YourListingsCountQuery.YourFixedPriceOffers? = null
            // Keys are handled in whatever order they arrive. For example,
            // {"yourTrades":{"count":3}} makes selectName return 3, so the YourTrades adapter
            // reads the inner object and __yourTrades ends up holding a count of 3.
            while (true) {
                // Any result outside 0 to 5 takes the else branch and leaves the loop, after which
                // the collected fields are checked.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __yourLiveListings = YourLiveListings.obj().fromJson(reader, customScalarAdapters)
                    1 -> __yourLostBids = YourLostBids.obj().fromJson(reader, customScalarAdapters)
                    2 -> __yourPurchases = YourPurchases.obj().fromJson(reader, customScalarAdapters)
                    3 -> __yourTrades = YourTrades.obj().fromJson(reader, customScalarAdapters)
                    4 -> __yourUnsoldListings = YourUnsoldListings.obj().fromJson(reader, customScalarAdapters)
                    5 -> __yourFixedPriceOffers = YourFixedPriceOffers.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField stands where a non-null value is required, so it never returns
            // normally. A response lacking, say, "yourPurchases" aborts the whole parse with that
            // name rather than building a Data with a gap.
            return YourListingsCountQuery.Data(
                    yourLiveListings = __yourLiveListings ?: missingField(reader, "yourLiveListings"),
                    yourLostBids = __yourLostBids ?: missingField(reader, "yourLostBids"),
                    yourPurchases = __yourPurchases ?: missingField(reader, "yourPurchases"),
                    yourTrades = __yourTrades ?: missingField(reader, "yourTrades"),
                    yourUnsoldListings = __yourUnsoldListings ?: missingField(reader, "yourUnsoldListings"),
                    yourFixedPriceOffers = __yourFixedPriceOffers ?: missingField(reader, "yourFixedPriceOffers")
            )
        }

        /**
         * Writes only the six name/value pairs and no enclosing braces, so the surrounding JSON
         * object must already be open when this runs.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourListingsCountQuery.Data) {
            // Keys go out in the same order as RESPONSE_NAMES. Because fromJson accepts any order,
            // this output can be read back through fromJson.
            writer.name("yourLiveListings")
            YourLiveListings.obj().toJson(writer, customScalarAdapters, value.yourLiveListings)
            writer.name("yourLostBids")
            YourLostBids.obj().toJson(writer, customScalarAdapters, value.yourLostBids)
            writer.name("yourPurchases")
            YourPurchases.obj().toJson(writer, customScalarAdapters, value.yourPurchases)
            writer.name("yourTrades")
            YourTrades.obj().toJson(writer, customScalarAdapters, value.yourTrades)
            writer.name("yourUnsoldListings")
            YourUnsoldListings.obj().toJson(writer, customScalarAdapters, value.yourUnsoldListings)
            writer.name("yourFixedPriceOffers")
            YourFixedPriceOffers.obj().toJson(writer, customScalarAdapters, value.yourFixedPriceOffers)
        }
    }

    /**
     * Reads and writes a single "count" key with LongAdapter, following the same pattern as the
     * other five nested adapters.
     */
    @Instrumented
    object YourFixedPriceOffers : Adapter<YourListingsCountQuery.YourFixedPriceOffers> {
        /**
         * Only index 0 exists, so any selectName result other than 0 ends the read loop below.
         */
        private val RESPONSE_NAMES: List<String> = listOf("count")

        @Suppress("ReplaceGetOrSet", "Unchecked_cast")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourListingsCountQuery.YourFixedPriceOffers {
            // Stays null unless a "count" key is read, which is how a missing count is detected
            // after the loop.
            var __count: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __count = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Because missingField never returns, the constructor call below is reached only when
            // __count is non-null.
            if (__count == null) {
                missingField(reader, "count")
            }
            return YourListingsCountQuery.YourFixedPriceOffers(
                    count = __count
            )
        }

        /**
         * As in Data.toJson, only the name and value are written here; the braces come from the
         * obj() wrapper that Data uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourListingsCountQuery.YourFixedPriceOffers) {
            writer.name("count")
            LongAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Given {"count":12}, this produces YourLiveListings(count = 12). An object without "count"
     * stops the parse at missingField.
     */
    @Instrumented
    object YourLiveListings : Adapter<YourListingsCountQuery.YourLiveListings> {
        private val RESPONSE_NAMES: List<String> = listOf("count")

        @Suppress("ReplaceGetOrSet", "Unchecked_cast")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourListingsCountQuery.YourLiveListings {
            var __count: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __count = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent "count" fails here rather than producing a count that defaults to zero.
            if (__count == null) {
                missingField(reader, "count")
            }
            return YourListingsCountQuery.YourLiveListings(
                    count = __count
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourListingsCountQuery.YourLiveListings) {
            writer.name("count")
            LongAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Reads and writes the count stored under "yourLostBids", which is selectName index 1 in Data.
     */
    @Instrumented
    object YourLostBids : Adapter<YourListingsCountQuery.YourLostBids> {
        private val RESPONSE_NAMES: List<String> = listOf("count")

        @Suppress("ReplaceGetOrSet", "Unchecked_cast")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourListingsCountQuery.YourLostBids {
            var __count: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __count = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing "count" fails the parse here, before the constructor call below is reached.
            if (__count == null) {
                missingField(reader, "count")
            }
            return YourListingsCountQuery.YourLostBids(
                    count = __count
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourListingsCountQuery.YourLostBids) {
            writer.name("count")
            LongAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Reads and writes the count stored under "yourPurchases", which is selectName index 2 in
     * Data.
     */
    @Instrumented
    object YourPurchases : Adapter<YourListingsCountQuery.YourPurchases> {
        private val RESPONSE_NAMES: List<String> = listOf("count")

        @Suppress("ReplaceGetOrSet", "Unchecked_cast")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourListingsCountQuery.YourPurchases {
            var __count: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __count = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing "count" throws through missingField, so the constructor only ever receives a
            // read value.
            if (__count == null) {
                missingField(reader, "count")
            }
            return YourListingsCountQuery.YourPurchases(
                    count = __count
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourListingsCountQuery.YourPurchases) {
            writer.name("count")
            LongAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Reads and writes the count stored under "yourTrades", which is selectName index 3 in Data.
     */
    @Instrumented
    object YourTrades : Adapter<YourListingsCountQuery.YourTrades> {
        private val RESPONSE_NAMES: List<String> = listOf("count")

        @Suppress("ReplaceGetOrSet", "Unchecked_cast")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourListingsCountQuery.YourTrades {
            var __count: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __count = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing "count" fails the parse here, so the constructor only ever receives a value
            // that was actually read.
            if (__count == null) {
                missingField(reader, "count")
            }
            return YourListingsCountQuery.YourTrades(
                    count = __count
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourListingsCountQuery.YourTrades) {
            writer.name("count")
            LongAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Reads and writes the count stored under "yourUnsoldListings", which is selectName index 4 in
     * Data.
     */
    @Instrumented
    object YourUnsoldListings : Adapter<YourListingsCountQuery.YourUnsoldListings> {
        private val RESPONSE_NAMES: List<String> = listOf("count")

        @Suppress("ReplaceGetOrSet", "Unchecked_cast")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourListingsCountQuery.YourUnsoldListings {
            var __count: Long? = null
            // If the nested object is empty, selectName's first result is not 0, the loop exits at
            // once, and __count remains null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __count = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // That null case ends here in missingField naming "count".
            if (__count == null) {
                missingField(reader, "count")
            }
            return YourListingsCountQuery.YourUnsoldListings(
                    count = __count
            )
        }

        /**
         * LongAdapter writes value.count as a JSON number under the "count" name just emitted,
         * mirroring what fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YourListingsCountQuery.YourUnsoldListings) {
            writer.name("count")
            LongAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }
}

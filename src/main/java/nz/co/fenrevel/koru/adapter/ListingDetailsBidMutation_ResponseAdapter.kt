/*
 * Converts the response of the listing bid mutation between JSON and typed objects. Data reads the
 * optional "bid" object through Bid. Bid reads three required flags, an optional message and an
 * optional leadingBid through LeadingBid. LeadingBid reads its object twice: once for the
 * __typename, then again after rewinding, through the LeadingBid fragment adapter, whose result it
 * stores beside the type name. Because of that rewind, Bid asks for a buffered object wrapper
 * around LeadingBid when both reading and writing.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ListingDetailsBidMutation
import nz.co.fenrevel.koru.fragment.LeadingBidImpl_ResponseAdapter

public object ListingDetailsBidMutation_ResponseAdapter {
    @Instrumented
    public object Bid : Adapter<ListingDetailsBidMutation.Bid> {
        /**
         * selectName returns the index of the matched name in this list, so the order here must
         * match the branch numbers in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf("isBidPlaced", "isLeadingBid", "hasReserveBeenMet", "message",
                "leadingBid")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingDetailsBidMutation.Bid {
            var _isBidPlaced: Boolean? = null
            var _isLeadingBid: Boolean? = null
            var _hasReserveBeenMet: Boolean? = null
            var _message: String? = null
            var _leadingBid: ListingDetailsBidMutation.LeadingBid? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBidPlaced = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _isLeadingBid = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _hasReserveBeenMet = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // message and leadingBid may be null or absent. Either case leaves the local
                    // null, and it is passed on unchanged.
                    3 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The true argument buffers the object so that LeadingBid.fromJson can rewind
                    // the reader and read the object a second time.
                    4 -> _leadingBid = ListingDetailsBidMutation_ResponseAdapter.LeadingBid.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so a response lacking any of the three flags throws
            // instead of building a Bid. For example,
            // {"isBidPlaced":true,"isLeadingBid":false,"message":null} fails on hasReserveBeenMet.
            val isBidPlaced = _isBidPlaced ?: missingField(reader, "isBidPlaced")

            val isLeadingBid = _isLeadingBid ?: missingField(reader, "isLeadingBid")

            val hasReserveBeenMet = _hasReserveBeenMet ?: missingField(reader, "hasReserveBeenMet")

            return ListingDetailsBidMutation.Bid(
                isBidPlaced = isBidPlaced,
                isLeadingBid = isLeadingBid,
                hasReserveBeenMet = hasReserveBeenMet,
                message = _message,
                leadingBid = _leadingBid
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ListingDetailsBidMutation.Bid
        ) {
            // All five fields are written in a fixed order, including explicit nulls for message
            // and leadingBid, so the output has every key.
            writer.name("isBidPlaced")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBidPlaced)

            writer.name("isLeadingBid")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeadingBid)

            writer.name("hasReserveBeenMet")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReserveBeenMet)

            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

            writer.name("leadingBid")
            ListingDetailsBidMutation_ResponseAdapter.LeadingBid.obj(true).nullable().toJson(writer,
                    customScalarAdapters, value.leadingBid)
        }
    }

    /**
     * Root adapter: bid is nullable, so a null or missing bid yields Data(bid = null) rather than
     * an error.
     */
    @Instrumented
    public object Data : Adapter<ListingDetailsBidMutation.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("bid")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ListingDetailsBidMutation.Data {
            var _bid: ListingDetailsBidMutation.Bid? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _bid = ListingDetailsBidMutation_ResponseAdapter.Bid.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }

            return ListingDetailsBidMutation.Data(
                bid = _bid
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ListingDetailsBidMutation.Data
        ) {
            writer.name("bid")
            ListingDetailsBidMutation_ResponseAdapter.Bid.obj().nullable().toJson(writer,
                    customScalarAdapters, value.bid)
        }
    }

    @Instrumented
    public object LeadingBid : Adapter<ListingDetailsBidMutation.LeadingBid> {
        /**
         * The first pass keeps only __typename, and the fragment's own fields are read after the
         * rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ListingDetailsBidMutation.LeadingBid {
            var __typename: String? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val leadingBid = LeadingBidImpl_ResponseAdapter.LeadingBid.fromJson(reader, customScalarAdapters)

            return ListingDetailsBidMutation.LeadingBid(
                __typename = __typename ?: missingField(reader, "__typename"),
                leadingBid = leadingBid
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ListingDetailsBidMutation.LeadingBid
        ) {
            // __typename is written first. Then the fragment adapter writes its fields into the
            // same object with no name of its own, mirroring the two reads in fromJson.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LeadingBidImpl_ResponseAdapter.LeadingBid.toJson(writer, customScalarAdapters, value.leadingBid)
        }
    }
}

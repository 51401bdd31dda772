/*
 * Reads and writes the response of the relist metadata query. Data reads the
 * "relistListingMetadata" object through a buffered wrapper, so RelistListingMetadata can read
 * "__typename" and then go back to the start of that same object. After going back, it passes the
 * whole object to the ListingMetadata fragment adapter. On output, the fragment's fields are
 * written into the same object alongside "__typename".
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.RelistListingMetadataQuery
import nz.co.fenrevel.koru.fragment.ListingMetadataImpl_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RelistListingMetadataQuery_ResponseAdapter {
    @Instrumented
    object Data : Adapter<RelistListingMetadataQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RelistListingMetadataQuery.Data {
            var _relistListingMetadata: RelistListingMetadataQuery.RelistListingMetadata? = null
            // The labelled break leaves the while loop; an unlabelled break inside when does the
            // same.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object, which is what lets reader.rewind() in
                    // RelistListingMetadata return to its start.
                    0 -> _relistListingMetadata =
                        RelistListingMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            val _relistListingMetadata_checked = _relistListingMetadata ?: missingField(reader,
                "relistListingMetadata")
            return RelistListingMetadataQuery.Data(
                relistListingMetadata = _relistListingMetadata_checked
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RelistListingMetadataQuery.Data,
        ) {
            writer.name("relistListingMetadata")
            // The buffered flag is passed here too, matching the read side.
            RelistListingMetadata.obj(true).toJson(writer, customScalarAdapters, value.relistListingMetadata)
        }

        private val RESPONSE_NAMES: List<String> = listOf<String>("relistListingMetadata")
    }

    @Instrumented
    object RelistListingMetadata : Adapter<RelistListingMetadataQuery.RelistListingMetadata> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RelistListingMetadataQuery.RelistListingMetadata {
            // Only "__typename" is read directly; every other key falls to the else branch and
            // ends this first pass.
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Go back to the start of the object so the fragment adapter can read its fields
            reader.rewind()
            // The fragment adapter reads the same object a second time from its start and returns
            // its own value, which is stored next to __typename.
            val listingMetadata = ListingMetadataImpl_ResponseAdapter.ListingMetadata.fromJson(reader,
                customScalarAdapters)
            // The __typename check comes after the fragment read, so an error raised inside the
            // fragment is reported before a missing __typename would be.
            val _typename_checked = _typename ?: missingField(reader, "__typename")
            return RelistListingMetadataQuery.RelistListingMetadata(
                __typename = _typename_checked,
                listingMetadata = listingMetadata
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RelistListingMetadataQuery.RelistListingMetadata,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter is called without writer.name or obj(), so its fields are
            // written straight into the current object and are not nested under a key.
            ListingMetadataImpl_ResponseAdapter.ListingMetadata.toJson(writer, customScalarAdapters,
                value.listingMetadata)
        }

        /**
         * Lists only "__typename", since the fragment adapter reads every other field itself.
         */
        private val RESPONSE_NAMES: List<String> = listOf<String>("__typename")
    }
}

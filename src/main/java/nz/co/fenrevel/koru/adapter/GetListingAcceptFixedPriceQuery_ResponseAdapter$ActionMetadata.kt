package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

@Instrumented
object `GetListingAcceptFixedPriceQuery_ResponseAdapter$ActionMetadata` : Adapter<GetListingAcceptFixedPriceQuery.ActionMetadata> {
    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingActionMetaData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetListingAcceptFixedPriceQuery.ActionMetadata {
        var _listingActionMetaData:
        GetListingAcceptFixedPriceQuery.ListingActionMetaData? = null
        while(true) {
            // The loop ends when selectName returns -1, which happens at the end of the object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _listingActionMetaData =
                    `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingActionMetaData`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without listingActionMetaData fails here through missingField rather than
        // yielding a null field.
        val listingActionMetaData = _listingActionMetaData ?: missingField(reader, "listingActionMetaData")
        return GetListingAcceptFixedPriceQuery.ActionMetadata(
            listingActionMetaData = listingActionMetaData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetListingAcceptFixedPriceQuery.ActionMetadata
    ) {
        // The name must be written before the value, or the writer has no key for the nested
        // object.
        writer.name("listingActionMetaData")
        `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingActionMetaData`.obj().toJson(writer, customScalarAdapters, value.listingActionMetaData)
    }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.`AttributesImpl_ResponseAdapter$Attributes`

@com.newrelic.agent.android.instrumentation.Instrumented
object `GetListingQuery_ResponseAdapter$ItemDetailsAttribute` : Adapter<GetListingQuery.ItemDetailsAttribute> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetListingQuery.ItemDetailsAttribute {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // The fragment adapter reads the whole object again, so it needs the reader back at the
        // object's start, not where the typename loop stopped.
        val attributes = `AttributesImpl_ResponseAdapter$Attributes`.fromJson(reader, customScalarAdapters)
        // A missing __typename fails here even though the fragment has already been read.
        return GetListingQuery.ItemDetailsAttribute(
                __typename = __typename ?: missingField(reader,
                        "__typename"),
                attributes = attributes
            )
    }

    /**
     * Writing the fragment after __typename keeps both in one JSON object; the fragment adapter
     * adds its own fields without opening a new object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.ItemDetailsAttribute) {
        writer.name("__typename")
        
        StringAdapter.toJson(writer, customScalarAdapters,
                value.__typename)
        
        `AttributesImpl_ResponseAdapter$Attributes`.toJson(writer, customScalarAdapters,
                value.attributes
                )
    }
}

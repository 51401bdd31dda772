package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import nz.co.fenrevel.koru.GetListingQuery

@com.newrelic.agent.android.instrumentation.Instrumented
object `GetListingQuery_ResponseAdapter$ItemDetailsAttribute1` : Adapter<GetListingQuery.ItemDetailsAttribute1> {
    /**
     * Indexes 0 and 1 in the when below map to __typename and key in this order.
     */
    private val RESPONSE_NAMES = listOf("__typename", "key")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetListingQuery.ItemDetailsAttribute1 {
        var __typename: String? = null
        var key: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // key is nullable, so a missing or null key gives null rather than an error.
                1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename is needed before any type condition can be checked, so a missing value
        // stops reading with an exception instead of leaving every branch null.
        val __typename_ = __typename
        check(__typename_ != null) {
            "__typename was not found"
        }
        var onBooleanAttributeValue: GetListingQuery.OnBooleanAttributeValue? = null
        // Each type condition is evaluated separately, so a typename matching several conditions
        // fills several fields, and one matching none leaves all three null.
        if (possibleTypes("BooleanAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Each matching fragment rereads the object from its start; without this rewind it
            // would begin where the previous read ended.
            reader.rewind()
            onBooleanAttributeValue = `GetListingQuery_ResponseAdapter$OnBooleanAttributeValue`.fromJson(reader, customScalarAdapters)
        }

        var onNumberAttributeValue: GetListingQuery.OnNumberAttributeValue? = null
        if (possibleTypes("NumberAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onNumberAttributeValue = `GetListingQuery_ResponseAdapter$OnNumberAttributeValue`.fromJson(reader, customScalarAdapters)
        }

        var onStringAttributeValue: GetListingQuery.OnStringAttributeValue? = null
        if (possibleTypes("StringAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onStringAttributeValue = `GetListingQuery_ResponseAdapter$OnStringAttributeValue`.fromJson(reader, customScalarAdapters)
        }

        return GetListingQuery.ItemDetailsAttribute1(
                __typename = __typename_,
                key = key,
                onBooleanAttributeValue = onBooleanAttributeValue,
                onNumberAttributeValue = onNumberAttributeValue,
                onStringAttributeValue = onStringAttributeValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetListingQuery.ItemDetailsAttribute1
    ) {
        writer.name("__typename")
        
        StringAdapter.toJson(writer, customScalarAdapters,
                value.__typename)
        
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        // Only non-null fragments are written, so toJson emits only the fields of fragments that
        // matched when the object was read, all in the same object after __typename and key.
        if (value.onBooleanAttributeValue != null) {
            `GetListingQuery_ResponseAdapter$OnBooleanAttributeValue`.toJson(writer, customScalarAdapters, value.onBooleanAttributeValue)
        }

        if (value.onNumberAttributeValue != null) {
            `GetListingQuery_ResponseAdapter$OnNumberAttributeValue`.toJson(writer, customScalarAdapters, value.onNumberAttributeValue)
        }

        if (value.onStringAttributeValue != null) {
            `GetListingQuery_ResponseAdapter$OnStringAttributeValue`.toJson(writer, customScalarAdapters, value.onStringAttributeValue)
        }

    }
}

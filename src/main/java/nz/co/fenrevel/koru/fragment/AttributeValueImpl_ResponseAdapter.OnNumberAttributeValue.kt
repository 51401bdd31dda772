package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Handles the numeric variant, whose only field is numValue.
 */
@Instrumented
object `AttributeValueImpl_ResponseAdapter$OnNumberAttributeValue` : Adapter<AttributeValue.OnNumberAttributeValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValue.OnNumberAttributeValue {
        var numValue: Double? = null

        // No required-field check follows, so an object without numValue still yields an instance
        // with numValue null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AttributeValue.OnNumberAttributeValue(numValue = numValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributeValue.OnNumberAttributeValue) {
        writer.name("numValue")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)
    }

    private val RESPONSE_NAMES = listOf("numValue")
}

/*
 * Sends CourierParcelInputsInput as a GraphQL input object and refuses to read one back, because
 * fromJson always throws. Three fields, packagingOption, weightOption and isRural, are always
 * written. The six Optional fields are each written only when Present, so the key set varies with
 * what the caller filled in.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CourierParcelInputsInput

@Instrumented
object CourierParcelInputsInput_InputAdapter : Adapter<CourierParcelInputsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourierParcelInputsInput
    {
        throw java.lang.IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CourierParcelInputsInput
    )
    {
        writer.name("packagingOption")
        PackagingOption_ResponseAdapter.toJson(writer, customScalarAdapters, value.packagingOption)
        // Each dimension is checked on its own; sending only width, for example, yields a width
        // key with no height or depth keys.
        if (value.width is Optional.Present) {
            writer.name("width")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.width)
        }
        if (value.height is Optional.Present) {
            writer.name("height")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.height)
        }
        if (value.depth is Optional.Present) {
            writer.name("depth")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.depth)
        }
        writer.name("weightOption")
        WeightOption_ResponseAdapter.toJson(writer, customScalarAdapters, value.weightOption)
        if (value.isSignatureRequired is Optional.Present) {
            writer.name("isSignatureRequired")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                    value.isSignatureRequired)
        }
        if (value.filterOption is Optional.Present) {
            writer.name("filterOption")
            // The enum adapter needs nullable() wrapped around it here, while the scalar fields
            // already use the Nullable adapters directly.
            FilterOption_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.filterOption)
        }
        if (value.pickupLocalityId is Optional.Present) {
            writer.name("pickupLocalityId")
            // NullableIntAdapter writes the id as a JSON number, or as null when the Present value
            // is null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pickupLocalityId)
        }
        // isRural is a plain Boolean with no Absent case, so false is still written.
        writer.name("isRural")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRural)
    }
}

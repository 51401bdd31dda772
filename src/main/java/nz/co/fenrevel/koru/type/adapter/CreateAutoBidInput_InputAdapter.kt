/*
 * Builds the JSON for CreateAutoBidInput; fromJson throws because the type is input only.
 * listingId, maxAmount and deliveryOption are always written, and emailIfOutbid only when it is
 * Optional.Present.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CreateAutoBidInput

@Instrumented
object CreateAutoBidInput_InputAdapter : Adapter<CreateAutoBidInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutoBidInput
    {
        throw java.lang.IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateAutoBidInput
    )
    {
        writer.name("listingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
        writer.name("maxAmount")
        // maxAmount is a Double and is written as a JSON number.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
        writer.name("deliveryOption")
        // deliveryOption is sent as a plain string here, not as a nested delivery object.
        StringAdapter.toJson(writer, customScalarAdapters, value.deliveryOption)
        // Leaving emailIfOutbid Absent omits the key, while Present(null) writes an explicit null.
        if (value.emailIfOutbid is Optional.Present) {
            writer.name("emailIfOutbid")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                    value.emailIfOutbid)
        }
    }
}

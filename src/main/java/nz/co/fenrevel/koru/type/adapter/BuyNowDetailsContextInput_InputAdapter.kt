/*
 * Serializes BuyNowDetailsContextInput into a GraphQL input object; reading one back is not
 * supported, so fromJson always throws. toJson writes each of its two fields only when it is
 * Optional.Present, so an Absent field leaves no key at all, while a Present null still writes the
 * key with a null value.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.BuyNowDetailsContextInput

@Instrumented
object BuyNowDetailsContextInput_InputAdapter : Adapter<BuyNowDetailsContextInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyNowDetailsContextInput
    {
        throw java.lang.IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BuyNowDetailsContextInput
    )
    {
        // The name and the value are skipped together, which keeps the writer's name/value pairing
        // intact.
        if (value.transferMethod is Optional.Present) {
            writer.name("transferMethod")
            BuyerTransferMethod_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.transferMethod)
        }
        if (value.deliveryOption is Optional.Present) {
            writer.name("deliveryOption")
            // obj() makes the delivery adapter write the nested input as its own JSON object, and
            // nullable() lets a present null through as a plain null.
            DeliveryPreferenceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
                    value.deliveryOption)
        }
    }
}

/*
 * Writes DeliveryOptionInput as a GraphQL input object made of six optional nested options, each
 * handed to its own input adapter so it becomes a nested JSON object. Every option is checked on
 * its own, and nothing here requires exactly one to be set, so any mix of them, or none, may be
 * written. When none is Present, no keys are written. fromJson always throws because the type is
 * only ever sent.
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
import nz.co.fenrevel.koru.type.DeliveryOptionInput

@Instrumented
object DeliveryOptionInput_InputAdapter : Adapter<DeliveryOptionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryOptionInput
    {
        throw java.lang.IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeliveryOptionInput
    )
    {
        if (value.combinedShipping is Optional.Present) {
            writer.name("combinedShipping")
            // obj() makes the wrapped adapter open and close a JSON object around the nested
            // fields, nullable() lets a Present null through, and present() unwraps the Optional.
            CombinedShippingDeliveryOptionInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.combinedShipping)
        }
        if (value.pickup is Optional.Present) {
            writer.name("pickup")
            PickupDeliveryOptionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
                    value.pickup)
        }
        // For example, a value with only pickup and toBeArranged Present writes those two keys in
        // that order and nothing for the rest.
        if (value.toBeArranged is Optional.Present) {
            writer.name("toBeArranged")
            ToBeArrangedDeliveryOptionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
                    value.toBeArranged)
        }
        if (value.singleItem is Optional.Present) {
            writer.name("singleItem")
            SingleItemDeliveryOptionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
                    value.singleItem)
        }
        if (value.freeShipping is Optional.Present) {
            writer.name("freeShipping")
            FreeShippingDeliveryOptionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
                    value.freeShipping)
        }
        // multiQuantityFee is written last, because the output key order follows the order of
        // these checks.
        if (value.multiQuantityFee is Optional.Present) {
            writer.name("multiQuantityFee")
            MultiQuantityFeeDeliveryOptionInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.multiQuantityFee)
        }
    }
}

/*
 * Writes CombinedShippingDeliveryOptionInput as a GraphQL input object; fromJson always throws
 * because this type is only ever sent. The name, the list of location node ids and the cost are
 * written every time, while restrictions appears only when Present. Keys come out in the order of
 * the calls.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CombinedShippingDeliveryOptionInput

@Instrumented
object CombinedShippingDeliveryOptionInput_InputAdapter : Adapter<CombinedShippingDeliveryOptionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CombinedShippingDeliveryOptionInput
    {
        throw java.lang.IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CombinedShippingDeliveryOptionInput
    )
    {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("validForLocationNodeIds")
        // list() writes a JSON array with one string per id, so an empty list becomes [] rather
        // than being left out.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
        if (value.restrictions is Optional.Present) {
            writer.name("restrictions")
            // A Present null list writes restrictions as null instead of omitting the key.
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
                    value.restrictions)
        }
        writer.name("cost")
        // obj() nests the cost as its own JSON object, whose fields come from
        // MoneyValueInput_InputAdapter.
        MoneyValueInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.cost)
    }
}

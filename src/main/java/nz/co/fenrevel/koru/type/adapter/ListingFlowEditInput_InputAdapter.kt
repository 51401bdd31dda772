/*
 * Writes a ListingFlowEditInput's fields into a JSON object that the caller has already opened,
 * for a GraphQL request. It never reads one. aggregateId is optional and is written only when
 * Optional.Present. keyedTypedValues is always written, as a JSON array whose elements
 * KeyedTypedValueInput_InputAdapter writes, each inside its own braces through obj().
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ListingFlowEditInput

@Instrumented
object ListingFlowEditInput_InputAdapter : Adapter<ListingFlowEditInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingFlowEditInput {
    // Parsing always throws, because the type only appears in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingFlowEditInput,
  ) {
    if (value.aggregateId is Optional.Present) {
      writer.name("aggregateId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.aggregateId)
    }
    writer.name("keyedTypedValues")
    // There is no Present check here, so an empty list still sends "keyedTypedValues": [].
    KeyedTypedValueInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.keyedTypedValues)
  }
}

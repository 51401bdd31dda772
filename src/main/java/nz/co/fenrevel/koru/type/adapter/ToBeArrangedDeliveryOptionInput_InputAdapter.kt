/*
 * Writes a ToBeArrangedDeliveryOptionInput's one field into a JSON object that the caller has
 * already opened, for a GraphQL request. It never reads one. validForLocationNodeIds is written
 * only when Optional.Present, so an Absent value leaves an empty object.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ToBeArrangedDeliveryOptionInput

@Instrumented
object ToBeArrangedDeliveryOptionInput_InputAdapter : Adapter<ToBeArrangedDeliveryOptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToBeArrangedDeliveryOptionInput {
    // Reading is refused, because the type is only written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ToBeArrangedDeliveryOptionInput,
  ) {
    if (value.validForLocationNodeIds is Optional.Present) {
      writer.name("validForLocationNodeIds")
      // The list is written as a JSON array of strings. Present(emptyList()) still sends [],
      // unlike Absent, which sends no key.
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
    }
  }
}

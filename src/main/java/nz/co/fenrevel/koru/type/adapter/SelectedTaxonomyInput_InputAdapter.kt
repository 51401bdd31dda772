/*
 * Writes a SelectedTaxonomyInput's fields into a JSON object that the caller has already opened,
 * for a GraphQL request. It never reads one. taxonomyId and nodeId are each written only when
 * Optional.Present, so with both Absent the result is an empty object.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput

@Instrumented
object SelectedTaxonomyInput_InputAdapter : Adapter<SelectedTaxonomyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedTaxonomyInput {
    // Parsing is refused; the type only appears in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectedTaxonomyInput,
  ) {
    if (value.taxonomyId is Optional.Present) {
      writer.name("taxonomyId")
      // NullableStringAdapter lets Present(null) be sent as JSON null. That differs from Absent,
      // where the key is left out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taxonomyId)
    }
    if (value.nodeId is Optional.Present) {
      writer.name("nodeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nodeId)
    }
  }
}

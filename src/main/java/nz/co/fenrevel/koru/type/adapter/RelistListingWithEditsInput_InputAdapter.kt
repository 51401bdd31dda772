/*
 * Serializes a RelistListingWithEditsInput into GraphQL request JSON. The original listing id is
 * always written, and each optional part is written only when Present. Products, taxonomies and
 * attributes are delegated to their own input adapters, each wrapped so that every element becomes
 * a JSON object. Reading from JSON is unsupported because the type only travels outward.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.type.RelistListingWithEditsInput
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

@com.newrelic.agent.android.instrumentation.Instrumented
object RelistListingWithEditsInput_InputAdapter : Adapter<RelistListingWithEditsInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelistListingWithEditsInput
  ) {
    // originalListingId is a plain non-null String with no Optional, so it is written every time.
    writer.name("originalListingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.originalListingId)
    if (value.products is Optional.Present) {
      writer.name("products")
      ListingProductInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.products)
    }
    if (value.aggregateType is Optional.Present) {
      writer.name("aggregateType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.aggregateType)
    }
    if (value.selectedTaxonomies is Optional.Present) {
      writer.name("selectedTaxonomies")
      SelectedTaxonomyInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.selectedTaxonomies)
    }
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      // Each attribute entry is serialized by KeyedAttributeValueInput_InputAdapter inside obj,
      // which supplies the object braces that the adapter itself omits.
      KeyedAttributeValueInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.attributes)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RelistListingWithEditsInput {
    // Parsing this input type from a response fails immediately.
    throw IllegalStateException("Input type used in output position")
  }
}

/*
 * Writes an edit-and-relist request. listingId is always written, then products, aggregateType,
 * selectedTaxonomies and attributes are each written only when Present. It writes the same field
 * names as the edit-with-products input, apart from listingId and aggregateType, which that input
 * lacks; it also has no aggregateId. Parsing throws.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.EditAndRelistWithEditMetadataInput

@Instrumented
object EditAndRelistWithEditMetadataInput_InputAdapter : Adapter<EditAndRelistWithEditMetadataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditAndRelistWithEditMetadataInput {
    // Parsing throws for the same reason as in the other input adapters.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditAndRelistWithEditMetadataInput,
  ) {
    // This is the only required field. StringAdapter is not nullable, so listingId must be a
    // non-null string.
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    // Present(emptyList()) writes "products": [], Present(null) writes "products": null, and
    // Absent writes nothing. The three produce different JSON.
    if (value.products is Optional.Present) {
      writer.name("products")
      ListingProductInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.products)
    }
    // aggregateType is serialized as a plain nullable string, not through an enum adapter.
    if (value.aggregateType is Optional.Present) {
      writer.name("aggregateType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.aggregateType)
    }
    if (value.selectedTaxonomies is Optional.Present) {
      writer.name("selectedTaxonomies")
      SelectedTaxonomyInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.selectedTaxonomies)
    }
    // Each keyed attribute value is written by KeyedAttributeValueInput_InputAdapter inside its
    // own JSON object.
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      KeyedAttributeValueInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.attributes)
    }
  }
}

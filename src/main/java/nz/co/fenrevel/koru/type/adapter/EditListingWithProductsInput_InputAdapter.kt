/*
 * Writes an edit-listing input whose four fields are all optional: products, selectedTaxonomies,
 * aggregateId and attributes, each written only when Present. There is no required field, so an
 * input with every field Absent writes nothing, leaving an empty object once obj() wraps it.
 * Reading throws.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.EditListingWithProductsInput

@Instrumented
object EditListingWithProductsInput_InputAdapter : Adapter<EditListingWithProductsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditListingWithProductsInput {
    // Parsing throws for the same reason as in the other input adapters.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditListingWithProductsInput,
  ) {
    // Present(null) writes "products": null, and Absent leaves the key out.
    if (value.products is Optional.Present) {
      writer.name("products")
      ListingProductInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.products)
    }
    if (value.selectedTaxonomies is Optional.Present) {
      writer.name("selectedTaxonomies")
      SelectedTaxonomyInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.selectedTaxonomies)
    }
    // aggregateId is a nullable string. Present("abc") writes "aggregateId": "abc".
    if (value.aggregateId is Optional.Present) {
      writer.name("aggregateId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.aggregateId)
    }
    // Written last, with the same Present/Absent handling as the other list fields.
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      KeyedAttributeValueInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.attributes)
    }
  }
}

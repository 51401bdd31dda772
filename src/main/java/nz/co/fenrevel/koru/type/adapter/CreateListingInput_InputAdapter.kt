/*
 * Writes a create-listing input. products is always written, and selectedTaxonomies and attributes
 * are written only when Present. Reading is not supported.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CreateListingInput

@Instrumented
object CreateListingInput_InputAdapter : Adapter<CreateListingInput> {
  /**
   * Input objects are only sent, so parsing throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateListingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateListingInput,
  ) {
    // Written first and with no Optional check, so the key is always present. The list adapter has
    // no nullable() step, so products must be a non-null list of objects.
    writer.name("products")
    ListingProductInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.products)
    // Absent leaves the key out. Present(null) writes null through nullable(). Present(list)
    // writes each entry as an object.
    if (value.selectedTaxonomies is Optional.Present) {
      writer.name("selectedTaxonomies")
      SelectedTaxonomyInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.selectedTaxonomies)
    }
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      KeyedAttributeValueInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.attributes)
    }
  }
}

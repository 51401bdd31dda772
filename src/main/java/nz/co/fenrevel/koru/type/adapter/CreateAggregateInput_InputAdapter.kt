/*
 * Serializes a CreateAggregateInput into the JSON object of a GraphQL request. Each of the three
 * fields is written only when it is Optional.Present, so an absent field is left out of the object
 * entirely. A present null is written as an explicit JSON null through the nullable adapter.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.type.CreateAggregateInput
import nz.co.fenrevel.koru.type.KeyedAttributeValueInput
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

@Suppress("CAST_NEVER_SUCCEEDS")
object CreateAggregateInput_InputAdapter : Adapter<CreateAggregateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateAggregateInput {
    // Input types only travel from client to server, so reading one back is not supported and
    // always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateAggregateInput
  ) {
    if (value.aggregateType is Optional.Present) {
      writer.name("aggregateType")
      StringAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.aggregateType as Optional.Present<String?>)
    }
    if (value.selectedTaxonomies is Optional.Present) {
      writer.name("selectedTaxonomies")
      // Each list element is written as a nested object by the taxonomy input adapter, and the
      // list itself may be null.
      SelectedTaxonomyInput_InputAdapter.obj(false).list().nullable().present()
          .toJson(writer, customScalarAdapters, value.selectedTaxonomies as Optional.Present<List<SelectedTaxonomyInput>?>)
    }
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      KeyedAttributeValueInput_InputAdapter.obj(false).list().nullable().present()
          .toJson(writer, customScalarAdapters, value.attributes as Optional.Present<List<KeyedAttributeValueInput>?>)
    }
  }
}

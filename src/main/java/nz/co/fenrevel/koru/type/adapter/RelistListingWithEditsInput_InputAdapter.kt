package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.type.RelistListingWithEditsInput

@com.newrelic.agent.android.instrumentation.Instrumented
object RelistListingWithEditsInput_InputAdapter : Adapter<RelistListingWithEditsInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelistListingWithEditsInput
  ) {
    // originalListingId is not Optional and is always written first, so every relist request
    // carries it.
    writer.name("originalListingId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.originalListingId)
    // The remaining fields are written only when Present; Absent ones are omitted rather than sent
    // as null.
    if (value.products is Optional.Present) {
      writer.name("products")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters._obj(ListingProductInput_InputAdapter)))).toJson(writer, customScalarAdapters,
          value.products)
    }
    if (value.aggregateType is Optional.Present) {
      writer.name("aggregateType")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.aggregateType)
    }
    if (value.selectedTaxonomies is Optional.Present) {
      writer.name("selectedTaxonomies")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters._obj(SelectedTaxonomyInput_InputAdapter)))).toJson(writer, customScalarAdapters,
          value.selectedTaxonomies)
    }
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      // Each attribute is serialized through KeyedAttributeValueInput_InputAdapter, which applies
      // the same omit-or-null rule to its own fields.
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters._obj(KeyedAttributeValueInput_InputAdapter)))).toJson(writer, customScalarAdapters,
          value.attributes)
    }
  }

  /**
   * Only valid in input position; decoding throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RelistListingWithEditsInput {
    throw IllegalStateException("Input type used in output position")
  }
}

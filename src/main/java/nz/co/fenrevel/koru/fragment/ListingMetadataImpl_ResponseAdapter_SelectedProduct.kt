package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapter for the chosen product; all four fields are required.
 */
@Instrumented
object `ListingMetadataImpl_ResponseAdapter$SelectedProduct` : Adapter<ListingMetadata.SelectedProduct> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "productTypeId",
      "hasBeenPurchased",
      "attributeValidation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.SelectedProduct {
    var name: String? = null
    var productTypeId: String? = null
    var hasBeenPurchased: Boolean? = null
    var attributeValidation: List<ListingMetadata.AttributeValidation>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> productTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasBeenPurchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(false), unlike the other nested lists here, marks each element as not composite; the
        // writer below uses the same flag, so change both together.
        3 -> attributeValidation = `ListingMetadataImpl_ResponseAdapter$AttributeValidation`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each check throws on null, which is why the constructor below can take non-null values.
    if (name == null) missingField(reader, "name")
    if (productTypeId == null) missingField(reader, "productTypeId")
    if (hasBeenPurchased == null) missingField(reader, "hasBeenPurchased")
    // An empty attributeValidation array passes this check; only null or absence fails.
    if (attributeValidation == null) missingField(reader, "attributeValidation")

    return ListingMetadata.SelectedProduct(
      name = name,
      productTypeId = productTypeId,
      hasBeenPurchased = hasBeenPurchased,
      attributeValidation = attributeValidation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingMetadata.SelectedProduct) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("productTypeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productTypeId)

    writer.name("hasBeenPurchased")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBeenPurchased)

    writer.name("attributeValidation")
    // Must stay obj(false) to match fromJson, or output would not read back the same way.
    `ListingMetadataImpl_ResponseAdapter$AttributeValidation`.obj(false).list().toJson(writer, customScalarAdapters, value.attributeValidation)
  }
}

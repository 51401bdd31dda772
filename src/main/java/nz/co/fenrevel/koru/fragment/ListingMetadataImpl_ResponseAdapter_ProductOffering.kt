package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapter for one product offering; yourPrice is the only optional field.
 */
@Instrumented
object `ListingMetadataImpl_ResponseAdapter$ProductOffering` : Adapter<ListingMetadata.ProductOffering> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "productTypeId",
      "isPurchasable",
      "yourPrice",
      "attributesMetadata"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.ProductOffering {
    var name: String? = null
    var productTypeId: String? = null
    var isPurchasable: Boolean? = null
    var yourPrice: ListingMetadata.YourPrice? = null
    var attributesMetadata: List<ListingMetadata.AttributesMetadatum1>? = null
    while (true) {
      // Unknown names yield -1 and break out of the loop, and the loop also ends at the object's
      // close, so field order in the JSON does not matter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> productTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isPurchasable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets yourPrice be JSON null or absent; it is left out of the missing-field
        // checks below.
        3 -> yourPrice = `ListingMetadataImpl_ResponseAdapter$YourPrice`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Each element is read as a composite object; an empty array gives an empty list, which
        // passes the check below.
        4 -> attributesMetadata = `ListingMetadataImpl_ResponseAdapter$AttributesMetadatum1`.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // These checks run in declaration order, so the first absent field named is name, then
    // productTypeId, and so on.
    if (name == null) missingField(reader, "name")
    if (productTypeId == null) missingField(reader, "productTypeId")
    if (isPurchasable == null) missingField(reader, "isPurchasable")
    if (attributesMetadata == null) missingField(reader, "attributesMetadata")

    return ListingMetadata.ProductOffering(
      name = name,
      productTypeId = productTypeId,
      isPurchasable = isPurchasable,
      yourPrice = yourPrice,
      attributesMetadata = attributesMetadata
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingMetadata.ProductOffering) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("productTypeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productTypeId)

    writer.name("isPurchasable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPurchasable)

    writer.name("yourPrice")
    // nullable() writes JSON null when yourPrice is null instead of leaving the key out.
    `ListingMetadataImpl_ResponseAdapter$YourPrice`.obj(true).nullable().toJson(writer, customScalarAdapters, value.yourPrice)

    writer.name("attributesMetadata")
    `ListingMetadataImpl_ResponseAdapter$AttributesMetadatum1`.obj(true).list().toJson(writer, customScalarAdapters, value.attributesMetadata)
  }
}

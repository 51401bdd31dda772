package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Adapter for an object that carries only its __typename plus the fields of a spread fragment,
 * which are kept in a separate nested model.
 */
public object `ListingMetadataImpl_ResponseAdapter$TaxonomyOption` : Adapter<ListingMetadata.TaxonomyOption> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingMetadata.TaxonomyOption {
    var __typename: String? = null

    // Unlisted keys return -1 and end the loop, so __typename is only the field picked up here.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the same object again
    reader.rewind()
    val taxonomyOptionModel =
        `TaxonomyOptionModelImpl_ResponseAdapter$TaxonomyOptionModel`.fromJson(reader, customScalarAdapters)

    // Checked after the fragment read, so a missing __typename fails only once the fragment
    // adapter has also consumed the object.
    if (__typename == null) {
      missingField(reader, "__typename")
    }

    return ListingMetadata.TaxonomyOption(
      __typename = __typename,
      taxonomyOptionModel = taxonomyOptionModel
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingMetadata.TaxonomyOption
  ) {
    // No object is opened here; the fragment adapter writes its fields into the same JSON object
    // as __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `TaxonomyOptionModelImpl_ResponseAdapter$TaxonomyOptionModel`.toJson(writer, customScalarAdapters,
        value.taxonomyOptionModel)
  }
}

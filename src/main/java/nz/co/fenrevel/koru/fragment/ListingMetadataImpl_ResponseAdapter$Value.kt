package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

/**
 * Polymorphic value: the ArrayAttributeValue inline fragment is filled only for matching types,
 * while the AttributeValue fragment is always read.
 */
public object `ListingMetadataImpl_ResponseAdapter$Value` : Adapter<ListingMetadata.Value> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingMetadata.Value {
    var __typename: String? = null
    var onArrayAttributeValue: ListingMetadata.OnArrayAttributeValue1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The type condition below needs the concrete type name, so it is checked before any fragment
    // is read.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // The inline fragment is only read when the concrete type matches
    if (possibleTypes("ArrayAttributeValue").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Each fragment read starts from the beginning of the same object, so the reader is rewound
      // before both reads.
      reader.rewind()
      onArrayAttributeValue =
          `ListingMetadataImpl_ResponseAdapter$OnArrayAttributeValue1`.fromJson(reader,
          customScalarAdapters)
    }

    // Rewound again because the inline fragment read above may have moved past fields this
    // fragment needs.
    reader.rewind()
    val attributeValue = `AttributeValueImpl_ResponseAdapter$AttributeValue`.fromJson(reader,
        customScalarAdapters)

    return ListingMetadata.Value(
      __typename = __typename,
      onArrayAttributeValue = onArrayAttributeValue,
      attributeValue = attributeValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingMetadata.Value
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null inline fragment writes nothing, so for other types only __typename and the
    // AttributeValue fields appear.
    if (value.onArrayAttributeValue != null) {
      `ListingMetadataImpl_ResponseAdapter$OnArrayAttributeValue1`.toJson(writer, customScalarAdapters,
          value.onArrayAttributeValue)
    }
    `AttributeValueImpl_ResponseAdapter$AttributeValue`.toJson(writer, customScalarAdapters,
        value.attributeValue)
  }
}

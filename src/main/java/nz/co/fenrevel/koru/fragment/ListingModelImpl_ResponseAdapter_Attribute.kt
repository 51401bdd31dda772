package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ListingModelImpl_ResponseAdapter$Attribute` : Adapter<ListingModel.Attribute> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingModel.Attribute {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename drives the type check below, so without it nothing can be decided and parsing
    // stops here.
    val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
    var onArrayAttributeValue: ListingModel.OnArrayAttributeValue? = null
    // Only when the concrete type can be ArrayAttributeValue is the inline fragment read;
    // otherwise onArrayAttributeValue stays null.
    if (possibleTypes("ArrayAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The loop above consumed the object, so the reader is rewound before each nested adapter
      // reads the same fields again.
      reader.rewind()
      onArrayAttributeValue = `ListingModelImpl_ResponseAdapter$OnArrayAttributeValue`.fromJson(reader, customScalarAdapters)
    }
    // Rewound unconditionally because the AttributeValue fragment applies to every type and must
    // see the whole object.
    reader.rewind()
    val attributeValue = `AttributeValueImpl_ResponseAdapter$AttributeValue`.fromJson(reader, customScalarAdapters)

    return ListingModel.Attribute(
    	__typename_,
        onArrayAttributeValue,
    	attributeValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingModel.Attribute
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment is skipped rather than written, mirroring the type check in fromJson.
    if (value.onArrayAttributeValue  != null) {
      `ListingModelImpl_ResponseAdapter$OnArrayAttributeValue`.toJson(writer, customScalarAdapters, value.onArrayAttributeValue )
    }
    `AttributeValueImpl_ResponseAdapter$AttributeValue`.toJson(writer, customScalarAdapters, value.attributeValue)
  }
}

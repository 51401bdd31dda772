package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.Attributes.Item
import nz.co.fenrevel.koru.fragment.Attributes.OnStringAttributeValue

@Instrumented
public object AttributesImpl_ResponseAdapter_Item : Adapter<Item> {
  /**
   * Only __typename is read in the first pass; the fragment fields are read on a second pass over
   * the same object.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
    var __typename: String? = null
    var onStringAttributeValue: OnStringAttributeValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is needed to decide which fragment applies, so an object without it cannot be
    // decoded at all.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // The fragment is parsed only when the type condition matches; for any other typename
    // onStringAttributeValue stays null.
    if (possibleTypes("StringAttributeValue").evaluate(
      customScalarAdapters.falseVariables,
      __typename, customScalarAdapters.deferredFragmentIdentifiers, null
    )
    ) {
      // Read the same object again, this time for the fragment's fields
      reader.rewind()
      onStringAttributeValue = AttributesImpl_ResponseAdapter_OnStringAttributeValue.fromJson(
              reader, customScalarAdapters)
    }
    return Item(
      __typename = __typename,
      onStringAttributeValue = onStringAttributeValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Item
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written into the same object after __typename, mirroring how they were
    // read.
    if (value.onStringAttributeValue != null) {
      AttributesImpl_ResponseAdapter_OnStringAttributeValue.toJson(
              writer, customScalarAdapters, value.onStringAttributeValue)
    }
  }
}

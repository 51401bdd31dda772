package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Maps the fragment-spread wrapper: reads "__typename" itself, then hands the same JSON object to
 * the fragment's own adapter.
 */
@Instrumented
public object `AttributeConfigurationValueImpl_ResponseAdapter$AttributeConditionalRequirement` :
    Adapter<AttributeConfigurationValue.AttributeConditionalRequirement> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConfigurationValue.AttributeConditionalRequirement {
    var __typename: String? = null
    while (true) {
      // selectName returns the index into RESPONSE_NAMES, so the order of that list fixes which
      // branch each key takes; unknown keys and the end of the object both leave the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment's own fields
    reader.rewind()
    val attributeConditionalRequirement =
        `AttributeConditionalRequirementImpl_ResponseAdapter$AttributeConditionalRequirement`.fromJson(reader,
        customScalarAdapters)

    // A null or absent "__typename" fails the whole read through missingField.
    return AttributeConfigurationValue.AttributeConditionalRequirement(
        __typename = __typename ?: missingField(reader, "__typename"),
        attributeConditionalRequirement = attributeConditionalRequirement
    )
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeConfigurationValue.AttributeConditionalRequirement
  ) {
    // The fragment's fields are written into the same object right after "__typename", with no
    // nested name, mirroring the single object read.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    `AttributeConditionalRequirementImpl_ResponseAdapter$AttributeConditionalRequirement`.toJson(writer,
        customScalarAdapters, value.attributeConditionalRequirement)
  }
}

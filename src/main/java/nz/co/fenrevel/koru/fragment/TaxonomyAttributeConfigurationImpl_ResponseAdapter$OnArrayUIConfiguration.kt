package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ArrayFormat
import nz.co.fenrevel.koru.type.adapter.ArrayFormat_ResponseAdapter

@Instrumented
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnArrayUIConfiguration` :
    Adapter<TaxonomyAttributeConfiguration.OnArrayUIConfiguration> {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the when branches below: 0 is arrayFormat, 1 is childAttributeId.
   */
  private val RESPONSE_NAMES: List<String> = listOf("arrayFormat", "childAttributeId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration.OnArrayUIConfiguration {
    var _arrayFormat: ArrayFormat? = null
    var _childAttributeId: String? = null
    // Fields may arrive in any order. The loop ends when selectName returns no known index, which
    // means an unknown name or the end of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _arrayFormat = ArrayFormat_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _childAttributeId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. If either key never appeared, missingField throws instead of
    // returning a partial object.
    val arrayFormat = _arrayFormat ?: missingField(reader, "arrayFormat")
    val childAttributeId = _childAttributeId ?: missingField(reader, "childAttributeId")
    return TaxonomyAttributeConfiguration.OnArrayUIConfiguration(
      arrayFormat = arrayFormat,
      childAttributeId = childAttributeId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaxonomyAttributeConfiguration.OnArrayUIConfiguration
  ) {
    // Names are written in the same order as RESPONSE_NAMES, so a read of this output sees the
    // fields in branch order.
    writer.name("arrayFormat")
    ArrayFormat_ResponseAdapter.toJson(writer, customScalarAdapters, value.arrayFormat)

    writer.name("childAttributeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.childAttributeId)
  }
}

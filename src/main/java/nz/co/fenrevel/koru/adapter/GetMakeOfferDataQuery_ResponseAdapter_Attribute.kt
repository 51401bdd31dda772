package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.fragment.`AttributesImpl_ResponseAdapter$Attributes`

@Instrumented
public object `GetMakeOfferDataQuery_ResponseAdapter$Attribute` :
    Adapter<GetMakeOfferDataQuery.Attribute> {
  /**
   * Only __typename is read in the first pass; every other key ends that pass.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      GetMakeOfferDataQuery.Attribute {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // read the same object again for the fragment's fields
    reader.rewind()
    val _tmp_attributes = `AttributesImpl_ResponseAdapter$Attributes`.fromJson(reader,
        customScalarAdapters)
    // The check runs after the fragment parse, so a fragment error is reported before a missing
    // __typename.
    if(__typename == null) {
      missingField(reader, "__typename")
    }
    return GetMakeOfferDataQuery.Attribute(
      __typename = __typename,
      attributes = _tmp_attributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMakeOfferDataQuery.Attribute
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its fields into the same object as __typename, with no nested name.
    `AttributesImpl_ResponseAdapter$Attributes`.toJson(writer, customScalarAdapters, value.attributes)
  }
}

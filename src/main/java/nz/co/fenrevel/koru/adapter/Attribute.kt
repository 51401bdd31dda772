package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.`AttributesImpl_ResponseAdapter$Attributes`

@Instrumented
public object `GetListingQuery_ResponseAdapter$Attribute` : Adapter<GetListingQuery.Attribute> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.Attribute {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind returns the reader to the start of this object so the fragment adapter sees every
    // field, including those this loop skipped.
    reader.rewind()
    val attributes =
        `AttributesImpl_ResponseAdapter$Attributes`.fromJson(reader, customScalarAdapters)
    // The __typename check runs only after the fragment parse, so a fragment error surfaces before
    // a missing __typename.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return GetListingQuery.Attribute(
      __typename,
      attributes,
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.Attribute,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter writes its own fields into the same object right after __typename, with
    // no extra name.
    `AttributesImpl_ResponseAdapter$Attributes`.toJson(writer, customScalarAdapters, value.attributes)
  }
}

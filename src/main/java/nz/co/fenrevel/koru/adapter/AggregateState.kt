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

@Instrumented
public object `GetListingQuery_ResponseAdapter$AggregateState` : Adapter<GetListingQuery.AggregateState> {
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.AggregateState {
    var key: String? = null
    // The variable is backtick-quoted because value is a soft keyword in Kotlin.
    var `value`: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either entry missing makes missingField fail, so a half-filled pair is never built.
    if (key == null) {
      missingField(reader, "key")
    }
    if (value == null) {
      missingField(reader, "value")
    }
    return GetListingQuery.AggregateState(
      key,
      value,
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.AggregateState,
  ) {
    // Output order is key then value, matching RESPONSE_NAMES.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

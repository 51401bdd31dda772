package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery

@Instrumented
public object `GetMakeOfferDataQuery_ResponseAdapter$AggregateState` :
    Adapter<GetMakeOfferDataQuery.AggregateState> {
  /**
   * Index 0 is "key" and index 1 is "value"; reordering this list changes which branch each key
   * reaches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      GetMakeOfferDataQuery.AggregateState {
    var key: String? = null
    var value: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so a missing or null key fails the parse here instead of building
    // a half-filled object.
    if(key == null) {
      missingField(reader, "key")
    }
    if(value == null) {
      missingField(reader, "value")
    }
    return GetMakeOfferDataQuery.AggregateState(
      key = key,
      `value` = value
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMakeOfferDataQuery.AggregateState
  ) {
    // Keys are written in list order, which the reader does not depend on since it matches by
    // name.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

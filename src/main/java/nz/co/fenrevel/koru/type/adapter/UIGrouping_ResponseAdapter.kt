/*
 * Maps UIGrouping to and from its string form in GraphQL JSON. It reads through safeValueOf on the
 * next string and writes the value's rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.UIGrouping

@Instrumented
object UIGrouping_ResponseAdapter : Adapter<UIGrouping> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UIGrouping = UIGrouping.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UIGrouping,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Maps FilterOption to and from the GraphQL string form. Reading passes the string to safeValueOf,
 * and writing emits rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FilterOption

@Instrumented
object FilterOption_ResponseAdapter : Adapter<FilterOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FilterOption = FilterOption.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterOption
  ) {
    // The wire form is rawValue, not the Kotlin enum name.
    writer.value(value.rawValue)
  }
}

/*
 * Maps InfoBoxActionType between its GraphQL string and the enum. safeValueOf handles reading, and
 * rawValue handles writing.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.InfoBoxActionType

@Instrumented
object InfoBoxActionType_ResponseAdapter : Adapter<InfoBoxActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InfoBoxActionType = InfoBoxActionType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InfoBoxActionType
  ) {
    // The enum is written as rawValue, the form that fromJson accepts.
    writer.value(value.rawValue)
  }
}

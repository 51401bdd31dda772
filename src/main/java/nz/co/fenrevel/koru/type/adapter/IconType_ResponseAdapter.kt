/*
 * Converts IconType to and from GraphQL JSON. It reads a string through safeValueOf and writes the
 * enum's rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType

@Instrumented
object IconType_ResponseAdapter : Adapter<IconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconType =
      IconType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IconType
  ) {
    // rawValue is the string form the server receives.
    writer.value(value.rawValue)
  }
}

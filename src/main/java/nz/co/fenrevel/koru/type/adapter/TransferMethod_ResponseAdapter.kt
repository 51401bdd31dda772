/*
 * Converts TransferMethod to and from JSON strings. fromJson passes the next string token to
 * safeValueOf, and toJson writes the value's rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.TransferMethod

@Instrumented
object TransferMethod_ResponseAdapter : Adapter<TransferMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransferMethod {
    val rawValue = reader.nextString()
    // nextString's return type is nullable. If it returns null, !! throws a NullPointerException.
    return TransferMethod.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransferMethod
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Converts TemplatedViewRequestStatusCode to and from its JSON string form. fromJson turns the
 * next string token into an enum value via safeValueOf, and toJson writes the value's rawValue
 * string.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode

@Instrumented
object TemplatedViewRequestStatusCode_ResponseAdapter : Adapter<TemplatedViewRequestStatusCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TemplatedViewRequestStatusCode {
    val rawValue = reader.nextString()
    // If nextString returns null, the !! throws a NullPointerException before safeValueOf is
    // reached.
    return TemplatedViewRequestStatusCode.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TemplatedViewRequestStatusCode
  ) {
    writer.value(value.rawValue)
  }
}

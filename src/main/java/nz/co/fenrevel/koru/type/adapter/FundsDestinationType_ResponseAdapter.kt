/*
 * Converts FundsDestinationType between its enum constant and its JSON string, using rawValue on
 * output and safeValueOf on input.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FundsDestinationType

@Instrumented
object FundsDestinationType_ResponseAdapter : Adapter<FundsDestinationType> {
  /**
   * A destination string with no matching constant becomes UNKNOWN__, and a null string fails the
   * !! assertion.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FundsDestinationType = FundsDestinationType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FundsDestinationType,
  ) {
    // Writes the constant's rawValue as a plain JSON string, with no field name.
    writer.value(value.rawValue)
  }
}

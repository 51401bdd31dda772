/*
 * Serializes the SingleSelectDisplayComponent enum as a bare JSON string in both directions: the
 * text read goes through safeValueOf, and toJson writes rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.SingleSelectDisplayComponent

@Instrumented
object SingleSelectDisplayComponent_ResponseAdapter :
    Adapter<SingleSelectDisplayComponent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SingleSelectDisplayComponent {
    // nextString returns a nullable String, and the !! makes a JSON null throw
    // NullPointerException here.
    val rawValue = reader.nextString()!!
    return SingleSelectDisplayComponent.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SingleSelectDisplayComponent
  ) {
    writer.value(value.rawValue)
  }
}

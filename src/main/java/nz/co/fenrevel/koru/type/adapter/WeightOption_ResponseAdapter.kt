/*
 * Reads a WeightOption from a JSON string token through safeValueOf and writes one back as its
 * rawValue string.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.WeightOption

@Instrumented
object WeightOption_ResponseAdapter : Adapter<WeightOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WeightOption {
    val rawValue = reader.nextString()
    // The !! turns a null from nextString into a NullPointerException rather than a WeightOption.
    return WeightOption.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WeightOption
  ) {
    writer.value(value.rawValue)
  }
}

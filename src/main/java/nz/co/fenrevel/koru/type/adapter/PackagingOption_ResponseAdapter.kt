/*
 * Handles PackagingOption as a JSON string in both directions. Decoding passes the next string
 * token to safeValueOf, and encoding writes rawValue, so the wire form is the raw string and not
 * an object.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.type.PackagingOption

@Instrumented
internal object PackagingOption_ResponseAdapter : Adapter<PackagingOption> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PackagingOption = PackagingOption.safeValueOf(reader.nextString()!!)

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PackagingOption
  ) {
    writer.value(value.rawValue)
  }
}

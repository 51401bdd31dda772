package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery.Taxonomy

@Instrumented
object GetMakeOfferDataQuery_ResponseAdapter_Taxonomy : Adapter<Taxonomy> {
  private val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value"
  )

  /**
   * Key and value may come in either order. Both are required strings, and missingField fails the
   * parse if either is absent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Taxonomy {
    var key: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Taxonomy(
      key = key ?: missingField(reader, "key"),
      value = value ?: missingField(reader, "value")
    )
  }

  /**
   * The key is always written before the value, whatever order the two were read in.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Taxonomy) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

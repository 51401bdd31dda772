package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery.Urls

@Instrumented
object GetMakeOfferDataQuery_ResponseAdapter_Urls : Adapter<Urls> {
  private val RESPONSE_NAMES: List<String> = listOf(
        "fullSize"
  )

  /**
   * fullSize is the only field read here. Any other name ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Urls {
    var fullSize: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing fullSize fails the parse through missingField instead of producing Urls with a
    // null value.
    return Urls(
      fullSize = fullSize ?: missingField(reader, "fullSize")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Urls) {
    writer.name("fullSize")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
  }
}

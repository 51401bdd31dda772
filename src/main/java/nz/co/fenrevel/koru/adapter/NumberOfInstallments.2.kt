package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object `GetListingQuery_ResponseAdapter$NumberOfInstallments` : Adapter<GetListingQuery.NumberOfInstallments> {
  /**
   * Only "text" is matched; any other name ends the read loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.NumberOfInstallments {
    var text: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // text is required; a missing key or a JSON null ends with missingField throwing.
    return GetListingQuery.NumberOfInstallments(
      text = text ?: missingField(reader, "text")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.NumberOfInstallments,
  ) {
    // toJson always writes text, since the model field is never null.
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}

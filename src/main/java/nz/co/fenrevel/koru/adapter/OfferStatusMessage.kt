package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.Severity
import nz.co.fenrevel.koru.type.adapter.Severity_ResponseAdapter

@Instrumented
object `GetListingQuery_ResponseAdapter$OfferStatusMessage` : Adapter<GetListingQuery.OfferStatusMessage> {
  private val RESPONSE_NAMES: List<String> = listOf("messageString", "severity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.OfferStatusMessage {
    var messageString: String? = null
    var severity: Severity? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> messageString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Severity_ResponseAdapter converts the raw value into the Severity enum.
        1 -> severity = Severity_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetListingQuery.OfferStatusMessage(
      messageString = messageString,
      severity = severity ?: missingField(reader, "severity")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.OfferStatusMessage,
  ) {
    // messageString is written even when null, so the key is always present in the output.
    writer.name("messageString")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageString)
    writer.name("severity")
    Severity_ResponseAdapter.toJson(writer, customScalarAdapters, value.severity)
  }
}

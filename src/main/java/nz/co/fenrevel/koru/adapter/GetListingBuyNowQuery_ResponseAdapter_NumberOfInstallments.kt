package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
public object GetListingBuyNowQuery_ResponseAdapter_NumberOfInstallments :
    Adapter<GetListingBuyNowQuery.NumberOfInstallments> {
  /**
   * text is index 0 and value is index 1, and both must stay aligned with the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("text", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingBuyNowQuery.NumberOfInstallments {
    var text: String? = null
    // This local shadows nothing in fromJson, but in toJson the name value refers to the
    // parameter, so value.value is the Int.
    var value: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so missing either key or a JSON null throws through missingField.
    if (text == null) {
      missingField(reader, "text")
    }
    if (value == null) {
      missingField(reader, "value")
    }
    return GetListingBuyNowQuery.NumberOfInstallments(
      text = text,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.NumberOfInstallments,
  ) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("value")
    // IntAdapter writes a JSON number, so a count of 6 is written as 6 and not as "6".
    IntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

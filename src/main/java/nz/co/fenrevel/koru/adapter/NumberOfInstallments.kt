package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object NumberOfInstallments : Adapter<GetListingAcceptFixedPriceQuery.NumberOfInstallments> {
    private val RESPONSE_NAMES = listOf(
            "text",
            "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.NumberOfInstallments {
        var text: String? = null
        var value: Int? = null

        // Keys may come in any order; selectName returns the index into RESPONSE_NAMES, and the
        // labelled break leaves the loop once no listed key is left.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required, so a response without either one fails here and no half-filled
        // object is built.
        if (text == null) {
            missingField(reader, "text")
        }

        if (value == null) {
            missingField(reader, "value")
        }

        return GetListingAcceptFixedPriceQuery.NumberOfInstallments(
                text,
                value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.NumberOfInstallments) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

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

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

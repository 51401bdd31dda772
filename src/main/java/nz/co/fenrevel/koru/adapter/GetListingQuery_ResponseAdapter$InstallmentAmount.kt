package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.GetListingQuery

@com.newrelic.agent.android.instrumentation.Instrumented
object `GetListingQuery_ResponseAdapter$InstallmentAmount` : Adapter<GetListingQuery.InstallmentAmount> {
    /**
     * Only "amount" is matched; selectName returns -1 for other names, which ends the loop.
     */
    private val RESPONSE_NAMES = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetListingQuery.InstallmentAmount {
        var _amount: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing amount fails through missingField rather than defaulting to zero.
        return GetListingQuery.InstallmentAmount(
                amount = _amount ?: missingField(reader,
                        "amount")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetListingQuery.InstallmentAmount
    ) {
        writer.name("amount")
        // The Double is written back under the same name it was read from.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
}

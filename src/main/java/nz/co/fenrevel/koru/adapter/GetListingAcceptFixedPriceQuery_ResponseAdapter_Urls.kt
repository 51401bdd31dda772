package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery.Urls

@Instrumented
public object GetListingAcceptFixedPriceQuery_ResponseAdapter_Urls : Adapter<Urls> {
    /**
     * Single response name, so selectName yields 0 for "fullSize".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "fullSize"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Urls {
        var _fullSize: String? = null

        // Loops until selectName reports no listed name, which also covers an object with no
        // fields.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // fullSize is a non-null String; an absent key fails through missingField rather than
        // producing null.
        return Urls(
            fullSize = _fullSize ?: missingField(reader, "fullSize")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Urls,
    ) {
        writer.name("fullSize")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
    }
}

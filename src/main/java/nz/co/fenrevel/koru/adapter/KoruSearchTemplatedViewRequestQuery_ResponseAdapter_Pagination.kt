package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery

/**
 * Reads and writes the two page counters. No range is checked, so zero or a currentPage above
 * pageCount passes through.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Pagination :
    Adapter<KoruSearchTemplatedViewRequestQuery.Pagination>
    {
    private val RESPONSE_NAMES: List<String> = listOf("pageCount", "currentPage")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Pagination {
        var pageCount: Int? = null
        var currentPage: Int? = null
        while (true) {
            // Branch 0 is pageCount and branch 1 is currentPage, following the RESPONSE_NAMES
            // order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both counters are required. A JSON null fails the same way as an absent key.
        if (pageCount == null) missingField(reader, "pageCount")
        if (currentPage == null) missingField(reader, "currentPage")
        return KoruSearchTemplatedViewRequestQuery.Pagination(pageCount, currentPage)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.Pagination,
    ) {
        writer.name("pageCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageCount)
        writer.name("currentPage")
        IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
    }
}

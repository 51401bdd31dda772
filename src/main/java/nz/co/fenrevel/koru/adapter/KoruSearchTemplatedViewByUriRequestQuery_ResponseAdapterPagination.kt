package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Pagination

/**
 * Page position of the result list, both numbers required.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Pagination` :
        Adapter<Pagination> {
    private val RESPONSE_NAMES: List<String> = listOf("pageCount", "currentPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Pagination {
        var pageCount: Int? = null
        var currentPage: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter reads a JSON number; a missing key leaves the value null and fails in
                // missingField below.
                0 -> pageCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No range check is made: currentPage is not compared with pageCount.
        return Pagination(
            pageCount = pageCount ?: missingField(reader, "pageCount"),
            currentPage = currentPage ?: missingField(reader, "currentPage")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Pagination,
    ) {
        writer.name("pageCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageCount)

        writer.name("currentPage")
        IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)

    }
}

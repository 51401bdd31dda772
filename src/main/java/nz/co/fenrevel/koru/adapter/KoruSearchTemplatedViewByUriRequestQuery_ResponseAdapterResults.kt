package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Card
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Pagination
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Results

/**
 * The search results: pagination, a total count and the card list, all required.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Results` : Adapter<Results> {
    private val RESPONSE_NAMES: List<String> = listOf("pagination", "resultCount", "cards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Results {
        var pagination: Pagination? = null
        var resultCount: Int? = null
        var cards: List<Card>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Pagination never rewinds, so unbuffered obj() suffices.
                0 -> pagination =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Pagination`.obj().fromJson(reader, customScalarAdapters)
                1 -> resultCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // Cards are buffered with obj(true) because the Card adapter rewinds when its
                // typename matches the fragment.
                2 -> cards =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Card`.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty cards array is accepted; only an absent key fails.
        return Results(
            pagination = pagination ?: missingField(reader, "pagination"),
            resultCount = resultCount ?: missingField(reader, "resultCount"),
            cards = cards ?: missingField(reader, "cards")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Results,
    ) {
        writer.name("pagination")
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Pagination`.obj().toJson(writer,
                customScalarAdapters, value.pagination)

        writer.name("resultCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.resultCount)

        writer.name("cards")
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Card`.obj(true).list().toJson(writer,
                customScalarAdapters, value.cards)

    }
}

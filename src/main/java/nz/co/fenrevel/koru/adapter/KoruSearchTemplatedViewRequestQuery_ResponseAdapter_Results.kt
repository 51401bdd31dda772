package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery

/**
 * Reads and writes pagination, resultCount and cards. All three are required.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Results :
    Adapter<KoruSearchTemplatedViewRequestQuery.Results> {
    private val RESPONSE_NAMES: List<String> = listOf("pagination", "resultCount", "cards")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Results {
        var pagination: KoruSearchTemplatedViewRequestQuery.Pagination? = null
        var resultCount: Int? = null
        var cards: List<KoruSearchTemplatedViewRequestQuery.Card>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Not buffered, because Pagination reads its object in one pass.
                0 -> pagination =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Pagination.obj().fromJson(reader,
                        customScalarAdapters)
                1 -> resultCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // Each card is buffered by obj(true) because the Card adapter rewinds. An empty
                // list gives zero cards.
                2 -> cards =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Card.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // resultCount is not compared with cards.size. A count of 100 with 20 cards is accepted as
        // is.
        if (pagination == null) missingField(reader, "pagination")
        if (resultCount == null) missingField(reader, "resultCount")
        if (cards == null) missingField(reader, "cards")
        return KoruSearchTemplatedViewRequestQuery.Results(pagination, resultCount, cards)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.Results,
    ) {
        writer.name("pagination")
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Pagination.obj().toJson(writer,
            customScalarAdapters, value.pagination)
        writer.name("resultCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.resultCount)
        writer.name("cards")
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Card.obj(true).list().toJson(writer, customScalarAdapters, value.cards)
    }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Keyword
import nz.co.fenrevel.koru.fragment.`KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter$KoruSDUIKeywordComponentFragment`

/**
 * Reads and writes the keyword block of the search template, backed entirely by the keyword
 * component fragment.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Keyword` :
        Adapter<Keyword> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Keyword {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter needs the object from its first key, so the reader goes back after
        // the __typename pass.
        reader.rewind()
        val koruSDUIKeywordComponentFragment =
                `KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter$KoruSDUIKeywordComponentFragment`.fromJson(reader,
                        customScalarAdapters)

        // __typename is required; its absence fails here even though the fragment was already
        // read.
        return Keyword(
            __typename = __typename ?: missingField(reader, "__typename"),
            koruSDUIKeywordComponentFragment = koruSDUIKeywordComponentFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Keyword,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment shares this JSON object with __typename rather than nesting under its own
        // name.
        `KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter$KoruSDUIKeywordComponentFragment`.toJson(writer,
                customScalarAdapters, value.koruSDUIKeywordComponentFragment)

    }
}

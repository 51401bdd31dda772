package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery
import nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter_KoruSDUIKeywordComponentFragment

/**
 * Reads and writes one Keyword: __typename plus KoruSDUIKeywordComponentFragment, taken from the
 * same object after a rewind.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Keyword :
    Adapter<KoruSearchTemplatedViewRequestQuery.Keyword> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Keyword {
        var __typename: String? = null
        while (true) {
            // Any other key makes selectName return -1 and ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // Read for every typename. A Keyword object lacking the fragment's required fields fails
        // here.
        val koruSDUIKeywordComponentFragment =
            KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter_KoruSDUIKeywordComponentFragment.fromJson(reader,
            customScalarAdapters)
        // Reached only after the fragment read, so a missing __typename fails after that read.
        if (__typename == null) missingField(reader, "__typename")
        return KoruSearchTemplatedViewRequestQuery.Keyword(__typename, koruSDUIKeywordComponentFragment)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.Keyword,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the fragment fields flat beside __typename, not under a key of their own.
        KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter_KoruSDUIKeywordComponentFragment.toJson(writer,
            customScalarAdapters, value.koruSDUIKeywordComponentFragment)
    }
}

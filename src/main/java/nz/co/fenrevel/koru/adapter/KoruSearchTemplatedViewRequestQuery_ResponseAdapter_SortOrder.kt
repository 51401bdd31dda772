package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery
import nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter_KoruSDUISingleSelectNavigationComponentFragment

/**
 * Reads and writes sortOrder: __typename plus the single-select navigation fragment, taken from
 * the same object.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_SortOrder :
    Adapter<KoruSearchTemplatedViewRequestQuery.SortOrder> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.SortOrder {
        var __typename: String? = null
        while (true) {
            // Other keys end the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // Read for every typename, so an object without the fragment's required fields fails here.
        val koruSDUISingleSelectNavigationComponentFragment =
            KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter_KoruSDUISingleSelectNavigationComponentFragment.fromJson(reader,
            customScalarAdapters)
        // Checked only after the fragment read.
        if (__typename == null) missingField(reader, "__typename")
        return KoruSearchTemplatedViewRequestQuery.SortOrder(__typename, koruSDUISingleSelectNavigationComponentFragment)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.SortOrder,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written flat into the same object.
        KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter_KoruSDUISingleSelectNavigationComponentFragment.toJson(writer,
            customScalarAdapters, value.koruSDUISingleSelectNavigationComponentFragment)
    }
}

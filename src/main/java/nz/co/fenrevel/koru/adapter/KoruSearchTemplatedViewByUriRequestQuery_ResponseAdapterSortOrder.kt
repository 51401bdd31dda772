package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.SortOrder
import nz.co.fenrevel.koru.fragment.`KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter$KoruSDUISingleSelectNavigationComponentFragment`

/**
 * Reads and writes the sort order control, backed by the single-select navigation fragment.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$SortOrder` : Adapter<SortOrder> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortOrder {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter must see the whole object, so the reader returns to its start after
        // the __typename pass.
        reader.rewind()
        val koruSDUISingleSelectNavigationComponentFragment =
                `KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter$KoruSDUISingleSelectNavigationComponentFragment`.fromJson(reader, customScalarAdapters)

        // __typename being absent fails here through missingField after the fragment read.
        return SortOrder(
            __typename = __typename ?: missingField(reader, "__typename"),
            koruSDUISingleSelectNavigationComponentFragment = koruSDUISingleSelectNavigationComponentFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SortOrder,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment fields are written into the same object as __typename.
        `KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter$KoruSDUISingleSelectNavigationComponentFragment`.toJson(writer,
                customScalarAdapters, value.koruSDUISingleSelectNavigationComponentFragment)

    }
}

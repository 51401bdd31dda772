package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.BreadCrumb

/**
 * Reads and writes one breadcrumb entry: its __typename plus the fields of the OnBreadCrumb inline
 * fragment, which is always present for this type.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$BreadCrumb` :
        Adapter<BreadCrumb> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            BreadCrumb {
        var __typename: String? = null
        // selectName returns the index of a key in RESPONSE_NAMES, or -1 once no listed key
        // remains, which ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The inline fragment reads the same object again from its start
        reader.rewind()
        val onBreadCrumb =
                `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$OnBreadCrumb`.fromJson(reader,
                        customScalarAdapters)

        // A response without __typename fails here through missingField instead of building a
        // half-filled object.
        return BreadCrumb(
            __typename = __typename ?: missingField(reader, "__typename"),
            onBreadCrumb = onBreadCrumb
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BreadCrumb,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment writes its own fields into the same JSON object, so no name is written
        // before it.
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$OnBreadCrumb`.toJson(writer,
                customScalarAdapters, value.onBreadCrumb)

    }
}

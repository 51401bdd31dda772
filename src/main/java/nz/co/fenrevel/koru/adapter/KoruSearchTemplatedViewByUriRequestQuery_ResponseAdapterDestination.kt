package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Destination
import nz.co.fenrevel.koru.fragment.`KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`

/**
 * Reads and writes the destination of a breadcrumb, whose fields all come from the full TVA
 * fragment.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Destination` :
        Adapter<Destination> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Destination {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding is needed because the loop above consumed __typename; the fragment adapter
        // rereads the whole object, including that key.
        reader.rewind()
        val koruSDUIFullTVAFragment =
                `KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`.fromJson(reader,
                        customScalarAdapters)

        // Unlike Card, this fragment is unconditional, so it is always read and the result always
        // holds it.
        return Destination(
            __typename = __typename ?: missingField(reader, "__typename"),
            koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Destination,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written into the same object right after __typename, with no
        // wrapping key.
        `KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`.toJson(writer,
                customScalarAdapters, value.koruSDUIFullTVAFragment)

    }
}

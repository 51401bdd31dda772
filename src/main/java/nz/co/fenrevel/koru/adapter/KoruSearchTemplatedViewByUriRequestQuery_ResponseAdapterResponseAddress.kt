package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.ResponseAddress
import nz.co.fenrevel.koru.fragment.`KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`

/**
 * Reads and writes the response address, whose fields come from the full TVA fragment.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$ResponseAddress` :
        Adapter<ResponseAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ResponseAddress {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The __typename pass consumed keys, so the fragment adapter starts again from the
        // object's beginning.
        reader.rewind()
        val koruSDUIFullTVAFragment =
                `KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`.fromJson(reader,
                        customScalarAdapters)

        // __typename is required here even though the fragment itself is read unconditionally.
        return ResponseAddress(
            __typename = __typename ?: missingField(reader, "__typename"),
            koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResponseAddress,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment writes its keys into this object after __typename, with no wrapper.
        `KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`.toJson(writer,
                customScalarAdapters, value.koruSDUIFullTVAFragment)

    }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery
import nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragmentImpl_ResponseAdapter_KoruSDUIFullTVAFragment

/**
 * Reads and writes responseAddress: __typename plus the full KoruSDUIFullTVAFragment, taken from
 * the same object.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_ResponseAddress :
    Adapter<KoruSearchTemplatedViewRequestQuery.ResponseAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.ResponseAddress {
        var __typename: String? = null
        while (true) {
            // Any key other than __typename ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // Read for every typename, so the fragment's required fields must always be present.
        val koruSDUIFullTVAFragment =
            KoruSDUIFullTVAFragmentImpl_ResponseAdapter_KoruSDUIFullTVAFragment.fromJson(reader,
            customScalarAdapters)
        // Checked only after the fragment read has consumed the object.
        if (__typename == null) missingField(reader, "__typename")
        return KoruSearchTemplatedViewRequestQuery.ResponseAddress(__typename, koruSDUIFullTVAFragment)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.ResponseAddress,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written flat beside __typename.
        KoruSDUIFullTVAFragmentImpl_ResponseAdapter_KoruSDUIFullTVAFragment.toJson(writer,
            customScalarAdapters, value.koruSDUIFullTVAFragment)
    }
}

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
 * Reads and writes one Destination: __typename plus the full KoruSDUIFullTVAFragment, read again
 * from the same object.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Destination :
    Adapter<KoruSearchTemplatedViewRequestQuery.Destination>
    {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Destination {
        var __typename: String? = null
        // Any key other than __typename ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // Always read, whatever the typename. The fragment's own required fields must therefore be
        // present.
        val koruSDUIFullTVAFragment =
            KoruSDUIFullTVAFragmentImpl_ResponseAdapter_KoruSDUIFullTVAFragment.fromJson(reader,
            customScalarAdapters)
        // Checked only after the fragment has consumed the object.
        if (__typename == null) missingField(reader, "__typename")
        return KoruSearchTemplatedViewRequestQuery.Destination(__typename, koruSDUIFullTVAFragment)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.Destination,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written flat into the same object after __typename.
        KoruSDUIFullTVAFragmentImpl_ResponseAdapter_KoruSDUIFullTVAFragment.toJson(writer,
            customScalarAdapters, value.koruSDUIFullTVAFragment)
    }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery

/**
 * Reads and writes one BreadCrumb. The object fields are read twice: first __typename alone, then
 * the same object again through the OnBreadCrumb adapter.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_BreadCrumb :
    Adapter<KoruSearchTemplatedViewRequestQuery.BreadCrumb> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.BreadCrumb {
        var __typename: String? = null
        // Keys other than __typename are not taken here. selectName returns -1 for them, which
        // ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The inline fragment is read from the same object again
        reader.rewind()
        // OnBreadCrumb is read for every typename, not only a matching one, so its label and
        // destination must be present in each object.
        val onBreadCrumb =
            KoruSearchTemplatedViewRequestQuery_ResponseAdapter_OnBreadCrumb.fromJson(
            reader,
            customScalarAdapters)
        // Checked after the fragment read, so a missing __typename fails only once the whole
        // object has been consumed.
        if (__typename == null) missingField(reader, "__typename")
        return KoruSearchTemplatedViewRequestQuery.BreadCrumb(__typename, onBreadCrumb)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.BreadCrumb,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the fragment fields into the same JSON object, with no name of their own.
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_OnBreadCrumb.toJson(
            writer,
            customScalarAdapters,
            value.onBreadCrumb)
    }
}

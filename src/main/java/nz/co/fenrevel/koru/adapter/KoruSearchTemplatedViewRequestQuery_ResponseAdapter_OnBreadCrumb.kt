package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery

/**
 * Reads and writes the fields label and destination, taken from a BreadCrumb object after its
 * rewind.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_OnBreadCrumb :
    Adapter<KoruSearchTemplatedViewRequestQuery.OnBreadCrumb>
    {
    private val RESPONSE_NAMES: List<String> = listOf("label", "destination")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.OnBreadCrumb {
        var label: String? = null
        var destination: KoruSearchTemplatedViewRequestQuery.Destination? = null
        while (true) {
            // Keys may come in any order. The first key not in the list ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers destination so that its adapter can rewind within it.
                1 -> destination =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Destination.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. A JSON null or an absent key both end in missingField.
        if (label == null) missingField(reader, "label")
        if (destination == null) missingField(reader, "destination")
        return KoruSearchTemplatedViewRequestQuery.OnBreadCrumb(label, destination)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.OnBreadCrumb,
    ) {
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("destination")
        // Uses the same buffered adapter as the read, keeping read and write symmetric.
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Destination.obj(true).toJson(writer,
            customScalarAdapters, value.destination)
    }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery

/**
 * Root adapter for the query data. It holds the single field templatedViewByParameters.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Data :
    Adapter<KoruSearchTemplatedViewRequestQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("templatedViewByParameters")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Data {
        var templatedViewByParameters: KoruSearchTemplatedViewRequestQuery.TemplatedViewByParameters? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() without the flag: the nested adapter reads its own object without
                // buffering it.
                0 -> templatedViewByParameters =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_TemplatedViewByParameters.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so the constructor below only ever gets a non-null value.
        if (templatedViewByParameters == null) missingField(reader, "templatedViewByParameters")
        return KoruSearchTemplatedViewRequestQuery.Data(templatedViewByParameters)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.Data,
    ) {
        writer.name("templatedViewByParameters")
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_TemplatedViewByParameters.obj().toJson(writer,
            customScalarAdapters, value.templatedViewByParameters)
    }
}

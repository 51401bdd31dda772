package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestStatusCode_ResponseAdapter

/**
 * Reads and writes statusCode, responseAddress and templatedView. Only templatedView may be null.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_TemplatedViewByParameters :
    Adapter<KoruSearchTemplatedViewRequestQuery.TemplatedViewByParameters> {
    /**
     * List positions match the when branches below, so reorder both together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("statusCode",
            "responseAddress",
            "templatedView")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.TemplatedViewByParameters {
        var statusCode: TemplatedViewRequestStatusCode? = null
        var responseAddress: KoruSearchTemplatedViewRequestQuery.ResponseAddress? = null
        var templatedView: KoruSearchTemplatedViewRequestQuery.TemplatedView? = null
        while (true) {
            // Keys may come in any order. The loop ends at the first key not listed.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statusCode = TemplatedViewRequestStatusCode_ResponseAdapter.fromJson(reader,
                        customScalarAdapters)
                // Buffered with obj(true) because the ResponseAddress adapter rewinds.
                1 -> responseAddress =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_ResponseAddress.obj(true).fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into null, and it is not checked below. The
                // template is therefore optional.
                2 -> templatedView =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_TemplatedView.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // statusCode and responseAddress are required, and missingField throws when either is
        // null.
        if (statusCode == null) missingField(reader, "statusCode")
        if (responseAddress == null) missingField(reader, "responseAddress")
        return KoruSearchTemplatedViewRequestQuery.TemplatedViewByParameters(statusCode, responseAddress, templatedView)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.TemplatedViewByParameters,
    ) {
        writer.name("statusCode")
        TemplatedViewRequestStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters,
                value.statusCode)
        writer.name("responseAddress")
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_ResponseAddress.obj(true).toJson(writer,
            customScalarAdapters, value.responseAddress)
        writer.name("templatedView")
        // A null templatedView is written as JSON null, so the key is always present.
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_TemplatedView.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.templatedView)
    }
}

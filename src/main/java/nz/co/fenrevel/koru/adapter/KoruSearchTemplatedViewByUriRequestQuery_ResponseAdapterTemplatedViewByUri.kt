package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.ResponseAddress
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.TemplatedView
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestStatusCode_ResponseAdapter

/**
 * Outcome of resolving a URI: a status code, a response address and an optional templated view.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$TemplatedViewByUri` :
        Adapter<TemplatedViewByUri> {
    private val RESPONSE_NAMES: List<String> = listOf("statusCode", "responseAddress",
            "templatedView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TemplatedViewByUri {
        var statusCode: TemplatedViewRequestStatusCode? = null
        var responseAddress: ResponseAddress? = null
        var templatedView: TemplatedView? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The status code enum comes from its own generated adapter.
                0 -> statusCode = TemplatedViewRequestStatusCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> responseAddress =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$ResponseAddress`.obj(true).fromJson(reader, customScalarAdapters)
                // nullable() accepts a JSON null; obj(true) buffers because TemplatedView rewinds
                // when its typename matches.
                2 -> templatedView =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$TemplatedView`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // templatedView is optional and stays null when absent; the other two fields fail through
        // missingField.
        return TemplatedViewByUri(
            statusCode = statusCode ?: missingField(reader, "statusCode"),
            responseAddress = responseAddress ?: missingField(reader, "responseAddress"),
            templatedView = templatedView
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TemplatedViewByUri,
    ) {
        writer.name("statusCode")
        TemplatedViewRequestStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.statusCode)

        writer.name("responseAddress")
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$ResponseAddress`.obj(true).toJson(writer,
                customScalarAdapters, value.responseAddress)

        writer.name("templatedView")
        // A null templatedView is written as JSON null, keeping the key present.
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$TemplatedView`.obj(true).nullable().toJson(writer,
                customScalarAdapters, value.templatedView)

    }
}

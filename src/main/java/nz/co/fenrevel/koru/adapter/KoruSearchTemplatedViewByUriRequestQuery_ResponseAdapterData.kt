package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Data
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri

/**
 * Root of the query response: the single templatedViewByUri field.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Data` :
        Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("templatedViewByUri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var templatedViewByUri: TemplatedViewByUri? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps the adapter so it opens and closes the nested JSON object around the
                // field reads.
                0 -> templatedViewByUri =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$TemplatedViewByUri`.obj().fromJson(reader,
                                customScalarAdapters)
                else -> break
            }
        }

        // templatedViewByUri is non-null in the model, so an absent key fails here with
        // missingField.
        return Data(
            templatedViewByUri = templatedViewByUri ?: missingField(reader, "templatedViewByUri")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("templatedViewByUri")
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$TemplatedViewByUri`.obj().toJson(writer,
                customScalarAdapters, value.templatedViewByUri)
    }
}

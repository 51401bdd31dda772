package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Destination
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.OnBreadCrumb

/**
 * Inline-fragment fields of a breadcrumb: a label and a destination, both required.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$OnBreadCrumb` : Adapter<OnBreadCrumb> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "destination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBreadCrumb {
        var label: String? = null
        var destination: Destination? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) passes the buffering flag, so the Destination adapter can rewind
                // inside its own object when it reads its fragment.
                1 -> destination =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Destination`.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Either field being absent ends the read through missingField; neither has a default.
        return OnBreadCrumb(
            label = label ?: missingField(reader, "label"),
            destination = destination ?: missingField(reader, "destination")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnBreadCrumb,
    ) {
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)

        writer.name("destination")
        // The same obj(true) wrapper is used for writing so both directions treat destination the
        // same way.
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Destination`.obj(true).toJson(writer,
                customScalarAdapters, value.destination)

    }
}

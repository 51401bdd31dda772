package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import java.net.URI
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

@com.newrelic.agent.android.instrumentation.Instrumented
object `GetListingQuery_ResponseAdapter$Icon` : Adapter<GetListingQuery.Icon> {
    /**
     * Index order matters: selectName returns the position in this list, so 0 is iconType and 1 is
     * iconUri in the when below.
     */
    private val RESPONSE_NAMES = listOf("iconType", "iconUri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Icon {
        var _iconType: IconType? = null
        var _iconUri: URI? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _iconType = IconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                // The URI scalar is wrapped in nullable() so a JSON null yields null instead of
                // reaching KoruURLAdapter.
                1 -> _iconUri = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // iconType is required, so its absence fails through missingField, while a missing or null
        // iconUri simply stays null.
        return GetListingQuery.Icon(
                iconType = _iconType ?: missingField(reader,
                        "iconType"),
                iconUri = _iconUri
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetListingQuery.Icon
    ) {
        writer.name("iconType")
        IconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)
        writer.name("iconUri")
        KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.iconUri)
    }
}

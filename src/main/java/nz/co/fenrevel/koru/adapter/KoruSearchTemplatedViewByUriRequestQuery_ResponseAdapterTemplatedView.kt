package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.TemplatedView

/**
 * Polymorphic templated view; only the MobileMarketplaceSearchResultTemplate type carries parsed
 * fields.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$TemplatedView` :
        Adapter<TemplatedView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TemplatedView {
        var __typename: String? = null
        var onMobileMarketplaceSearchResultTemplate: OnMobileMarketplaceSearchResultTemplate? =
                null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The typename decides which inline fragment applies, so it is required before the test
        // below.
        check(__typename != null) {
            "__typename was not found"
        }
        // Any other typename leaves onMobileMarketplaceSearchResultTemplate null rather than
        // failing.
        if (possibleTypes("MobileMarketplaceSearchResultTemplate").evaluate(customScalarAdapters.falseVariables,
                        __typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
            // The template adapter rereads this object from its first key, so the reader is moved
            // back after the __typename pass.
            reader.rewind()

            onMobileMarketplaceSearchResultTemplate =
                    `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$OnMobileMarketplaceSearchResultTemplate`.fromJson(reader, customScalarAdapters)
        }
        return TemplatedView(
            __typename = __typename,
            onMobileMarketplaceSearchResultTemplate = onMobileMarketplaceSearchResultTemplate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TemplatedView,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Other template types write only __typename, matching what fromJson keeps for them.
        value.onMobileMarketplaceSearchResultTemplate?.let { objectValue ->
            `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$OnMobileMarketplaceSearchResultTemplate`.toJson(writer,
                    customScalarAdapters, objectValue)
        }
    }
}

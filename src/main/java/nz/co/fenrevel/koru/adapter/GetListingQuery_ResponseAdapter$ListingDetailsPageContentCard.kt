package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.GetListingQuery

/**
 * Handles a polymorphic card: common fields are always read, and the type-specific part only when
 * __typename matches.
 */
@Instrumented
public object `GetListingQuery_ResponseAdapter$ListingDetailsPageContentCard` :
    Adapter<GetListingQuery.ListingDetailsPageContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "title",
        "endDateTime",
        "photos"
    )

    /**
     * __typename must be present, because it decides which inline fragment to read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingDetailsPageContentCard {
        var __typename: String? = null
        var title: String? = null
        var endDateTime: Instant? = null
        var photos: List<GetListingQuery.Photo>? = null
        var onMarketplaceLdpListingContentCardV1: GetListingQuery.OnMarketplaceLdpListingContentCardV1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> endDateTime = JavaInstantAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
                3 -> photos =
                    `GetListingQuery_ResponseAdapter$Photo`.obj().list()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fails with IllegalStateException rather than missingField, since the type check below
        // cannot run without it.
        check(__typename != null) { "__typename was not found" }
        val htypename = __typename

        when {
            // Matches against the concrete type name, also taking false variables and deferred
            // fragment ids into account; on no match the type-specific field stays null.
            possibleTypes("MarketplaceLdpListingContentCardV1").evaluate(
                    customScalarAdapters.falseVariables, htypename,
                    customScalarAdapters.deferredFragmentIdentifiers, null) -> {
                // The inline fragment re-reads the whole object, so the reader is rewound first.
                reader.rewind()

                onMarketplaceLdpListingContentCardV1 =
                    `GetListingQuery_ResponseAdapter$OnMarketplaceLdpListingContentCardV1`.fromJson(reader,
                        customScalarAdapters)
            }

        }
        return GetListingQuery.ListingDetailsPageContentCard(
            __typename = __typename,
            title = title ?: missingField(reader, "title"),
            endDateTime = endDateTime,
            photos = photos ?: missingField(reader, "photos"),
            onMarketplaceLdpListingContentCardV1 = onMarketplaceLdpListingContentCardV1
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.ListingDetailsPageContentCard
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("endDateTime")
        JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
        writer.name("photos")
        `GetListingQuery_ResponseAdapter$Photo`.obj().list()
            .toJson(writer, customScalarAdapters, value.photos)
        // Written only when present; a null value adds no fields at all instead of writing nulls.
        if (value.onMarketplaceLdpListingContentCardV1 != null) {
            `GetListingQuery_ResponseAdapter$OnMarketplaceLdpListingContentCardV1`.toJson(writer,
                customScalarAdapters, value.onMarketplaceLdpListingContentCardV1)
        }
    }
}

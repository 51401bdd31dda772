package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.ListingActionMetadata
import nz.co.fenrevel.koru.fragment.`ListingActionMetadataImpl_ResponseAdapter$ListingActionMetadata`
import nz.co.fenrevel.koru.fragment.QuestionsAndAnswers
import nz.co.fenrevel.koru.fragment.`QuestionsAndAnswersImpl_ResponseAdapter$QuestionsAndAnswers`

/**
 * Reads and writes one listing object; field positions in RESPONSE_NAMES drive the index dispatch
 * in fromJson, so the two must stay in step.
 */
@Instrumented
public object `GetListingQuery_ResponseAdapter$Listing` : Adapter<GetListingQuery.Listing> {
    /**
     * Order matters: selectName returns the index into this list, and each index maps to a fixed
     * branch below. Inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "type",
        "startDate",
        "endDate",
        "lister",
        "relistedAs",
        "organizationId",
        "listingStats",
        "contentViews",
        "version",
        "taxonomies",
        "attributes",
        "aggregateStates",
        "auctionInformation",
        "products"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Listing {
        var __typename: String? = null
        var id: String? = null
        var type: String? = null
        var startDate: Instant? = null
        var endDate: Instant? = null
        var lister: String? = null
        var relistedAs: String? = null
        var organizationId: String? = null
        var listingStats: GetListingQuery.ListingStats? = null
        var contentViews: GetListingQuery.ContentViews? = null
        var version: Long? = null
        var taxonomies: List<GetListingQuery.Taxonomy>? = null
        var attributes: List<GetListingQuery.Attribute>? = null
        var aggregateStates: List<GetListingQuery.AggregateState>? = null
        var auctionInformation: GetListingQuery.AuctionInformation? = null
        var products: List<GetListingQuery.Product>? = null
        var questionsAndAnswers: QuestionsAndAnswers? = null
        var listingActionMetadata: ListingActionMetadata? = null
        // Loops until selectName reports no further known name; unknown keys are handled by the
        // reader, and the else branch ends the scan.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> startDate = JavaInstantAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
                4 -> endDate = JavaInstantAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
                5 -> lister = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> relistedAs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> organizationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> listingStats = `GetListingQuery_ResponseAdapter$ListingStats`.obj()
                    .fromJson(reader, customScalarAdapters)
                9 -> contentViews = `GetListingQuery_ResponseAdapter$ContentViews`.obj()
                    .fromJson(reader, customScalarAdapters)
                10 -> version = LongAdapter.fromJson(reader, customScalarAdapters)
                // Non-null list of non-null objects: a null list or a null element fails in the
                // adapter rather than producing an empty list.
                11 -> taxonomies =
                    `GetListingQuery_ResponseAdapter$Taxonomy`.obj().list()
                        .fromJson(reader, customScalarAdapters)
                // obj(true) passes the buffering flag, so this element adapter reads each
                // attribute from a buffered copy rather than straight off the stream.
                12 -> attributes =
                    `GetListingQuery_ResponseAdapter$Attribute`.obj(true).list()
                        .fromJson(reader, customScalarAdapters)
                13 -> aggregateStates =
                    `GetListingQuery_ResponseAdapter$AggregateState`.obj().list()
                        .fromJson(reader, customScalarAdapters)
                14 -> auctionInformation =
                    `GetListingQuery_ResponseAdapter$AuctionInformation`.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                // Null-tolerant only at the list level; a present list still must not contain null
                // elements.
                15 -> products =
                    `GetListingQuery_ResponseAdapter$Product`.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fragment adapters read the same object again from its start, so the reader is rewound
        // before each one; without this they would see only the tail past the last field.
        reader.rewind()
        questionsAndAnswers =
            `QuestionsAndAnswersImpl_ResponseAdapter$QuestionsAndAnswers`.fromJson(reader,
                customScalarAdapters)
        // Rewound a second time because the previous fragment read consumed the object.
        reader.rewind()
        listingActionMetadata =
            `ListingActionMetadataImpl_ResponseAdapter$ListingActionMetadata`.fromJson(reader,
                customScalarAdapters)
        // Required fields left unset by the loop raise missingField with the reader's path;
        // optional ones simply stay null.
        return GetListingQuery.Listing(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            type = type,
            startDate = startDate,
            endDate = endDate,
            lister = lister ?: missingField(reader, "lister"),
            relistedAs = relistedAs,
            organizationId = organizationId,
            listingStats = listingStats ?: missingField(reader, "listingStats"),
            contentViews = contentViews ?: missingField(reader, "contentViews"),
            version = version ?: missingField(reader, "version"),
            taxonomies = taxonomies ?: missingField(reader, "taxonomies"),
            attributes = attributes ?: missingField(reader, "attributes"),
            aggregateStates = aggregateStates ?: missingField(reader, "aggregateStates"),
            auctionInformation = auctionInformation,
            products = products,
            questionsAndAnswers = questionsAndAnswers,
            listingActionMetadata = listingActionMetadata
        )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES, then lets each fragment adapter append
     * its own fields into the same object without a separate name.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.Listing
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("startDate")
        JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
        writer.name("lister")
        StringAdapter.toJson(writer, customScalarAdapters, value.lister)
        writer.name("relistedAs")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.relistedAs)
        writer.name("organizationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
        writer.name("listingStats")
        `GetListingQuery_ResponseAdapter$ListingStats`.obj()
            .toJson(writer, customScalarAdapters, value.listingStats)
        writer.name("contentViews")
        `GetListingQuery_ResponseAdapter$ContentViews`.obj()
            .toJson(writer, customScalarAdapters, value.contentViews)
        writer.name("version")
        LongAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("taxonomies")
        `GetListingQuery_ResponseAdapter$Taxonomy`.obj().list()
            .toJson(writer, customScalarAdapters, value.taxonomies)
        writer.name("attributes")
        `GetListingQuery_ResponseAdapter$Attribute`.obj(true).list()
            .toJson(writer, customScalarAdapters, value.attributes)
        writer.name("aggregateStates")
        `GetListingQuery_ResponseAdapter$AggregateState`.obj().list()
            .toJson(writer, customScalarAdapters, value.aggregateStates)
        writer.name("auctionInformation")
        `GetListingQuery_ResponseAdapter$AuctionInformation`.obj().nullable()
            .toJson(writer, customScalarAdapters, value.auctionInformation)
        writer.name("products")
        `GetListingQuery_ResponseAdapter$Product`.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.products)
        // No writer.name here: the fragment's fields are merged flat into this object, matching
        // how fromJson reads them after rewind.
        `QuestionsAndAnswersImpl_ResponseAdapter$QuestionsAndAnswers`.toJson(writer,
            customScalarAdapters, value.questionsAndAnswers)
        `ListingActionMetadataImpl_ResponseAdapter$ListingActionMetadata`.toJson(writer,
            customScalarAdapters, value.listingActionMetadata)
    }
}

package nz.co.fenrevel.koru.fragment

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

/**
 * Top-level listing fragment. The required fields are id, lister, taxonomies, version,
 * aggregateStates, attributes and __typename; the rest may be null.
 */
@Instrumented
public object `ListingModelImpl_ResponseAdapter$ListingModel` : Adapter<ListingModel> {
  /**
   * Positions matter: each index returned by selectName is matched to the branch with the same
   * number below, so reordering this list without the branches mixes up fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "lister", "organizationId", "startDate", "endDate", "taxonomies", "yourPrice", "type", "version", "aggregateStates", "attributes", "auctionInformation", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingModel {
    var id: String? = null
    var lister: String? = null
    var organizationId: String? = null
    var startDate: Instant? = null
    var endDate: Instant? = null
    var taxonomies: List<ListingModel.Taxonomy>? = null
    var yourPrice: List<ListingModel.YourPrice>? = null
    var type: String? = null
    var version: Long? = null
    var aggregateStates: List<ListingModel.AggregateState>? = null
    var attributes: List<ListingModel.Attribute>? = null
    var auctionInformation: ListingModel.AuctionInformation? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lister = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> organizationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Dates are custom scalars read as java.time.Instant and wrapped in nullable() so that a
        // JSON null is accepted.
        3 -> startDate = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> endDate = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> taxonomies =
            `ListingModelImpl_ResponseAdapter$Taxonomy`.obj().list().fromJson(reader,
            customScalarAdapters)
        // yourPrice is the only list that may itself be null; its elements may not.
        6 -> yourPrice =
            `ListingModelImpl_ResponseAdapter$YourPrice`.obj(true).list().nullable().fromJson(reader,
            customScalarAdapters)
        7 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> version = LongAdapter.fromJson(reader, customScalarAdapters)
        9 -> aggregateStates =
            `ListingModelImpl_ResponseAdapter$AggregateState`.obj().list().fromJson(reader,
            customScalarAdapters)
        // obj(true) on attributes, yourPrice and auctionInformation buffers each element so those
        // adapters can rewind for their own fragments, while taxonomies and aggregateStates use
        // plain obj().
        10 -> attributes =
            `ListingModelImpl_ResponseAdapter$Attribute`.obj(true).list().fromJson(reader,
            customScalarAdapters)
        11 -> auctionInformation =
            `ListingModelImpl_ResponseAdapter$AuctionInformation`.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        12 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The first required field found null or absent throws through missingField; an empty list
    // counts as present.
    return ListingModel(
        id = id ?: missingField(reader, "id"),
        lister = lister ?: missingField(reader, "lister"),
        organizationId = organizationId,
        startDate = startDate,
        endDate = endDate,
        taxonomies = taxonomies ?: missingField(reader, "taxonomies"),
        yourPrice = yourPrice,
        type = type,
        version = version ?: missingField(reader, "version"),
        aggregateStates = aggregateStates ?: missingField(reader, "aggregateStates"),
        attributes = attributes ?: missingField(reader, "attributes"),
        auctionInformation = auctionInformation,
        __typename = __typename ?: missingField(reader, "__typename")
    )
  }

  /**
   * Every field is written, nulls included, in the same order as RESPONSE_NAMES, so the output can
   * be read back by fromJson.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingModel
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("lister")
    StringAdapter.toJson(writer, customScalarAdapters, value.lister)
    writer.name("organizationId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("startDate")
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    writer.name("taxonomies")
    `ListingModelImpl_ResponseAdapter$Taxonomy`.obj().list().toJson(writer,
        customScalarAdapters, value.taxonomies)
    writer.name("yourPrice")
    `ListingModelImpl_ResponseAdapter$YourPrice`.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.yourPrice)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("version")
    LongAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name("aggregateStates")
    `ListingModelImpl_ResponseAdapter$AggregateState`.obj().list().toJson(writer,
        customScalarAdapters, value.aggregateStates)
    writer.name("attributes")
    `ListingModelImpl_ResponseAdapter$Attribute`.obj(true).list().toJson(writer,
        customScalarAdapters, value.attributes)
    writer.name("auctionInformation")
    `ListingModelImpl_ResponseAdapter$AuctionInformation`.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.auctionInformation)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}

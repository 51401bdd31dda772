package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import java.io.IOException
import com.apollographql.apollo.api.StringAdapter

/**
 * Reads a polymorphic details object; only the MarketplaceListingContentDetails branch is mapped,
 * and any other concrete type yields only __typename.
 */
@Instrumented
object Details : Adapter<GetListingQuery.Details> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.Details {
    var __typename: String? = null
    var onMarketplaceListingContentDetails: GetListingQuery.OnMarketplaceListingContentDetails? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    // The type condition below cannot be evaluated without the concrete type, so its absence fails
    // immediately.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    } else {
      if (possibleTypes("MarketplaceListingContentDetails").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
          )) {
        // The inline fragment adapter re-reads the whole object, including __typename, from the
        // start.
        reader.rewind()
        onMarketplaceListingContentDetails =
            OnMarketplaceListingContentDetails.fromJson(reader, customScalarAdapters)
      } else {
        onMarketplaceListingContentDetails = null
      }
    }
    return GetListingQuery.Details(
      __typename = __typename,
      onMarketplaceListingContentDetails = onMarketplaceListingContentDetails
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.Details,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // When the type did not match, only __typename is written, which mirrors what fromJson
    // produced.
    if (value.onMarketplaceListingContentDetails != null) {
      OnMarketplaceListingContentDetails.toJson(writer, customScalarAdapters,
          value.onMarketplaceListingContentDetails)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}

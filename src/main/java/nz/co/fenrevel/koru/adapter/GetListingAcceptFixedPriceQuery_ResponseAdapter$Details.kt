package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

/**
 * Adapter for Details. The only typed content is the MarketplaceListingContentDetails fragment,
 * chosen by __typename.
 */
@Instrumented
public object `GetListingAcceptFixedPriceQuery_ResponseAdapter$Details` : Adapter<GetListingAcceptFixedPriceQuery.Details> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.Details {
    var __typename: String? = null
    var onMarketplaceListingContentDetails: GetListingAcceptFixedPriceQuery.OnMarketplaceListingContentDetails? = null
    // Only __typename is read here. The first other field, or the end of the object, stops the
    // loop so the rest can be parsed after rewinding.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename the type condition cannot be evaluated, so parsing fails here.
    check(__typename != null) {
      "__typename was not found"
    }
    if(evaluate(possibleTypes("MarketplaceListingContentDetails"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewind so the fragment adapter sees the fields that this loop skipped.
      reader.rewind()
      onMarketplaceListingContentDetails =
          `GetListingAcceptFixedPriceQuery_ResponseAdapter$OnMarketplaceListingContentDetails`.fromJson(reader,
          customScalarAdapters)
    }
    // onMarketplaceListingContentDetails stays null for any other __typename.
    return GetListingAcceptFixedPriceQuery.Details(
      __typename = __typename,
      onMarketplaceListingContentDetails = onMarketplaceListingContentDetails
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingAcceptFixedPriceQuery.Details,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written only when it is present, after __typename.
    value.onMarketplaceListingContentDetails?.let {
      `GetListingAcceptFixedPriceQuery_ResponseAdapter$OnMarketplaceListingContentDetails`.toJson(writer,
          customScalarAdapters, it)
    }
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Polymorphic field: __typename is read first, then the same object is parsed again for the
 * fragment fields when the type matches.
 */
public object `YourPurchasesQuery_ResponseAdapter$Details` : Adapter<YourPurchasesQuery.Details> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.Details {
    var on_MarketplaceListingContentDetails: YourPurchasesQuery.OnMarketplaceListingContentDetails?
        = null
    // Holds the concrete type name that decides whether the fragment applies.
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type cannot be resolved without __typename, so this throws rather than returning a
    // partial object.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // Only a MarketplaceListingContentDetails type fills the fragment; any other type leaves it
    // null.
    if (possibleTypes("MarketplaceListingContentDetails").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewind so the fragment adapter reads the same fields from the start of the object; without
      // it the reader would be past them.
      reader.rewind()
      on_MarketplaceListingContentDetails =
          `YourPurchasesQuery_ResponseAdapter$OnMarketplaceListingContentDetails`.fromJson(reader,
          customScalarAdapters)
    }
    return YourPurchasesQuery.Details(
      __typename = __typename,
      onMarketplaceListingContentDetails = on_MarketplaceListingContentDetails
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.Details
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment fields are written into this same object only when present; no nested key is
    // added.
    if (value.onMarketplaceListingContentDetails != null) {
      `YourPurchasesQuery_ResponseAdapter$OnMarketplaceListingContentDetails`.toJson(writer, customScalarAdapters, value.onMarketplaceListingContentDetails)
    }

  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery
import nz.co.fenrevel.koru.fragment.`ListingDetailsDeliveryOptionsAttributeFragmentImpl_ResponseAdapter$ListingDetailsDeliveryOptionsAttributeFragment`

@Instrumented
object `GetListingForPurchaseQuery_ResponseAdapter$DeliveryOptions` : Adapter<GetListingForPurchaseQuery.DeliveryOptions> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "key"
  )

  /**
   * key is optional while __typename is required; both are read before the fragment takes its own
   * pass.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingForPurchaseQuery.DeliveryOptions {
    var _typename: String? = null
    var key: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null for key stays null here, and its absence is not treated as an error.
        1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter must start from the beginning of the object, because the loop above has
    // already consumed __typename and key.
    reader.rewind()
    val listingDetailsDeliveryOptionsAttributeFragment = `ListingDetailsDeliveryOptionsAttributeFragmentImpl_ResponseAdapter$ListingDetailsDeliveryOptionsAttributeFragment`.fromJson(reader, customScalarAdapters)
    return GetListingForPurchaseQuery.DeliveryOptions(
      __typename = _typename ?: missingField(reader, "__typename"),
      key = key,
      listingDetailsDeliveryOptionsAttributeFragment = listingDetailsDeliveryOptionsAttributeFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingForPurchaseQuery.DeliveryOptions) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

    // The fragment's fields go into the same object after __typename and key, so a field shared
    // with the fragment may be written twice.
    `ListingDetailsDeliveryOptionsAttributeFragmentImpl_ResponseAdapter$ListingDetailsDeliveryOptionsAttributeFragment`.toJson(writer, customScalarAdapters, value.listingDetailsDeliveryOptionsAttributeFragment)
  }
}

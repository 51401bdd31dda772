package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragmentImpl_ResponseAdapter
import java.io.IOException
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

/**
 * Reads a delivery options attribute whose non-scalar content always comes from a single fragment,
 * with no type check.
 */
@Instrumented
object DeliveryOptions : Adapter<GetListingQuery.DeliveryOptions> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.DeliveryOptions {
    var __typename: String? = null
    var key: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    // The fragment is read unconditionally, so the reader must be rewound to the start of the
    // object after the scalar fields have been consumed.
    reader.rewind()
    val listingDetailsDeliveryOptionsAttributeFragment =
        ListingDetailsDeliveryOptionsAttributeFragmentImpl_ResponseAdapter.ListingDetailsDeliveryOptionsAttributeFragment.fromJson(reader, customScalarAdapters)
    // Unlike the polymorphic adapters, a missing __typename here goes through missingField and
    // only after the fragment has been parsed.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return GetListingQuery.DeliveryOptions(
      __typename = __typename,
      key = key,
      listingDetailsDeliveryOptionsAttributeFragment = listingDetailsDeliveryOptionsAttributeFragment
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.DeliveryOptions,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

    // The fragment is always written because this field is never null.
    ListingDetailsDeliveryOptionsAttributeFragmentImpl_ResponseAdapter.ListingDetailsDeliveryOptionsAttributeFragment.toJson(writer,
        customScalarAdapters, value.listingDetailsDeliveryOptionsAttributeFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "key")
}

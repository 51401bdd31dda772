package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOptionImpl_ResponseAdapter
import java.io.IOException
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

/**
 * Reads one delivery option object, collecting its scalar fields first and then re-reading the
 * same object once for each fragment whose type condition matches the concrete __typename.
 */
@Instrumented
object DeliveryOption : Adapter<GetListingQuery.DeliveryOption> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.DeliveryOption {
    var __typename: String? = null
    var id: String? = null
    var name: String? = null
    var listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? = null
    var listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? = null
    var listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? = null
    var listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? = null
    var listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption? = null
    var listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption? = null
    while (true) {
      // selectName returns the index of the key in RESPONSE_NAMES, so 0, 1 and 2 must stay in the
      // same order as that list.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Any key not in RESPONSE_NAMES ends the scan; the remaining fields are left for the
          // fragment adapters, which read from a rewound reader.
          break
        }
      }
    }
    // The fragment checks below all need the concrete type, so a missing __typename fails
    // immediately instead of being reported through missingField.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    } else {
      // More than one of these checks can match, so each fragment is decided independently and a
      // non-matching one is stored as null rather than skipped.
      if (possibleTypes("PickupOption").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
          )) {
        // Rewinding is required before each fragment read because the loop above, or the previous
        // fragment adapter, has already consumed the object.
        reader.rewind()
        listingDetailsPickupOptionFragment =
            ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.fromJson(reader, customScalarAdapters)
      } else {
        listingDetailsPickupOptionFragment = null
      }
      if (possibleTypes("SingleItemOption").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
          )) {
        reader.rewind()
        listingDetailsSingleItemOptionFragment =
            ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.fromJson(reader, customScalarAdapters)
      } else {
        listingDetailsSingleItemOptionFragment = null
      }
      if (possibleTypes("FreeShippingOption").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
          )) {
        reader.rewind()
        listingDetailsFreeShippingOption =
            ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.fromJson(reader, customScalarAdapters)
      } else {
        listingDetailsFreeShippingOption = null
      }
      if (possibleTypes("ToBeArrangedOption").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
          )) {
        reader.rewind()
        listingDetailsToBeArrangedOption =
            ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(reader, customScalarAdapters)
      } else {
        listingDetailsToBeArrangedOption = null
      }
      if (possibleTypes("CombinedShippingOption").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
          )) {
        reader.rewind()
        listingDetailsCombinedShippingOption =
            ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.fromJson(reader, customScalarAdapters)
      } else {
        listingDetailsCombinedShippingOption = null
      }
      if (possibleTypes("MultiQuantityFeeOption").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
          )) {
        reader.rewind()
        listingDetailsMultiQuantityFeeOption =
            ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.fromJson(reader, customScalarAdapters)
      } else {
        listingDetailsMultiQuantityFeeOption = null
      }
    }
    // missingField is reached only after every fragment has been parsed, so a response without id
    // still fails, just after the fragments are read.
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    // __typename, id and name are non-null past the checks above, while each fragment field stays
    // null unless its type matched.
    return GetListingQuery.DeliveryOption(
      __typename = __typename,
      id = id,
      name = name,
      listingDetailsPickupOptionFragment = listingDetailsPickupOptionFragment,
      listingDetailsSingleItemOptionFragment = listingDetailsSingleItemOptionFragment,
      listingDetailsFreeShippingOption = listingDetailsFreeShippingOption,
      listingDetailsToBeArrangedOption = listingDetailsToBeArrangedOption,
      listingDetailsCombinedShippingOption = listingDetailsCombinedShippingOption,
      listingDetailsMultiQuantityFeeOption = listingDetailsMultiQuantityFeeOption
    )
  }

  /**
   * Writes the scalar fields and then lets each non-null fragment adapter write its own fields
   * into the same object, so shared keys can be written more than once.
   */
  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.DeliveryOption,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    if (value.listingDetailsPickupOptionFragment != null) {
      ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.toJson(writer,
          customScalarAdapters, value.listingDetailsPickupOptionFragment)
    }

    if (value.listingDetailsSingleItemOptionFragment != null) {
      ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.toJson(writer,
          customScalarAdapters, value.listingDetailsSingleItemOptionFragment)
    }

    if (value.listingDetailsFreeShippingOption != null) {
      ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.toJson(writer,
          customScalarAdapters, value.listingDetailsFreeShippingOption)
    }

    if (value.listingDetailsToBeArrangedOption != null) {
      ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.toJson(writer,
          customScalarAdapters, value.listingDetailsToBeArrangedOption)
    }

    if (value.listingDetailsCombinedShippingOption != null) {
      ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.toJson(writer,
          customScalarAdapters, value.listingDetailsCombinedShippingOption)
    }

    if (value.listingDetailsMultiQuantityFeeOption != null) {
      ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.toJson(writer,
          customScalarAdapters, value.listingDetailsMultiQuantityFeeOption)
    }
  }

  /**
   * The order here defines the indexes matched in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")
}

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
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption
import nz.co.fenrevel.koru.fragment.`ListingDetailsCombinedShippingOptionImpl_ResponseAdapter$ListingDetailsCombinedShippingOption`
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption
import nz.co.fenrevel.koru.fragment.`ListingDetailsFreeShippingOptionImpl_ResponseAdapter$ListingDetailsFreeShippingOption`
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption
import nz.co.fenrevel.koru.fragment.`ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter$ListingDetailsFreeTextShippingOption`
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption
import nz.co.fenrevel.koru.fragment.`ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter$ListingDetailsMultiQuantityFeeOption`
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragment
import nz.co.fenrevel.koru.fragment.`ListingDetailsPickupOptionFragmentImpl_ResponseAdapter$ListingDetailsPickupOptionFragment`
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment
import nz.co.fenrevel.koru.fragment.`ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter$ListingDetailsSingleItemOptionFragment`
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption
import nz.co.fenrevel.koru.fragment.`ListingDetailsToBeArrangedOptionImpl_ResponseAdapter$ListingDetailsToBeArrangedOption`

/**
 * Adapter for a polymorphic delivery option. It reads __typename first, then fills each fragment
 * whose type condition matches that name.
 */
@Instrumented
public object `GetListingAcceptFixedPriceQuery_ResponseAdapter$DeliveryOptionsForPreference` :
    Adapter<GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference {
    var __typename: String? = null
    var listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? = null
    var listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? = null
    var listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? = null
    var listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption? = null
    var listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? = null
    var listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption? = null
    var listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption? = null
    // This loop reads only __typename. The loop ends on the first field that is not __typename, or
    // at the end of the object, so the fragment fields are left unread at this point.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every branch below depends on __typename, so an object without it fails here with
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    // evaluate checks whether __typename is among the listed possible types, taking skipped
    // variables and deferred fragments into account. Each check runs on its own, so any number of
    // fragments, including none, can be filled for one object.
    if(evaluate(possibleTypes("ToBeArrangedOption"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The reader has already moved past __typename. Rewinding lets each fragment adapter read
      // the whole object from its start, so every matching block must rewind before it parses.
      reader.rewind()
      listingDetailsToBeArrangedOption =
          `ListingDetailsToBeArrangedOptionImpl_ResponseAdapter$ListingDetailsToBeArrangedOption`.fromJson(reader,
          customScalarAdapters)
    }
    if(evaluate(possibleTypes("SingleItemOption"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingDetailsSingleItemOptionFragment =
          `ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter$ListingDetailsSingleItemOptionFragment`.fromJson(reader,
          customScalarAdapters)
    }
    if(evaluate(possibleTypes("PickupOption"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingDetailsPickupOptionFragment =
          `ListingDetailsPickupOptionFragmentImpl_ResponseAdapter$ListingDetailsPickupOptionFragment`.fromJson(reader,
          customScalarAdapters)
    }
    if(evaluate(possibleTypes("MultiQuantityFeeOption"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingDetailsMultiQuantityFeeOption =
          `ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter$ListingDetailsMultiQuantityFeeOption`.fromJson(reader,
          customScalarAdapters)
    }
    if(evaluate(possibleTypes("FreeShippingOption"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingDetailsFreeShippingOption =
          `ListingDetailsFreeShippingOptionImpl_ResponseAdapter$ListingDetailsFreeShippingOption`.fromJson(reader,
          customScalarAdapters)
    }
    if(evaluate(possibleTypes("CombinedShippingOption"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingDetailsCombinedShippingOption =
          `ListingDetailsCombinedShippingOptionImpl_ResponseAdapter$ListingDetailsCombinedShippingOption`.fromJson(reader,
          customScalarAdapters)
    }
    if(evaluate(possibleTypes("FreeTextOption"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingDetailsFreeTextShippingOption =
          `ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter$ListingDetailsFreeTextShippingOption`.fromJson(reader,
          customScalarAdapters)
    }
    // A fragment whose type did not match stays null. Callers have to test these fields rather
    // than assume one is set.
    return GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference(
      __typename = __typename,
      listingDetailsToBeArrangedOption = listingDetailsToBeArrangedOption,
      listingDetailsSingleItemOptionFragment = listingDetailsSingleItemOptionFragment,
      listingDetailsPickupOptionFragment = listingDetailsPickupOptionFragment,
      listingDetailsMultiQuantityFeeOption = listingDetailsMultiQuantityFeeOption,
      listingDetailsFreeShippingOption = listingDetailsFreeShippingOption,
      listingDetailsCombinedShippingOption = listingDetailsCombinedShippingOption,
      listingDetailsFreeTextShippingOption = listingDetailsFreeTextShippingOption
    )
  }

  /**
   * Writes __typename and then the fields of each non-null fragment into the same JSON object. A
   * null fragment writes nothing, so the output holds only what was read in.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.listingDetailsToBeArrangedOption?.let {
      `ListingDetailsToBeArrangedOptionImpl_ResponseAdapter$ListingDetailsToBeArrangedOption`.toJson(writer,
          customScalarAdapters, it)
    }
    value.listingDetailsSingleItemOptionFragment?.let {
      `ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter$ListingDetailsSingleItemOptionFragment`.toJson(writer,
          customScalarAdapters, it)
    }
    value.listingDetailsPickupOptionFragment?.let {
      `ListingDetailsPickupOptionFragmentImpl_ResponseAdapter$ListingDetailsPickupOptionFragment`.toJson(writer,
          customScalarAdapters, it)
    }
    value.listingDetailsMultiQuantityFeeOption?.let {
      `ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter$ListingDetailsMultiQuantityFeeOption`.toJson(writer,
          customScalarAdapters, it)
    }
    value.listingDetailsFreeShippingOption?.let {
      `ListingDetailsFreeShippingOptionImpl_ResponseAdapter$ListingDetailsFreeShippingOption`.toJson(writer,
          customScalarAdapters, it)
    }
    value.listingDetailsCombinedShippingOption?.let {
      `ListingDetailsCombinedShippingOptionImpl_ResponseAdapter$ListingDetailsCombinedShippingOption`.toJson(writer,
          customScalarAdapters, it)
    }
    value.listingDetailsFreeTextShippingOption?.let {
      `ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter$ListingDetailsFreeTextShippingOption`.toJson(writer,
          customScalarAdapters, it)
    }
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOptionImpl_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter

/**
 * Apollo adapter for delivery options; each option fragment is read only when the __typename matches its type
 */
@Instrumented
public object DeliveryOptionsForPreference : Adapter<GetListingBuyNowQuery.DeliveryOptionsForPreference> {
    /**
     * Only __typename is selected by name here; each option fragment adapter reads its own fields
     * after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then rereads the same object once for every option type that
     * typename matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters:
    CustomScalarAdapters): GetListingBuyNowQuery.DeliveryOptionsForPreference {
      var typename: String? = null
      // selectName returns 0 only for __typename; any other key or the end of the object stops the
      // loop, so the fragments read the rest.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Fails with IllegalStateException when the object has no __typename, since every type match
      // below depends on it.
      check(typename != null) {
        "__typename was not found"
      }
      // Each option stays null unless the typename matches; for a typename of "PickupOption" only
      // listingDetailsPickupOptionFragment is set.
      var listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? = null
      // evaluate also takes the false variables and deferred fragment ids, so a matching typename
      // can still leave an option null when a condition rules it out.
      if (possibleTypes(
            "ToBeArrangedOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is required because the typename loop already moved past the start; without it
        // the fragment adapter would miss the fields before the cursor.
        reader.rewind()
        listingDetailsToBeArrangedOption = ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(reader, customScalarAdapters)
      }
      var listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? = null
      if (possibleTypes(
            "SingleItemOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Every matched branch rewinds again, because the fragment adapter before it left the
        // reader at its own end position.
        reader.rewind()
        listingDetailsSingleItemOptionFragment = ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.fromJson(reader, customScalarAdapters)
      }
      var listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? = null
      if (possibleTypes(
            "PickupOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsPickupOptionFragment = ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.fromJson(reader, customScalarAdapters)
      }
      var listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption? = null
      if (possibleTypes(
            "MultiQuantityFeeOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsMultiQuantityFeeOption = ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.fromJson(reader, customScalarAdapters)
      }
      var listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? = null
      if (possibleTypes(
            "FreeShippingOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsFreeShippingOption = ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.fromJson(reader, customScalarAdapters)
      }
      var listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption? = null
      if (possibleTypes(
            "CombinedShippingOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsCombinedShippingOption = ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.fromJson(reader, customScalarAdapters)
      }
      var listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption? = null
      // The type name "FreeTextOption" differs from the fragment name
      // ListingDetailsFreeTextShippingOption; match on the type name.
      if (possibleTypes(
            "FreeTextOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsFreeTextShippingOption = ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.fromJson(reader, customScalarAdapters)
      }

      return GetListingBuyNowQuery.DeliveryOptionsForPreference(
          __typename=typename,
          listingDetailsToBeArrangedOption=listingDetailsToBeArrangedOption,
          listingDetailsSingleItemOptionFragment=listingDetailsSingleItemOptionFragment,
          listingDetailsPickupOptionFragment=listingDetailsPickupOptionFragment,
          listingDetailsMultiQuantityFeeOption=listingDetailsMultiQuantityFeeOption,
          listingDetailsFreeShippingOption=listingDetailsFreeShippingOption,
          listingDetailsCombinedShippingOption=listingDetailsCombinedShippingOption,
          listingDetailsFreeTextShippingOption=listingDetailsFreeTextShippingOption
      )
    }

    /**
     * Writes __typename and then the fields of each non-null option into the same object, in the
     * same order as fromJson reads them.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetListingBuyNowQuery.DeliveryOptionsForPreference
    ) {
      // __typename is written first so a reader doing the same typename scan finds it before the
      // option fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val listingDetailsToBeArrangedOption = value.listingDetailsToBeArrangedOption
      // Null options write nothing, so the output holds only the fields of the types that matched
      // on read.
      if (listingDetailsToBeArrangedOption != null) {
        ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.toJson(writer, customScalarAdapters, listingDetailsToBeArrangedOption)
      }
      val listingDetailsSingleItemOptionFragment = value.listingDetailsSingleItemOptionFragment
      if (listingDetailsSingleItemOptionFragment != null) {
        ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.toJson(writer, customScalarAdapters, listingDetailsSingleItemOptionFragment)
      }
      val listingDetailsPickupOptionFragment = value.listingDetailsPickupOptionFragment
      if (listingDetailsPickupOptionFragment != null) {
        ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.toJson(writer, customScalarAdapters, listingDetailsPickupOptionFragment)
      }
      val listingDetailsMultiQuantityFeeOption = value.listingDetailsMultiQuantityFeeOption
      if (listingDetailsMultiQuantityFeeOption != null) {
        ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.toJson(writer, customScalarAdapters, listingDetailsMultiQuantityFeeOption)
      }
      val listingDetailsFreeShippingOption = value.listingDetailsFreeShippingOption
      if (listingDetailsFreeShippingOption != null) {
        ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.toJson(writer, customScalarAdapters, listingDetailsFreeShippingOption)
      }
      val listingDetailsCombinedShippingOption = value.listingDetailsCombinedShippingOption
      if (listingDetailsCombinedShippingOption != null) {
        ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.toJson(writer, customScalarAdapters, listingDetailsCombinedShippingOption)
      }
      val listingDetailsFreeTextShippingOption = value.listingDetailsFreeTextShippingOption
      if (listingDetailsFreeTextShippingOption != null) {
        ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.toJson(writer, customScalarAdapters, listingDetailsFreeTextShippingOption)
      }

    }
  }

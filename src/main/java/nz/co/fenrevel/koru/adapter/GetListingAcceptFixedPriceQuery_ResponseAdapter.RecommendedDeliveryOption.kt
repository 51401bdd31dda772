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

/**
 * Adapter for the RecommendedDeliveryOption union. It reads __typename first, then decodes every
 * fragment whose type condition matches.
 */
@Instrumented
public object RecommendedDeliveryOption :
    Adapter<GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption> {
  /**
   * Only __typename is read in the first pass. All other fields belong to the fragments and are
   * read after a rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename_ = __typename
    // A missing __typename throws, because every branch below depends on it.
    check(__typename_ != null) { "__typename was not found" }
    // Each fragment has its own possibleTypes check. A typename that matches none, such as an
    // unknown new option type, gives a result with only __typename set and all fragments null.
    val _listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? =
        if (possibleTypes("ToBeArrangedOption").evaluate(
          customScalarAdapters.falseVariables,
          __typename_,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
        )
    ) {
      // rewind is needed before each fragment because the previous read, whether the typename pass
      // or an earlier fragment, left the reader at the end of the object. Removing a rewind makes
      // the next fragment see no fields.
      reader.rewind()
      ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(reader, customScalarAdapters)
    } else null

    // The checks are independent rather than an else-if chain. Each named type appears in only one
    // check here, so at most one fragment is non-null for a given typename.
    val _listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? =
        if (possibleTypes("SingleItemOption").evaluate(
          customScalarAdapters.falseVariables,
          __typename_,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
        )
    ) {
      reader.rewind()
      ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.fromJson(reader, customScalarAdapters)
    } else null

    val _listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? =
        if (possibleTypes("PickupOption").evaluate(
          customScalarAdapters.falseVariables,
          __typename_,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
        )
    ) {
      reader.rewind()
      ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.fromJson(reader, customScalarAdapters)
    } else null

    val _listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption? =
        if (possibleTypes("MultiQuantityFeeOption").evaluate(
          customScalarAdapters.falseVariables,
          __typename_,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
        )
    ) {
      reader.rewind()
      ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.fromJson(reader, customScalarAdapters)
    } else null

    val _listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? =
        if (possibleTypes("FreeShippingOption").evaluate(
          customScalarAdapters.falseVariables,
          __typename_,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
        )
    ) {
      reader.rewind()
      ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.fromJson(reader, customScalarAdapters)
    } else null

    val _listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption? =
        if (possibleTypes("CombinedShippingOption").evaluate(
          customScalarAdapters.falseVariables,
          __typename_,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
        )
    ) {
      reader.rewind()
      ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.fromJson(reader, customScalarAdapters)
    } else null

    // The type name checked is FreeTextOption, while the fragment is named
    // ListingDetailsFreeTextShippingOption. Fragment names need not equal type names.
    val _listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption? =
        if (possibleTypes("FreeTextOption").evaluate(
          customScalarAdapters.falseVariables,
          __typename_,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
        )
    ) {
      reader.rewind()
      ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.fromJson(reader, customScalarAdapters)
    } else null

    // Fragments that did not match are passed as null, and callers tell the variant apart by which
    // field is non-null.
    return GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption(
      __typename = __typename_,
      listingDetailsToBeArrangedOption = _listingDetailsToBeArrangedOption,
      listingDetailsSingleItemOptionFragment = _listingDetailsSingleItemOptionFragment,
      listingDetailsPickupOptionFragment = _listingDetailsPickupOptionFragment,
      listingDetailsMultiQuantityFeeOption = _listingDetailsMultiQuantityFeeOption,
      listingDetailsFreeShippingOption = _listingDetailsFreeShippingOption,
      listingDetailsCombinedShippingOption = _listingDetailsCombinedShippingOption,
      listingDetailsFreeTextShippingOption = _listingDetailsFreeTextShippingOption
    )
  }

  /**
   * Fields are written flat into one object. __typename comes first, then the fields of each
   * non-null fragment, in the same order fromJson reads them.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Null fragments are skipped rather than written, so the output holds only the fields of the
    // matching variant.
    if (value.listingDetailsToBeArrangedOption != null) {
      ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.toJson(writer, customScalarAdapters, value.listingDetailsToBeArrangedOption)
    }
    if (value.listingDetailsSingleItemOptionFragment != null) {
      ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.toJson(writer, customScalarAdapters, value.listingDetailsSingleItemOptionFragment)
    }
    if (value.listingDetailsPickupOptionFragment != null) {
      ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.toJson(writer, customScalarAdapters, value.listingDetailsPickupOptionFragment)
    }
    if (value.listingDetailsMultiQuantityFeeOption != null) {
      ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.toJson(writer, customScalarAdapters, value.listingDetailsMultiQuantityFeeOption)
    }
    if (value.listingDetailsFreeShippingOption != null) {
      ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.toJson(writer, customScalarAdapters, value.listingDetailsFreeShippingOption)
    }
    if (value.listingDetailsCombinedShippingOption != null) {
      ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.toJson(writer, customScalarAdapters, value.listingDetailsCombinedShippingOption)
    }
    if (value.listingDetailsFreeTextShippingOption != null) {
      ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.toJson(writer, customScalarAdapters, value.listingDetailsFreeTextShippingOption)
    }
  }
}

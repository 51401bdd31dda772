/*
 * Reads an object whose concrete type is given by its __typename and fills in only the fragment
 * that matches that type. fromJson first reads __typename alone. It then tests the name against
 * four type conditions, and on a match it rewinds the reader so that fragment's adapter can read
 * the same object again from the start. The reader must support rewind. toJson writes __typename
 * and then lets each non-null fragment add its fields to the same open object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented

object DeliveryOptionsAttributeValueFragmentImpl_ResponseAdapter {
  @Instrumented
object DeliveryOptionsAttributeValueFragment: Adapter<nz.co.fenrevel.koru.fragment.DeliveryOptionsAttributeValueFragment>  {
  /**
   * Only __typename is looked up in this first pass; the fragment adapters read every other field
   * after a rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.DeliveryOptionsAttributeValueFragment {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // None of the type checks below can run without a type name, so a missing __typename fails the
    // parse with IllegalStateException.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    var listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? = null
    // The check is true when __typename is among the listed types, here only PickupOption. For
    // example, a FreeShippingOption value skips this block, leaves this field null and is matched
    // by the third check instead.
    if (possibleTypes("PickupOption").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The first pass has already consumed names, so the reader goes back to the start of the
      // object before the fragment adapter reads it.
      reader.rewind()
      listingDetailsPickupOptionFragment =
          nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.fromJson(reader, customScalarAdapters)
    }

    var listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? = null
    if (possibleTypes("SingleItemOption").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingDetailsSingleItemOptionFragment =
          nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.fromJson(reader, customScalarAdapters)
    }

    var listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? = null
    if (possibleTypes("FreeShippingOption").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingDetailsFreeShippingOption =
          nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.fromJson(reader, customScalarAdapters)
    }

    var listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? = null
    // Each check names a single distinct type, so for any one __typename at most one of the four
    // fragment fields ends up non-null. An unrecognised type leaves all four null and returns only
    // the type name.
    if (possibleTypes("ToBeArrangedOption").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingDetailsToBeArrangedOption =
          nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(reader, customScalarAdapters)
    }

    return nz.co.fenrevel.koru.fragment.DeliveryOptionsAttributeValueFragment(
        __typename = __typename,
        listingDetailsPickupOptionFragment = listingDetailsPickupOptionFragment,
        listingDetailsSingleItemOptionFragment = listingDetailsSingleItemOptionFragment,
        listingDetailsFreeShippingOption = listingDetailsFreeShippingOption,
        listingDetailsToBeArrangedOption = listingDetailsToBeArrangedOption
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.DeliveryOptionsAttributeValueFragment,
  ) {
    // __typename is always written first; after it, each non-null fragment's adapter writes into
    // the same object, in the same order that fromJson checks them.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.listingDetailsPickupOptionFragment != null) {
      nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.toJson(writer, customScalarAdapters, value.listingDetailsPickupOptionFragment)
    }

    if (value.listingDetailsSingleItemOptionFragment != null) {
      nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.toJson(writer, customScalarAdapters, value.listingDetailsSingleItemOptionFragment)
    }

    if (value.listingDetailsFreeShippingOption != null) {
      nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.toJson(writer, customScalarAdapters, value.listingDetailsFreeShippingOption)
    }

    if (value.listingDetailsToBeArrangedOption != null) {
      nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.toJson(writer, customScalarAdapters, value.listingDetailsToBeArrangedOption)
    }
  }
}
}

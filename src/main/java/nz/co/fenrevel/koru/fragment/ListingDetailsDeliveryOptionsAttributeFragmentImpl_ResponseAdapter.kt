/*
 * Converts a delivery-options attribute fragment between GraphQL JSON and Kotlin objects, in both
 * directions. The top adapter reads `__typename`. If that type matches
 * `DeliveryOptionsAttributeValue`, it rewinds the reader and passes the same object to
 * `OnDeliveryOptionsAttributeValue`, which reads `key` and a list of options. Each list element
 * goes through `Option`, which reads `__typename` again and rewinds once for each matching option
 * type, so that type's own adapter can read the object. Writing follows the same order:
 * `__typename` first, then each non-null type-specific part adds its fields to the same JSON
 * object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ListingDetailsDeliveryOptionsAttributeFragmentImpl_ResponseAdapter {
  object ListingDetailsDeliveryOptionsAttributeFragment : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment> {
    /**
     * Only `__typename` is selected here; any other result from `selectName` ends the loop, so the
     * rest of the object is left for the type-specific adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename")

    /**
     * Opens no object itself, so the caller must already have entered the JSON object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment {
      var __typename: String? = null
      var _onDeliveryOptionsAttributeValue: nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.OnDeliveryOptionsAttributeValue? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-nullable string adapter is used because `__typename` must be present.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws `IllegalStateException` when the object ended without a `__typename`.
      check(__typename != null) {
        "__typename was not found"
      }

      // Tests whether `__typename` is in the listed possible types. For example,
      // `"DeliveryOptionsAttributeValue"` passes and the nested adapter runs, while any other name
      // leaves `_onDeliveryOptionsAttributeValue` null.
      if (possibleTypes("DeliveryOptionsAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed part of the object. Without the rewind, the nested
        // adapter would start mid-object and miss fields.
        reader.rewind()
        _onDeliveryOptionsAttributeValue = OnDeliveryOptionsAttributeValue.fromJson(reader, customScalarAdapters)
      }

      return nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment(
        __typename,
        _onDeliveryOptionsAttributeValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes no field name or object bounds, so the inline part's fields land in the same object
      // right after `__typename`.
      value.onDeliveryOptionsAttributeValue?.let { OnDeliveryOptionsAttributeValue.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnDeliveryOptionsAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.OnDeliveryOptionsAttributeValue> {
    /**
     * The index of each name in this list is the branch number used in `fromJson`.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.OnDeliveryOptionsAttributeValue {
      var key: String? = null
      var options: List<nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.Option>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null `key` stays null and is accepted, unlike `options`.
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `obj(true)` asks for each element object to be buffered, which is what lets `Option`
          // rewind within it. `list()` reads the surrounding JSON array.
          1 -> options = Option.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.OnDeliveryOptionsAttributeValue(
        key = key,
        options = options ?: missingField(reader, "options")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.OnDeliveryOptionsAttributeValue,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("options")
      // The same wrapping writes each `Option` as its own object inside the array.
      Option.obj(true).list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  object Option : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.Option> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename")

    /**
     * Each of the four parts below is set only when `__typename` passes that part's type check. An
     * unknown typename leaves all four null without error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.Option {
      var __typename: String? = null
      var _listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? = null
      var _listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? = null
      var _listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? = null
      var _listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // For `__typename` `"PickupOption"` only this check passes, so only the pickup fragment is
      // filled. Each check rewinds on its own, so every matching adapter reads the whole object
      // from its start.
      if (possibleTypes("PickupOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _listingDetailsPickupOptionFragment = ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("SingleItemOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _listingDetailsSingleItemOptionFragment = ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("FreeShippingOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _listingDetailsFreeShippingOption = ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ToBeArrangedOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _listingDetailsToBeArrangedOption = ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(reader, customScalarAdapters)
      }

      // Returns the typename together with whichever parts matched.
      return nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.Option(
        __typename = __typename,
        listingDetailsPickupOptionFragment = _listingDetailsPickupOptionFragment,
        listingDetailsSingleItemOptionFragment = _listingDetailsSingleItemOptionFragment,
        listingDetailsFreeShippingOption = _listingDetailsFreeShippingOption,
        listingDetailsToBeArrangedOption = _listingDetailsToBeArrangedOption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.Option,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null parts are skipped. Each present part writes its own fields after `__typename`, with
      // no nested object.
      value.listingDetailsPickupOptionFragment?.let { ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.toJson(writer, customScalarAdapters, it) }
      value.listingDetailsSingleItemOptionFragment?.let { ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.toJson(writer, customScalarAdapters, it) }
      value.listingDetailsFreeShippingOption?.let { ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.toJson(writer, customScalarAdapters, it) }
      value.listingDetailsToBeArrangedOption?.let { ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.toJson(writer, customScalarAdapters, it) }
    }
  }
}

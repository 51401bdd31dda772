package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

public object `AttributeValueImpl_ResponseAdapter$Option` : Adapter<AttributeValue.Option> {
  /**
   * Only __typename is read on this first pass; the fields for each concrete type are read by that
   * type's adapter after a rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.Option {
    var __typename: String? = null
    var onCombinedShippingOption: AttributeValue.OnCombinedShippingOption? = null
    var onFreeShippingOption: AttributeValue.OnFreeShippingOption? = null
    var onMultiQuantityFeeOption: AttributeValue.OnMultiQuantityFeeOption? = null
    var onPickupOption: AttributeValue.OnPickupOption? = null
    var onSingleItemOption: AttributeValue.OnSingleItemOption? = null
    var onToBeArrangedOption: AttributeValue.OnToBeArrangedOption? = null
    // Unlike the other adapters, this loop exits at the first name other than __typename, so
    // __typename has to come before any other field for the check below to pass.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    // Without __typename no fragment can be chosen, so parsing fails here with this message rather
    // than returning an option with every fragment null.
    check(__typename != null) {
      "__typename was not found"
    }
    // Each matching fragment re-reads the same object from the start.
    if (possibleTypes("CombinedShippingOption").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The rewind is needed because the earlier loop, or a previous fragment, has already moved
      // the reader past fields this fragment needs.
      reader.rewind()
      onCombinedShippingOption = `AttributeValueImpl_ResponseAdapter$OnCombinedShippingOption`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("FreeShippingOption").evaluate(customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onFreeShippingOption = `AttributeValueImpl_ResponseAdapter$OnFreeShippingOption`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("MultiQuantityFeeOption").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onMultiQuantityFeeOption = `AttributeValueImpl_ResponseAdapter$OnMultiQuantityFeeOption`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("PickupOption").evaluate(customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onPickupOption = `AttributeValueImpl_ResponseAdapter$OnPickupOption`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("SingleItemOption").evaluate(customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onSingleItemOption = `AttributeValueImpl_ResponseAdapter$OnSingleItemOption`.fromJson(reader,
          customScalarAdapters)
    }
    // The checks are independent, not else-if: every type condition that evaluate accepts gets its
    // own fragment, and each one rewinds and reads the whole object again.
    if (possibleTypes("ToBeArrangedOption").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onToBeArrangedOption = `AttributeValueImpl_ResponseAdapter$OnToBeArrangedOption`.fromJson(reader,
          customScalarAdapters)
    }
    // At most the matching fragments are set; for a __typename that none of the six types accept,
    // all of them stay null and only __typename is returned.
    return AttributeValue.Option(
      __typename = __typename,
      onCombinedShippingOption = onCombinedShippingOption,
      onFreeShippingOption = onFreeShippingOption,
      onMultiQuantityFeeOption = onMultiQuantityFeeOption,
      onPickupOption = onPickupOption,
      onSingleItemOption = onSingleItemOption,
      onToBeArrangedOption = onToBeArrangedOption
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.Option
  ) {
    // __typename is written first, matching the read order that fromJson relies on.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each non-null fragment writes its own fields into the same object, so when two fragments
    // share a field, such as id, the name is written once per fragment.
    if (value.onCombinedShippingOption != null) {
      `AttributeValueImpl_ResponseAdapter$OnCombinedShippingOption`.toJson(writer, customScalarAdapters,
          value.onCombinedShippingOption)
    }
    if (value.onFreeShippingOption != null) {
      `AttributeValueImpl_ResponseAdapter$OnFreeShippingOption`.toJson(writer, customScalarAdapters,
          value.onFreeShippingOption)
    }
    if (value.onMultiQuantityFeeOption != null) {
      `AttributeValueImpl_ResponseAdapter$OnMultiQuantityFeeOption`.toJson(writer, customScalarAdapters,
          value.onMultiQuantityFeeOption)
    }
    if (value.onPickupOption != null) {
      `AttributeValueImpl_ResponseAdapter$OnPickupOption`.toJson(writer, customScalarAdapters,
          value.onPickupOption)
    }
    if (value.onSingleItemOption != null) {
      `AttributeValueImpl_ResponseAdapter$OnSingleItemOption`.toJson(writer, customScalarAdapters,
          value.onSingleItemOption)
    }
    if (value.onToBeArrangedOption != null) {
      `AttributeValueImpl_ResponseAdapter$OnToBeArrangedOption`.toJson(writer, customScalarAdapters,
          value.onToBeArrangedOption)
    }
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.evaluate

@com.newrelic.agent.android.instrumentation.Instrumented
public object ProductSellProcessItemImpl_ResponseAdapter_ProductSellProcessItem :
    com.apollographql.apollo.api.Adapter<ProductSellProcessItem> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      ProductSellProcessItem {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename =
            com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without __typename cannot be matched to a type, so it fails here with this
    // message.
    checkNotNull(__typename) {
      "__typename was not found" 
    }
    // Only read the inline fragment when the object's type matches it
    val onProductSellProcessItem = if(com.apollographql.apollo.api.possibleTypes("ProductSellProcessItem").evaluate(
            customScalarAdapters.falseVariables,
            __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // selectName has already consumed the fields, so rewind before the fragment adapter reads
      // them again.
      reader.rewind()
      ProductSellProcessItemImpl_ResponseAdapter_OnProductSellProcessItem.fromJson(reader,
          customScalarAdapters)
    } else {
      // For any other concrete type the fragment stays null and its fields are ignored.
      null
    }

    return ProductSellProcessItem(
      __typename = __typename,
      onProductSellProcessItem = onProductSellProcessItem
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: ProductSellProcessItem
  ) {
    writer.name("__typename")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing, so the output then holds only __typename.
    if (value.onProductSellProcessItem != null) {
      ProductSellProcessItemImpl_ResponseAdapter_OnProductSellProcessItem.toJson(writer, customScalarAdapters, value.onProductSellProcessItem)
    }
  }
}

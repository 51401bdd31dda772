package nz.co.fenrevel.koru.fragment

@com.newrelic.agent.android.instrumentation.Instrumented
public object ProductSellProcessItemImpl_ResponseAdapter_Attribute : com.apollographql.apollo.api.Adapter<ProductSellProcessItem.Attribute> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      ProductSellProcessItem.Attribute {
    var __typename: kotlin.String? = null
    // selectName returns the index of a known key, skips keys it does not know, and gives -1 once
    // the object ends, which breaks the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename =
            com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields live in the same object, so read it again from the start
    reader.rewind()
    val simpleSellProcessItem =
        ProductSellProcessItemImpl_ResponseAdapter_SimpleSellProcessItem.fromJson(reader,
        customScalarAdapters)

    // __typename is required, so a response without it fails here and no half-built Attribute is
    // returned.
    if (__typename == null) com.apollographql.apollo.api.missingField(reader, "__typename")
    return ProductSellProcessItem.Attribute(
      __typename = __typename,
      simpleSellProcessItem = simpleSellProcessItem
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: ProductSellProcessItem.Attribute
  ) {
    writer.name("__typename")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object as __typename, not nested under a
    // separate key.
    ProductSellProcessItemImpl_ResponseAdapter_SimpleSellProcessItem.toJson(
        writer,
        customScalarAdapters,
        value.simpleSellProcessItem
    )
  }
}

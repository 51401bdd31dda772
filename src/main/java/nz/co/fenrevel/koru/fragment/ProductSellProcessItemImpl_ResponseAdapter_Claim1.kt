package nz.co.fenrevel.koru.fragment

@com.newrelic.agent.android.instrumentation.Instrumented
public object ProductSellProcessItemImpl_ResponseAdapter_Claim1 :
    com.apollographql.apollo.api.Adapter<ProductSellProcessItem.Claim1> {
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      ProductSellProcessItem.Claim1 {
    var key: kotlin.String? = null
    var `value`: kotlin.String? = null
    while (true) {
      // Indexes follow RESPONSE_NAMES: 0 is "key" and 1 is "value". Any other key is skipped.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key =
            com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> `value` =
            com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either field missing raises an error, so a Claim1 always holds both strings.
    if (key == null) com.apollographql.apollo.api.missingField(reader, "key")
    if (`value` == null) com.apollographql.apollo.api.missingField(reader, "value")
    return ProductSellProcessItem.Claim1(
      key = key,
      `value` = `value`
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: ProductSellProcessItem.Claim1
  ) {
    writer.name("key")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.key)
        
    writer.name("value")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

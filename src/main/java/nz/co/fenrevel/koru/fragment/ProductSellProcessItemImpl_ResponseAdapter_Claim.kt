package nz.co.fenrevel.koru.fragment

@com.newrelic.agent.android.instrumentation.Instrumented
public object ProductSellProcessItemImpl_ResponseAdapter_Claim : com.apollographql.apollo.api.Adapter<ProductSellProcessItem.Claim> {
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      ProductSellProcessItem.Claim {
    var key: kotlin.String? = null
    var `value`: kotlin.String? = null
    // Keys may arrive in any order. Index 0 is "key" and index 1 is "value", following
    // RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key =
            com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> `value` =
            com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. A missing or null one raises an error here rather than building a
    // Claim with nulls.
    if (key == null) com.apollographql.apollo.api.missingField(reader, "key")
    if (`value` == null) com.apollographql.apollo.api.missingField(reader, "value")
    return ProductSellProcessItem.Claim(
      key = key,
      `value` = `value`
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: ProductSellProcessItem.Claim
  ) {
    // Both keys are always written, in the same order as RESPONSE_NAMES.
    writer.name("key")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.key)
        
    writer.name("value")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

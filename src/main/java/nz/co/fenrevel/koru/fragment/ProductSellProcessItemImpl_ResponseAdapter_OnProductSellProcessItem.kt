package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@com.newrelic.agent.android.instrumentation.Instrumented
public object ProductSellProcessItemImpl_ResponseAdapter_OnProductSellProcessItem : com.apollographql.apollo.api.Adapter<ProductSellProcessItem.OnProductSellProcessItem> {
  private val RESPONSE_NAMES: List<String> = listOf("claims", "extras", "attributes")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      ProductSellProcessItem.OnProductSellProcessItem {
    var claims: List<ProductSellProcessItem.Claim>? = null
    var extras: List<ProductSellProcessItem.Extra>? = null
    var attributes: List<ProductSellProcessItem.Attribute>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only claims is nullable here. extras and attributes must be present lists.
        0 -> claims =
            ProductSellProcessItemImpl_ResponseAdapter_Claim.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> extras =
            ProductSellProcessItemImpl_ResponseAdapter_Extra.obj().list().fromJson(reader,
            customScalarAdapters)
        // obj(true) makes each attribute buffered, so the Attribute adapter can rewind and read
        // the same element twice.
        2 -> attributes =
            ProductSellProcessItemImpl_ResponseAdapter_Attribute.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // extras and attributes missing or null is an error. claims may stay null.
    if (extras == null) com.apollographql.apollo.api.missingField(reader, "extras")
    if (attributes == null) com.apollographql.apollo.api.missingField(reader, "attributes")
    return ProductSellProcessItem.OnProductSellProcessItem(
      claims = claims,
      extras = extras,
      attributes = attributes
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: ProductSellProcessItem.OnProductSellProcessItem
  ) {
    writer.name("claims")
    ProductSellProcessItemImpl_ResponseAdapter_Claim.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.claims)
    writer.name("extras")
    ProductSellProcessItemImpl_ResponseAdapter_Extra.obj().list().toJson(writer,
        customScalarAdapters, value.extras)
    writer.name("attributes")
    // The buffered flag must match the one used when reading, so the Attribute adapter can rewind
    // its own object.
    ProductSellProcessItemImpl_ResponseAdapter_Attribute.obj(true).list().toJson(writer,
        customScalarAdapters, value.attributes)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@com.newrelic.agent.android.instrumentation.Instrumented
public object ProductSellProcessItemImpl_ResponseAdapter_Extra : com.apollographql.apollo.api.Adapter<ProductSellProcessItem.Extra> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "type", "displayComponent", "claims")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      ProductSellProcessItem.Extra {
    var id: kotlin.String? = null
    var type: nz.co.fenrevel.koru.type.SellProcessItemType? = null
    var displayComponent: nz.co.fenrevel.koru.type.DisplayComponent? = null
    var claims: List<ProductSellProcessItem.Claim1>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id =
            com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> type =
            nz.co.fenrevel.koru.type.adapter.SellProcessItemType_ResponseAdapter.fromJson(reader,
            customScalarAdapters)
        // displayComponent is decoded by its own type adapter, so a value that adapter does not
        // know is handled there, not here.
        2 -> displayComponent = nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter.fromJson(reader,
            customScalarAdapters)
        // claims may be absent or null and stays null in that case. When it is present, each
        // element must be an object.
        3 -> claims =
            ProductSellProcessItemImpl_ResponseAdapter_Claim1.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // id, type and displayComponent are required. claims is left out of these checks because it
    // may be null.
    if (id == null) com.apollographql.apollo.api.missingField(reader, "id")
    if (type == null) com.apollographql.apollo.api.missingField(reader, "type")
    if (displayComponent == null) com.apollographql.apollo.api.missingField(reader, "displayComponent")
    return ProductSellProcessItem.Extra(
      id = id,
      type = type,
      displayComponent = displayComponent,
      claims = claims
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: ProductSellProcessItem.Extra
  ) {
    writer.name("id")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    nz.co.fenrevel.koru.type.adapter.SellProcessItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("displayComponent")
    nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayComponent)
    // "claims" is always written, including as null when the value has none.
    writer.name("claims")
    ProductSellProcessItemImpl_ResponseAdapter_Claim1.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.claims)
  }
}

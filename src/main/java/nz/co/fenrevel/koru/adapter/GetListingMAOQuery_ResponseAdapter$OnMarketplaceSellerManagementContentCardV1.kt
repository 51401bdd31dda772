package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
public object `GetListingMAOQuery_ResponseAdapter$OnMarketplaceSellerManagementContentCardV1` :
    Adapter<GetListingMAOQuery.OnMarketplaceSellerManagementContentCardV1> {
  private val RESPONSE_NAMES: List<String> = listOf("itemDetailsAttributes")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingMAOQuery.OnMarketplaceSellerManagementContentCardV1 {
    var itemDetailsAttributes: List<GetListingMAOQuery.ItemDetailsAttribute>? = null

    while (true) {
      val __fieldCondition = reader.selectName(RESPONSE_NAMES)
      when (__fieldCondition) {
        0 ->
          itemDetailsAttributes =
            `GetListingMAOQuery_ResponseAdapter$ItemDetailsAttribute`.obj(
            true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key gives a null list, not an error, since nothing here is required.
    return GetListingMAOQuery.OnMarketplaceSellerManagementContentCardV1(
        itemDetailsAttributes = itemDetailsAttributes
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingMAOQuery.OnMarketplaceSellerManagementContentCardV1,
  ) {
    writer.name("itemDetailsAttributes")
    `GetListingMAOQuery_ResponseAdapter$ItemDetailsAttribute`.obj(
        true).list().nullable().toJson(writer, customScalarAdapters, value.itemDetailsAttributes)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
object `GetListingBuyNowQuery_ResponseAdapter$AfterPayDetails` : Adapter<GetListingBuyNowQuery.AfterPayDetails> {
  private val RESPONSE_NAMES: List<String> = listOf("helpLinkInformation", "shippingExcludedAfterPayDisplayInformation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingBuyNowQuery.AfterPayDetails {
    var _helpLinkInformation: GetListingBuyNowQuery.HelpLinkInformation? = null
    var _shippingExcludedAfterPayDisplayInformation: GetListingBuyNowQuery.ShippingExcludedAfterPayDisplayInformation? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) marks the nested adapter as buffered, so it may read fields in any order and
        // rewind for fragments; toJson must pass the same flag.
        0 -> _helpLinkInformation = `GetListingBuyNowQuery_ResponseAdapter$HelpLinkInformation`.obj(true).fromJson(reader, customScalarAdapters)
        // Plain obj() streams the nested object with no buffering.
        1 -> _shippingExcludedAfterPayDisplayInformation = `GetListingBuyNowQuery_ResponseAdapter$ShippingExcludedAfterPayDisplayInformation`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are non-null in the model, so either one absent from the response makes
    // missingField throw instead of returning a partial object.
    return GetListingBuyNowQuery.AfterPayDetails(
      helpLinkInformation = _helpLinkInformation ?: missingField(reader, "helpLinkInformation"),
      shippingExcludedAfterPayDisplayInformation = _shippingExcludedAfterPayDisplayInformation ?: missingField(reader, "shippingExcludedAfterPayDisplayInformation")
    )
  }

  /**
   * Fields are written in the same order as RESPONSE_NAMES, so reading the output back goes
   * through selectName indices 0 then 1.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.AfterPayDetails
  ) {
    writer.name("helpLinkInformation")
    `GetListingBuyNowQuery_ResponseAdapter$HelpLinkInformation`.obj(true).toJson(writer, customScalarAdapters, value.helpLinkInformation)

    writer.name("shippingExcludedAfterPayDisplayInformation")
    `GetListingBuyNowQuery_ResponseAdapter$ShippingExcludedAfterPayDisplayInformation`.obj().toJson(writer, customScalarAdapters, value.shippingExcludedAfterPayDisplayInformation)
  }
}

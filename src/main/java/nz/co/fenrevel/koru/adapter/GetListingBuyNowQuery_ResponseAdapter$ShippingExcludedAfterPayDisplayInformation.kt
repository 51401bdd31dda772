package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
object `GetListingBuyNowQuery_ResponseAdapter$ShippingExcludedAfterPayDisplayInformation` : Adapter<GetListingBuyNowQuery.ShippingExcludedAfterPayDisplayInformation> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "numberOfInstallments",
      "helpLinkInformation"
  )

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.ShippingExcludedAfterPayDisplayInformation {
    var _numberOfInstallments: GetListingBuyNowQuery.NumberOfInstallments? = null
    var _helpLinkInformation: GetListingBuyNowQuery.HelpLinkInformation1? = null
    while (true) {
      // selectName returns the index of the next name in RESPONSE_NAMES, so list order must match
      // the when branches; any other value ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _numberOfInstallments = `GetListingBuyNowQuery_ResponseAdapter$NumberOfInstallments`.obj().fromJson(reader, customScalarAdapters)
        // obj(true) passes true to the nested adapter, unlike the plain obj() used for
        // numberOfInstallments.
        1 -> _helpLinkInformation = `GetListingBuyNowQuery_ResponseAdapter$HelpLinkInformation1`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop leaves a field null when its name never appeared; missingField reports that instead
    // of building an object with a null.
    if (_numberOfInstallments == null) {
      missingField(reader, "numberOfInstallments")
    }
    if (_helpLinkInformation == null) {
      missingField(reader, "helpLinkInformation")
    }
    return GetListingBuyNowQuery.ShippingExcludedAfterPayDisplayInformation(_numberOfInstallments, _helpLinkInformation)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.ShippingExcludedAfterPayDisplayInformation) {
    // Fields are written in the same order as RESPONSE_NAMES.
    writer.name("numberOfInstallments") 
    `GetListingBuyNowQuery_ResponseAdapter$NumberOfInstallments`.obj().toJson(writer, customScalarAdapters, value.numberOfInstallments)

    writer.name("helpLinkInformation") 
    `GetListingBuyNowQuery_ResponseAdapter$HelpLinkInformation1`.obj(true).toJson(writer, customScalarAdapters, value.helpLinkInformation)
  }
}

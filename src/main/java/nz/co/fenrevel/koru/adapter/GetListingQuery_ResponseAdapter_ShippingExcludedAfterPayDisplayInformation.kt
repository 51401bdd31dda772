package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object GetListingQuery_ResponseAdapter_ShippingExcludedAfterPayDisplayInformation : Adapter<GetListingQuery.ShippingExcludedAfterPayDisplayInformation> {
  /**
   * Indices returned by selectName map to these positions, so list order and the when branches
   * must stay aligned.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "installmentAmount",
    "numberOfInstallments"
  )

  /**
   * Both nested objects are required; obj() reads each as a full JSON object through its own
   * adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.ShippingExcludedAfterPayDisplayInformation {
    var installmentAmount: GetListingQuery.InstallmentAmount? = null
    var numberOfInstallments: GetListingQuery.NumberOfInstallments? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> installmentAmount = GetListingQuery_ResponseAdapter_InstallmentAmount.obj().fromJson(reader, customScalarAdapters)
        1 -> numberOfInstallments = GetListingQuery_ResponseAdapter_NumberOfInstallments.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Either object missing from the response raises missingField rather than building the value
    // with a hole.
    return GetListingQuery.ShippingExcludedAfterPayDisplayInformation(
      installmentAmount = installmentAmount ?: missingField(reader, "installmentAmount"),
      numberOfInstallments = numberOfInstallments ?: missingField(reader, "numberOfInstallments")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.ShippingExcludedAfterPayDisplayInformation) {
    writer.name("installmentAmount")
    GetListingQuery_ResponseAdapter_InstallmentAmount.obj().toJson(writer, customScalarAdapters, value.installmentAmount)

    writer.name("numberOfInstallments")
    GetListingQuery_ResponseAdapter_NumberOfInstallments.obj().toJson(writer, customScalarAdapters, value.numberOfInstallments)

  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

@Instrumented
object `GetListingForPurchaseQuery_ResponseAdapter$YourAutoBid` : Adapter<GetListingForPurchaseQuery.YourAutoBid> {
  /**
   * Order matters: selectName returns 0 for valid, 1 for createdAt, 2 for maxAmount, matching the
   * branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("valid", "createdAt", "maxAmount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingForPurchaseQuery.YourAutoBid {
    // Nullable holders record which fields were seen; a field stays null until its key is read.
    var _valid: Boolean? = null
    var _createdAt: Instant? = null
    var _maxAmount: Double? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
        2 -> _maxAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Each required field throws through missingField when absent, so a YourAutoBid is never built
    // partly filled.
    val valid = _valid ?: missingField(
           reader,
        "valid"
        )
    val createdAt = _createdAt ?: missingField(
           reader,
        "createdAt"
        )
    val maxAmount = _maxAmount ?: missingField(
           reader,
        "maxAmount"
        )
    return GetListingForPurchaseQuery.YourAutoBid(
      valid,
      createdAt,
      maxAmount
    )
  }

  /**
   * Writes all three fields unconditionally in the same order as RESPONSE_NAMES; no null handling
   * is needed since the properties are non-null here.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForPurchaseQuery.YourAutoBid,
  ) {
    writer.name("valid")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)

    writer.name("createdAt")
    // createdAt goes through JavaInstantAdapter so the Instant is written in that adapter's string
    // form.
    JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)

    writer.name("maxAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
  }
}

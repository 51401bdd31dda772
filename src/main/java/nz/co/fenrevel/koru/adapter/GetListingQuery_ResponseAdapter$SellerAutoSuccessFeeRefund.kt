package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.GetListingQuery

object `GetListingQuery_ResponseAdapter$SellerAutoSuccessFeeRefund` : Adapter<GetListingQuery.SellerAutoSuccessFeeRefund> {
  /**
   * The misspelt eligbileListingIds must stay as written, because it is the key matched in the
   * response and written back out.
   */
  private val RESPONSE_NAMES = listOf(
  "isAllowed",
  "isValid",
  "eligbileListingIds"
  )

  /**
   * isAllowed and eligbileListingIds are required; isValid is nullable and is passed through even
   * when the key is absent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                                                                                      GetListingQuery.SellerAutoSuccessFeeRefund {
    var isAllowed: kotlin.Boolean? = null
    var isValid: kotlin.Boolean? = null
    var eligbileListingIds: List<kotlin.String>? = null

    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // NullableBooleanAdapter accepts a JSON null here, unlike BooleanAdapter for isAllowed.
        1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The list itself is required but may be empty; an empty array still satisfies the
        // missing-field check below.
        2 -> eligbileListingIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return GetListingQuery.SellerAutoSuccessFeeRefund(
      isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
      isValid = isValid,
      eligbileListingIds = eligbileListingIds ?: missingField(reader, "eligbileListingIds")
    )
  }

  override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingQuery.SellerAutoSuccessFeeRefund
  ) {
    writer.name("isAllowed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

    writer.name("isValid")
    // A null isValid is written as an explicit JSON null, so the key is always present in the
    // output.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

    writer.name("eligbileListingIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.eligbileListingIds)
  }
}

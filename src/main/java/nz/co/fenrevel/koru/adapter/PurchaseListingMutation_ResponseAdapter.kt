/*
 * Parses the purchase-listing mutation's JSON response into PurchaseListingMutation.Data and
 * writes it back out. Data reads the purchaseListing field, which may be null, and passes its
 * object to the PurchaseListing adapter. That adapter reads id, which may be null, and koruId,
 * which must be present. toJson writes the same two levels with the same field names.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.PurchaseListingMutation

object PurchaseListingMutation_ResponseAdapter {
  object Data : Adapter<PurchaseListingMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "purchaseListing"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseListingMutation.Data {
      var _purchaseListing: PurchaseListingMutation.PurchaseListing? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _purchaseListing = PurchaseListing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val purchaseListing_ = _purchaseListing
      return PurchaseListingMutation.Data(purchaseListing_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PurchaseListingMutation.Data) {
      writer.name("purchaseListing")
      // A null purchaseListing is written as JSON null rather than being skipped, so the key is
      // always present in the output.
      PurchaseListing.obj().nullable().toJson(writer, customScalarAdapters, value.purchaseListing)
    }
  }

  object PurchaseListing : Adapter<PurchaseListingMutation.PurchaseListing> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "koruId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseListingMutation.PurchaseListing {
      var _id: String? = null
      var _koruId: String? = null
      // selectName returns 0 for id and 1 for koruId, so the two fields may arrive in either
      // order. Any other result stops reading.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // koruId uses the non-null StringAdapter, unlike id, so a JSON null there is rejected.
          1 -> _koruId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id
      // If koruId never appeared, missingField raises an error naming the field instead of
      // building an object with no koruId.
      val koruId_ = _koruId ?: missingField(reader, "koruId")
      return PurchaseListingMutation.PurchaseListing(
        id = id_,
        koruId = koruId_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PurchaseListingMutation.PurchaseListing) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("koruId")
      StringAdapter.toJson(writer, customScalarAdapters, value.koruId)
    }
  }
}

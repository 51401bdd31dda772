package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.UpdatePurchaseBuyerInformationMutation

/**
 * Reads and writes the data of UpdatePurchaseBuyerInformationMutation, whose response field is
 * named setPurchaseBuyerInformation.
 */
object `UpdatePurchaseBuyerInformationMutation_ResponseAdapter$Data` : Adapter<UpdatePurchaseBuyerInformationMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "setPurchaseBuyerInformation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePurchaseBuyerInformationMutation.Data {
    var setPurchaseBuyerInformation: UpdatePurchaseBuyerInformationMutation.SetPurchaseBuyerInformation?
        = null
    while (true) {
      // Index 0 matches "setPurchaseBuyerInformation"; any other result ends the loop, so the list
      // order must follow the when branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setPurchaseBuyerInformation =
            `UpdatePurchaseBuyerInformationMutation_ResponseAdapter$SetPurchaseBuyerInformation`.obj()
        .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null field fails here, so Data never holds null.
    if (setPurchaseBuyerInformation == null) missingField(reader, "setPurchaseBuyerInformation")
    return UpdatePurchaseBuyerInformationMutation.Data(
        setPurchaseBuyerInformation = setPurchaseBuyerInformation,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePurchaseBuyerInformationMutation.Data,
  ) {

      // The JSON key is setPurchaseBuyerInformation, not the mutation's own name.
      writer.name("setPurchaseBuyerInformation")
      `UpdatePurchaseBuyerInformationMutation_ResponseAdapter$SetPurchaseBuyerInformation`.obj()
      .toJson(writer, customScalarAdapters, value.setPurchaseBuyerInformation)
  }
}

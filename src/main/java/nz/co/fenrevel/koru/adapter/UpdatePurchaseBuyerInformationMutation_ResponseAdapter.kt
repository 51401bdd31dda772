/*
 * Converts the JSON response of the purchase buyer information mutation to and from its Kotlin
 * model. Data reads the single setPurchaseBuyerInformation key and passes that nested object,
 * through obj(), to SetPurchaseBuyerInformation, which reads the boolean success. Both readers
 * loop over selectName and then call missingField for any required value that is still null. As a
 * result, a response missing either key throws instead of producing a partial model. Each toJson
 * walks the same path in reverse.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.UpdatePurchaseBuyerInformationMutation

public object UpdatePurchaseBuyerInformationMutation_ResponseAdapter {
  object Data : Adapter<UpdatePurchaseBuyerInformationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "setPurchaseBuyerInformation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePurchaseBuyerInformationMutation.Data {
      var setPurchaseBuyerInformation: UpdatePurchaseBuyerInformationMutation.SetPurchaseBuyerInformation?
          = null
      while (true) {
        // selectName returns the index of the matched name in RESPONSE_NAMES, and any other result
        // ends the loop, so keys are consumed until this object's fields run out.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the nested object's braces around the fields that
          // SetPurchaseBuyerInformation reads.
          0 -> setPurchaseBuyerInformation =
              UpdatePurchaseBuyerInformationMutation_ResponseAdapter.SetPurchaseBuyerInformation.obj()
          .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so Data is only built when the nested result object was present.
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

        writer.name("setPurchaseBuyerInformation")
        UpdatePurchaseBuyerInformationMutation_ResponseAdapter.SetPurchaseBuyerInformation.obj()
        .toJson(writer, customScalarAdapters, value.setPurchaseBuyerInformation)
    }
  }

  object SetPurchaseBuyerInformation : Adapter<UpdatePurchaseBuyerInformationMutation.SetPurchaseBuyerInformation> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePurchaseBuyerInformationMutation.SetPurchaseBuyerInformation {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"success":true} gives success = true, while {} reaches missingField and
      // throws.
      if (success == null) missingField(reader, "success")
      return UpdatePurchaseBuyerInformationMutation.SetPurchaseBuyerInformation(
          success = success,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePurchaseBuyerInformationMutation.SetPurchaseBuyerInformation,
    ) {

        // Only the name and value are written here; the surrounding braces come from the obj()
        // wrapper that Data uses.
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

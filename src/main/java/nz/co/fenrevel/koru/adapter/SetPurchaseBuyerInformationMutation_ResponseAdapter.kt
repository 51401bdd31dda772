/*
 * Maps the JSON response of SetPurchaseBuyerInformationMutation to its Kotlin types and back. The
 * Data adapter reads one top-level field and delegates its nested object to the
 * SetPurchaseBuyerInformation adapter, which holds only a Boolean. Both readers share one pattern:
 * they loop on selectName, store the value found at index 0, and leave the loop on any other
 * index. Then they throw through missingField if the value was never seen. The writers emit the
 * same field names, so a written response reads back unchanged.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.SetPurchaseBuyerInformationMutation

public object SetPurchaseBuyerInformationMutation_ResponseAdapter {
  object Data : Adapter<SetPurchaseBuyerInformationMutation.Data> {
    /**
     * selectName reports matches by position in this list, which is why the when branch tests for
     * 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "setPurchaseBuyerInformation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPurchaseBuyerInformationMutation.Data {
      // Null here marks that the field has not been read yet; the check after the loop relies on
      // it.
      var setPurchaseBuyerInformation: SetPurchaseBuyerInformationMutation.SetPurchaseBuyerInformation? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper lets the nested adapter read the enclosing braces of the nested
          // object as well as its fields.
          0 -> setPurchaseBuyerInformation =
              SetPurchaseBuyerInformationMutation_ResponseAdapter.SetPurchaseBuyerInformation.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Because missingField never returns, the value is smart-cast to non-null for the
      // constructor call.
      if (setPurchaseBuyerInformation == null) missingField(reader, "setPurchaseBuyerInformation")
      return SetPurchaseBuyerInformationMutation.Data(
          setPurchaseBuyerInformation = setPurchaseBuyerInformation,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPurchaseBuyerInformationMutation.Data,
    ) {

        writer.name("setPurchaseBuyerInformation")
        // Writing through obj() mirrors fromJson, so the nested value comes out wrapped in its own
        // object.
        SetPurchaseBuyerInformationMutation_ResponseAdapter.SetPurchaseBuyerInformation.obj().toJson(
          writer, customScalarAdapters, value.setPurchaseBuyerInformation)
    }
  }

  object SetPurchaseBuyerInformation : Adapter<SetPurchaseBuyerInformationMutation.SetPurchaseBuyerInformation> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPurchaseBuyerInformationMutation.SetPurchaseBuyerInformation {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object that arrives without success is refused here instead of yielding a result with
      // no flag.
      if (success == null) missingField(reader, "success")
      return SetPurchaseBuyerInformationMutation.SetPurchaseBuyerInformation(
          success = success,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPurchaseBuyerInformationMutation.SetPurchaseBuyerInformation,
    ) {

        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

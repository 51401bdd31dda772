/*
 * Converts the buyer-information fragment between JSON and its Kotlin type. fromJson collects four
 * string fields by name from the current object and then builds the value. toJson writes the same
 * four keys back in a fixed order. Only deliveryAddressName may be null; the other three must be
 * present and non-null, or parsing fails.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

public object PurchaseBuyerInformationImpl_ResponseAdapter {
  @Instrumented
  object PurchaseBuyerInformation : Adapter<nz.co.fenrevel.koru.fragment.PurchaseBuyerInformation> {
    /**
     * Positions in this list are the indices selectName returns, so the when branches below depend
     * on this order; adding or reordering a name means renumbering them.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "deliveryAddress",
      "deliveryAddressName",
      "deliveryInstructions",
      "phoneNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PurchaseBuyerInformation {
      var deliveryAddress: String? = null
      var deliveryAddressName: String? = null
      var deliveryInstructions: String? = null
      var phoneNumber: String? = null
      // Fields may arrive in any order, and each match overwrites its local; the loop ends once
      // selectName yields an index the when does not handle.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deliveryAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null and an absent key both leave deliveryAddressName null, which is why it
          // gets no missingField check below.
          1 -> deliveryAddressName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> deliveryInstructions = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required local still null here was never read, so missingField raises an error naming
      // that field instead of building a partial value.
      return nz.co.fenrevel.koru.fragment.PurchaseBuyerInformation(
        deliveryAddress = deliveryAddress ?: missingField(reader, "deliveryAddress"),
        deliveryAddressName = deliveryAddressName,
        deliveryInstructions = deliveryInstructions ?: missingField(reader, "deliveryInstructions"),
        phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.PurchaseBuyerInformation) {
      writer.name("deliveryAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.deliveryAddress)
      writer.name("deliveryAddressName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryAddressName)
      writer.name("deliveryInstructions")
      StringAdapter.toJson(writer, customScalarAdapters, value.deliveryInstructions)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}

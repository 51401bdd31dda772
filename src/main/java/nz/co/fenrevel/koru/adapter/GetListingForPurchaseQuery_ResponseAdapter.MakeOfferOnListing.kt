package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

/**
 * Maps the MakeOfferOnListing object; isAllowed is required while isValid may be null or absent.
 */
@Instrumented
internal object `GetListingForPurchaseQuery_ResponseAdapter$MakeOfferOnListing` :
    Adapter<GetListingForPurchaseQuery.MakeOfferOnListing> {
  private val RESPONSE_NAMES: List<String> = listOf("isAllowed", "isValid")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingForPurchaseQuery.MakeOfferOnListing {
    var isAllowed: Boolean? = null
    var isValid: Boolean? = null
    while(true) {
      // selectName returns the index of the next known key in RESPONSE_NAMES, so the order of that
      // list fixes the branch numbers; any other result ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without isAllowed fails here instead of building an object with a null required
    // field.
    if (isAllowed == null) {
      throw missingField(reader, "isAllowed")
    }
    return GetListingForPurchaseQuery.MakeOfferOnListing(
    isAllowed = isAllowed,
    isValid = isValid
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForPurchaseQuery.MakeOfferOnListing
  ) {
    writer.name("isAllowed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
    // isValid is always written, as JSON null when the value is null.
    writer.name("isValid")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
  }
}

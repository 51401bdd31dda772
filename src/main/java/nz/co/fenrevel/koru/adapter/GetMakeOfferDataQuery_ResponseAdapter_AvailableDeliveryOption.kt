package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.fragment.`DeliveryOptionsAttributeValueFragmentImpl_ResponseAdapter$DeliveryOptionsAttributeValueFragment`

@Instrumented
public object `GetMakeOfferDataQuery_ResponseAdapter$AvailableDeliveryOption` :
    Adapter<GetMakeOfferDataQuery.AvailableDeliveryOption> {
  /**
   * Listing only __typename makes the first loop stop at the first other key, leaving the rest for
   * the fragment.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      GetMakeOfferDataQuery.AvailableDeliveryOption {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // read the same object again for the fragment's fields
    reader.rewind()
    // The fragment is parsed from the whole object, not a sub-object, so its fields share one
    // level with __typename.
    val _tmp_deliveryOptionsAttributeValueFragment =
        `DeliveryOptionsAttributeValueFragmentImpl_ResponseAdapter$DeliveryOptionsAttributeValueFragment`.fromJson(reader,
        customScalarAdapters)
    // __typename is required; a missing value fails only after the fragment has been read.
    if(__typename == null) {
      missingField(reader, "__typename")
    }
    return GetMakeOfferDataQuery.AvailableDeliveryOption(
      __typename = __typename,
      deliveryOptionsAttributeValueFragment = _tmp_deliveryOptionsAttributeValueFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMakeOfferDataQuery.AvailableDeliveryOption
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written flat into the current object, after __typename.
    `DeliveryOptionsAttributeValueFragmentImpl_ResponseAdapter$DeliveryOptionsAttributeValueFragment`.toJson(writer,
        customScalarAdapters, value.deliveryOptionsAttributeValueFragment)
  }
}

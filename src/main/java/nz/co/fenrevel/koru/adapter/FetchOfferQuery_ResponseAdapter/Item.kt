package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * One offer entry. The id may be null, while the content view and the delivery option are
 * required.
 */
@Instrumented
public object Item : Adapter<FetchOfferQuery.Item> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "offerContentView", "deliveryOption")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.Item {
    var _id: String? = null
    var _offerContentView: FetchOfferQuery.OfferContentView? = null
    var _deliveryOption: FetchOfferQuery.DeliveryOption1? = null
    while (true) {
      // The index follows RESPONSE_NAMES: 0 is id, 1 is offerContentView, and 2 is deliveryOption.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _offerContentView = OfferContentView.obj().fromJson(reader,
            customScalarAdapters)
        // This uses DeliveryOption1, the name-only shape, not the fuller DeliveryOption found
        // under the offer card.
        2 -> _deliveryOption = DeliveryOption1.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The id is not checked and passes through as null when it is absent.
    val id = _id
    val offerContentView = _offerContentView
    // A missing content view throws, so every Item that is returned has one.
    if (offerContentView == null) {
      missingField(reader, "offerContentView")
    }
    val deliveryOption = _deliveryOption
    if (deliveryOption == null) {
      missingField(reader, "deliveryOption")
    }
    return FetchOfferQuery.Item(
      id = id,
      offerContentView = offerContentView,
      deliveryOption = deliveryOption
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.Item
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("offerContentView")
    OfferContentView.obj().toJson(writer, customScalarAdapters,
        value.offerContentView)
    writer.name("deliveryOption")
    DeliveryOption1.obj().toJson(writer, customScalarAdapters,
        value.deliveryOption)
  }
}

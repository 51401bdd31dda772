package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * Wrapper holding the required offer card for one offer.
 */
@Instrumented
public object OfferContentView : Adapter<FetchOfferQuery.OfferContentView> {
  private val RESPONSE_NAMES: List<String> = listOf("offerRecipientCard")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.OfferContentView {
    var _offerRecipientCard: FetchOfferQuery.OfferRecipientCard? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The card adapter is wrapped in obj() but not nullable(), so a JSON null here fails to
        // parse instead of being accepted.
        0 -> _offerRecipientCard = OfferRecipientCard.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    val offerRecipientCard = _offerRecipientCard
    // A missing card throws through missingField.
    if (offerRecipientCard == null) {
      missingField(reader, "offerRecipientCard")
    }
    return FetchOfferQuery.OfferContentView(
      offerRecipientCard = offerRecipientCard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.OfferContentView
  ) {
    writer.name("offerRecipientCard")
    OfferRecipientCard.obj().toJson(writer, customScalarAdapters,
        value.offerRecipientCard)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import java.io.IOException

/**
 * Reads a card that has a single required message field.
 */
@Instrumented
object FixedPriceOfferRelistContentCard : Adapter<GetListingQuery.FixedPriceOfferRelistContentCard>
    {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.FixedPriceOfferRelistContentCard {
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter rejects a JSON null, so a null message fails at this point.
        0 -> message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    // This check only catches the case where the message key is absent altogether.
    if (message == null) {
      Assertions.missingField(reader, "message")
    }
    return GetListingQuery.FixedPriceOfferRelistContentCard(
      message = message
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.FixedPriceOfferRelistContentCard,
  ) {
    writer.name("message")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  private val RESPONSE_NAMES: List<String> = listOf("message")
}

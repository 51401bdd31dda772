package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import java.io.IOException
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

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
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    // This check only catches the case where the message key is absent altogether.
    if (message == null) {
      missingField(reader, "message")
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
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  private val RESPONSE_NAMES: List<String> = listOf("message")
}

/*
 * Reads and writes the response of AfterPayCheckoutForFixedPriceOfferMutation. Data requires the
 * "afterPayCheckoutForFixedPriceOffer" object and passes it to the inner adapter, with obj()
 * handling the object boundaries. The inner adapter reads one optional "redirectCheckoutUrl". That
 * value is a custom scalar converted between JSON and java.net.URI by KoruURLAdapter. Wrapping it
 * in nullable() lets a JSON null through as a null URI instead of reaching the scalar adapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AfterPayCheckoutForFixedPriceOfferMutation
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import java.net.URI

@Instrumented
internal object AfterPayCheckoutForFixedPriceOfferMutation_ResponseAdapter {
  @Instrumented
  object Data : Adapter<AfterPayCheckoutForFixedPriceOfferMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("afterPayCheckoutForFixedPriceOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AfterPayCheckoutForFixedPriceOfferMutation.Data {
      // Starts as null so that a response without this key is caught by missingField below, rather
      // than yielding a Data with nothing inside.
      var afterPayCheckoutForFixedPriceOffer:
          AfterPayCheckoutForFixedPriceOfferMutation.AfterPayCheckoutForFixedPriceOffer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> afterPayCheckoutForFixedPriceOffer =
              AfterPayCheckoutForFixedPriceOffer.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike the inner URL, this field is mandatory: if its key never appeared, missingField
      // fails the parse.
      return AfterPayCheckoutForFixedPriceOfferMutation.Data(
        afterPayCheckoutForFixedPriceOffer = afterPayCheckoutForFixedPriceOffer
            ?: missingField(reader, "afterPayCheckoutForFixedPriceOffer")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AfterPayCheckoutForFixedPriceOfferMutation.Data,
    ) {
      writer.name("afterPayCheckoutForFixedPriceOffer")
      AfterPayCheckoutForFixedPriceOffer.obj().toJson(writer, customScalarAdapters,
          value.afterPayCheckoutForFixedPriceOffer)
    }
  }

  @Instrumented
  object AfterPayCheckoutForFixedPriceOffer :
      Adapter<AfterPayCheckoutForFixedPriceOfferMutation.AfterPayCheckoutForFixedPriceOffer> {
    private val RESPONSE_NAMES: List<String> = listOf("redirectCheckoutUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AfterPayCheckoutForFixedPriceOfferMutation.AfterPayCheckoutForFixedPriceOffer {
      var redirectCheckoutUrl: URI? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // KoruURLAdapter is referenced directly rather than looked up in customScalarAdapters,
          // which is still passed through to it.
          0 -> redirectCheckoutUrl = KoruURLAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No missingField check applies here, so callers get a null redirectCheckoutUrl both when
      // the key is absent and when it is JSON null.
      return AfterPayCheckoutForFixedPriceOfferMutation.AfterPayCheckoutForFixedPriceOffer(
        redirectCheckoutUrl = redirectCheckoutUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AfterPayCheckoutForFixedPriceOfferMutation.AfterPayCheckoutForFixedPriceOffer,
    ) {
      writer.name("redirectCheckoutUrl")
      // The same nullable wrapper is used on output, so a null URI is written as JSON null under
      // the field name.
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters,
          value.redirectCheckoutUrl)
    }
  }
}

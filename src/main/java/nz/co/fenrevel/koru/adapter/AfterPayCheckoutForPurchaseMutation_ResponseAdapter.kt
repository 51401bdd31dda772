/*
 * Maps the response of the checkout mutation for a purchase to and from JSON with Apollo adapters,
 * in two levels. The outer Data adapter owns the single afterPayCheckoutForPurchase field and
 * delegates its object to the inner adapter. The inner one handles redirectCheckoutUrl as a
 * nullable URI through KoruURLAdapter. Reading collects values while names match and builds the
 * result only afterwards; writing emits the same names in the same order.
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
import java.net.URI
import nz.co.fenrevel.koru.AfterPayCheckoutForPurchaseMutation
import nz.co.fenrevel.koru.scalars.KoruURLAdapter

public object AfterPayCheckoutForPurchaseMutation_ResponseAdapter {
  @Instrumented
  object AfterPayCheckoutForPurchase : Adapter<AfterPayCheckoutForPurchaseMutation.AfterPayCheckoutForPurchase> {
    private val RESPONSE_NAMES: List<String> = listOf("redirectCheckoutUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AfterPayCheckoutForPurchaseMutation.AfterPayCheckoutForPurchase {
      // Left null when the response omits the field; the result accepts that, so no missingField
      // check follows.
      var _redirectCheckoutUrl: URI? = null
      loop@ while (true) {
        // Index 0 stands for the first entry of RESPONSE_NAMES; every other result leaves the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redirectCheckoutUrl = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AfterPayCheckoutForPurchaseMutation.AfterPayCheckoutForPurchase(
        redirectCheckoutUrl = _redirectCheckoutUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AfterPayCheckoutForPurchaseMutation.AfterPayCheckoutForPurchase
    ) {
      writer.name("redirectCheckoutUrl")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.redirectCheckoutUrl)
    }
  }

  @Instrumented
  object Data : Adapter<AfterPayCheckoutForPurchaseMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("afterPayCheckoutForPurchase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AfterPayCheckoutForPurchaseMutation.Data {
      var _afterPayCheckoutForPurchase: AfterPayCheckoutForPurchaseMutation.AfterPayCheckoutForPurchase? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object and runs the inner adapter's field loop
          // for what lies between them.
          0 -> _afterPayCheckoutForPurchase =
              AfterPayCheckoutForPurchaseMutation_ResponseAdapter.AfterPayCheckoutForPurchase.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AfterPayCheckoutForPurchaseMutation.Data(
        afterPayCheckoutForPurchase = _afterPayCheckoutForPurchase ?: missingField(reader, "afterPayCheckoutForPurchase")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AfterPayCheckoutForPurchaseMutation.Data
    ) {
      writer.name("afterPayCheckoutForPurchase")
      // Written through the same obj() adapter that fromJson reads with, so the output has the
      // shape fromJson expects.
      AfterPayCheckoutForPurchaseMutation_ResponseAdapter.AfterPayCheckoutForPurchase.obj().toJson(writer, customScalarAdapters, value.afterPayCheckoutForPurchase)
    }
  }
}

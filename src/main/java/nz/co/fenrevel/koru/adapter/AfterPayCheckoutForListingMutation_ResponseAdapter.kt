/*
 * Converts the response of the checkout mutation for a listing between JSON and its Kotlin types
 * through Apollo's Adapter interface. Data handles the top level and hands the
 * afterPayCheckoutForListing object to the nested adapter. That adapter reads and writes only
 * redirectCheckoutUrl, a URI converted by KoruURLAdapter. Each fromJson gathers fields into local
 * variables while the reader yields listed names. It builds the result once the loop ends, which
 * is also when required fields are checked.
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
import nz.co.fenrevel.koru.AfterPayCheckoutForListingMutation
import nz.co.fenrevel.koru.scalars.KoruURLAdapter

public object AfterPayCheckoutForListingMutation_ResponseAdapter {
  @Instrumented
  object AfterPayCheckoutForListing : Adapter<AfterPayCheckoutForListingMutation.AfterPayCheckoutForListing> {
    private val RESPONSE_NAMES: List<String> = listOf("redirectCheckoutUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AfterPayCheckoutForListingMutation.AfterPayCheckoutForListing {
      var _redirectCheckoutUrl: URI? = null
      loop@ while (true) {
        // selectName gives the field's position in RESPONSE_NAMES, so the branch numbers must
        // follow the list order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through nullable(), a JSON null becomes a null URI without reaching KoruURLAdapter; if
          // the name repeats, the later value wins.
          0 -> _redirectCheckoutUrl = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AfterPayCheckoutForListingMutation.AfterPayCheckoutForListing(
        redirectCheckoutUrl = _redirectCheckoutUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AfterPayCheckoutForListingMutation.AfterPayCheckoutForListing
    ) {
      // Only the fields are written here; the caller's obj() wrapper adds the surrounding braces.
      writer.name("redirectCheckoutUrl")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.redirectCheckoutUrl)
    }
  }

  @Instrumented
  object Data : Adapter<AfterPayCheckoutForListingMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("afterPayCheckoutForListing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AfterPayCheckoutForListingMutation.Data {
      var _afterPayCheckoutForListing: AfterPayCheckoutForListingMutation.AfterPayCheckoutForListing? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _afterPayCheckoutForListing =
              AfterPayCheckoutForListingMutation_ResponseAdapter.AfterPayCheckoutForListing.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, naming the field, so a response that lacks afterPayCheckoutForListing
      // yields no Data.
      return AfterPayCheckoutForListingMutation.Data(
        afterPayCheckoutForListing = _afterPayCheckoutForListing ?: missingField(reader, "afterPayCheckoutForListing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AfterPayCheckoutForListingMutation.Data
    ) {
      writer.name("afterPayCheckoutForListing")
      AfterPayCheckoutForListingMutation_ResponseAdapter.AfterPayCheckoutForListing.obj().toJson(writer, customScalarAdapters, value.afterPayCheckoutForListing)
    }
  }
}

/*
 * Converts the service fee learn-more fragment between JSON and its data classes, with one adapter
 * object per class. The top-level adapter reads named fields into nullable locals and hands the
 * nested rates object to the Rates adapter. The Rates adapter in turn reads the rate items as a
 * list through the RateItem adapter. After its loop, each adapter requires every field to have
 * been seen, or missingField is raised. toJson mirrors this, writing the same names in a fixed
 * order through the same nested adapters.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.scalars.KoruURLAdapter

@Instrumented
object ServiceFeeLearnMoreFragmentImpl_ResponseAdapter {
  @Instrumented
  object ServiceFeeLearnMoreFragment :
      Adapter<nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment> {
    /**
     * Order matters here: selectName returns a position in this list, so each index in the when
     * below must match it. For example, the key "rates" yields 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("body",
        "dismissLabel", "learnMoreLink", "learnMoreUri", "rates", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment {
      // Each local starts as null so that a field missing from the JSON can be detected after the
      // loop instead of silently getting a default.
      var body: String? = null
      var dismissLabel: String? = null
      var learnMoreLink: String? = null
      var learnMoreUri: URI? = null
      var rates: nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment.Rates? = null
      var title: String? = null

      // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop
      // stops once selectName returns an index that is not handled below.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dismissLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> learnMoreLink = StringAdapter.fromJson(reader, customScalarAdapters)
          // The URI is decoded by the app's own scalar adapter rather than by StringAdapter.
          3 -> learnMoreUri = KoruURLAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Rates adapter so that the nested JSON object is opened and closed
          // around its field loop.
          4 -> rates = Rates.obj().fromJson(reader, customScalarAdapters)
          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any field that is still null here stops parsing through missingField, which is given the
      // key, so the non-null constructor never receives a gap.
      return nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment(
        body = body ?: missingField(reader, "body"),
        dismissLabel = dismissLabel ?: missingField(reader, "dismissLabel"),
        learnMoreLink = learnMoreLink ?: missingField(reader, "learnMoreLink"),
        learnMoreUri = learnMoreUri ?: missingField(reader, "learnMoreUri"),
        rates = rates ?: missingField(reader, "rates"),
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment
    ) {
      // Only name/value pairs are written here; opening and closing the enclosing object is left
      // to the caller.
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("dismissLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.dismissLabel)
      writer.name("learnMoreLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.learnMoreLink)
      writer.name("learnMoreUri")
      KoruURLAdapter.toJson(writer, customScalarAdapters, value.learnMoreUri)
      writer.name("rates")
      // This uses the same obj() wrapper as fromJson, so the braces of the nested object are
      // written here.
      Rates.obj().toJson(writer, customScalarAdapters, value.rates)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  @Instrumented
  object Rates : Adapter<nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment.Rates> {
    /**
     * Indices 0 to 2 must line up with the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("purchaseRangeHeader",
        "serviceFeeHeader", "rateItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment.Rates {
      var purchaseRangeHeader: String? = null
      var serviceFeeHeader: String? = null
      var rateItems: List<nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment.RateItem>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchaseRangeHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> serviceFeeHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the obj()-wrapped RateItem adapter to each
          // element; an empty array yields an empty list.
          2 -> rateItems =
              RateItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rateItems is only checked for presence, so an empty list passes.
      return nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment.Rates(
        purchaseRangeHeader = purchaseRangeHeader ?: missingField(reader, "purchaseRangeHeader"),
        serviceFeeHeader = serviceFeeHeader ?: missingField(reader, "serviceFeeHeader"),
        rateItems = rateItems ?: missingField(reader, "rateItems")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment.Rates
    ) {
      writer.name("purchaseRangeHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.purchaseRangeHeader)
      writer.name("serviceFeeHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceFeeHeader)
      writer.name("rateItems")
      // Writes rateItems as a JSON array in list order.
      RateItem.obj().list().toJson(writer, customScalarAdapters, value.rateItems)
    }
  }

  @Instrumented
  object RateItem : Adapter<nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment.RateItem> {
    private val RESPONSE_NAMES: List<String> = listOf("purchaseRange",
        "serviceFee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment.RateItem {
      var purchaseRange: String? = null
      var serviceFee: String? = null

      // This loop has the same shape as the other adapters: keys in any order, the last value
      // wins, and it exits on any index other than 0 or 1.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchaseRange = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> serviceFee = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both strings are required, so a rate item lacking either one makes the parse fail.
      return nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment.RateItem(
        purchaseRange = purchaseRange ?: missingField(reader, "purchaseRange"),
        serviceFee = serviceFee ?: missingField(reader, "serviceFee")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ServiceFeeLearnMoreFragment.RateItem
    ) {
      // Field order here is fixed and need not match the order in which the keys were read.
      writer.name("purchaseRange")
      StringAdapter.toJson(writer, customScalarAdapters, value.purchaseRange)
      writer.name("serviceFee")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceFee)
    }
  }
}

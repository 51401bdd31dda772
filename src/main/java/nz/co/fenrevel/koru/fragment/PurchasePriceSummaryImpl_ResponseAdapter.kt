/*
 * Parses and writes the price-summary fragment, whose buyerPriceTotal object and each
 * priceComponents element embed a further fragment. The top-level adapter hands each nested object
 * to BuyerPriceTotal or PriceComponent wrapped with obj(true), which buffers that object. The
 * buffering lets those adapters read __typename, rewind, and have the embedded fragment's adapter
 * read the same object again from its start. On output, each nested adapter writes __typename and
 * then the fragment's own keys into one flat JSON object, not a nested one.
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

public object PurchasePriceSummaryImpl_ResponseAdapter {
  @Instrumented
  object BuyerPriceTotal : Adapter<nz.co.fenrevel.koru.fragment.PurchasePriceSummary.BuyerPriceTotal> {
    /**
     * Only __typename is matched here; every other key in the object is left for the fragment
     * adapter to read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.PurchasePriceSummary.BuyerPriceTotal {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start
      reader.rewind()
      val listingDetailsTotalPriceFragment =
          ListingDetailsTotalPriceFragmentImpl_ResponseAdapter.ListingDetailsTotalPriceFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment adapter has run, so any error raised inside
      // the fragment surfaces before a missing __typename would.
      return nz.co.fenrevel.koru.fragment.PurchasePriceSummary.BuyerPriceTotal(
        __typename = __typename ?: missingField(reader, "__typename"),
        listingDetailsTotalPriceFragment = listingDetailsTotalPriceFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.PurchasePriceSummary.BuyerPriceTotal) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() call precedes this, so the fragment writes its keys straight into the object
      // that already holds __typename.
      ListingDetailsTotalPriceFragmentImpl_ResponseAdapter.ListingDetailsTotalPriceFragment.toJson(writer, customScalarAdapters, value.listingDetailsTotalPriceFragment)
    }
  }

  /**
   * Mirrors BuyerPriceTotal but embeds the price-component fragment; it also rewinds, so it too
   * must be reached through a buffered obj(true) wrapper.
   */
  @Instrumented
  object PriceComponent : Adapter<nz.co.fenrevel.koru.fragment.PurchasePriceSummary.PriceComponent> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.PurchasePriceSummary.PriceComponent {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start
      reader.rewind()
      val listingDetailsPriceComponentFragment =
          ListingDetailsPriceComponentFragmentImpl_ResponseAdapter.ListingDetailsPriceComponentFragment.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.PurchasePriceSummary.PriceComponent(
        __typename = __typename ?: missingField(reader, "__typename"),
        listingDetailsPriceComponentFragment = listingDetailsPriceComponentFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.PurchasePriceSummary.PriceComponent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListingDetailsPriceComponentFragmentImpl_ResponseAdapter.ListingDetailsPriceComponentFragment.toJson(writer, customScalarAdapters, value.listingDetailsPriceComponentFragment)
    }
  }

  @Instrumented
  object PurchasePriceSummary : Adapter<nz.co.fenrevel.koru.fragment.PurchasePriceSummary> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "buyerPriceTotal",
      "priceComponents"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.PurchasePriceSummary {
      // Both locals start null so that missingField can tell a key that never appeared from one
      // that was parsed.
      var buyerPriceTotal: nz.co.fenrevel.koru.fragment.PurchasePriceSummary.BuyerPriceTotal? = null
      var priceComponents: List<nz.co.fenrevel.koru.fragment.PurchasePriceSummary.PriceComponent>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) rather than obj() is needed here: BuyerPriceTotal calls rewind, which works
          // only on the buffered object this wrapper provides.
          0 -> buyerPriceTotal =
              PurchasePriceSummaryImpl_ResponseAdapter.BuyerPriceTotal.obj(true).fromJson(reader, customScalarAdapters)
          // Each list element gets its own buffered object, so a list of three components means
          // three separate rewinds. Neither the list nor its elements are wrapped in nullable(),
          // so a JSON null in either place is rejected.
          1 -> priceComponents =
              PurchasePriceSummaryImpl_ResponseAdapter.PriceComponent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.PurchasePriceSummary(
        buyerPriceTotal = buyerPriceTotal ?: missingField(reader, "buyerPriceTotal"),
        priceComponents = priceComponents ?: missingField(reader, "priceComponents")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: nz.co.fenrevel.koru.fragment.PurchasePriceSummary) {
      writer.name("buyerPriceTotal")
      // obj wraps each nested value in its own JSON object; inside it the nested adapter writes
      // __typename followed by its fragment's keys.
      PurchasePriceSummaryImpl_ResponseAdapter.BuyerPriceTotal.obj(true).toJson(writer, customScalarAdapters, value.buyerPriceTotal)
      writer.name("priceComponents")
      PurchasePriceSummaryImpl_ResponseAdapter.PriceComponent.obj(true).list().toJson(writer, customScalarAdapters, value.priceComponents)
    }
  }
}

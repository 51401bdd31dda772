/*
 * Converts the combined shipping option fragment and its nested cost between JSON and the data
 * classes. When reading, each adapter matches incoming keys against its RESPONSE_NAMES list and
 * stores each matched value in a nullable local. Once no further listed key turns up, it calls
 * missingField for any value that never arrived, so every constructor argument is non-null. The
 * outer adapter reads and writes the cost object by wrapping the Cost adapter with obj(), which
 * opens and closes the nested JSON object around it. Writing emits name and value pairs in a fixed
 * order, while the caller opens and closes the enclosing object itself.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ListingDetailsCombinedShippingOptionImpl_ResponseAdapter {
  @Instrumented
  object Cost : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption.Cost> {
    /**
     * Position in this list is the index selectName returns, so it must stay in step with the when
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption.Cost {
      var amount: Double? = null
      loop@while (true) {
        // Each pass consumes one field, and a key repeated in the JSON overwrites the earlier
        // value; any result outside the listed indices ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField never returns normally, which is what lets amount be used as non-null in the
      // constructor call.
      if (amount == null) {
        missingField(reader, "amount")
      }

      return nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption.Cost(
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption.Cost
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  @Instrumented
  object ListingDetailsCombinedShippingOption : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "validForLocationNodeIds", "cost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption {
      var id: String? = null
      var name: String? = null
      var validForLocationNodeIds: List<String>? = null
      var cost: nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption.Cost? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array of strings; an empty array gives an empty list, which still passes
          // the null check below.
          2 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> cost = Cost.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (validForLocationNodeIds == null) {
        missingField(reader, "validForLocationNodeIds")
      }
      if (cost == null) {
        missingField(reader, "cost")
      }

      return nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption(
        id = id,
        name = name,
        validForLocationNodeIds = validForLocationNodeIds,
        cost = cost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
      writer.name("cost")
      Cost.obj().toJson(writer, customScalarAdapters, value.cost)
    }
  }
}

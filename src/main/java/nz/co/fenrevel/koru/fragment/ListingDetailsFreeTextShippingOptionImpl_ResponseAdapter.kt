/*
 * Converts the free-text shipping option fragment between JSON and its data classes. The outer
 * adapter reads id, name, description and cost in any order and passes the nested cost object to
 * the Cost adapter through obj(). Every field is required, so a missing one stops parsing with an
 * error. toJson writes the fields in fixed order without opening or closing the enclosing object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter {
  @Instrumented
  public object Cost : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption.Cost> {
    /**
     * Index 0 returned by selectName maps to "amount" in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption.Cost {
      var amount: Double? = null
      // The loop runs until selectName returns something other than a listed index; a repeated
      // name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An amount of 0.0 is kept, because only a null amount triggers missingField.
      return nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption.Cost(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption.Cost,
    ) {
      // Only the name and value are written; obj() adds the surrounding braces.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  @Instrumented
  public object ListingDetailsFreeTextShippingOption :
      Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption> {
    /**
     * The order of these names fixes the indexes 0 to 3 used by the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "description",
      "cost",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var cost: nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption.Cost? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested cost object around the Cost adapter's field reads.
          3 -> cost = Cost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With all four fields required, for example {"id":"x","name":"y","cost":{"amount":3.0}}
      // throws through missingField for "description".
      return nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        description = description ?: missingField(reader, "description"),
        cost = cost ?: missingField(reader, "cost")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and none are skipped since all
      // values are non-null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("cost")
      Cost.obj().toJson(writer, customScalarAdapters, value.cost)
    }
  }
}

/*
 * Converts the price summary fragment between Apollo JSON and its model types, in both directions.
 * The outer adapter walks the five named fields and hands each nested object to a child adapter
 * through obj(true), which buffers that object so the child can read it twice. Each child reads
 * __typename, rewinds, and passes the same object to the shared price summary component adapter,
 * so all five price lines carry the same component shape. Only total is required; the other four
 * are wrapped in nullable() and may come back as null.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

public object PriceSummaryModelImpl_ResponseAdapter {
  @Instrumented
  public object PriceSummaryModel : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryModel> {
    /**
     * The index selectName returns is the position in this list, and the when branches in fromJson
     * match on 0 to 4, so reordering or inserting a name shifts every branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "base",
      "buySidePromotion",
      "delivery",
      "tax",
      "total"
    )

    /**
     * Fields are gathered in whatever order the JSON gives them; if a name appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryModel {
      var base: nz.co.fenrevel.koru.fragment.PriceSummaryModel.Base? = null
      var buySidePromotion: nz.co.fenrevel.koru.fragment.PriceSummaryModel.BuySidePromotion? = null
      var delivery: nz.co.fenrevel.koru.fragment.PriceSummaryModel.Delivery? = null
      var tax: nz.co.fenrevel.koru.fragment.PriceSummaryModel.Tax? = null
      var total: nz.co.fenrevel.koru.fragment.PriceSummaryModel.Total? = null
      // Each branch consumes its value before the next selectName call, and the loop ends as soon
      // as selectName returns an index outside 0 to 4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null base instead of handing it to the object
          // adapter; a key that never appears also leaves base null, since the variable starts
          // that way.
          0 -> base = Base.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> buySidePromotion =
              BuySidePromotion.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> delivery = Delivery.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> tax = Tax.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // total has no nullable() wrapper, so unlike the other four fields it must hold an
          // object.
          4 -> total = Total.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, input {"total": {...}} gives a model with base, buySidePromotion, delivery
      // and tax all null, while input with no total key reaches missingField, which throws instead
      // of returning a model.
      return nz.co.fenrevel.koru.fragment.PriceSummaryModel(
        base = base,
        buySidePromotion = buySidePromotion,
        delivery = delivery,
        tax = tax,
        total = total ?: missingField(reader, "total")
      )
    }

    /**
     * Writes the five names in the same order as RESPONSE_NAMES, with null for absent optional
     * parts; only names and values are written here, so the caller must already have opened the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.PriceSummaryModel) {
      writer.name("base")
      Base.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.base)

      writer.name("buySidePromotion")
      BuySidePromotion.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.buySidePromotion)

      writer.name("delivery")
      Delivery.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.delivery)

      writer.name("tax")
      Tax.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.tax)

      writer.name("total")
      // value.total is non-null in the model type, so no nullable() wrapper is needed when writing
      // it.
      Total.obj(true)
          .toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Reads an object that obj(true) has already opened and buffered, and the rewind in fromJson
   * relies on that buffering for its second pass over the same fields.
   */
  @Instrumented
  public object Base : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryModel.Base> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryModel.Base {
      var __typename: String? = null
      // Only __typename is captured in this first pass; any other keys in the object are left for
      // the component adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment's fields are read from the same object again
      reader.rewind()
      val priceSummaryComponent = PriceSummaryComponentImpl_ResponseAdapter.PriceSummaryComponent.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the component adapter has run, so a missing typename
      // still throws, but only once the second pass has finished.
      return nz.co.fenrevel.koru.fragment.PriceSummaryModel.Base(
        __typename = __typename ?: missingField(reader, "__typename"),
        priceSummaryComponent = priceSummaryComponent
      )
    }

    /**
     * Writes __typename and then lets the component adapter add its own fields to the same open
     * object, mirroring the two reads in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.PriceSummaryModel.Base) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceSummaryComponentImpl_ResponseAdapter.PriceSummaryComponent.toJson(writer, customScalarAdapters, value.priceSummaryComponent)
    }
  }

  /**
   * The five child adapters have identical bodies apart from their model type, so a change to one
   * has to be copied to the others to keep their JSON shapes in step.
   */
  @Instrumented
  public object BuySidePromotion : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryModel.BuySidePromotion> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryModel.BuySidePromotion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment's fields are read from the same object again
      reader.rewind()
      val priceSummaryComponent = PriceSummaryComponentImpl_ResponseAdapter.PriceSummaryComponent.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.PriceSummaryModel.BuySidePromotion(
        __typename = __typename ?: missingField(reader, "__typename"),
        priceSummaryComponent = priceSummaryComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.PriceSummaryModel.BuySidePromotion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceSummaryComponentImpl_ResponseAdapter.PriceSummaryComponent.toJson(writer, customScalarAdapters, value.priceSummaryComponent)
    }
  }

  /**
   * Same two-pass read and write as Base, for the delivery entry.
   */
  @Instrumented
  public object Delivery : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryModel.Delivery> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryModel.Delivery {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment's fields are read from the same object again
      reader.rewind()
      val priceSummaryComponent = PriceSummaryComponentImpl_ResponseAdapter.PriceSummaryComponent.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.PriceSummaryModel.Delivery(
        __typename = __typename ?: missingField(reader, "__typename"),
        priceSummaryComponent = priceSummaryComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.PriceSummaryModel.Delivery) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceSummaryComponentImpl_ResponseAdapter.PriceSummaryComponent.toJson(writer, customScalarAdapters, value.priceSummaryComponent)
    }
  }

  /**
   * Same two-pass read and write as Base, for the tax entry.
   */
  @Instrumented
  public object Tax : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryModel.Tax> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryModel.Tax {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment's fields are read from the same object again
      reader.rewind()
      val priceSummaryComponent = PriceSummaryComponentImpl_ResponseAdapter.PriceSummaryComponent.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.PriceSummaryModel.Tax(
        __typename = __typename ?: missingField(reader, "__typename"),
        priceSummaryComponent = priceSummaryComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.PriceSummaryModel.Tax) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceSummaryComponentImpl_ResponseAdapter.PriceSummaryComponent.toJson(writer, customScalarAdapters, value.priceSummaryComponent)
    }
  }

  /**
   * The parent treats this entry as required, but this adapter itself accepts any object that has
   * a __typename, just like the other four.
   */
  @Instrumented
  public object Total : Adapter<nz.co.fenrevel.koru.fragment.PriceSummaryModel.Total> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.PriceSummaryModel.Total {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment's fields are read from the same object again
      reader.rewind()
      // The component adapter starts again from the beginning of the buffered object, so it sees
      // __typename as well as every key the first loop passed over.
      val priceSummaryComponent = PriceSummaryComponentImpl_ResponseAdapter.PriceSummaryComponent.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.PriceSummaryModel.Total(
        __typename = __typename ?: missingField(reader, "__typename"),
        priceSummaryComponent = priceSummaryComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.PriceSummaryModel.Total) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceSummaryComponentImpl_ResponseAdapter.PriceSummaryComponent.toJson(writer, customScalarAdapters, value.priceSummaryComponent)
    }
  }
}

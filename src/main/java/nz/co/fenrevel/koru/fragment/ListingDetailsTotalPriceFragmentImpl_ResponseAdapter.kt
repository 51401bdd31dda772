/*
 * Converts a listing's total-price block between JSON and Kotlin model objects, using Apollo's
 * streaming JsonReader and JsonWriter. The outer adapter reads two strings itself and hands the
 * nested total and subtitle objects to sibling adapters; the subtitle adapter in turn hands off to
 * the icon and component adapters. Each fromJson loops over selectName, fills locals by the
 * matched index and builds the model once the loop exits, while each toJson writes the same keys
 * back in a fixed order. Required fields fail through missingField, and LearnMoreComponent reads
 * its typename first and then rewinds to parse a fragment stored in the same object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import java.net.URI
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

object ListingDetailsTotalPriceFragmentImpl_ResponseAdapter {
  object ListingDetailsTotalPriceFragment :
      Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment> {
    /**
     * The position of each name is the branch number used in fromJson, so reordering this list
     * without changing the when branches would route values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "totalDisplay", "total", "subtitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment {
      // Every field is nullable, so keys absent from the JSON simply stay null and even an empty
      // object yields a fragment without error.
      var label: String? = null
      var totalDisplay: String? = null
      var total: nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.Total? = null
      var subtitle: nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.Subtitle? = null

      loop@ while (true) {
        // Each matched name returns its index in RESPONSE_NAMES; any other result reaches the else
        // branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() treats Total as a nested JSON object and nullable() turns a JSON null into a
          // null total instead of calling Total.fromJson.
          2 -> total = Total.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> subtitle =
              Subtitle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment(
          label = label,
          totalDisplay = totalDisplay,
          total = total,
          subtitle = subtitle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment,
    ) {
      // All four keys are always written, with explicit nulls for missing values, so output has
      // the same shape as any input.
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("totalDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalDisplay)

      writer.name("total")
      Total.obj().nullable().toJson(writer, customScalarAdapters, value.total)

      writer.name("subtitle")
      Subtitle.obj().nullable().toJson(writer, customScalarAdapters,
          value.subtitle)
    }
  }

  /**
   * Parses a money amount with an optional currency code.
   */
  object Total : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.Total> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.Total {
      // amount is nullable only while reading; the model requires it.
      var amount: Double? = null
      var currency: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter is not wrapped in nullable(), so amount is expected as a JSON number
          // here.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the amount key never appeared, missingField throws; for example {"currency":"NZD"}
      // fails, while {"amount":12.5} gives Total(amount = 12.5, currency = null).
      return nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.Total(
          amount = amount ?: missingField(reader, "amount"), currency = currency)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.Total,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Parses the line under the total, with an optional icon and an optional polymorphic component.
   */
  object Subtitle :
      Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.Subtitle> {
    private val RESPONSE_NAMES: List<String> = listOf("text", "learnMoreIcon", "learnMoreComponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.Subtitle {
      var text: String? = null
      var learnMoreIcon: nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.LearnMoreIcon? =
          null
      var learnMoreComponent:
          nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.LearnMoreComponent? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // text uses the non-null StringAdapter and is checked again below, so the subtitle
          // cannot be built without it.
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> learnMoreIcon =
              LearnMoreIcon.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object before parsing, which is what lets
          // LearnMoreComponent.fromJson call reader.rewind() and read the same object a second
          // time.
          2 -> learnMoreComponent =
              LearnMoreComponent.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing text key throws through missingField, whereas a missing icon or component just
      // leaves that field null.
      return nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.Subtitle(
          text = text ?: missingField(reader, "text"),
          learnMoreIcon = learnMoreIcon,
          learnMoreComponent = learnMoreComponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.Subtitle,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("learnMoreIcon")
      LearnMoreIcon.obj().nullable().toJson(writer, customScalarAdapters,
          value.learnMoreIcon)

      writer.name("learnMoreComponent")
      // Uses the same buffered obj(true) wrapper as the read side, so both directions treat the
      // component identically.
      LearnMoreComponent.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.learnMoreComponent)
    }
  }

  /**
   * Parses an icon descriptor whose type is required and whose URI may be absent or null.
   */
  object LearnMoreIcon :
      Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.LearnMoreIcon> {
    private val RESPONSE_NAMES: List<String> = listOf("iconType", "iconUri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.LearnMoreIcon {
      var iconType: IconType? = null
      var iconUri: URI? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IconType_ResponseAdapter is not wrapped in nullable(), so a present iconType must hold
          // a value; an absent one triggers missingField below.
          0 -> iconType = IconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The custom URL scalar adapter is wrapped in nullable(), so a JSON null becomes a null
          // URI.
          1 -> iconUri = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.LearnMoreIcon(
        iconType = iconType ?: missingField(reader, "iconType"),
        iconUri = iconUri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.LearnMoreIcon,
    ) {
      writer.name("iconType")
      IconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)

      writer.name("iconUri")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.iconUri)
    }
  }

  object LearnMoreComponent :
      Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.LearnMoreComponent> {
    /**
     * Only __typename is matched directly; the fragment's own keys are read in a second pass after
     * the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.LearnMoreComponent {
      // serviceFeeLearnMoreFragment stays null unless the typename check below selects it.
      var __typename: String? = null
      var serviceFeeLearnMoreFragment: ServiceFeeLearnMoreFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename the concrete type cannot be decided, so parsing stops with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // The fragment fields live in the same object, so the reader is rewound to parse them again
      if (possibleTypes("ServiceFeeLearnMoreComponent").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves the reader back to the start of the buffered object so the fragment adapter sees
        // every key, including those skipped by the first loop.
        reader.rewind()
        // For any typename other than ServiceFeeLearnMoreComponent this is skipped and the
        // fragment remains null.
        serviceFeeLearnMoreFragment =
            ServiceFeeLearnMoreFragmentImpl_ResponseAdapter.ServiceFeeLearnMoreFragment.fromJson(
                reader, customScalarAdapters)
      }
      return nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.LearnMoreComponent(
          __typename = __typename,
          serviceFeeLearnMoreFragment = serviceFeeLearnMoreFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsTotalPriceFragment.LearnMoreComponent,
    ) {
      // __typename is written first so a reader can decide the concrete type before the fragment
      // fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // When the fragment is present its fields are written into the same JSON object, mirroring
      // how fromJson read them from one object; otherwise only __typename is emitted.
      if (value.serviceFeeLearnMoreFragment != null) {
        ServiceFeeLearnMoreFragmentImpl_ResponseAdapter.ServiceFeeLearnMoreFragment.toJson(writer,
            customScalarAdapters, value.serviceFeeLearnMoreFragment)
      }
    }
  }
}

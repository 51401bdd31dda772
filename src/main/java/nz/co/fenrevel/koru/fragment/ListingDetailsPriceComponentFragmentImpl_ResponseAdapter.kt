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
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.PriceComponentType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.PriceComponentType_ResponseAdapter
import java.net.URI

// @generated
object ListingDetailsPriceComponentFragmentImpl_ResponseAdapter {
  object ListingDetailsPriceComponentFragment : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "type",
      "totalDisplay",
      "total",
      "icon",
      "learnMoreComponent",
      "subtitle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment {
      var label: String? = null
      var type: PriceComponentType? = null
      var totalDisplay: String? = null
      var total: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Total? = null
      var icon: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Icon? = null
      var learnMoreComponent: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreComponent? = null
      var subtitle: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Subtitle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = PriceComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> total = Total.obj().fromJson(reader, customScalarAdapters)
          4 -> icon = Icon.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> learnMoreComponent = LearnMoreComponent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> subtitle = Subtitle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (total == null) {
        missingField(reader, "total")
      }
      return nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment(
        label = label,
        type = type,
        totalDisplay = totalDisplay,
        total = total,
        icon = icon,
        learnMoreComponent = learnMoreComponent,
        subtitle = subtitle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("type")
      PriceComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("totalDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalDisplay)
      writer.name("total")
      Total.obj().toJson(writer, customScalarAdapters, value.total)
      writer.name("icon")
      Icon.obj().nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("learnMoreComponent")
      LearnMoreComponent.obj(true).nullable().toJson(writer, customScalarAdapters, value.learnMoreComponent)
      writer.name("subtitle")
      Subtitle.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  object Total : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Total> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Total {
      var amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (amount == null) {
        missingField(reader, "amount")
      }
      return nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Total(
        amount = amount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Total) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object Icon : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Icon> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "iconType",
      "iconUri"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Icon {
      var iconType: IconType? = null
      var iconUri: URI? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconType = IconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconUri = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (iconType == null) {
        missingField(reader, "iconType")
      }
      return nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Icon(
        iconType = iconType,
        iconUri = iconUri
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Icon) {
      writer.name("iconType")
      IconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)
      writer.name("iconUri")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.iconUri)
    }
  }

  object LearnMoreComponent : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreComponent> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreComponent {
      var __typename: String? = null
      var serviceFeeLearnMoreFragment: ServiceFeeLearnMoreFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      val condition_0 = possibleTypes("ServiceFeeLearnMoreComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_0) {
        reader.rewind()
        serviceFeeLearnMoreFragment = ServiceFeeLearnMoreFragmentImpl_ResponseAdapter.ServiceFeeLearnMoreFragment.fromJson(reader, customScalarAdapters)
      }

      return nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreComponent(
        __typename = __typename,
        serviceFeeLearnMoreFragment = serviceFeeLearnMoreFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreComponent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.serviceFeeLearnMoreFragment != null) {
        ServiceFeeLearnMoreFragmentImpl_ResponseAdapter.ServiceFeeLearnMoreFragment.toJson(writer, customScalarAdapters, value.serviceFeeLearnMoreFragment)
      }
    }
  }

  object Subtitle : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Subtitle> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "learnMoreComponent",
      "text",
      "learnMoreIcon"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Subtitle {
      var learnMoreComponent: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreComponent1? = null
      var text: String? = null
      var learnMoreIcon: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreIcon? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> learnMoreComponent = LearnMoreComponent1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> learnMoreIcon = LearnMoreIcon.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (text == null) {
        missingField(reader, "text")
      }
      return nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Subtitle(
        learnMoreComponent = learnMoreComponent,
        text = text,
        learnMoreIcon = learnMoreIcon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.Subtitle) {
      writer.name("learnMoreComponent")
      LearnMoreComponent1.obj(true).nullable().toJson(writer, customScalarAdapters, value.learnMoreComponent)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("learnMoreIcon")
      LearnMoreIcon.obj(false).nullable().toJson(writer, customScalarAdapters, value.learnMoreIcon)
    }
  }

  object LearnMoreComponent1 : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreComponent1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreComponent1 {
      var __typename: String? = null
      var serviceFeeLearnMoreFragment: ServiceFeeLearnMoreFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      val condition_0 = possibleTypes("ServiceFeeLearnMoreComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_0) {
        reader.rewind()
        serviceFeeLearnMoreFragment = ServiceFeeLearnMoreFragmentImpl_ResponseAdapter.ServiceFeeLearnMoreFragment.fromJson(reader, customScalarAdapters)
      }

      return nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreComponent1(
        __typename = __typename,
        serviceFeeLearnMoreFragment = serviceFeeLearnMoreFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreComponent1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.serviceFeeLearnMoreFragment != null) {
        ServiceFeeLearnMoreFragmentImpl_ResponseAdapter.ServiceFeeLearnMoreFragment.toJson(writer, customScalarAdapters, value.serviceFeeLearnMoreFragment)
      }
    }
  }

  object LearnMoreIcon : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreIcon> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "iconType",
      "iconUri"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreIcon {
      var iconType: IconType? = null
      var iconUri: URI? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconType = IconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconUri = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (iconType == null) {
        missingField(reader, "iconType")
      }
      return nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreIcon(
        iconType = iconType,
        iconUri = iconUri
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingDetailsPriceComponentFragment.LearnMoreIcon) {
      writer.name("iconType")
      IconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)
      writer.name("iconUri")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.iconUri)
    }
  }
}

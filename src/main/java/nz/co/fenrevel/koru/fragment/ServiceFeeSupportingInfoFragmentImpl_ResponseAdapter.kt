/*
 * Converts the service-fee supporting-info fragment between Apollo JSON streams and its Kotlin
 * data classes. The outer adapter reads the four fields by name. It hands the icon object to the
 * Icon adapter and the learn-more object to the LearnMoreComponent adapter, and fails through
 * missingField when a required field is absent. The learn-more object is wrapped with obj(true),
 * which buffers its reader. The component adapter first reads only __typename, decides whether the
 * nested fragment applies, then rewinds and parses the same object again with the fragment's
 * adapter. Writing follows the same field order, with the nested fragment's fields written inline
 * into the component object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

object ServiceFeeSupportingInfoFragmentImpl_ResponseAdapter {
  @Instrumented
  object ServiceFeeSupportingInfoFragment :
      Adapter<nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment> {
    /**
     * selectName returns the index into this list, so the order must match the when branches in
     * fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "text",
      "learnMoreLink",
      "icon",
      "learnMoreComponent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment {
      var text: String? = null
      var learnMoreLink: String? = null
      var icon: nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment.Icon? = null
      var learnMoreComponent: nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment.LearnMoreComponent? = null
      // Loops until selectName reports no further listed name, ending the object; a duplicate key
      // simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> learnMoreLink = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> icon = Icon.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so LearnMoreComponent can rewind after reading
          // __typename; without buffering that rewind could not replay the object.
          3 -> learnMoreComponent = LearnMoreComponent.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so after these checks the compiler smart-casts each local to
      // non-null for the constructor call.
      if (text == null) {
        missingField(reader, "text")
      }
      if (learnMoreLink == null) {
        missingField(reader, "learnMoreLink")
      }
      if (icon == null) {
        missingField(reader, "icon")
      }
      if (learnMoreComponent == null) {
        missingField(reader, "learnMoreComponent")
      }
      return nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment(
        text = text,
        learnMoreLink = learnMoreLink,
        icon = icon,
        learnMoreComponent = learnMoreComponent
      )
    }

    /**
     * Writes only the field names and values; the enclosing object's begin and end come from the
     * obj() wrapper used by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("learnMoreLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.learnMoreLink)

      writer.name("icon")
      Icon.obj().toJson(writer, customScalarAdapters, value.icon)

      writer.name("learnMoreComponent")
      LearnMoreComponent.obj(true).toJson(writer, customScalarAdapters, value.learnMoreComponent)
    }
  }

  @Instrumented
  object Icon : Adapter<nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment.Icon> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "iconType",
      "iconUri"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment.Icon {
      var iconType: IconType? = null
      var iconUri: URI? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconType = IconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null instead of passing it to
          // KoruURLAdapter; an absent key also leaves iconUri null without error.
          1 -> iconUri = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only iconType is required here; iconUri has no check.
      if (iconType == null) {
        missingField(reader, "iconType")
      }
      return nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment.Icon(
        iconType = iconType,
        iconUri = iconUri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment.Icon
    ) {
      writer.name("iconType")
      IconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)

      writer.name("iconUri")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.iconUri)
    }
  }

  @Instrumented
  object LearnMoreComponent :
      Adapter<nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment.LearnMoreComponent> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass reads just __typename and uses the type name to decide whether the
     * ServiceFeeLearnMoreFragment applies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment.LearnMoreComponent {
      var __typename: String? = null
      var serviceFeeLearnMoreFragment: ServiceFeeLearnMoreFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the fragment condition cannot be evaluated, so a missing type name
      // fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // True when __typename is in the possible types, e.g. "ServiceFeeLearnMoreComponent" yields
      // the fragment while any other name leaves serviceFeeLearnMoreFragment null.
      val condition_serviceFeeLearnMoreFragment =
          possibleTypes("ServiceFeeLearnMoreComponent").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_serviceFeeLearnMoreFragment) {
        // Moves the buffered reader back to the start of the object so the fragment adapter can
        // read its own fields, which the first pass did not take.
        reader.rewind()
        serviceFeeLearnMoreFragment =
            ServiceFeeLearnMoreFragmentImpl_ResponseAdapter.ServiceFeeLearnMoreFragment.fromJson(reader,
            customScalarAdapters)
      }
      return nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment.LearnMoreComponent(
        __typename = __typename,
        serviceFeeLearnMoreFragment = serviceFeeLearnMoreFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragment.LearnMoreComponent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // ServiceFeeLearnMoreFragment
      if (value.serviceFeeLearnMoreFragment != null) {
        // Fragment fields go into the same object right after __typename, mirroring the read; a
        // null fragment writes only __typename.
        ServiceFeeLearnMoreFragmentImpl_ResponseAdapter.ServiceFeeLearnMoreFragment.toJson(writer,
            customScalarAdapters, value.serviceFeeLearnMoreFragment)
      }
    }
  }
}
